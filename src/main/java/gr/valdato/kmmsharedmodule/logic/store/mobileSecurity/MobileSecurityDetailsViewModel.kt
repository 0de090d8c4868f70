/*
 * Drives a details screen for a mobile security package. It loads the package from local storage
 * by the id kept in prefs, asks the repository for the service's current status, and lets the user
 * toggle that status through a prepaid subscription request. Screen data goes out through
 * updateState as copies of MobileSecurityDetailsState, and navigation goes out through updateFlow
 * events. The private status field is shared by every path: the status query sets it, the action
 * request reads it to pick activate or deactivate, and a successful action flips it. init must run
 * first, since every later state update copies the state it seeds.
 */
package gr.valdato.kmmsharedmodule.logic.store.mobileSecurity

import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.PushCommunicationHolder
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.getKmmString
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetMobileSecurityStatusRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmWUErrorModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmSubscribeUserToPrepaidRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmSubscribeUserToPrepaidRequestData
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmEmptySuccessResponse
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.db.services.StoreLocalService
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultStatesEnum
import gr.valdato.kmmsharedmodule.logic.store.KmmStoreRepository
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import org.koin.core.component.inject
import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import app.resources.StringResources

/**
 * Both button intents share one request path. Which action is sent depends only on the last known
 * status, not on the button pressed.
 */
class MobileSecurityDetailsViewModel(
    override val prefs: PrefsClearable? = null,
    private val repository: KmmStoreRepository = KmmStoreRepository()
) : BaseViewModel<PrefsClearable, MobileSecurityDetailsState, MobileSecurityDetailsFlow>(), MobileSecurityDetailsIntents {
    @Serializable
    data class Prefs(var packageId: String? = null) : PrefsClearable {
        /**
         * Clearing writes null through ViewModelPrefs instead of resetting packageId on this
         * instance.
         */
        override fun clear() {
            ViewModelPrefs.saveMobileSecurityPrefs(null)
        }
    }

    private val storeLocalService: StoreLocalService by inject()

    private var packageModel: KmmStorePackageModel? = null

    /**
     * Holds the last known service status. It is null until the status query returns, and any
     * value other than "ACTIVE" is treated as inactive.
     */
    private var status: String? = null

    override fun init() {
        // Later updates go through it?.copy, so this full state must exist before them.
        updateState {
            MobileSecurityDetailsState(loading = true)
        }

        setupViewModel()
    }

    override fun onActivationButtonClicked() {
        callActionService(status)
    }

    override fun onDeactivationButtonClicked() {
        callActionService(status)
    }

    override fun closeAction() {
        updateFlow(MobileSecurityDetailsFlow.GoBack)
    }

    private fun callActionService(status: String?) {
        updateState { it?.copy(loading = true) }

        // An active service gets deactivated, any other status gets activated
        val actionType = if (status == "ACTIVE") {
            "MOBILE_SECURITY_DEACTIVATE"
        } else {
            "MOBILE_SECURITY_ACTIVATE"
        }

        repository.subscribeUserToPrepaid(
            KmmSubscribeUserToPrepaidRequest(
                requestBody = KmmSubscribeUserToPrepaidRequestData(
                    null,
                    service = actionType,
                    processValue = "SUBSCRIBEUSERTOPREPAIDSERVICE"
                ),
            ),
            ::handleSuccessfulActionResponse,
            ::handleServiceErrorModel
        )
    }

    /**
     * A call that reaches the success callback can still carry an error code. A non-empty one is
     * wrapped and shown as an error instead.
     */
    private fun handleSuccessfulActionResponse(response: KmmEmptySuccessResponse) {
        if (response.errorCode?.isNotEmpty() == true) {
            val errorModel = KmmErrorWrapperModel(apiError = KmmWUErrorModel(errorCode = response.errorCode))
            handleServiceErrorModel(errorModel)
        } else {
            // Status toggles locally without a new query: "INACTIVE" or null becomes "ACTIVE" with
            // the activation message, while "ACTIVE" becomes "INACTIVE" with the deactivation
            // message. The button stays disabled after a result.
            val previousStatus = status
            status = if (previousStatus == "ACTIVE") "INACTIVE" else "ACTIVE"
            updateState {
                it?.copy(
                    loading = false,
                    packageState = KmmFooterState.PackageActive,
                    status = this@MobileSecurityDetailsViewModel.status,
                    footerDescriptionText = null,
                    buttonEnabled = false,
                    activationResultModel = KmmActivationResultModel(
                        KmmActivationResultStatesEnum.SUCCESS,
                        null,
                        null,
                        if (previousStatus != "ACTIVE") {
                            getKmmString(StringResources.activationSuccessMessage)
                        } else {
                            getKmmString(StringResources.deactivationSuccessMessage)
                        }
                    )
                )
            }

            updateFlow(MobileSecurityDetailsFlow.CheckForAppRating)
        }
    }

    private fun callStatus() {
        // A null or empty value from getOsVersion counts as logged out. The flow then redirects to
        // login and no status request is sent.
        val isLoggedIn = !ModuleEnvironment.communicationInterface?.getOsVersion().isNullOrEmpty()
        if (!isLoggedIn) {
            updateFlow(MobileSecurityDetailsFlow.RedirectToLogin)
            return
        }

        // On failure the status falls back to "INACTIVE", so a later button press would send an
        // activation.
        repository.getMobileSecurityStatus(
            request = KmmGetMobileSecurityStatusRequest(),
            completionBlock = {
                status = it.status
                updateStatus()
            },
            errorBlock = {
                status = "INACTIVE"
                handleServiceErrorModel(it)
            }
        )
    }

    private fun updateStatus() {
        updateState {
            it?.copy(
                loading = false,
                packageState = KmmFooterState.Normal,
                status = this@MobileSecurityDetailsViewModel.status,
                buttonEnabled = true
            )
        }
    }

    private fun setupViewModel() {
        MainScope().launch(Dispatchers.IO) {
            // A missing prefs entry looks up an empty id. When no package is found, the screen is
            // sent back.
            packageModel = storeLocalService.getStorePackageById(ViewModelPrefs.loadMobileSecurityPrefs()?.packageId ?: "")

            if (packageModel == null) {
                updateFlow(MobileSecurityDetailsFlow.GoBack)
            } else {
                // initUIState runs right after callStatus starts its request, and it also runs
                // when callStatus has redirected to login.
                callStatus()
                initUIState()
            }
        }
    }

    private fun initUIState() {
        updateState {
            it?.copy(
                packageInfo = this@MobileSecurityDetailsViewModel.packageModel,
                packageState = KmmFooterState.Normal
            )
        }
    }

    private fun handleServiceErrorModel(errorModel: KmmErrorWrapperModel) {
        // With no communication interface set, the error title and message stay null. The current
        // status is kept in the state.
        val errorResult = PushCommunicationHolder.communicationInterface?.toErrorResult(errorModel)
        val activationResultModel = KmmActivationResultModel(
            KmmActivationResultStatesEnum.ERROR,
            errorResult?.errorTitle,
            errorResult?.errorMessage,
            null
        )
        updateState {
            it?.copy(
                loading = false,
                packageState = KmmFooterState.Error,
                status = this@MobileSecurityDetailsViewModel.status,
                footerDescriptionText = null,
                buttonEnabled = false,
                activationResultModel = activationResultModel
            )
        }
    }
}
