/*
 * Lists the user and lifecycle actions that a web-service package screen can forward to its logic;
 * every member returns Unit, so none reports a result directly.
 */
package gr.valdato.kmmsharedmodule.logic.store.webService

interface WebServicePackageIntents {

    fun refreshData()

    fun onBackPressed()

    fun onPackageActivationClicked()

    fun onDestroy()

    fun onOtherDeactivationDialogClicked()

    fun onDeactivateRecurringDialogButtonClicked()

    fun onUpdateRecurringSelection(selected: Boolean)

    fun onBalanceExtensionClicked()

    fun onBalanceBoostClicked()

    fun onRedirectionPackageBannerClicked(packageId: String)
}
