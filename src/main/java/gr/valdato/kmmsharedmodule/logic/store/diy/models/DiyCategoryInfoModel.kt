/*
 * Pairs an optional category name with an optional order number for serialization.
 */
package gr.valdato.kmmsharedmodule.logic.store.diy.models

import kotlinx.serialization.Serializable

@Serializable
class DiyCategoryInfoModel{
    var category: String? = null
    var order: Int? = null
}
