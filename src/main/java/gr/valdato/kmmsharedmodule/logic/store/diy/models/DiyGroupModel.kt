/*
 * Describes a decodable group with a name, category info and products; each field stays null when
 * missing from input.
 */
package gr.valdato.kmmsharedmodule.logic.store.diy.models

import kotlinx.serialization.Serializable

@Serializable
class DiyGroupModel {
    var name: String? = null
    var categoriesInfo: ArrayList<DiyCategoryInfoModel>? = null
    var flexyProducts: ArrayList<DiyProductsModel>? = null
}
