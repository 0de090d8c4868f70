/*
 * Navigation events the main student form screen emits: close, go back, open photos, or redirect
 * to login.
 */
package gr.valdato.kmmsharedmodule.logic.store.studentForm.studentFormMain

sealed class StudentFormMainFlow {
    data object Close : StudentFormMainFlow()
    data object GoBack : StudentFormMainFlow()
    data object GoToStudentFormPhotos : StudentFormMainFlow()
    data object RedirectToLogin : StudentFormMainFlow()
}
