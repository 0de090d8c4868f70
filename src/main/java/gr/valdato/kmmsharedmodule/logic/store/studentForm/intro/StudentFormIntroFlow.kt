/*
 * Lists the navigation outcomes the student form intro can emit; only the step to the main form
 * carries data, the student grade choice.
 */
package gr.valdato.kmmsharedmodule.logic.store.studentForm.intro

sealed class StudentFormIntroFlow {
    data object Close : StudentFormIntroFlow()
    data object RedirectToLogin : StudentFormIntroFlow()
    data class GoToStudentFormMain(val isThirdGradeStudent: Boolean): StudentFormIntroFlow()
}
