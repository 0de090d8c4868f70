/*
 * Defines the closed set of one-shot outcomes for a web-service package screen: events to send,
 * dialogs to show and navigation targets. Being sealed, it lets a `when` over it be exhaustive, so
 * a new subclass must be handled everywhere.
 */
package gr.valdato.kmmsharedmodule.logic.store.webService

import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel

sealed class WebServicePackageFlow {

    data class SendPackageViewedEvent(val packageModel: KmmStorePackageModel?): WebServicePackageFlow()

    data class ShowRecurringDeactivationDialog(val dialogMessage: String?): WebServicePackageFlow()

    data class ShowRecurringOtherPackageDeactivation(val dialogMessage: String?): WebServicePackageFlow()

    /**
     * The package id here is non-null, unlike in RedirectToPackage, and the two flags travel with
     * it.
     */
    data class SendActivatedEvent(
        val shouldNotRefreshHome: Boolean,
        val packageId: String,
        val isRecentlyPurchasedIncluded: Boolean
    ): WebServicePackageFlow()

    data object GoBack: WebServicePackageFlow()

    data object RedirectToLogin: WebServicePackageFlow()

    data class RedirectToPackage(val packageId: String?): WebServicePackageFlow()

    data object GoToBalanceExtension: WebServicePackageFlow()

    data object GoToBalanceBoost: WebServicePackageFlow()
}
