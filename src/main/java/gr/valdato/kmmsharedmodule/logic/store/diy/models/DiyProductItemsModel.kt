/*
 * Serializable item record whose fields are all nullable with null defaults, so any field missing
 * from the input decodes as null rather than failing.
 */
package gr.valdato.kmmsharedmodule.logic.store.diy.models

import kotlinx.serialization.Serializable

@Serializable
class DiyProductItemsModel {
    var name: String? = null
    var category: String? = null
    var order: Int? = null
    var amount: Int? = null
    var duration: Int? = null
    var obligatory: Boolean? = null
    var isGift: Boolean? = null
    var defaultGift: Boolean? = null
    var isSelected: Boolean? = null
}
