/*
 * Defines the user actions a new-password screen reports: field focus changes and edits, continue,
 * try again, close, and onWuEntry.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.newPassword

import gr.valdato.kmmsharedmodule.logic.FormFieldProperties

interface CidNewPasswordIntents {

    fun onEditTextFocus(field: FormFieldProperties, isFocused: Boolean)

    fun onFieldUpdated(field: FormFieldProperties)

    fun onContinueClicked()

    fun onTryAgainClicked()

    fun onWuEntry()

    fun onCloseClicked()
}
