/*
 * Serializable category holding selector display text, an icon, an id and its item models.
 */
package gr.valdato.kmmsharedmodule.logic.store.diy.models

import kotlinx.serialization.Serializable

@Serializable
class DiyConfigurationCategoryModel{
    /**
     * Non-null with a default of 0, unlike the other fields, which start as null.
     */
    var position: Int = 0
    var id: String? = null
    var selectorTitle: String? = null
    var selectorIcon: String? = null
    var items: ArrayList<DiyConfigurationItemModel>? = null
}
