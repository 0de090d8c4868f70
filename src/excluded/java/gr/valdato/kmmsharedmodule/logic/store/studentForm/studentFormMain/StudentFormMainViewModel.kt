package gr.valdato.kmmsharedmodule.logic.store.studentForm.studentFormMain

import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.logic.FormFieldProperties
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_.KmmTextFieldStateEnum
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import gr.valdato.kmmsharedmodule.logic.store.studentForm.files.StudentFormFilesViewModel
import kotlinx.serialization.Serializable

class StudentFormMainViewModel(
    override val prefs: PrefsClearable? = null
) : BaseViewModel<
        PrefsClearable,
        StudentFormMainState,
        StudentFormMainFlow
        >(), StudentFormMainIntents {

    var isThirdGradeStudent = false
    var listOfInputs: ArrayList<FormFieldProperties> = arrayListOf()

    //UI Logic
    private fun getFooterState(): KmmFooterState {

        // Stops at the first field that is empty or in error, so a single bad field blocks
        // continuing. An empty list yields Eligible.
        listOfInputs.forEach {
            if (it.fieldInputText.isNullOrEmpty() || it.fieldState == KmmTextFieldStateEnum.ERROR) {
                return KmmFooterState.UserNotEligible
            }
        }

        return KmmFooterState.Eligible
    }

    //Logic
    private fun initUIState() {
        val prefsModel = ViewModelPrefs.loadStudentFormMainPrefs()
        // Without saved prefs the form falls back to the non-third-grade field set.
        isThirdGradeStudent = prefsModel?.isThirdGradeStudent ?: false

        val msisdn = ModuleEnvironment.communicationInterface?.getDeviceId()

        listOfInputs = StudentFormMainUtils.prepareStudentFormFields(isThirdGradeStudent, msisdn)

        updateState {
            it?.copy(
                loading = false,
                msisdn = msisdn,
                isThirdGradeStudent = isThirdGradeStudent,
                footerState = KmmFooterState.UserNotEligible,
                listOfFields = listOfInputs,
            )
        }

    }

    // Passes the entered data to the files step through its prefs. This must run before
    // GoToStudentFormPhotos is emitted, or that step would not find it.
    private fun prepareModelForPrefs() {
        val studentData = StudentFormMainUtils.createStudentDataFromInputList(listOfInputs)

        val filesPrefs = StudentFormFilesViewModel.Prefs(
            isThirdGradeStudent = isThirdGradeStudent,
            formData = studentData
        )
        ViewModelPrefs.saveStudentFormFilesPrefs(filesPrefs)
    }

    private fun validateAndUpdateFields(field: FormFieldProperties) {
        listOfInputs = StudentFormMainUtils.checkAndUpdateList(listOfInputs, field)
        // Captured in a local so the state lambda keeps this list even if listOfInputs is
        // reassigned later.
        val updateList = listOfInputs

        updateState {
            it?.copy(
                footerState = getFooterState(),
                listOfFields = updateList,
            )
        }
    }

    //ViewModel
    private fun setupViewModel() {
        initUIState()
    }

    //Intents
    override fun init() {
        updateState {
            // Replaces any earlier state wholesale with a fresh loading state before the fields
            // are built.
            StudentFormMainState(loading = true)
        }

        setupViewModel()
    }

    override fun onCloseClicked() {
        updateFlow(StudentFormMainFlow.Close)
    }

    override fun onContinueClicked() {
        prepareModelForPrefs()
        updateFlow(StudentFormMainFlow.GoToStudentFormPhotos)
    }

    override fun onFieldUpdated(field: FormFieldProperties, dropDownChoice: String?) {
        // The dropdown choice is turned into the field's value first, so validation sees the
        // selected entry.
        validateAndUpdateFields(StudentFormMainUtils.findEnumeratorValueBasedOnChoice(field, dropDownChoice))
    }

    override fun onGoBackClicked() {
        updateFlow(StudentFormMainFlow.GoBack)
    }

    //Data classes
    @Serializable
    data class Prefs(
        var isThirdGradeStudent: Boolean = false
    ) : PrefsClearable {
        override fun clear() {
            // Clearing writes null in place of the stored main-form prefs.
            ViewModelPrefs.saveStudentFormMainPrefs(null as Prefs?)
        }
    }

}
