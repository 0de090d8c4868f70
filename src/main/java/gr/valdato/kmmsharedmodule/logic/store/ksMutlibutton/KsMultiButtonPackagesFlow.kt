/*
 * One-off events for the multi-button packages screen's consumer to handle. They cover reporting a
 * package view, reporting an activation by package id with two flags, redirecting to login, and
 * going back. Being sealed, a `when` over them can be exhaustive.
 */
package gr.valdato.kmmsharedmodule.logic.store.ksMutlibutton

import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel

sealed class KsMultiButtonPackagesFlow {
    data class SendRedesignPackageViewedEvent(val packageModel: KmmStorePackageModel?) : KsMultiButtonPackagesFlow()
    data class SendActivatedEvent(
        val shouldNotRefreshHome: Boolean,
        val packageId: String,
        val isRecentlyPurchasedIncluded: Boolean,
    ) : KsMultiButtonPackagesFlow()

    data object RedirectToLogin : KsMultiButtonPackagesFlow()
    data object GoBack : KsMultiButtonPackagesFlow()
}
