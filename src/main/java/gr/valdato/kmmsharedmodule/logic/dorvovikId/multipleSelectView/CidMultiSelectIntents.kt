/*
 * Contract a multi-select view calls to forward user actions and its own teardown.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.multipleSelectView

interface CidMultiSelectIntents {

    fun onContinueClicked()
    fun onListItemSelected(username: String)

    fun onCreateNewClicked()
    fun onEvvaVexClicked()
    fun onCloseClicked()
    fun onDialogDismiss()

    fun onDestroy()
}
