/*
 * Declares the user actions the five-digit main screen handles; dialog confirmation carries a flag
 * saying whether to enable.
 */
package gr.valdato.kmmsharedmodule.logic.store.fiveDigits.main

interface FiveDigitsMainIntents {
    fun onListSelected()
    fun onAllMtSelected()
    fun closeAction()
    fun onDialogCancellation()
    fun onGoToListButtonClicked()
    fun onDialogConfirmation(enable : Boolean)
    fun onEnableAllMtClicked()
    fun onDisableAllMtClicked()
}
