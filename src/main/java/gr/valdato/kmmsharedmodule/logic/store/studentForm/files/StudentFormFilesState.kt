/*
 * Holds the UI state of the student files screen as one data class that can be updated with copy.
 */
package gr.valdato.kmmsharedmodule.logic.store.studentForm.files

import gr.valdato.kmmsharedmodule.db.models.KmmAlertDialogProperties
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.StudentFormFileProperties
import java.util.ArrayList

/**
 * A new state defaults to not loading, an empty upload list, a UserNotEligible footer, and no
 * terms dialog, selected info or activation result. uploadFiles is nullable, so readers must
 * handle null as well as an empty list.
 */
data class StudentFormFilesState(
        val loading: Boolean = false,
        val headerTitle: String? = null,
        val longDescription: String? = null,
        val uploadFiles: ArrayList<StudentFormFileProperties>? = arrayListOf(),
        val footerState: KmmFooterState = KmmFooterState.UserNotEligible,
        val registrationButtonText: String? = null,
        val termsDialogModel: KmmAlertDialogProperties? = null,
        val selectedInfoProps: StudentFormFileProperties? = null,
        val activationResultModel: KmmActivationResultModel? = null
)
