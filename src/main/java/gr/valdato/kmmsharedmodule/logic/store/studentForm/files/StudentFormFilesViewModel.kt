/*
 * Runs the file-upload step of a student form, from loading saved form data to the final success
 * or error screen. On setup it reads the form data and third-grade flag saved by ViewModelPrefs,
 * derives the required files list and publishes it in state. Picked images fill that list and set
 * the footer's eligibility. Registering first checks the stored terms flag, otherwise showing a
 * terms dialog. submitForm sends the details, and its callbacks chain submitPhotos and
 * uploadSinglePhoto through the shared participantId, sentFileCounter and fileProperties fields.
 */
package gr.valdato.kmmsharedmodule.logic.store.studentForm.files

import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import app.resources.PreferencesStore
import app.resources.StringResources
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.KmmSharedContext
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.studentForm.KmmStudentDetailsFormRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.studentForm.KmmStudentFilesFormRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.studentForm.StudentFormRepository
import gr.valdato.kmmsharedmodule.db.models.KmmAlertDialogProperties
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultStatesEnum
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.KmmStudentFormDataModel
import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.StudentFormFileProperties
import gr.valdato.kmmsharedmodule.utils.StudentFormHelper
import kotlinx.serialization.Serializable
import org.koin.core.component.inject

class StudentFormFilesViewModel(
    override val prefs: PrefsClearable? = null,
    private val repository: StudentFormRepository = StudentFormRepository()
) : BaseViewModel<PrefsClearable, StudentFormFilesState, StudentFormFilesFlow>(),
    StudentFormFilesIntents {
    /**
     * clear ignores this instance's fields and only passes null to
     * ViewModelPrefs.saveStudentFormFilesPrefs.
     */
    @Serializable
    data class Prefs(
        var isThirdGradeStudent: Boolean = false,
        var formData: KmmStudentFormDataModel? = null
    ) : PrefsClearable {
        override fun clear() {
            ViewModelPrefs.saveStudentFormFilesPrefs(null)
        }
    }

    /**
     * Nullable because it is read from prefs through a safe call, so it is null when nothing was
     * saved. The URL helpers receive it as is, and only handleSuccessCase turns null into false.
     */
    private var isThirdGradeStudent: Boolean? = false
    private var formData: KmmStudentFormDataModel? = null
    /**
     * Stays 0 until a successful details submit sets it, and it is then used in every file upload
     * URL.
     */
    private var participantId = 0
    /**
     * Index of the next file to upload, advanced only by an upload's completion callback; nothing
     * in this class resets it.
     */
    private var sentFileCounter = 0

    /**
     * Holds the entries with their base64 data, which the uploads read; state receives copies
     * passed through withoutBase64Image instead.
     */
    private var fileProperties: ArrayList<StudentFormFileProperties> = arrayListOf()
    /**
     * Template that handleErrorCase and handleSuccessCase copy, overriding only the result state
     * and, on error, the message.
     */
    private val activationResultModel = KmmActivationResultModel(
        activationResultState = KmmActivationResultStatesEnum.SUCCESS,
        successTitle = KmmSharedContext.getString(StringResources.STUDENT_FORM_SUCCESS_TITLE),
        successMessage = KmmSharedContext.getString(StringResources.STUDENT_FORM_SUCCESS_DESC),
        errorButtonText = KmmSharedContext.getString(StringResources.STUDENT_FORM_ERROR_BUTTON),
        successButtonText = KmmSharedContext.getString(StringResources.STUDENT_FORM_SUCCESS_BUTTON),
    )

    private val kmmSharedPreferences: PreferencesStore by inject()

    override fun init() {
        // Seeds a non-null state first, because every later update uses it?.copy and would keep a
        // null state null.
        updateState { StudentFormFilesState(loading = true) }
        setupViewModel()
    }

    override fun onAcceptTermsClicked() {
        // Persisting acceptance means later register clicks skip the terms dialog and submit
        // directly.
        kmmSharedPreferences.writeBoolean("studentFormTermsAccepted", true)
        submitForm()
    }

    override fun onBackClicked() {
        updateFlow(StudentFormFilesFlow.GoBack)
    }

    override fun onCloseClicked() {
        updateFlow(StudentFormFilesFlow.Close)
    }

    override fun onImageSelectionClicked(infoProps: StudentFormFileProperties) {
        updateFlow(StudentFormFilesFlow.FileSelection(infoProps))
    }

    override fun onImageSelectionResult(infoProps: StudentFormFileProperties) {
        updateFileProps(infoProps)
    }

    override fun onInfoButtonClicked(infoProps: StudentFormFileProperties) {
        updateState { it?.copy(selectedInfoProps = infoProps) }
    }

    override fun onInfoDialogDismiss() {
        updateState { it?.copy(selectedInfoProps = null) }
    }

    override fun onOpenTermsClicked() {
        // Hides the terms dialog before navigating to the terms screen.
        updateState { it?.copy(termsDialogModel = null) }
        updateFlow(StudentFormFilesFlow.OpenTerms)
    }

    override fun onRegisterClicked() {
        val alreadyAccepted =
            kmmSharedPreferences.readBoolean("studentFormTermsAccepted")
        ModuleEnvironment.loggerInterface
            ?.logWarning("SharedPrefs", "studentFormTermsAccepted $alreadyAccepted", null)
        // Only a stored true skips the dialog; false or any other value shows the terms dialog.
        if (alreadyAccepted == true) {
            submitForm()
        } else {
            showTermsDialog()
        }
    }

    override fun onRegistrationResultButtonClicked() {
        updateFlow(StudentFormFilesFlow.CloseAfterCompletion)
    }

    override fun onTermsDialogDismiss() {
        updateState { it?.copy(termsDialogModel = null) }
    }

    private fun handleErrorCase(errorMessage: String) {
        updateState {
            it?.copy(
                loading = false,
                headerTitle = KmmSharedContext.getString(StringResources.STUDENT_FORM_RESULT_TITLE),
                activationResultModel = activationResultModel.copy(
                    activationResultState = KmmActivationResultStatesEnum.ERROR,
                    errorMessage = errorMessage
                )
            )
        }
    }

    private fun handleSuccessCase(isThirdGradeStudent: Boolean) {
        StudentFormHelper.onFormSubmitted(isThirdGradeStudent)
        updateState {
            it?.copy(
                loading = false,
                headerTitle = KmmSharedContext.getString(StringResources.STUDENT_FORM_RESULT_TITLE),
                activationResultModel = activationResultModel.copy(
                    activationResultState = KmmActivationResultStatesEnum.SUCCESS,
                )
            )
        }
    }

    private fun setupViewModel() {
        // Reads the saved prefs twice, once per field; both fields are null if nothing was saved.
        formData = ViewModelPrefs.loadStudentFormFilesPrefs()?.formData
        isThirdGradeStudent = ViewModelPrefs.loadStudentFormFilesPrefs()?.isThirdGradeStudent

        // Called even when formData is null, and the result becomes both the upload queue and the
        // list shown in state.
        fileProperties = StudentFormHelper.collectRequiredFiles(formData)

        updateState {
            it?.copy(
                headerTitle = KmmSharedContext.getString(StringResources.STUDENT_FORM_FILES_TITLE),
                longDescription = KmmSharedContext.getString(StringResources.STUDENT_FORM_FILES_DESC),
                registrationButtonText = KmmSharedContext.getString(StringResources.STUDENT_FORM_FILES_REGISTER_BUTTON),
                loading = false,
                uploadFiles = fileProperties,
            )
        }

    }

    private fun showTermsDialog() {
        updateState {
            it?.copy(
                termsDialogModel = KmmAlertDialogProperties(
                    title = KmmSharedContext.getString(StringResources.STUDENT_FORM_TERMS_TITLE),
                    message = KmmSharedContext.getString(StringResources.STUDENT_FORM_TERMS_DESC),
                    acceptButtonText = KmmSharedContext.getString(StringResources.STUDENT_FORM_TERMS_TERMS_BUTTON),
                    dismissButtonText = KmmSharedContext.getString(StringResources.STUDENT_FORM_TERMS_CANCEL_BUTTON),
                    alternateActionButtonText = KmmSharedContext.getString(StringResources.STUDENT_FORM_TERMS_REGISTER_BUTTON),
                )
            )
        }
    }

    private fun submitForm() {
        // Clearing termsDialogModel here hides the dialog when the submit comes from
        // onAcceptTermsClicked.
        updateState { it?.copy(loading = true, termsDialogModel = null) }

        val url = StudentFormHelper.getProxyFormUrl(
            isThirdGradeStudent,
            ModuleEnvironment.communicationInterface?.getOsVersion() ?: ""
        )

        repository.studentFormSubmit(
            url, KmmStudentDetailsFormRequest(
                formData = formData ?: KmmStudentFormDataModel()
            ),
            completionBlock = {
                if (it.status) {
                    // Stored before any upload starts because uploadSinglePhoto builds each file
                    // URL from it.
                    participantId = it.participantId
                    submitPhotos()
                } else {
                    handleErrorCase(StudentFormHelper.getResponseErrorMessage(it))
                }
            },
            errorBlock = {
                handleErrorCase(StudentFormHelper.getSubmitErrorMessage(it))
            }
        )
    }

    // Uploads the selected files one at a time, then reports success
    private fun submitPhotos() {
        // With three files, counter 0 uploads index 0 and each completion advances it, so after
        // the third upload the counter is 3 and success is reported. With an empty list, success
        // is reported immediately.
        if (fileProperties.size > sentFileCounter) {
            return uploadSinglePhoto(fileProperties.getOrNull(sentFileCounter))
        } else {
            handleSuccessCase(isThirdGradeStudent ?: false)
        }
    }

    private fun updateFileProps(props: StudentFormFileProperties) {
        val updatedFileProps: ArrayList<StudentFormFileProperties> = arrayListOf()
        // Copies the picked image into the matching entry of fileProperties in place, so uploads
        // read it later. The state list is rebuilt from the stripped copies.
        fileProperties.onEach {
            if (it.fileId == props.fileId) {
                it.imageBase64String = props.imageBase64String
            }
            updatedFileProps.add(StudentFormHelper.withoutBase64Image(it))
        }
        // True only when no entry has a null or empty image; for example, two files with one
        // picked gives UserNotEligible, and an empty list gives Normal.
        val allSelected = fileProperties.firstOrNull { it.imageBase64String.isNullOrEmpty() } == null
        updateState {
            it?.copy(
                footerState = if (allSelected) KmmFooterState.Normal else KmmFooterState.UserNotEligible,
                uploadFiles = updatedFileProps
            )
        }
    }

    private fun uploadSinglePhoto(image: StudentFormFileProperties?) {
        // Nothing is uploaded and no callback runs, so the chain stops here.
        if (image == null) return
        val url = StudentFormHelper.getParticipantFileUrl(
            isThirdGradeStudent,
            participantId.toString(),
            ModuleEnvironment.communicationInterface?.getOsVersion() ?: "",
        )
        val fileName = image.requestFilename
        val imageBase64String = image.imageBase64String
        repository.studentFormSubmitImages(
            url = url,
            request = KmmStudentFilesFormRequest(
                file = imageBase64String,
                fileName = fileName,
            ),
            completionBlock = {
                sentFileCounter++
                submitPhotos()
            },
            errorBlock = {
                handleErrorCase(StudentFormHelper.getSubmitErrorMessage(it))
            }
        )
    }
}
