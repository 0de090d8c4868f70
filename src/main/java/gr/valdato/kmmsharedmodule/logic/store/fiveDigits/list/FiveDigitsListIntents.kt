/*
 * User actions that a five-digits list screen forwards to its logic: selecting codes, searching,
 * barring, answering a dialog and closing.
 */
package gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list

interface FiveDigitsListIntents {

    fun onBarClicked()

    fun onSelectAllClicked()

    fun onSelectAllWithExceptionClicked()

    fun onSearchTextChange(searchText: String)

    fun onSelectItem(code: String)

    fun onDialogDismiss()

    fun onDialogConfirmation()

    fun closeAction()

    fun closeFlowAction()
}
