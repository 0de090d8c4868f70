/*
 * Declares the user actions the student form intro reacts to, including teardown.
 */
package gr.valdato.kmmsharedmodule.logic.store.studentForm.intro

interface StudentFormIntroIntents {
    fun onRegisterClicked()
    fun onCloseClicked()
    fun onStudentSelection(isThirdGradeStudent: Boolean)
    fun onDestroy()
}
