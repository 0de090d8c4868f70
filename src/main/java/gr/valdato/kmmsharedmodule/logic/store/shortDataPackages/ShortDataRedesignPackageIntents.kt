/*
 * Lists the actions an implementer must handle, from picking an option and activating to
 * dismissing dialogs, refreshing and teardown.
 */
package gr.valdato.kmmsharedmodule.logic.store.shortDataPackages

interface ShortDataRedesignPackageIntents {
    fun onOptionClicked(selectedOptionIndex: Int)
    fun onActivationButtonClicked()
    fun onAddonServiceClicked()
    fun onBalanceRenewClicked()
    fun onDialogDismiss()
    fun refreshData()
    fun onDestroy()
    fun closeAction()
}
