package gr.dorvovik.whatsup.store.studentsRegistration.studentsRegistrationForm

import android.content.Intent
import android.os.Bundle
import session.AppSession
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.store.studentsRegistration.studentsRegistrationFiles.StudentsRegistrationFilesActivity
import gr.valdato.kmmsharedmodule.logic.store.studentForm.studentFormMain.StudentFormMainFlow
import gr.valdato.kmmsharedmodule.logic.store.studentForm.studentFormMain.StudentFormMainViewModel
import solmeVan.StudentsRegistrationFormScreen

class StudentsRegistrationFormActivity : BaseComponentActivity<StudentFormMainViewModel>() {

    private fun initViewModel() {
        val viewModel = StudentFormMainViewModel()

        setKmmContent(KmmViewModel(viewModel)) {
            StudentsRegistrationFormScreen(this, ::updateFlow)
        }
    }

    private fun openStudentFilesActivity() {
        // Passing null means nothing runs when the files screen returns a result.
        startIntentForResult(Intent(this, StudentsRegistrationFilesActivity::class.java), null)
    }

    /**
     * Close ends the whole app session rather than just this screen, while GoBack only finishes
     * this activity and returns to the previous one.
     */
    private fun updateFlow(event: StudentFormMainFlow) {
        when (event) {
            StudentFormMainFlow.GoBack -> finish()
            StudentFormMainFlow.GoToStudentFormPhotos -> openStudentFilesActivity()
            StudentFormMainFlow.Close -> AppSession.closeSession(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewModel()
    }
}
