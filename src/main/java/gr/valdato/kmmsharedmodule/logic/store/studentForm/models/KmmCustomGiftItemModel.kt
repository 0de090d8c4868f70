/*
 * Serializable model for one custom gift entry: title and subtitle text, two boolean icon flags,
 * an alternative icon string and an id.
 */
package gr.valdato.kmmsharedmodule.logic.store.studentForm.models

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import kotlinx.serialization.Serializable

@Serializable
class KmmCustomGiftItemModel {
    /**
     * Each new instance draws its own value from the generator, and decoding replaces it only when
     * the payload carries this key.
     */
    var randomId: String? = UuidGenerator().generate()
    var giftTitle: String? = null
    var giftIcon: Boolean = false
    var giftSubtitle: String? = null
    var giftDurationIcon: Boolean = false
    var giftIconAlternative: String? = null
}
