/*
 * Drives a registration form screen: init() sets a loading state, builds the form fields for a
 * username and then fills in page texts, and each field edit re-validates the list and recomputes
 * whether the user may continue. Screen state goes out through updateState and navigation through
 * updateFlow, both from BaseViewModel. The form list, the username and the saved prefs (username
 * and regParent) are shared by every handler. Submitting reads the fields, runs the manager's
 * login call on Dispatchers.IO and maps the returned CIDManagerFlow to either an error result
 * model or a navigation flow.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.registrationView

import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.KmmSharedContext
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.logic.FormFieldProperties
import gr.valdato.kmmsharedmodule.logic.dorvovikId.CIDManagerFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.CidUtils
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_.KmmTextFieldStateEnum
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultStatesEnum
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import app.resources.ImageResources
import app.resources.StringResources

/**
 * Both constructor arguments are nullable; with no manager, every manager-backed call is skipped
 * and registration yields no result flow.
 */
class CidRegistrationViewModel(
    override val prefs: PrefsClearable? = null,
    private var manager: DorvovikIdManager? = null,
) :
    BaseViewModel<PrefsClearable, CidRegistrationState, CidRegistrationFlow>(),
    CidRegistrationIntents {

    private var username: String? = null
    /**
     * Holds the current form fields and is replaced, not mutated, on each edit.
     */
    private var listOfInputs: ArrayList<FormFieldProperties> = ArrayList()

    /**
     * Serializable snapshot of the saved registration input, read back through
     * ViewModelPrefs.loadCidRegistrationPrefs.
     */
    @kotlinx.serialization.Serializable
    data class Prefs(
        var username: String? = null,
        var regParent: String? = null
    ) : PrefsClearable {
        // Clearing saves null, so later loads give null and the username falls back to the
        // manager's msisdn.
        override fun clear() {
            ViewModelPrefs.saveCidRegistrationPrefs(null)
        }
    }

    /**
     * A null title or message is replaced by the generic error string, and the back button is
     * hidden while the error result is shown.
     */
    private fun handleFailedRegistration(errorTitle: String?, errorMessage: String?) {
        val errorModel = KmmActivationResultModel(
            KmmActivationResultStatesEnum.ERROR,
            errorTitle ?: KmmSharedContext.getKmmString(StringResources.genericErrorTitle),
            errorMessage ?: KmmSharedContext.getKmmString(StringResources.genericErrorMessage),
        )
        updateState { it?.copy(isLoading = false, hasBackButton = false, resultModel = errorModel) }
    }

    /**
     * Only three manager outcomes are mapped; any other variant leaves state and flow unchanged.
     */
    private fun handleResponse(flow: CIDManagerFlow) {
        if (flow is CIDManagerFlow.ErrorToInit) {
            handleFailedRegistration(flow.errorTitle, flow.errorMessage)
        } else if (flow is CIDManagerFlow.SuccessfulRegistration) {
             updateFlow(
                 CidRegistrationFlow.SuccessfulRegistration(
                     KmmSharedContext.getKmmString(StringResources.cidRegistrationTitle),
                     KmmSharedContext.getKmmString(StringResources.cidRegistrationSuccessMessage),
                     KmmSharedContext.getKmmString(StringResources.cidRegistrationSuccessSecondaryText)
                 ))
        } else if (flow is CIDManagerFlow.RestartCidFlow) {
            // Wraps the manager's restart flow unchanged so the caller can navigate to it.
            updateFlow(CidRegistrationFlow.RedirectToFlow(flow))
        } else {
            print("do nothing")
        }
    }

    // Only the select-user and login parents show a back button
    private fun hasBackButton(value: String?): Boolean {
        // A missing or unrecognised regParent gives null here, which hides the back button.
        return when (CidRegistrationParent.fromValue(value)) {
            CidRegistrationParent.SELECT_USER -> true
            CidRegistrationParent.LOGIN -> true
            CidRegistrationParent.REG -> false
            CidRegistrationParent.REG_AUTH -> false
            null -> false
        }
    }

    /**
     * Runs after init() has built listOfInputs, so the fields it publishes are the freshly
     * prepared ones.
     */
    private fun initUIState() {
        val regParent =
            ViewModelPrefs.loadCidRegistrationPrefs()?.regParent
        val hasBackButton = hasBackButton(regParent)

        updateState {
            it?.copy(
                isLoading = false,
                pageTitle = KmmSharedContext.getKmmString(StringResources.cidRegistrationTitle),
                pageDescription = KmmSharedContext.getKmmString(StringResources.cidRegistrationInstructions),
                hasBackButton = hasBackButton,
                mainButtonText = KmmSharedContext.getKmmString(StringResources.continueButtonText),
                listOfFields = listOfInputs,
                footerState = KmmFooterState.NotEnoughBalance,
                isEligibleToContinue = false,
            )
        }
    }

    /**
     * The return inside the inline forEach exits the whole function at the first empty or ERROR
     * field; for example, fields ["a", ""] give false at the second one, and an empty list gives
     * true.
     */
    private fun isEligibleToContinue(): Boolean {
        var validForm = true
        listOfInputs.forEach {
            if (it.fieldInputText.isNullOrEmpty() || it.fieldState == KmmTextFieldStateEnum.ERROR) {
                validForm = false
                return validForm
            }
        }
        return validForm
    }

    private fun setupViewModel(){
        initUIState()
    }

    private fun validateAndUpdateFields(field: FormFieldProperties) {
        val updateList = CidUtils.checkAndUpdateList(listOfInputs, field)
        // listOfInputs must be replaced before updateState, because isEligibleToContinue reads
        // this field rather than updateList.
        listOfInputs = updateList
        updateState {
            it?.copy(isEligibleToContinue = isEligibleToContinue(),
            listOfFields = updateList, passwordRules = CidUtils.getProperRulingsText(field,true))
        }
    }

    /**
     * The state is created from scratch here, so this must run before any handler that copies from
     * it.
     */
    override fun init() {
        updateState {
            CidRegistrationState(
                isLoading = true,
                footerState = KmmFooterState.Normal,
                isEligibleToContinue = false
            )
        }
        val prefsData =
            ViewModelPrefs.loadCidRegistrationPrefs()
        // Saved prefs win over the manager's msisdn; if both are null, the form is built for an
        // empty username.
        username = prefsData?.username ?: manager?.msisdn
        listOfInputs = CidUtils.prepareRegistrationFormFields(username.orEmpty())
        setupViewModel()
    }

    override fun onBackClicked() {
        // Only the REG and REG_AUTH parents reset the manager's unsaved parameters on back; other
        // parents just navigate back.
        if((ViewModelPrefs.loadCidRegistrationPrefs()?.regParent == CidRegistrationParent.REG_AUTH.value ||
                    ViewModelPrefs.loadCidRegistrationPrefs()?.regParent == CidRegistrationParent.REG.value)) {
            manager?.resetNotSavedParameters()
        }
        updateFlow(CidRegistrationFlow.GoBack)
    }

    override fun onEvvaVexClicked() {
        updateFlow(CidRegistrationFlow.EvvaVexPage)
    }

    override fun onCloseClicked() {
        manager?.resetNotSavedParameters()
        updateFlow(CidRegistrationFlow.CloseView)
    }

    override fun onEditTextFocus(field: FormFieldProperties, isFocused: Boolean) {
        updateState { it?.copy(passwordRules = CidUtils.getProperRulingsText(field,isFocused)) }
    }

    override fun onFieldUpdated(field: FormFieldProperties) {
        validateAndUpdateFields(field)
    }

    override fun onInitMMClicked() {
        // The manager values are read into the flow before resetNotSavedParameters runs, so the
        // flow carries them as they were before the reset.
        updateFlow(CidRegistrationFlow.InitMM(manager?.rightGuid, manager?.installationId, manager?.ticket))
        manager?.resetNotSavedParameters()
    }

    override fun onRegistrationClicked() {
        // Fields are looked up by fieldId, and a missing field yields null.
        val encryptPassword = listOfInputs.find { it.fieldId ==  "PASSWORD_FIELD"  }?.fieldInputText
        val encryptFirstName = listOfInputs.find { it.fieldId ==  "FIRST_NAME_FIELD"  }?.fieldInputText
        val encryptLastName = listOfInputs.find { it.fieldId ==  "LAST_NAME_FIELD"  }?.fieldInputText

        // Only the password value goes through decryptValue, while the name values are passed on
        // as typed.
        val encryptedPassword = ModuleEnvironment.communicationInterface?.decryptValue(encryptPassword)
        val firstName = encryptFirstName
        val lastName = encryptLastName
        updateState { it?.copy(isLoading = true) }

        // Turns the loader off and stops if username is null or the decrypted password is null
        // or empty.
        MainScope().launch(Dispatchers.IO) {
            // Copies the field into a local so the null check below smart-casts it for
            // handleLoginCase.
            val username = username
            val pass = encryptedPassword.orEmpty()
            if (username == null || pass.isEmpty()) {
                updateState { it?.copy(isLoading = false) }
                return@launch
            }
            // With a null manager the result is null, so after the loader is cleared nothing
            // further happens.
            val registrationFlow = manager?.handleLoginCase(username, pass, "registration", firstName, lastName, false)
            updateState { it?.copy(isLoading = false) }

            // Maps the manager outcome only after the loader is turned off, so an error state is
            // set on top of a non-loading state.
            registrationFlow?.run { handleResponse(this) }
        }
    }
}
