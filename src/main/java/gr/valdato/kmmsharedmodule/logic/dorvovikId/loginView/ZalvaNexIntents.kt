/*
 * Declares the user actions the login view forwards to its logic, such as password edits, dialog
 * responses and button presses.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView

interface ZalvaNexIntents {
    fun onCloseClicked()
    fun onDestroy()
    fun onBackClicked()
    fun onPasswordUpdated(password: String)
    fun onShowPasswordClicked()
    fun onDialogDismiss()
    fun onDialogActionButtonClicked()
    fun onContinueClicked()
    fun onEvvaVexClicked()
    fun onCreateNewClicked()
    fun onForgotPasswordClicked()
}
