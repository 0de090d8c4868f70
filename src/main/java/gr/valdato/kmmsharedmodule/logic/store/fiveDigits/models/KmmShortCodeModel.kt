/*
 * A serializable short-code record with mutable, nullable fields, except randomId, which
 * UuidGenerator fills anew for each instance.
 */
package gr.valdato.kmmsharedmodule.logic.store.fiveDigits.models

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import kotlinx.serialization.Serializable

@Serializable
data class KmmShortCodeModel(
    var randomId: String = UuidGenerator().generate(),
    var type: String? = null,
    var shortCode: String? = null,
    var isCharity: Boolean? = null,
    var isSelected: Boolean? = null
) {

    /**
     * These flags compare shortCode with fixed literals, so a null shortCode yields false.
     */
    val isCallingTunes: Boolean
        get() = shortCode == "14014"

    val isDealsForYou: Boolean
        get() = shortCode == "19019"
}
