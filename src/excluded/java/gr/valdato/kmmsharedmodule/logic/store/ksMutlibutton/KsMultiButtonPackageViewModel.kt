package gr.valdato.kmmsharedmodule.logic.store.ksMutlibutton

import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.PushCommunicationHolder
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiOnlineProductPurchaseRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmOnlineProductPurchaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmApiOnlineProductRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmApiOnlineProductRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmSubscribeUserToPrepaidRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmSubscribeUserToPrepaidRequestData
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiProductResponseModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmAddonServiceEligibilityResponse
import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageOptionModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmWebServiceMethodModel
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

class KsMultiButtonPackageViewModel(
    override val prefs: PrefsClearable? = null,
    private val repository: KmmStoreRepository = KmmStoreRepository()
)  : BaseViewModel<PrefsClearable, KsMultiButtonPackagesState, KsMultiButtonPackagesFlow>(), KsMultiButtonPackagesIntents {

    @Serializable
    data class Prefs(var packageId:String? = null): PrefsClearable {
        override fun clear() {
            // Clearing drops the stored prefs entirely rather than just setting packageId to null.
            ViewModelPrefs.saveKsMultiButtonPrefs(null)
        }
    }

    private val storeLocalService by inject<StoreLocalService>()
    private var packageModel : KmmStorePackageModel? = null
    private var options : ArrayList<KmmPackageOptionModel>? = arrayListOf()
    private var selectedOptionIndex = -1
    private var methodModelToActivate : KmmWebServiceMethodModel? = null

    companion object {
        const val PROCESS_VALUE = "ONLINEPRODUCTSERVICE"
    }

    override fun init() {
        updateState { KsMultiButtonPackagesState(loading = true) }
        setupViewModel()
    }

    override fun closeAction() {
        updateFlow(KsMultiButtonPackagesFlow.GoBack)
    }

    override fun onOptionClicked(selectedOptionIndex : Int){
        this.selectedOptionIndex = selectedOptionIndex
        // Out-of-range indexes give a null method, which makes onActivationButtonClicked show no
        // alert and do nothing.
        this.methodModelToActivate = packageModel?.activationMethod?.multiButton?.getOrNull(selectedOptionIndex)
        updateState {
            it?.copy(
            selectedPackageIndex = selectedOptionIndex,
            packageState = KmmFooterState.Normal
        )}
    }

    override fun onActivationButtonClicked() {
        // HTML text wins when non-empty; otherwise the plain alertText is used. With neither, no
        // dialog is shown and nothing is activated.
        val text = if (this.methodModelToActivate?.htmlAlertText?.isNotEmpty() == true) this.methodModelToActivate?.htmlAlertText else this.methodModelToActivate?.alertText
        if(text.isNullOrEmpty()){
            return
        }
        updateState { it?.copy(dialogBoxMessage = text) }
    }

    override fun onDialogConfirmation() {
        // The alert is cleared before the request starts so the dialog closes even if activation
        // fails.
        updateState { it?.copy(dialogBoxMessage = null) }
        // Online provisioning goes through eligibility and then purchase; any other method,
        // including a null model, goes straight to the prepaid subscription with empty strings for
        // its missing fields.
        if(methodModelToActivate?.provisionOnline == true){
            prepareForEligibility(this.methodModelToActivate)
        } else {
            callSubscribeUserToPrepaidService(this.methodModelToActivate)
        }
    }

    override fun onDialogCancellation() {
        updateState { it?.copy(dialogBoxMessage = null) }
    }

    override fun onKsPrimaryButtonClicked() {
        // The primary button always takes the first ks method and the secondary the second; with
        // fewer methods the model is null and the click is ignored.
        methodModelToActivate = this.packageModel?.activationMethod?.ks?.firstOrNull()
        val text = if (this.methodModelToActivate?.htmlAlertText?.isNotEmpty() == true) this.methodModelToActivate?.htmlAlertText else this.methodModelToActivate?.alertText
        if(text.isNullOrEmpty()){
            return
        }
        updateState { it?.copy(dialogBoxMessage = text) }
    }

    override fun onKsSecondaryButtonClicked() {
        methodModelToActivate = this.packageModel?.activationMethod?.ks?.getOrNull(1)
        val text = if (this.methodModelToActivate?.htmlAlertText?.isNotEmpty() == true) this.methodModelToActivate?.htmlAlertText else this.methodModelToActivate?.alertText
        if(text.isNullOrEmpty()){
            return
        }
        updateState { it?.copy(dialogBoxMessage = text) }
    }

    private fun setupViewModel() {
        MainScope().launch(Dispatchers.Main) {
            val prefs = ViewModelPrefs.loadKsMultiButtonPrefs()
            // A missing packageId becomes an empty string, which is expected to find no package
            // and lead to GoBack.
            this@KsMultiButtonPackageViewModel.packageModel = storeLocalService.getStorePackageById(prefs?.packageId.orEmpty())
            if(this@KsMultiButtonPackageViewModel.packageModel == null){
                updateFlow(KsMultiButtonPackagesFlow.GoBack)
            } else {
                // The UI state is built before the token check, so the package is shown even when
                // the flow then redirects to login.
                initUIState()
                checkForEmptyToken()
            }
        }
    }

    private fun initUIState(){
        updateFlow(KsMultiButtonPackagesFlow.SendRedesignPackageViewedEvent(packageModel = this.packageModel))
        decidePackageType()
        updateState {
            val hasMultiButton = this.packageModel?.activationMethod?.multiButton?.isNotEmpty() ?: false
            it?.copy(
                loading = false,
                packageInfo = this.packageModel,
                options = this.options,
                packageState = if(hasMultiButton) KmmFooterState.UserNotEligible else KmmFooterState.Normal,
                selectedPackageIndex = -1,
                footerDescriptionText = null,
                activationResultModel = null
            )
        }
    }

    /**
     * Multi-button packages get one option per method; ks-only packages get an empty list;
     * otherwise options keep their earlier value.
     */
    private fun decidePackageType() {
        val hasMultiButton = this.packageModel?.activationMethod?.multiButton?.isNotEmpty() ?: false
        if(hasMultiButton) transformModelToOption()
        else {
            val hasKs = this.packageModel?.activationMethod?.ks?.isNotEmpty() ?: false
            if(hasKs){
                // Set to a new list rather than cleared, so a list already handed to the state is
                // not changed.
                this.options = arrayListOf()
            }
        }
    }

    // Sends the user to login when no token is available
    private fun checkForEmptyToken() : Boolean{
        // The token is read from osVersion on communicationInterface; a null interface or an empty
        // value both count as no token and trigger the login redirect.
        val token = ModuleEnvironment.communicationInterface?.getOsVersion()
        if (token.isNullOrEmpty()){
            updateFlow(KsMultiButtonPackagesFlow.RedirectToLogin)
            return true
        }
        return false
    }

    private fun prepareForEligibility(modelToCheck: KmmWebServiceMethodModel?){
        // Returns before any request or loading state when the login redirect was issued, so
        // eligibility is only called with a token present.
        if(this.checkForEmptyToken())return
        modelToCheck?.apply {
            this@KsMultiButtonPackageViewModel.callEligibility(
                serviceList = arrayListOf(this.onlineProvisionServiceName.orEmpty()),
                community = this.onlineProvisionCommunity
            )
        }
    }

    private fun callEligibility(
        serviceList:ArrayList<String>,
        community: String?
    ) {
        // Loading stays on until one of the handlers runs; every success and error path sets
        // isLoading back to false.
        updateState { it?.copy(loading = true) }

        repository.getEligibility(
            KmmApiOnlineProductRequest(
                KmmApiOnlineProductRequestData(
                    products = serviceList,
                    processValue = PROCESS_VALUE,
                    communityString = community
                )
            ),
            completionBlock = {
                callOnlineProductPurchase(it)
            },
            errorBlock = {
                handleActivationError(it)
            }
        )
    }

    /**
     * Only the first eligible product is bought; for example, with three products returned, only
     * products[0] is purchased.
     */
    private fun callOnlineProductPurchase(activationResponse: KmmAddonServiceEligibilityResponse?) {
        val activationModel = activationResponse?.products?.firstOrNull()
        // An empty or missing product list has no product to describe, so an empty error wrapper
        // is used instead.
        if(activationModel == null){
            handleActivationError(KmmErrorWrapperModel())
            return
        }
        // A product without puid or name cannot be purchased, so it is reported through the
        // product error path, which lets toProductResult build the message from that product.
        if(activationModel.puid.isNullOrEmpty() || activationModel.name.isNullOrEmpty()){
            handleActivationError(activationModel)
            return
        }

        repository.getOnlineProductPurchase(
            request = KmmOnlineProductPurchaseRequest(
                KmmApiOnlineProductPurchaseRequestData(
                    id = activationModel.puid.orEmpty(),
                    service = activationModel.name.orEmpty()
                )
            ),
            completionBlock = {
                handleSuccessfulActivationResponse()
            },
            errorBlock = {
                handleActivationError(it)
            }
        )
    }

    private fun callSubscribeUserToPrepaidService(webServiceMethodModel: KmmWebServiceMethodModel?){
        updateState { it?.copy(loading = true) }

        repository.subscribeUserToPrepaid(
            request = KmmSubscribeUserToPrepaidRequest(
                KmmSubscribeUserToPrepaidRequestData(
                    option = webServiceMethodModel?.option.orEmpty(),
                    processValue = webServiceMethodModel?.process.orEmpty(),
                    service = webServiceMethodModel?.serviceName.orEmpty()
                )
            ),
            completionBlock = {
                handleSuccessfulActivationResponse()
            },
            errorBlock = {
                handleActivationError(it)
            }
        )
    }

    private fun handleActivationError(errorResponse : KmmErrorWrapperModel){
        val errorInfo = PushCommunicationHolder.communicationInterface?.toErrorResult(errorResponse)
        val errorModel = KmmActivationResultModel(
            activationResultState = KmmActivationResultStatesEnum.ERROR,
            errorTitle = errorInfo?.errorTitle,
            errorMessage = errorInfo?.errorMessage
        )
        updateState { it?.copy(
            loading = false,
            activationResultModel = errorModel,
            packageState = KmmFooterState.Error,
            footerDescriptionText = null
        )}
    }
    private fun handleActivationError(activationModel : ApiProductResponseModel){
        val errorInfo = PushCommunicationHolder.communicationInterface?.toProductResult(activationModel)
        val errorModel = KmmActivationResultModel(
            activationResultState = KmmActivationResultStatesEnum.ERROR,
            errorTitle = errorInfo?.errorTitle,
            errorMessage = errorInfo?.errorMessage
        )
        updateState { it?.copy(
            loading = false,
            activationResultModel = errorModel,
            packageState = KmmFooterState.Error,
            footerDescriptionText = null
        )}
    }

    /**
     * The state is set to PackageActive before the package is saved and the event is sent.
     */
    private fun handleSuccessfulActivationResponse(){
        updateState {
            it?.copy(
                loading = false,
                activationResultModel = KmmActivationResultModel(
                    activationResultState = KmmActivationResultStatesEnum.SUCCESS,
                    errorTitle = null,
                    errorMessage = null
                ),
                packageState = KmmFooterState.PackageActive
            )
        }
        saveActivatedPackage()
        // Missing flags default to true: only an explicit false turns off balance refresh or
        // analytics tracking.
        val refreshBalance = packageModel?.refreshBalance != false
        val packageId = packageModel?.packageId.orEmpty()
        val trackAnalytics = packageModel?.isRecentlyPurchasedIncluded != false
        updateFlow(
            KsMultiButtonPackagesFlow.SendActivatedEvent(
                shouldNotRefreshHome = refreshBalance,
                packageId = packageId,
                isRecentlyPurchasedIncluded = trackAnalytics
            )
        )
    }

    private fun saveActivatedPackage(){
        // Same rule as trackAnalytics: only an explicit false skips saving, so a null flag still
        // records the package.
        if(this.packageModel?.isRecentlyPurchasedIncluded == false){
            return
        }
        MainScope().launch(Dispatchers.Main) {
            storeLocalService.saveActivatedPackage(id = packageModel?.packageId.orEmpty())
        }
    }

    private fun transformModelToOption(){
        // The options list is cleared in place, so it matches the multiButton methods one-to-one
        // in order, and a selected index maps to the same method in onOptionClicked.
        this.options?.clear()
        this.packageModel?.activationMethod?.multiButton?.forEach { option ->
            val packageOption = KmmPackageOptionModel()
            packageOption.bundleValues = option.bundleValues
            this.options?.add(packageOption)
        }
    }

}
