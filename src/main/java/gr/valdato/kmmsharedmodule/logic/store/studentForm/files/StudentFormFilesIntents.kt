/*
 * Declares the user actions the files screen reports, from closing and terms handling to
 * registration. The image selection, selection result and info calls take the
 * StudentFormFileProperties of the file concerned.
 */
package gr.valdato.kmmsharedmodule.logic.store.studentForm.files

import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.StudentFormFileProperties

interface StudentFormFilesIntents {
    fun onCloseClicked()
    fun onBackClicked()
    fun onInfoDialogDismiss()
    fun onRegisterClicked()
    fun onAcceptTermsClicked()
    fun onTermsDialogDismiss()
    fun onOpenTermsClicked()
    fun onImageSelectionClicked(infoProps: StudentFormFileProperties)
    fun onImageSelectionResult(infoProps: StudentFormFileProperties)
    fun onInfoButtonClicked(infoProps: StudentFormFileProperties)
    fun onRegistrationResultButtonClicked()
    fun onDestroy()
}
