/*
 * A view model for a screen that lists account usernames as single-choice options, in either login
 * or recovery mode. init sets a loading state, reads the msisdn and the recovery flag from the
 * saved Prefs (the msisdn falls back to the manager's), loads the options from the manager, then
 * fills in the page texts. Selecting an item rebuilds the list and enables continue. Continue
 * either emits a login flow event or calls the manager's recovery on the IO dispatcher and maps
 * the result to a redirect or an error dialog. listOfAccounts, usernameSelected and isRecoveryFlow
 * are shared across these calls, so init has to run first.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikId.multipleSelectView

import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import app.resources.ImageResources
import app.resources.PreferencesStore
import app.resources.StringResources
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.ErrorInfo
import gr.valdato.kmmsharedmodule.base.KmmSharedContext
import gr.valdato.kmmsharedmodule.logic.RadioOptionProperties
import gr.valdato.kmmsharedmodule.logic.dorvovikId.CIDManagerFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.CidUtils
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.helpers.isPhoneNumber
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

/**
 * The manager is optional; without it the list stays empty, and the recovery call yields null,
 * which is ignored.
 */
class CidMultiSelectViewModel(override val prefs: PrefsClearable? = null, private var manager: DorvovikIdManager? = null) : BaseViewModel<PrefsClearable, CidMultiSelectState, CidMultiSelectFlow>(), CidMultiSelectIntents {

    /**
     * Set in init. It is shown in the login subtitle and passed to CreateNewAccount.
     */
    private var msisdnFromFlow: String? = null

    /**
     * Read back from the list after each selection; it stays null until an option is marked
     * selected.
     */
    private var usernameSelected: String? = null
    private var isRecoveryFlow = false

    private var listOfAccounts: ArrayList<RadioOptionProperties> = arrayListOf()

    override fun onCreateNewClicked() {
        msisdnFromFlow?.let {
            // The let already excludes null, so this check only stops an empty string from
            // starting account creation.
            if (msisdnFromFlow.isNullOrEmpty()) return
            updateFlow(CidMultiSelectFlow.CreateNewAccount(it))
        }
    }

    override fun onListItemSelected(username: String) {
        // The selected username is taken from the returned list, not from the argument, so it
        // always matches what the list marks (the first one if several are marked).
        listOfAccounts = CidUtils.updateSelection(username, listOfAccounts)
        usernameSelected = listOfAccounts.firstOrNull { it.isSelected }?.optionText
        updateState {
            it?.copy(
                isEligibleToContinue = isEligibleToContinue(),
                listOfOptions = listOfAccounts
            )
        }
    }

    override fun onCloseClicked() {
        manager?.resetNotSavedParameters()
        updateFlow(CidMultiSelectFlow.CloseView(isRecoveryFlow))
    }

    override fun onContinueClicked() {
        // The subject is true when a username is selected and null otherwise. With a selection and
        // isRecoveryFlow false, the first branch compares true with true and goes to login. In
        // recovery mode only the second branch equals true. With no selection, null matches
        // neither Boolean and the else returns.
        when (usernameSelected?.let { true }) {
            !isRecoveryFlow -> usernameSelected?.let { handleLoginFlow(it) }
            isRecoveryFlow -> usernameSelected?.let { handleRecoveryFlow(it) }
            else -> return
        }
    }

    override fun onEvvaVexClicked() {
        updateFlow(CidMultiSelectFlow.EvvaVexPage)
    }

    private fun handleErrorFlow(errorTitle: String? = null, errorMessage: String? = null) {
        // The screen shows the error in a dialog until onDialogDismiss clears it.
        updateState { it?.copy(errorMessage = ErrorInfo(
            errorTitle = errorTitle ?: KmmSharedContext.getKmmString(StringResources.genericErrorTitle),
            errorMessage =  errorMessage ?: KmmSharedContext.getKmmString(StringResources.genericErrorMessage)
        )) }
    }

    override fun onDialogDismiss() {
        updateState { it?.copy(errorMessage = null) }
    }

    private fun handleLoginFlow(username: String) {
        // This tells the login step whether the username is a phone number; an empty username
        // emits nothing.
        val isStoredAsMsisdn = username.isPhoneNumber()
        if (username.isNotEmpty())
            updateFlow(CidMultiSelectFlow.ContinueToLogin(username, isStoredAsMsisdn))
    }

    private fun handleRecoveryFlow(username: String) {
        // Only the argument that matches the profile's type is non-null. An unknown type or a
        // missing profile sends both as null.
        val recoveryProfile = manager?.getSelectedRecoveryProfile(username)
        // The call and handleResponse both run in this coroutine, so updateFlow and updateState
        // are invoked from the IO dispatcher.
        MainScope().launch(Dispatchers.IO) {
            val data =  manager?.handleGetRecovery(
                recoveryProfile?.encryptedValue.takeIf { recoveryProfile?.type == "email" },
                recoveryProfile?.encryptedValue.takeIf { recoveryProfile?.type == "msisdn" }
            )
            data?.let { handleResponse(it) }
        }
    }

