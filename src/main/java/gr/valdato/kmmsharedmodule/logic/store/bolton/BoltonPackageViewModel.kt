/*
 * Drives a screen for a single bolton store package. On init it reads the package id saved in
 * prefs, loads that package from local storage, fills the UI state with it and its recurring
 * packages, and then asks the repository which online products are eligible. The eligibility
 * result decides whether the package counts as active, which sets the footer state and an optional
 * notice. A user action picks the registration or unregistration product from those results and
 * sends a purchase request, and the outcome is stored in activationResultModel. Callbacks share
 * products, packageModel, serviceToActivate and isActive, so onActionClicked relies on eligibility
 * having filled products first.
 */
package gr.valdato.kmmsharedmodule.logic.store.bolton

import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.KmmSharedContext
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.PushCommunicationHolder
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiOnlineProductPurchaseRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmOnlineProductPurchaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmApiOnlineProductRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmApiOnlineProductRequestData
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiProductResponseModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.db.services.StoreLocalService
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultStatesEnum
import gr.valdato.kmmsharedmodule.logic.store.KmmStoreRepository
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import gr.valdato.kmmsharedmodule.logic.store.helpers.PackageDetailsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import org.koin.core.component.inject
import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import app.resources.StringResources

class BoltonPackageViewModel(
    override val prefs: PrefsClearable? = null,
    private val repository: KmmStoreRepository = KmmStoreRepository()
) : BaseViewModel<PrefsClearable, BoltonPackageState, BoltonPackageFlow>(),
    BoltonPackageIntents {
    /**
     * Eligibility products. The list is empty until callEligibility succeeds, so an action clicked
     * before then finds no product, and callOnlineProductService only clears loading.
     */
    private var products = arrayListOf<ApiProductResponseModel>()
    private val storeLocalService: StoreLocalService by inject()
    var packageModel: KmmStorePackageModel? = null
    /**
     * Set by onActionClicked and read by callOnlineProductService to build the purchase request.
     */
    private var serviceToActivate: ApiProductResponseModel? = null
    /**
     * Derived in updatePackageStatus from eligible products. It also picks the deactivation or
     * activation wording after a successful purchase.
     */
    private var isActive: Boolean = false

    override fun init() {
        // State is reset first because every later update uses it?.copy, which has nothing to copy
        // from while the state is null.
        updateState { BoltonPackageState() }
        setupViewModel()
    }

    /**
     * Recurring package ids that do not resolve in local storage are skipped. Loading stays true
     * because the eligibility call follows right after.
     */
    private suspend fun initUIState() {
        var recPackages = arrayListOf<KmmStorePackageModel>()
        packageModel?.activationMethod?.bolton?.recurringPackages?.forEach {
            val packageModel = storeLocalService.getStorePackageById(it)
            if (packageModel != null) {
                recPackages.add(packageModel)
            }
        }
        updateState {
            it?.copy(
                loading = true,
                storePackageModel = packageModel,
                packageList = recPackages,
                packageState = KmmFooterState.Normal
            )
        }
    }

    private fun callOnlineProductService() {

        updateState {
            it?.copy(
                loading = true
            )
        }

        // A request is only sent when a product was chosen and both its puid and name are
        // non-empty. Otherwise loading is switched off and no activation result is shown.
        if (serviceToActivate != null && serviceToActivate?.puid.isNullOrEmpty().not() && serviceToActivate?.name.isNullOrEmpty().not()) {
            val requestData = KmmApiOnlineProductPurchaseRequestData(
                id = serviceToActivate?.puid ?: "",
                service = serviceToActivate?.name ?: ""
            )
            val request = KmmOnlineProductPurchaseRequest(
                requestBody = requestData,
            )
            repository.getOnlineProductPurchase(
                request = request,
                completionBlock = {
                    handleSuccessfulActivationResponse()
                },
                errorBlock = {
                    handleActivationError(errorModel = it)
                }
            )
        } else {
            updateState {
                it?.copy(
                    loading = false
                )
            }
        }
    }

    /**
     * A true isActive means the action just completed was a deactivation, so the deactivation
     * title and message are used.
     */
    private fun handleSuccessfulActivationResponse() {
        updateState {
            it?.copy(
                loading = false,
                activationResultModel = KmmActivationResultModel(
                    activationResultState = KmmActivationResultStatesEnum.SUCCESS,
                    successTitle = if (isActive) KmmSharedContext.getKmmString(StringResources.bolton_deactivation_success_title) else KmmSharedContext.getKmmString(
                        stringResource = StringResources.bolton_activation_success_title
                    ),
                    successMessage = if (isActive) KmmSharedContext.getKmmString(StringResources.bolton_deactivation_success_message) else KmmSharedContext.getKmmString(
                        stringResource = StringResources.bolton_activation_success_message
                    )
                )
            )
        }
    }

    private fun handleActivationError(errorModel: KmmErrorWrapperModel) {
        // If no communication interface is set, error is null and the result carries a null title
        // and message.
        val error = PushCommunicationHolder.communicationInterface?.toErrorResult(errorModel = errorModel)
        val activationErrorModel = KmmActivationResultModel(
            activationResultState = KmmActivationResultStatesEnum.ERROR,
            errorTitle = error?.errorTitle,
            errorMessage = error?.errorMessage
        )
        updateState {
            it?.copy(
                loading = false,
                activationResultModel = activationErrorModel
            )
        }
    }

    private fun setupViewModel() {
        // Each call launches on a new MainScope on the main dispatcher. Nothing here keeps or
        // cancels that scope.
        MainScope().launch(Dispatchers.Main) {
            val cachedPackageId = ViewModelPrefs.loadBoltonPackagePrefs()?.packageId
            // A missing saved id is replaced by an empty id. A null lookup result sends the screen
            // back instead of loading it.
            packageModel = storeLocalService.getStorePackageById(cachedPackageId ?: "")
            if (packageModel == null) {
                updateFlow(newFlow = BoltonPackageFlow.GoBack)
            } else {
                // The package is written into state before eligibility runs, so the later status
                // update copies a state that already holds the package.
                initUIState()
                callEligibility()
            }
        }
    }

    private fun callEligibility() {
        // A missing or empty OS version from the module environment redirects to login and skips
        // the eligibility request.
        if (ModuleEnvironment.communicationInterface?.getOsVersion().isNullOrEmpty()) {
            updateFlow(newFlow = BoltonPackageFlow.RedirectToLogin)
        } else {
            // A package with no bolton method produces an empty product list in the request.
            val serviceNamesList =
                packageModel?.activationMethod?.bolton?.let { PackageDetailsUtils.createServiceListForBolton(boltonMethod = it) }
                    ?: arrayListOf()
            val requestData = KmmApiOnlineProductRequestData(
                products = serviceNamesList,
                processValue = "ONLINEPRODUCTSERVICE",
                communityString = packageModel?.activationMethod?.bolton?.onlineProvisionCommunity ?: "SDP"
            )
            repository.getEligibility(
                request = KmmApiOnlineProductRequest(requestBody = requestData),
                completionBlock = { responseModel ->
                    products = responseModel.products as ArrayList<ApiProductResponseModel>
                    updatePackageStatus()
                },
                errorBlock = {
                    handleServiceErrorModel(errorModel = it)
                }
            )
        }
    }


    private fun handleServiceErrorModel(errorModel: KmmErrorWrapperModel) {
        // The shown description joins the mapped error title and error message with a single
        // space.
        val errorMessage =
            "${PushCommunicationHolder.communicationInterface?.toErrorResult(errorModel)?.errorTitle} ${PushCommunicationHolder.communicationInterface?.toErrorResult(errorModel)?.errorMessage}"
        updateState {
            it?.copy(
                loading = false,
                descriptionMessage = errorMessage,
                packageState = KmmFooterState.Error
            )
        }
    }

    private fun updatePackageStatus() {
        // Finds the first eligible product that the helper flags as belonging to another package
        // registration. It only affects the notice text.
        val alreadyRegistered = products.find { notNullProduct ->
            notNullProduct.eligible == true && PackageDetailsUtils.checkForOtherPackageUnRegistrationForBolton(
                boltonMethod = packageModel?.activationMethod?.bolton,
                productModel = notNullProduct
            )
        }
        // Later products override earlier ones. For example, an eligible registration product
        // followed by an eligible unregistration product leaves isActive true. If no eligible
        // product matches, isActive keeps its previous value, which starts as false.
        products.forEach {
            if (it.name == packageModel?.activationMethod?.bolton?.registrationServiceName && it.eligible == true) {
                isActive = false
            } else if (it.name == packageModel?.activationMethod?.bolton?.unregistrationServiceName && it.eligible == true) {
                isActive = true
            }
        }
        updateState {
            it?.copy(
                loading = false,
                descriptionMessage = if (isActive.not() && alreadyRegistered != null) KmmSharedContext.getKmmString(StringResources.bolton_deactivation_notice_message) else null,
                packageState = if (isActive) KmmFooterState.PackageActive else KmmFooterState.Normal,
                isActivated = isActive
            )
        }

    }

    override fun onActionClicked(status: Boolean) {
        // A true status means the package is active, so the unregistration product is chosen;
        // false chooses the registration product. Matching is by name only, and eligibility is not
        // checked here.
        serviceToActivate = if (status) {
            products.find { it.name == packageModel?.activationMethod?.bolton?.unregistrationServiceName }
        } else {
            products.find { it.name == packageModel?.activationMethod?.bolton?.registrationServiceName }
        }
        callOnlineProductService()
    }

    override fun onBackPressed() {
        updateFlow(newFlow = BoltonPackageFlow.GoBack)
    }

    /**
     * Persisted prefs whose packageId is read by setupViewModel. Clearing saves null prefs, so the
     * next load finds no saved id.
     */
    @Serializable
    data class Prefs(
        var packageId: String? = null
    ) : PrefsClearable {
        override fun clear() {
            ViewModelPrefs.saveBoltonPackagePrefs(prefs = null)
        }
    }

}
