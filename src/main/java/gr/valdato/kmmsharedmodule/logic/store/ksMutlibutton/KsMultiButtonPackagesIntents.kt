/*
 * Screen actions a multi-button packages view forwards to its logic: picking an option by index,
 * activating, answering a dialog, closing, and two buttons.
 */
package gr.valdato.kmmsharedmodule.logic.store.ksMutlibutton

interface KsMultiButtonPackagesIntents {
    fun onOptionClicked(selectedOptionIndex: Int)
    fun onActivationButtonClicked()
    fun onDialogCancellation()
    fun onDialogConfirmation()
    fun closeAction()
    fun onKsPrimaryButtonClicked()
    fun onKsSecondaryButtonClicked()

}
