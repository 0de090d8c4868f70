/*
 * Snapshot of the main student form screen that the view model replaces through copy; the defaults
 * give a non-loading state with a Normal footer and no fields.
 */
package gr.valdato.kmmsharedmodule.logic.store.studentForm.studentFormMain

import gr.valdato.kmmsharedmodule.logic.FormFieldProperties
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState

data class StudentFormMainState(
    val loading: Boolean = false,
    val msisdn: String? = null,
    val isThirdGradeStudent: Boolean = false,
    val footerState: KmmFooterState = KmmFooterState.Normal,
    val listOfFields: MutableList<FormFieldProperties>? = null,
    val pageTitle: String? = null,
    val longDescription: String? = null
)
