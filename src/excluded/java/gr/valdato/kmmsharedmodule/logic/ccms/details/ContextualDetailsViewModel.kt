package gr.valdato.kmmsharedmodule.logic.ccms.details

import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.PushCommunicationHolder
import gr.valdato.kmmsharedmodule.base.AnalyticsCommunicationHolder
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.getKmmString
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.addonService.KmmApiOnlineProductAddonRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.addonService.KmmApiOnlineProductAddonRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms.KmmAcceptOrRejectRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms.KmmAcceptOrRejectRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms.KmmGetInterestRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms.KmmGetInterestRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms.KmmInformRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.ccms.KmmInformRequestData
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmAddonServiceEligibilityResponse
import gr.valdato.kmmsharedmodule.logic.addonService.KmmAddonServiceRepository
import gr.valdato.kmmsharedmodule.logic.ccms.KmmContextualOfferModel
import gr.valdato.kmmsharedmodule.logic.ccms.KmmContextualRepository
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultStatesEnum
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmBalanceExtensionEnum
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import gr.valdato.kmmsharedmodule.utils.ContextualOfferHelper
import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import app.resources.StringResources
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

class ContextualDetailsViewModel(
    override val prefs: PrefsClearable? = null,
    private val repository: KmmContextualRepository = KmmContextualRepository(),
    private val balanceBoostRepository: KmmAddonServiceRepository? = KmmAddonServiceRepository(),
) : BaseViewModel<PrefsClearable,
        ContextualDetailsState,
        ContextualDetailsFlow
        >(),
    ContextualDetailsIntents {

    private var isAccepted = false

    companion object {
        const val INFORM = "INFORM"
        const val INTEREST = "INTEREST"
        const val ACCEPT_P = "ACCEPT_P"
        const val REJECT_P = "REJECT_P"
        const val INTEREST_P = "INTEREST_P"

        const val TAG_SERVICE_COMPLETION_BLOCK = "Service CompletionBlock"
        const val TAG_SERVICE_ERROR_BLOCK = "Service ErrorBlock"

        const val TAG_BALANCE_BOOST = "BalanceBoost"
        const val TAG_BALANCE_EXTENSION = "BalanceExtension"

        const val PROCESS_VALUE = "ONLINEPRODUCTSERVICE"
    }

    private var offer: KmmContextualOfferModel? = null

    @Serializable
    data class Prefs(
        var offerCode: String? = null,
        var interactionPoint: String? = null,
        var sessionId: String? = null
    ) : PrefsClearable {

        override fun clear() {
            ViewModelPrefs.saveContextualDetailsPrefs(null)
        }
    }

    override fun init() {
        updateState { ContextualDetailsState() }
        setupViewModel()
    }

    private fun setupViewModel() {
        AnalyticsCommunicationHolder.communicationInterface?.let { cmm ->
            val offerJson = cmm.getOfferUrl(
                ViewModelPrefs.loadContextualDetailsPrefs()?.offerCode ?: "",
                ViewModelPrefs.loadContextualDetailsPrefs()?.interactionPoint ?: ""
            )
            if (offerJson?.isNotEmpty() == true) {
                offer = Json.decodeFromString(KmmContextualOfferModel.serializer(), offerJson)
            }
        }

        ModuleEnvironment.loggerInterface?.logWarning("Get Transformed Contextual", offer?.toString() ?: "null", null)

        // An empty or missing offer JSON leaves offer unchanged, so on refreshData a previously
        // decoded offer stays in place and the screen does not go back.
        if (offer == null) {
            updateFlow(ContextualDetailsFlow.GoBack)
        } else {
            // isDigitalLead is written onto the offer before any request or UI state is built,
            // because successfulAcceptCase and the button builders read it from the offer.
            offer?.let { it.isDigitalLead = ContextualOfferHelper.isWhiteLabelDigitaLead(it) }
            // callInterest has no loading toggle of its own. Its success and error callbacks only
            // log, so a failed INTEREST call never reaches the UI.
            callInterest()
            initUIState()
            // The eligibility check runs after initUIState because its result replaces the primary
            // and secondary buttons and the footer that initUIState set. Whichever of the two
            // updates runs last decides what the screen shows.
            checkForBalanceBoostEligibility()
        }
    }

    private fun initUIState() {
        updateState {
            it?.copy(
                loading = true,
                offerModel = offer,
                durationText = ContextualOfferHelper.getRecurrenceText(offer),
                endDateText = ContextualOfferHelper.getEndDateText(offer),
                bundles = ContextualOfferHelper.getBundles(offer),
                offerState = ContextualOfferHelper.getFooterState(offer),
                firstButton = ContextualOfferHelper.createButton1(offer, false),
                secondButton = ContextualOfferHelper.createButton2(offer, false),
                successState = KmmFooterState.Normal
            )
        }
    }

    // process is ACCEPT_P or REJECT_P. It is sent both as the request's process field and as its
    // action, and the same string is used as the tracking button name.
    private fun callAcceptOrReject(process: String) {
        // Without an access token no request is sent and nothing is tracked. Loading is cleared
        // first because the click handler has already turned it on.
        if (ModuleEnvironment.communicationInterface?.getOsVersion().isNullOrEmpty()) {
            showLoading(false)
            updateFlow(ContextualDetailsFlow.RedirectToLogin)
        } else {
            val request = KmmAcceptOrRejectRequest(
                requestBody = KmmAcceptOrRejectRequestData(
                    processValue = process,
                    sessionId = ViewModelPrefs.loadContextualDetailsPrefs()?.sessionId ?: "",
                    interactionPoint = ViewModelPrefs.loadContextualDetailsPrefs()?.interactionPoint
                        ?: "",
                    offer = offer
                ),
                process = process
            )
            repository.acceptOrReject(
                request = request,
                process = process,
                completionBlock = {
                    handleSuccessfulAcceptOrReject(process)
                },
                errorBlock = { error ->
                    updateActivationErrorState(error)
                    ModuleEnvironment.loggerInterface?.logError(
                        TAG_SERVICE_ERROR_BLOCK,
                        "Error in $process for ${offer?.offerCode} with ${error.getErrorMessage()}",
                        null
                    )
                }
            )

            // The tracking event fires right after the request is issued, not in its callbacks, so
            // it is recorded whether the call later succeeds or fails.
            ContextualOfferHelper.trackOfferEvent(
                eventName = "ccms_service",
                offerCode = offer?.offerCode ?: "",
                interactionPoint = ViewModelPrefs.loadContextualDetailsPrefs()?.interactionPoint
                    ?: "",
                action = process
            )
        }
    }

    // The Inform request never changes footer or button state. Success only clears loading, and
    // failure goes to errorInfo, which shows a dismissible error instead of the activation error
    // footer.
    private fun callInform() {
        if (ModuleEnvironment.communicationInterface?.getOsVersion().isNullOrEmpty()) {
            showLoading(false)
            updateFlow(ContextualDetailsFlow.RedirectToLogin)
        } else {
            val request = KmmInformRequest(
                requestBody = KmmInformRequestData(
                    processValue = INFORM,
                    sessionId = ViewModelPrefs.loadContextualDetailsPrefs()?.sessionId ?: "",
                    interactionPoint = ViewModelPrefs.loadContextualDetailsPrefs()?.interactionPoint
                        ?: "",
                    offer = offer
                )
            )
            repository.inform(
                request = request,
                completionBlock = {
                    showLoading(false)

                    ModuleEnvironment.loggerInterface?.logWarning(
                        TAG_SERVICE_COMPLETION_BLOCK,
                        "Successful Inform for ${offer?.offerCode}",
                        null
                    )
                },
                errorBlock = { error ->
                    updateErrorState(error)
                    ModuleEnvironment.loggerInterface?.logError(
                        TAG_SERVICE_ERROR_BLOCK,
                        "Error in Inform for ${offer?.offerCode} with ${error.getErrorMessage()}",
                        null
                    )
                }
            )

            ContextualOfferHelper.trackOfferEvent(
                eventName = "ccms_service",
                offerCode = offer?.offerCode ?: "",
                interactionPoint = ViewModelPrefs.loadContextualDetailsPrefs()?.interactionPoint
                    ?: "",
                action = INFORM
            )
        }
    }

    // Unlike the other two calls, this one does not touch loading when redirecting to login,
    // because it runs from setup before initUIState has set isLoading.
    private fun callInterest() {
        if (ModuleEnvironment.communicationInterface?.getOsVersion().isNullOrEmpty()) {
            updateFlow(ContextualDetailsFlow.RedirectToLogin)
        } else {
            val request = KmmGetInterestRequest(
                requestBody = KmmGetInterestRequestData(
                    processValue = INTEREST_P,
                    sessionId = ViewModelPrefs.loadContextualDetailsPrefs()?.sessionId ?: "",
                    interactionPoint = ViewModelPrefs.loadContextualDetailsPrefs()?.interactionPoint
                        ?: "",
                    offer = offer
                )
            )
            repository.getInterest(
                request = request,
                completionBlock = {
                    ModuleEnvironment.loggerInterface?.logWarning(
                        TAG_SERVICE_COMPLETION_BLOCK,
                        "Successful INTEREST for ${offer?.offerCode}",
                        null
                    )
                },
                errorBlock = { error ->
                    ModuleEnvironment.loggerInterface?.logError(
                        TAG_SERVICE_ERROR_BLOCK,
                        "Error in INTEREST for ${offer?.offerCode} with ${error.getErrorMessage()}",
                        null
                    )
                })

            ContextualOfferHelper.trackOfferEvent(
                eventName = "ccms_service",
                offerCode = offer?.offerCode ?: "",
                interactionPoint = ViewModelPrefs.loadContextualDetailsPrefs()?.interactionPoint
                    ?: "",
                action = INTEREST
            )
        }
    }

    // After both accept and reject the flow asks the host to reload offers. When that finishes,
    // onGetOfferCompleted uses isAccepted to choose between keeping the screen and closing it.
    private fun handleSuccessfulAcceptOrReject(process: String) {
        showLoading(false)
        // Only an accept changes the state here. A reject leaves isAccepted false, so
        // onGetOfferCompleted later closes the screen with CloseWithReject.
        if (process == ACCEPT_P) successfulAcceptCase()

        ModuleEnvironment.loggerInterface
            ?.logWarning(TAG_SERVICE_COMPLETION_BLOCK, "Successful $process for ${offer?.offerCode}", null)
        updateFlow(ContextualDetailsFlow.CallGetOffers)
    }

    // isAccepted is never reset in this class, so after one successful accept, later
    // onGetOfferCompleted calls keep the screen open even if setupViewModel runs again.
    private fun successfulAcceptCase() {
        isAccepted = true
        updateState { state ->
            state?.copy(
                firstButton = ContextualOfferHelper.createButton1(offer, true, true),
                secondButton = null,
                successState = KmmFooterState.PackageActive,
                isDigitalLead = offer?.isDigitalLead ?: false,
                activationResultModel = KmmActivationResultModel(
                    KmmActivationResultStatesEnum.SUCCESS,
                    null,
                    null,
                    getKmmString(
                        if (offer?.isDigitalLead == true) StringResources.getDigitalLeadSuccessTitle()
                        else StringResources.getActivationSuccessTitle()
                    ),
                    if (offer?.isDigitalLead == true)
                        getKmmString(StringResources.getDigitalLeadSuccessMessage())
                    else
                        null
                )
            )
        }
    }

    /*** Intents */

    override fun closeAction() {
        updateFlow(ContextualDetailsFlow.GoBack)
    }

    // This is the callback for the CallGetOffers flow sent after a successful accept or reject.
    override fun onGetOfferCompleted() {
        showLoading(false)
        if (isAccepted) updateState { it?.copy(offerState = KmmFooterState.PackageActive) }
        else updateFlow(ContextualDetailsFlow.CloseWithReject)
    }

    override fun onInformButtonClicked() {
        showLoading(true)
        callInform()
    }

    // Inform is sent fire-and-forget before navigating, so the redirect does not wait for, or
    // depend on, the Inform result.
    override fun onDeepLinkRedirectionButtonClicked(tappedUrl: String) {
        callInform()
        updateFlow(ContextualDetailsFlow.RedirectToDeepLink(tappedUrl))
    }

    // A missing page title is sent as an empty string and not as null.
    override fun onInternalRedirectionButtonClicked(tappedUrl: String) {
        callInform()
        updateFlow(
            ContextualDetailsFlow.RedirectToInternalUrl(
                offer?.wuDetailPageTitle ?: "",
                tappedUrl
            )
        )
    }

    override fun onExternalRedirectionButtonClicked(tappedUrl: String) {
        callInform()
        updateFlow(ContextualDetailsFlow.RedirectToExternalUrl(tappedUrl))
    }

    override fun onBalanceRenewClicked() {
        updateFlow(ContextualDetailsFlow.GoToBalanceExtension)
    }

    override fun onAddonServiceClicked() {
        updateFlow(ContextualDetailsFlow.GoToBalanceBoost)
    }

    override fun onAcceptButtonClicked() {
        showLoading(true)
        callAcceptOrReject(ACCEPT_P)
    }

    override fun onRejectButtonClicked() {
        showLoading(true)
        callAcceptOrReject(REJECT_P)
    }

    override fun onDialogDismiss() {
        updateState { it?.copy(errorMessageTitle = null) }
    }

    // Re-running setup reloads prefs and the offer and sends INTEREST and the eligibility request
    // again.
    override fun refreshData() {
        setupViewModel()
    }

    private fun showLoading(isLoading: Boolean) {
        updateState { it?.copy(loading = isLoading) }
    }

    // The mapped error title and message may be null when no error mapper is registered. The
    // secondary button is removed so that only the error footer stays.
    private fun updateActivationErrorState(errorModel: KmmErrorWrapperModel) {
        val errorInfo = PushCommunicationHolder.communicationInterface?.toErrorResult(errorModel)
        val activationErrorModel = KmmActivationResultModel(
            KmmActivationResultStatesEnum.ERROR,
            errorInfo?.errorTitle,
            errorInfo?.errorMessage
        )
        updateState {
            it?.copy(
                loading = false,
                secondButton = null,
                successState = KmmFooterState.Error,
                errorMessageTitle = null,
                activationResultModel = activationErrorModel
            )
        }
    }

    private fun updateErrorState(errorModel: KmmErrorWrapperModel) {
        updateState { it?.copy(loading = false, errorMessageTitle = PushCommunicationHolder.communicationInterface?.toErrorResult(errorModel)) }
    }

    // Footer
    private fun checkForBalanceBoostEligibility() {
        // When balanceBoostRepository is null, no request is made and updateFooterState never
        // runs, so isLoading from initUIState stays true.
        balanceBoostRepository?.getAddonEligibility(
            request = KmmApiOnlineProductAddonRequest(
                requestBody = KmmApiOnlineProductAddonRequestData(
                    serviceName = AnalyticsCommunicationHolder.communicationInterface?.countryCode ?: "",
                    processValue = PROCESS_VALUE
                )
            ),
            completionBlock = { eligibilityResponse ->
                handleSuccessfulBalanceBoostResponse(eligibilityResponse)
            },
            errorBlock = {
                ModuleEnvironment.loggerInterface
                    ?.logWarning(TAG_BALANCE_BOOST, "User is NOT eligible", null)
                updateFooterState(false)
            }
        )
    }

    private fun handleSuccessfulBalanceBoostResponse(response: KmmAddonServiceEligibilityResponse) {
        ModuleEnvironment.loggerInterface?.logWarning(TAG_BALANCE_BOOST, "User is eligible", null)
        // Products are matched by name against the country code, ignoring case. With no match, or
        // a null eligible flag, the user is treated as not eligible even though "eligible" was
        // logged.
        val product = response.products?.find {
            it.name?.lowercase() == AnalyticsCommunicationHolder.communicationInterface?.countryCode?.lowercase()
        }
        updateFooterState(product?.eligible ?: false)
    }

    // This is the single place that clears the loading set by initUIState during setup, on both
    // the success and error paths of the eligibility check.
    private fun updateFooterState(eligibleForBalanceBoost: Boolean) {
        val balanceExtensionResult = ContextualOfferHelper.getBalanceExtension(offer, eligibleForBalanceBoost)
        ModuleEnvironment.loggerInterface?.logWarning(
            TAG_BALANCE_EXTENSION,
            "Status: ${balanceExtensionResult.name}",
            null
        )
        showLoading(false)

        // Any result other than None shows the extension button and switches the footer to
        // NotEnoughBalance. For example, BalanceExtension as the result gives showExtensionButton
        // true.
        val showExtensionButton = balanceExtensionResult != KmmBalanceExtensionEnum.None
        val footerState =
            if (balanceExtensionResult == KmmBalanceExtensionEnum.None) KmmFooterState.Normal
            else KmmFooterState.NotEnoughBalance

        updateState {
            it?.copy(
                balanceExtension = balanceExtensionResult,
                firstButton = ContextualOfferHelper.createButton1(
                    offerDocument = offer,
                    showBalanceExtension = showExtensionButton
                ),
                secondButton = ContextualOfferHelper.createButton2(
                    offerDocument = offer,
                    showBalanceExtension = showExtensionButton
                ),
                successState = footerState
            )
        }
    }
}
