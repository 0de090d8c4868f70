/*
 * User actions the registration screen reports: field edits and focus changes, each carrying its
 * FormFieldProperties, clicks on the screen's buttons, and teardown.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.registrationView

import gr.valdato.kmmsharedmodule.logic.FormFieldProperties

interface CidRegistrationIntents {
    fun onFieldUpdated(field: FormFieldProperties)
    fun onRegistrationClicked()
    fun onEditTextFocus(field: FormFieldProperties, isFocused: Boolean)
    fun onEvvaVexClicked()
    fun onInitMMClicked()
    fun onBackClicked()
    fun onCloseClicked()
    fun onDestroy()
}
