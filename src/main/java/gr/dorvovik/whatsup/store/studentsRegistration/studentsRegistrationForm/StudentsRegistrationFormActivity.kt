/*
 * Hosts the main student registration form. onCreate builds a fresh StudentFormMainViewModel,
 * wraps it in KmmViewModel for setKmmContent and renders StudentsRegistrationFormScreen. The
 * screen reports navigation events back through updateFlow, which either closes this screen, opens
 * the files step or logs out.
 */
package gr.dorvovik.whatsup.store.studentsRegistration.studentsRegistrationForm

import android.content.Intent
import android.os.Bundle
import app.util3.AppUtils
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.store.studentsRegistration.studentsRegistrationFiles.StudentsRegistrationFilesActivity
import gr.valdato.kmmsharedmodule.logic.store.studentForm.studentFormMain.StudentFormMainFlow
import gr.valdato.kmmsharedmodule.logic.store.studentForm.studentFormMain.StudentFormMainViewModel
import solmeVan.StudentsRegistrationFormScreen

class StudentsRegistrationFormActivity : BaseComponentActivity<StudentFormMainViewModel>() {

    /**
     * A new view model is created on every call, so a recreated activity starts from a fresh
     * instance.
     */
    private fun initViewModel() {
        val viewModel = StudentFormMainViewModel()

        setKmmContent(KmmViewModel(viewModel)) {
            StudentsRegistrationFormScreen(this, ::updateFlow)
        }
    }

    /**
     * No result callback is passed, so coming back from the files screen triggers nothing here.
     */
    private fun openStudentFilesActivity() {
        startIntentForResult(Intent(this, StudentsRegistrationFilesActivity::class.java), null)
    }

    /**
     * Close and GoBack both finish this screen; a lost session logs out.
     */
    private fun updateFlow(event: StudentFormMainFlow) {
        when (event) {
            StudentFormMainFlow.GoBack -> finish()
            // finish is not called on this branch, so the form stays beneath the files screen in
            // the back stack.
            StudentFormMainFlow.GoToStudentFormPhotos -> openStudentFilesActivity()
            StudentFormMainFlow.Close -> finish()
            StudentFormMainFlow.RedirectToLogin -> AppUtils.logout(this, this, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate so the base activity is set up before any content is attached.
        initViewModel()
    }
}