    private fun handleResponse(data: CIDManagerFlow) {
       // Only the two recovery-sent results and ErrorToInit are acted on; every other variant is
       // dropped.
       when(data){
           is CIDManagerFlow.MsisdnRecoverySent ->{
               updateFlow(
                   CidMultiSelectFlow.RedirectToRecoveryFlow(
                       data,
                       usernameSelected ?: ""
                   )
               )
           }
           is CIDManagerFlow.EmailRecoverySent -> {
               // Runs before the redirect, so the stored values exist when the recovery screen
               // starts.
               saveParametersForEmailForwarding()
               updateFlow(
                   CidMultiSelectFlow.RedirectToRecoveryFlow(
                       data,
                       usernameSelected ?: ""
                   )
               )
           }
           is CIDManagerFlow.ErrorToInit -> handleErrorFlow(data.errorTitle, data.errorMessage)
           else -> {}
       }
    }

    private fun isEligibleToContinue() : Boolean{
        return listOfAccounts.firstOrNull { it.isSelected  } != null
    }

    /**
     * The source depends on the mode. A null manager or list keeps the previous list, which starts
     * out empty.
     */
    private fun loadListOfAccounts() {
        if (!isRecoveryFlow) {
            manager?.profilesUsernames?.let {
                listOfAccounts = CidUtils.prepareOptionsList(it)
            }
        } else {
            manager?.recoveryProfileUsernames?.let {
                listOfAccounts = CidUtils.prepareOptionsList(it)
            }
        }
    }

    private fun saveParametersForEmailForwarding(){
        val selectedProfile =  manager?.getSelectedRecoveryProfile(usernameSelected ?: "")
        selectedProfile?.let {
            // The if without braces guards only the email write. The correlation token is written
            // for any profile that is found, as an empty string if it is missing.
            if(it.type == "email" && !it.encryptedValue.isNullOrEmpty())
            PreferencesStore().writeString("cidRecoveryEncryptedEmail", it.encryptedValue ?: "")
            PreferencesStore().writeString("cidRecoveryCorrelationToken", manager?.evvaVex?.correlationToken ?: "")
        }
    }

    private fun setupViewModel() {
        updateState {
            // If there is no state yet, nothing changes; init creates one first.
            it?.let {
                // Recovery mode uses its own title and subtitle, leaves the msisdn out, and sets
                // the create-new and info-link texts to null.
                val headerText =  KmmSharedContext.getKmmString(if (!isRecoveryFlow) StringResources.selectAccountTitle else StringResources.selectRecoveryAccountTitle)
                val subText = if (!isRecoveryFlow) KmmSharedContext.getKmmStringWithArgs(StringResources.selectAccountSubtitle, *arrayOf(msisdnFromFlow ?: "")) else KmmSharedContext.getKmmString(StringResources.selectRecoveryAccountSubtitle)
                val createNewText = if (!isRecoveryFlow) KmmSharedContext.getKmmString(StringResources.createNewAccountText) else null
                val image =  ImageResources.multiSelectImage
                val createNewTextState =  KmmFooterState.Normal
                // Continue stays disabled until onListItemSelected recomputes it.
                val eligibleToContinue =  false
                val continueText =  KmmSharedContext.getKmmString(StringResources.continueButtonText)
                val evvaVexText =  if (!isRecoveryFlow) KmmSharedContext.getKmmString(StringResources.infoLinkText) else null

                it.copy(
                    isLoading = false,
                    pageTitle = headerText,
                    pageDescription = subText,
                    secondaryButtonText = createNewText,
                    evvaVexButtonIcon = image,
                    footerState = createNewTextState,
                    isEligibleToContinue =  eligibleToContinue,
                    mainButtonText = continueText,
                    evvaVexButtonText = evvaVexText,
                    listOfOptions = listOfAccounts
                )
            }
        }
    }

    override fun init() {
        updateState {
            CidMultiSelectState(
                isLoading = true,
                footerState = KmmFooterState.Normal,
                isEligibleToContinue = false
            )
        }
        // A saved msisdn wins over the manager's value.
        msisdnFromFlow = ViewModelPrefs.loadCidMultiSelectPrefs()?.msisdn ?: manager?.msisdn
        isRecoveryFlow = ViewModelPrefs.loadCidMultiSelectPrefs()?.isRecoveryFlow ?: false
        // Must precede setupViewModel, which copies listOfAccounts and reads isRecoveryFlow.
        loadListOfAccounts()
        setupViewModel()
    }

    /**
     * The screen's inputs are persisted through ViewModelPrefs; clear() saves null to drop them.
     */
    @Serializable
    data class Prefs(
        var msisdn: String? = null,
        var isRecoveryFlow: Boolean = false
    ) : PrefsClearable {
        override fun clear() {
           ViewModelPrefs.saveCidMultiSelectPrefs(null)
        }
    }
}
