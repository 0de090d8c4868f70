package gr.valdato.kmmsharedmodule.logic.store.diy.models

import kotlinx.serialization.Serializable

/**
 * One product of a build-your-own plan group: the combination of items it grants, its price and the id it
 * is bought by.
 */
@Serializable
class DiyProductsModel {
    var uid: String? = null
    var name: String? = null
    var price: Double? = null
    var productItems: ArrayList<DiyProductItemsModel>? = null
}
