/*
 * Defines the closed set of one-off actions the screen can be told to take: go back, go to login,
 * go to balance boost or balance extension, show an error dialog, or send one of two events.
 * Because the class is sealed, a when expression can cover every case without an else branch.
 */
package gr.valdato.kmmsharedmodule.logic.store.shortDataPackages

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel

sealed class ShortDataRedesignPackageFlow {
    data object GoBack : ShortDataRedesignPackageFlow()
    data class ShowEligibilityErrorDialog(val errorModel: KmmErrorWrapperModel) :
        ShortDataRedesignPackageFlow()

    data object RedirectToLogin : ShortDataRedesignPackageFlow()
    data object GoToBalanceBoost : ShortDataRedesignPackageFlow()
    data object GoToBalanceExtension : ShortDataRedesignPackageFlow()

    data class SendActivatedEvent(
        val shouldNotRefreshHome: Boolean,
        val packageId: String,
        val isRecentlyPurchasedIncluded: Boolean
    ) : ShortDataRedesignPackageFlow()

    /**
     * The package model may be null, so any handler of this event must cope with a missing
     * package.
     */
    data class SendRedesignPackageViewedEvent(val packageModel: KmmStorePackageModel?) :
        ShortDataRedesignPackageFlow()
}
