/*
 * Shows the student registration intro and routes its events. The screen gets the view model,
 * updateFlow as its event callback, and a link handler that passes each clicked URL to openUri.
 * Choosing to continue saves the third-grade flag through ViewModelPrefs and then starts the form
 * activity, so the flag reaches the form through prefs rather than intent extras.
 */
package gr.dorvovik.whatsup.store.studentsRegistration.studentsRegistrationIntro

import android.content.Intent
import android.os.Bundle
import app.prefs3.ViewModelPrefs
import app.registration.intro.StudentsRegistrationIntroScreen
import app.util3.AppUtils
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.store.studentsRegistration.studentsRegistrationForm.StudentsRegistrationFormActivity
import gr.valdato.kmmsharedmodule.logic.store.studentForm.intro.KmmStudentFormIntroViewModel
import gr.valdato.kmmsharedmodule.logic.store.studentForm.intro.StudentFormIntroFlow
import gr.valdato.kmmsharedmodule.logic.store.studentForm.studentFormMain.StudentFormMainViewModel

class StudentsRegistrationIntroActivity : BaseComponentActivity<KmmStudentFormIntroViewModel>() {

    private fun initViewModel() {
        val viewModel = KmmStudentFormIntroViewModel()

        setKmmContent(KmmViewModel(viewModel)) {
            StudentsRegistrationIntroScreen(
                viewModel = this,
                callbacks = ::updateFlow,
                linkClicked = { url ->
                    openUri(url)
                },
            )
        }
    }

    private fun redirectToLogin() {
        AppUtils.logout(this, this, false)
    }

    /**
     * The order matters: the prefs are stored before the form activity is launched.
     */
    private fun openStudentFormMain(isThirdGradeStudent: Boolean) {
        val prefs = StudentFormMainViewModel.Prefs(isThirdGradeStudent)
        ViewModelPrefs.saveStudentFormMainPrefs(prefs)

        // No result callback is passed, so the intro stays open beneath the form and does nothing
        // when it returns.
        startIntentForResult(Intent(this, StudentsRegistrationFormActivity::class.java), null)
    }

    private fun updateFlow(event: StudentFormIntroFlow) {
        when (event) {
            StudentFormIntroFlow.Close -> finish()
            // This is the same logout call the form screen makes for RedirectToLogin.
            StudentFormIntroFlow.RedirectToLogin -> redirectToLogin()
            is StudentFormIntroFlow.GoToStudentFormMain -> openStudentFormMain(event.isThirdGradeStudent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewModel()
    }
}
