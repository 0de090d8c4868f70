/*
 * Mutable screen state: a title, an optional header icon, loading and empty flags, and group
 * offers.
 */
package gr.valdato.kmmsharedmodule.logic.store.intermediate

data class IntermediateViewState(
    var title: String? = "",
    var headerIcon: String? = null,
    var loading: Boolean = false,
    var showEmpty: Boolean = false,
    var groupOffers: ArrayList<GroupOfferModel>? = ArrayList()
)
