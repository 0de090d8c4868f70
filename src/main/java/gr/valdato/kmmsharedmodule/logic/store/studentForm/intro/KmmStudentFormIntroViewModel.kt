/*
 * Drives the student form intro screen. init publishes a loading state, runs the submission-lock
 * reset and then loads the store package whose id comes from saved prefs. A found package fills
 * the state, together with the lock flags in preferences, and a JSON configuration from the
 * analytics communication interface can then replace the description and add gift items. A missing
 * package, an empty configuration or a parse failure emits Close. Choosing school or college
 * student sets two opposite flags that decide eligibility and the footer, and register logs an
 * analytics event before navigating.
 */
package gr.valdato.kmmsharedmodule.logic.store.studentForm.intro

import analytics.KeyValuePair
import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import app.resources.PreferencesStore
import app.resources.StringResources
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.AnalyticsCommunicationHolder
import gr.valdato.kmmsharedmodule.base.KmmSharedContext
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.db.services.StoreLocalService
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.KmmStudentFormConfigurationModel
import gr.valdato.kmmsharedmodule.utils.StudentFormHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.koin.core.component.inject
import kotlinx.coroutines.Dispatchers

class KmmStudentFormIntroViewModel(
    override val prefs: PrefsClearable? = null
) : BaseViewModel<PrefsClearable, StudentFormIntroState, StudentFormIntroFlow>(), StudentFormIntroIntents {

    private val storeLocalService: StoreLocalService by inject()

    private val kmmSharedPreferences: PreferencesStore by inject()

    /**
     * Both flags start false, so the user is not eligible until the first onStudentSelection call,
     * which always sets exactly one of them to true.
     */
    private var isThirdGradeStudent: Boolean = false

    private var isCollegeStudent: Boolean = false

    private var packageModel: KmmStorePackageModel? = null

    private fun getButtonText(): String? {
        // The button text is taken only when the custom activation identifier equals
        // STUDENT_FORM_IDENTIFIER; any other or null identifier gives null.
        return if (packageModel?.activationMethod?.custom?.identifier == STUDENT_FORM_IDENTIFIER) {
            packageModel?.activationMethod?.custom?.buttonTitle
        } else {
            null
        }
    }

    private fun getFooterDescription(): String? {
        // The first matching lock wins: total-submissions lock, then 48-hour lock, then the
        // helper's lock. Comparing with true makes a null read count as not locked.
        return if (kmmSharedPreferences.readBoolean("studentFormTotalSubmissionsLockEnabled") == true) {
            KmmSharedContext.getKmmString(
                StringResources.studentFormTotalSubmissionsLockDescription
            )
        } else if (kmmSharedPreferences.readBoolean("studentForm48HoursLockEnabled") == true) {
            KmmSharedContext.getKmmString(
                StringResources.studentForm48HoursLockDescription
            )
        } else if (StudentFormHelper.isSubmissionLocked()) {
            KmmSharedContext.getKmmString(
                StringResources.studentFormSubmissionLockDescription
            )
        } else {
            null
        }
    }

    private fun getFooterState(): KmmFooterState {
        // These are the same three checks as in getFooterDescription, so an Error footer always
        // comes with a description. Locks beat eligibility: a college student with the 48-hour
        // flag true still gets Error.
        return if (kmmSharedPreferences.readBoolean("studentFormTotalSubmissionsLockEnabled") == true ||
            kmmSharedPreferences.readBoolean("studentForm48HoursLockEnabled") == true ||
            StudentFormHelper.isSubmissionLocked()
        ) {
            KmmFooterState.Error
        } else if (isEligibleToContinue()) {
            KmmFooterState.Eligible
        } else {
            KmmFooterState.UserNotEligible
        }
    }

    private fun initUIState() {
        // copy is applied to the previous state, so this relies on init having set a non-null
        // state. loading stays true here and is cleared by updateConfigurationInfo.
        updateState { prevState ->
            prevState?.copy(
                loading = true,
                headerTitle = packageModel?.title,
                longDescription = packageModel?.longDescription,
                details = packageModel?.details,
                footerDescriptionMessage = getFooterDescription(),
                footerState = getFooterState(),
                mainButtonText = getButtonText(),
                isThirdGradeStudentSelected = isThirdGradeStudent,
                isCollegeGradeStudentSelected = isCollegeStudent,
                isEligibleToContinue = isEligibleToContinue(),
            )
        }

        // This runs after the package fields are set, so a parsed configuration's descriptionTitle
        // replaces the package's longDescription.
        updateConfigurationInfo()
    }

    private fun isEligibleToContinue() = isThirdGradeStudent || isCollegeStudent

    private fun logStudentFormEvent() {
        // Only the third-grade flag is checked, so any other case, including no selection, is
        // logged as college_student.
        val selectedType = if (isThirdGradeStudent) SCHOOL_STUDENT else COLLEGE_STUDENT

        ModuleEnvironment.firebaseCommunicationInterface?.sendEventWithParameters(
            name = "studentFormEntryPointTapped",
            parameters = arrayListOf(KeyValuePair("form_type", selectedType))
        )
    }

    private fun setupViewModel() {

        // This is called before updatePackageInfo, so whatever it changes is in place before the
        // footer reads StudentFormHelper.isSubmissionLocked().
        StudentFormHelper.resetSubmissionLockIfExpired()

        updatePackageInfo()

    }

    private fun updateConfigurationInfo() {
        run configuration@{
            // Without any configuration the package data is shown as is and loading is cleared
            val config = AnalyticsCommunicationHolder.communicationInterface?.promotionTitle
                ?: run {
                    updateState { prevState -> prevState?.copy(loading = false) }
                    return@configuration
                }

            // An empty string, unlike a null configuration, is logged as a warning and closes the
            // screen.
            if (config.isEmpty()) {
                ModuleEnvironment.loggerInterface?.logWarning(
                    "StudentsFormIntro",
                    "empty data",
                    null
                )
                updateFlow(StudentFormIntroFlow.Close)
                return@configuration
            }

            // On a decode failure, loading is never set to false; the screen is closed instead.
            try {
                val configInfo = Json.decodeFromString<KmmStudentFormConfigurationModel>(config)
                updateState { prevState ->
                    prevState?.copy(
                        loading = false,
                        longDescription = configInfo.descriptionTitle,
                        customGiftItems = configInfo.customGiftItems,
                        studentFormConfigurationModel = configInfo
                    )
                }
            } catch (e: Exception) {
                print("Error on parsing: ${config}, ${e.message}")
                updateFlow(StudentFormIntroFlow.Close)
            }
        }
    }

    private fun updatePackageInfo() {
        // Runs on a new MainScope with the Dispatchers.Main context; a null or missing packageId is looked
        // up as an empty id, and a null result closes the screen.
        MainScope().launch(Dispatchers.Main) {
            // The result is stored in the field before the null check, because initUIState and
            // getButtonText read it from there.
            packageModel = storeLocalService.getStorePackageById(
                packageId = ViewModelPrefs.loadKmmStudentFormIntroPrefs()?.packageId ?: ""
            )
            if (packageModel == null) {
                updateFlow(StudentFormIntroFlow.Close)
            } else {
                initUIState()
            }
        }
    }

    companion object {
        const val STUDENT_FORM_IDENTIFIER = "StudentFormV2"

        const val SCHOOL_STUDENT = "school_student"

        const val COLLEGE_STUDENT = "college_student"

    }

    /**
     * Holds the package id that updatePackageInfo loads. clear() saves null through ViewModelPrefs
     * instead of resetting this instance's field.
     */
    @Serializable
    data class Prefs(
        var packageId: String? = null
    ) : PrefsClearable {
        override fun clear() {
            ViewModelPrefs.saveKmmStudentFormIntroPrefs(null)
        }
    }

    /**
     * This must run first: it replaces any previous state with a fresh loading state, which later
     * prevState copies depend on.
     */
    override fun init() {
        updateState {
            StudentFormIntroState(loading = true)
        }

        setupViewModel()
    }

    override fun onCloseClicked() {
        updateFlow(StudentFormIntroFlow.Close)
    }

    override fun onRegisterClicked() {
        logStudentFormEvent()
        // The argument is false both for a college choice and for no choice at all.
        updateFlow(StudentFormIntroFlow.GoToStudentFormMain(isThirdGradeStudent))
    }

    override fun onStudentSelection(isThirdGradeStudent: Boolean) {
        this.isThirdGradeStudent = isThirdGradeStudent
        this.isCollegeStudent = !isThirdGradeStudent
        // The footer state and description are recomputed here because the footer state depends on
        // eligibility, which has just changed.
        updateState { prevState ->
            prevState?.copy(
                isThirdGradeStudentSelected = isThirdGradeStudent,
                isCollegeGradeStudentSelected = isCollegeStudent,
                footerState = getFooterState(),
                isEligibleToContinue = isEligibleToContinue(),
                footerDescriptionMessage = getFooterDescription()
            )
        }
    }

}
