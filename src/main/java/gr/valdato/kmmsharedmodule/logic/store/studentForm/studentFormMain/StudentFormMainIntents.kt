/*
 * User actions the main student form screen sends, including field edits that carry an optional
 * dropdown choice.
 */
package gr.valdato.kmmsharedmodule.logic.store.studentForm.studentFormMain

import gr.valdato.kmmsharedmodule.logic.FormFieldProperties

interface StudentFormMainIntents {
    fun onCloseClicked()
    fun onContinueClicked()
    fun onDestroy()
    fun onFieldUpdated(field: FormFieldProperties, dropDownChoice: String?)
    fun onGoBackClicked()
}
