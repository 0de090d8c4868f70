/*
 * Drives a screen where the user enters a new password. init builds the form fields and base
 * state, field updates and focus changes revalidate the list and refresh the rule text, and
 * continue hands the new password to the manager off the main thread. The manager's reply is
 * mapped to a success or error result model. The isResult flag set there decides whether closing
 * resets the manager and ends the whole flow, or only returns to login. All screen state passes
 * through updateState copies of CidNewPasswordState, so init must run before the other intents.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.newPassword

import app.prefs3.PrefsClearable
import resources.DODResources
import gr.valdato.kmmsharedmodule.MR
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.getKmmString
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

class CidNewPasswordViewModel(
    override val prefs: PrefsClearable? = null,
    private val manager: DorvovikIdManager? = null
) : BaseViewModel<PrefsClearable, CidNewPasswordState, CidNewPasswordFlow>(),
    CidNewPasswordIntents {

    /**
     * Set once a result model has been shown, read by onCloseClicked and cleared by
     * onTryAgainClicked.
     */
    private var isResult = false
    var listOfInputs = arrayListOf<FormFieldProperties>()

    private fun handleChangePasswordResult(
        activationResultState: KmmActivationResultStatesEnum = KmmActivationResultStatesEnum.ERROR,
        errorTitle : String?,
        errorMessage : String?
    ) {
        // Null error texts fall back to generic strings, so the success call that passes nulls
        // still yields a complete model; the success texts are always filled.
        val activationModel = KmmActivationResultModel(
            activationResultState = activationResultState,
            errorTitle = (errorTitle) ?: getKmmString(DODResources.string.cid_result_error_generic_title),
            errorMessage = (errorMessage) ?: getKmmString(DODResources.string.cid_result_error_generic_description),
            successTitle = getKmmString(DODResources.string.cid_result_success_title),
            successMessage = getKmmString(DODResources.string.cid_result_success_description_second_part),
            successButtonText = getKmmString(MR.strings.action_done),
            errorButtonText = getKmmString(DODResources.string.cid_result_try_again)
        )
        updateState {
            it?.copy(
                isLoading = false,
                resultModel = activationModel
            )
        }
        isResult = true
    }

    private fun handleResponse(flow: CIDManagerFlow) {
        // Any other CIDManagerFlow is ignored, leaving the loading flag and isResult unchanged.
        if (flow is CIDManagerFlow.PasswordChangedSuccessfully) {
            handleChangePasswordResult(
                errorTitle = null,
                errorMessage = null,
                activationResultState = KmmActivationResultStatesEnum.SUCCESS)
        } else if (flow is CIDManagerFlow.ErrorToInit) {
            handleChangePasswordResult(
                errorTitle = flow.errorTitle,
                errorMessage = flow.errorMessage,
                activationResultState = KmmActivationResultStatesEnum.ERROR
            )
        }
    }

    private fun initUiState() {
        updateState {
            it?.copy(
                isLoading = false,
                pageTitle = getKmmString(DODResources.string.cid_screen_title),
                pageDescription = getKmmString(DODResources.string.cid_sub_title),
                listOfFields = listOfInputs,
                footerState = KmmFooterState.NotEnoughBalance,
                isEligibleToContinue = false,
                mainButtonText = getKmmString(DODResources.string.cid_footer_text),
            )
        }
    }

    internal fun isEligibleToContinue(): Boolean {
        // Returns false at the first field whose text is null or empty or whose state is ERROR; an
        // empty list gives true. Example: one filled field and one blank field give false.
        listOfInputs.forEach {
            if (it.fieldInputText.isNullOrEmpty() ||
                it.fieldState == KmmTextFieldStateEnum.ERROR
                ) return false
        }
        return true
    }


    private fun setupViewModel() {
        initUiState()
    }

    private fun validateAndUpdateFields(field: FormFieldProperties) {
        // listOfInputs is replaced before updateState so that isEligibleToContinue, which reads
        // listOfInputs, sees the updated list; the password rules are always computed for the new
        // password field as if it had focus.
        val updateList = CidUtils.checkAndUpdateList(listOfInputs, field)
        listOfInputs = updateList
        updateState {
            it?.copy(
                listOfFields = updateList,
                isEligibleToContinue = isEligibleToContinue(),
                passwordRules = CidUtils.getProperRulingsText(
                    fieldHasFocus = listOfInputs.firstOrNull { it.fieldId == "NEW_PASSWORD_FIELD" },
                    isFocused = true
                )
            )
        }
    }

    override fun init() {
        // Builds a fresh state rather than copying, since the it?.copy calls elsewhere yield null
        // when no state exists yet.
        updateState {
            CidNewPasswordState(
                isLoading = true,
                footerState = KmmFooterState.Normal,
                isEligibleToContinue = false
            )
        }
        listOfInputs = CidUtils.prepareNewPasswordFormFields()
        setupViewModel()
    }

    override fun onCloseClicked() {
        // After a result, the manager's unsaved parameters are reset and the whole flow closes;
        // before one, close only returns to login.
        if (isResult) {
            manager?.resetNotSavedParameters()
            updateFlow(CidNewPasswordFlow.CloseFlowCompletely)
        }
        else {
            updateFlow(CidNewPasswordFlow.ReturnToLogin)
        }
    }

    override fun onContinueClicked() {

        val passwordToEncrypt = listOfInputs.firstOrNull { it.fieldId == "NEW_PASSWORD_FIELD" }?.fieldInputText
        val encryptedPassword = ModuleEnvironment.communicationInterface?.decryptValue(passwordToEncrypt)

        // Runs on Dispatchers.Default in a new MainScope. With no manager nothing is sent, and a
        // null value from the interface is sent as an empty string.
        MainScope().launch(Dispatchers.Default) {
            manager?.handleChangePassword(encryptedPassword.orEmpty())?.let {
                handleResponse(it)
            }
        }
    }

    override fun onEditTextFocus(field: FormFieldProperties, isFocused: Boolean) {
        updateState {
            it?.copy(
                passwordRules = CidUtils.getProperRulingsText(field, isFocused)
            )
        }
    }

    override fun onFieldUpdated(field: FormFieldProperties) {
        validateAndUpdateFields(field)
    }

    override fun onTryAgainClicked() {
        // Clearing the flag means a later close goes back to login without resetting the manager.
        isResult = false
        updateFlow(CidNewPasswordFlow.ReturnToLogin)
    }

    override fun onWuEntry() {
        updateFlow(CidNewPasswordFlow.CloseFlowCompletely)
        manager?.resetNotSavedParameters()
    }


}
