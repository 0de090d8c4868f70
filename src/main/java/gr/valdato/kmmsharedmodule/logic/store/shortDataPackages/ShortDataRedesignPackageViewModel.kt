/*
 * Drives a store screen for one short data package: it loads the package whose id is stored in the
 * short-data prefs, asks the repository which of its services the user may buy, lets the user pick
 * an option and purchases the chosen product. Results leave in two ways: updateState copies new
 * fields into ShortDataRedesignPackageState, and updateFlow emits one-shot navigation or analytics
 * events. The mutable fields keep the eligibility answer, the products, the options and the
 * current selection between calls, and setPackageState reads them together to pick the footer
 * state. init must run first, because its coroutine loads packageModel, which every later step
 * reads.
 */
package gr.valdato.kmmsharedmodule.logic.store.shortDataPackages

import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import gr.valdato.kmmsharedmodule.base.AnalyticsCommunicationHolder
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.PushCommunicationHolder
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiOnlineProductPurchaseRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmOnlineProductPurchaseRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmApiOnlineProductRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.KmmApiOnlineProductRequestData
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiProductResponseModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmAddonServiceEligibilityResponse
import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageOptionModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.db.services.StoreLocalService
import gr.valdato.kmmsharedmodule.logic.store.IKmmStoreRepository
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultStatesEnum
import gr.valdato.kmmsharedmodule.logic.store.KmmStoreRepository
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmBalanceExtensionEnum
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import gr.valdato.kmmsharedmodule.logic.store.enums.PackageTypeEnum
import gr.valdato.kmmsharedmodule.logic.store.helpers.BalanceExtensionHelper
import gr.valdato.kmmsharedmodule.logic.store.helpers.PackageDetailsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import org.koin.core.component.inject

/**
 * Both constructor arguments have defaults, so the view model can be built with no arguments; the
 * repository can be replaced by any IKmmStoreRepository, and storeLocalService comes from Koin
 * injection.
 */
class ShortDataRedesignPackageViewModel(
    override val prefs: PrefsClearable? = null,
    private val repository: IKmmStoreRepository = KmmStoreRepository(),
) : BaseViewModel<PrefsClearable, ShortDataRedesignPackageState, ShortDataRedesignPackageFlow>(),
    ShortDataRedesignPackageIntents {

    /**
     * Last eligibility answer, kept so that onOptionClicked can recompute the footer without
     * sending a new request.
     */
    private var eligibilityResponse: KmmAddonServiceEligibilityResponse? = null
    private var footerDescription: String? = null
    private var packageModel: KmmStorePackageModel? = null
    /**
     * Products from the eligibility answer; an option is matched to a product when its serviceName
     * equals the product name.
     */
    private var productModel: ArrayList<ApiProductResponseModel>? = null
    private var selectedProduct: ApiProductResponseModel? = null
    /**
     * -1 means that no option is selected. refreshData does not reset it, so a refresh keeps the
     * user's choice.
     */
    private var selectedOptionIndex: Int = -1
    /**
     * Filled in place by resetListOfOptions and passed to the state as packagesOptions.
     */
    private var listOfOptions: ArrayList<KmmPackageOptionModel>? = arrayListOf()
    private var footerState: KmmFooterState = KmmFooterState.Normal
    private var balanceExtension: KmmBalanceExtensionEnum = KmmBalanceExtensionEnum.None

    private val storeLocalService: StoreLocalService by inject()

    override fun closeAction() {
        updateFlow(ShortDataRedesignPackageFlow.GoBack)
    }

    /**
     * Resets the state to its defaults before setupViewModel starts loading, so the copy calls in
     * later steps have a state to work on.
     */
    override fun init() {
        updateState {
            ShortDataRedesignPackageState()
        }
        setupViewModel()
    }

    override fun onActivationButtonClicked() {
        updateState {
            it?.copy(loading = true)
        }

        // A null product, a null puid and an empty puid all count as having no puid.
        val hasPuid = selectedProduct?.puid?.isNotEmpty() ?: false

        // The error path fills footerState and footerDescription and then emits them with loading
        // turned off.
        if (hasPuid) return proceedWithActivation()
        prepareErrorLayout(selectedProduct ?: ApiProductResponseModel())
        updateState {
            it?.copy(
                loading = false,
                packageState = footerState,
                footerDescriptionText = footerDescription
            )
        }
    }

    override fun onAddonServiceClicked() {
        updateFlow(ShortDataRedesignPackageFlow.GoToBalanceBoost)
    }

    override fun onBalanceRenewClicked() {
        updateFlow(ShortDataRedesignPackageFlow.GoToBalanceExtension)
    }

    override fun onDialogDismiss() {
        updateFlow(ShortDataRedesignPackageFlow.GoBack)
    }

    /**
     * Only negative indexes are rejected. An index past the end of the list makes getOrNull return
     * null, so no option and no product are found.
     */
    override fun onOptionClicked(selectedOptionIndex: Int) {
        if (selectedOptionIndex < 0) return

        this.selectedOptionIndex = selectedOptionIndex

        setPackageState(eligibilityResponse)
    }

    /**
     * Keeps the current selection and options; only the eligibility request is repeated.
     */
    override fun refreshData() {
        updateState {
            it?.copy(loading = true)
        }
        prepareForEligibility()
    }

    /**
     * Both callbacks go to the handlers below: success ends in setPackageState, and failure ends
     * in an error dialog.
     */
    private fun callEligibility(serviceList: ArrayList<String>, communityString: String?) {
        repository.getEligibility(
            request = KmmApiOnlineProductRequest(
                requestBody = KmmApiOnlineProductRequestData(
                    products = serviceList,
                    processValue = PROCESS_VALUE,
                    communityString = communityString
                )
            ),
            completionBlock = { eligibilityResponse ->
                handleSuccessfulResponse(eligibilityResponse)
            },
            errorBlock = { errorResponse ->
                handleUnsuccessfulEligibilityResponse(errorResponse)
            }
        )
    }

    /**
     * True when some product's name equals the option's serviceName. A null option is compared
     * against null.
     */
    private fun canBeSelected(packageOptions: KmmPackageOptionModel?): Boolean {
        return productModel?.firstOrNull { it.name == packageOptions?.serviceName } != null
    }

    /**
     * Called from setPackageState when the selected product is not eligible or would be charged at
     * the next top-up. The footer becomes Eligible in the top-up case and NotEnoughBalance
     * otherwise. It is then overwritten with Error when the helper offers no balance extension for
     * a product that was found. The local selectedProduct shadows the field; both refer to the
     * same product when this is reached from setPackageState.
     */
    private fun checkForBalanceExtension(response: KmmAddonServiceEligibilityResponse? = null) {
        if (selectedOptionIndex < 0) return

        val selectedOption = listOfOptions?.getOrNull(selectedOptionIndex)
        val selectedProduct = productModel?.firstOrNull { it.name == selectedOption?.serviceName }

        balanceExtension = BalanceExtensionHelper.getBalanceExtensionService(
            eligibilityResponse = response,
            productToActivate = selectedProduct,
            packageModelForProduct = packageModel,
            isForChargeInNextTopUp = isForChargeInNextTopUp(selectedProduct)
        )

        footerState = if (isForChargeInNextTopUp(this.selectedProduct)) {
            KmmFooterState.Eligible
        } else KmmFooterState.NotEnoughBalance
        footerDescription = null

        if (balanceExtension == KmmBalanceExtensionEnum.None && selectedProduct != null) {
            prepareErrorLayout(selectedProduct)
        }

        updateState {
            it?.copy(
                loading = false,
                packagesOptions = listOfOptions,
                packageState = footerState,
                footerDescriptionText = footerDescription,
                selectedPackageIndex = selectedOptionIndex,
                balanceExtension = balanceExtension
            )
        }
    }

    /**
     * Order matters: the state shows success before the local save is launched and before the
     * activated event is emitted.
     */
    private fun handleSuccessfulActivationResponse() {
        footerState = KmmFooterState.PackageActive

        updateState {
            it?.copy(
                loading = false,
                packageState = KmmFooterState.PackageActive,
                balanceExtension = KmmBalanceExtensionEnum.None,
                activationResultModel = KmmActivationResultModel(
                    activationResultState = KmmActivationResultStatesEnum.SUCCESS
                )
            )
        }

        saveActivatedPackage()

        // A null refreshBalance or a null isRecentlyPurchasedIncluded counts as true here, so each
        // flag is false only when the package sets it to false.
        updateFlow(
            ShortDataRedesignPackageFlow.SendActivatedEvent(
                shouldNotRefreshHome = packageModel?.refreshBalance != false,
                packageId = packageModel?.packageId.orEmpty(),
                isRecentlyPurchasedIncluded = packageModel?.isRecentlyPurchasedIncluded != false
            )
        )
    }

    /**
     * The options are rebuilt and the preselection is applied before setPackageState reads them.
     */
    private fun handleSuccessfulResponse(response: KmmAddonServiceEligibilityResponse?) {
        eligibilityResponse = response

        // A missing product list leaves productModel null, so no option can match a product.
        productModel = response?.products?.let { ArrayList(it) }

        resetListOfOptions()
        prepareOptionsList()
        setPackageState(response)
    }

    /**
     * The error is mapped to a title and a message through the push communication interface. If
     * that interface is null, both stay null.
     */
    private fun handleUnsuccessfulActivationResponse(error: KmmErrorWrapperModel) {
        val errorResult = PushCommunicationHolder.communicationInterface?.toErrorResult(error)
        val errorModel = KmmActivationResultModel(
            activationResultState = KmmActivationResultStatesEnum.ERROR,
            errorTitle = errorResult?.errorTitle,
            errorMessage = errorResult?.errorMessage,
        )

        updateState {
            it?.copy(
                loading = false,
                packageState = KmmFooterState.Error,
                footerDescriptionText = null,
                activationResultModel = errorModel
            )
        }
    }

    /**
     * Loading is turned off so the screen drops its spinner once the dialog is shown.
     */
    private fun handleUnsuccessfulEligibilityResponse(error: KmmErrorWrapperModel) {
        updateFlow(ShortDataRedesignPackageFlow.ShowEligibilityErrorDialog(error))

        updateState {
            it?.copy(
                loading = false
            )
        }
    }

    /**
     * Shows the package info at once, with the not-eligible footer and loading on, until the
     * eligibility answer arrives.
     */
    private fun initUIState() {
        updateFlow(ShortDataRedesignPackageFlow.SendRedesignPackageViewedEvent(packageModel = packageModel))

        updateState {
            it?.copy(
                loading = true,
                packageInfo = packageModel,
                packageState = KmmFooterState.UserNotEligible,
                footerDescriptionText = null
            )
        }
    }

    /**
     * Parses both numbers after turning a decimal comma into a dot; missing or unreadable values
     * count as 0.0. Returns true only for an eligible product whose price is at least the current
     * balance, which is read from the region value. Example: region "4,50" and price "5,00" give
     * 4.5 <= 5.0, so an eligible product returns true; with region "6" it returns false.
     */
    private fun isForChargeInNextTopUp(
        selectedProduct: ApiProductResponseModel?
    ): Boolean {
        val currentBalance =
            AnalyticsCommunicationHolder.communicationInterface?.region?.replace(",", ".")?.toDoubleOrNull()
                ?: 0.0
        val priceBalance =
            selectedProduct?.price?.replace(",", ".")?.toDoubleOrNull() ?: 0.0

        return selectedProduct?.eligible == true
                && currentBalance <= priceBalance
    }

    /**
     * Needs a matching product that is eligible and has a non-null puid; an empty puid still
     * passes.
     */
    private fun isSelectedAndEligible(packageOptions: KmmPackageOptionModel?): Boolean {
        val productsArray = productModel?.firstOrNull { it.name == packageOptions?.serviceName }

        return productsArray != null && productsArray.eligible == true && productsArray.puid != null
    }

    /**
     * Sets only the footer fields; each caller must push them to the state itself.
     */
    private fun prepareErrorLayout(selectedProduct: ApiProductResponseModel) {
        val errorResult = PushCommunicationHolder.communicationInterface?.toProductResult(selectedProduct)
        footerState = KmmFooterState.Error
        footerDescription = "${errorResult?.errorTitle} ${errorResult?.errorMessage}"
    }

    /**
     * A missing or empty OS version from the module environment sends the user to login and skips
     * the request.
     */
    private fun prepareForEligibility() {
        if (ModuleEnvironment.communicationInterface?.getOsVersion().isNullOrEmpty()) {
            updateFlow(ShortDataRedesignPackageFlow.RedirectToLogin)
            return
        }
        val community = packageModel?.activationMethod?.shortPackageMethod?.onlineProvisionCommunity
        val serviceList = PackageDetailsUtils.createServiceList(
            packageModel = packageModel,
            packageTypeEnum = PackageTypeEnum.SHORT_DATA
        )
        callEligibility(
            serviceList = serviceList,
            communityString = community
        )
    }

    /**
     * Only applies the preselection; resetListOfOptions has already filled the options.
     */
    private fun prepareOptionsList() {
        setPreselectedIfAny()
    }

    /**
     * Reached from onActivationButtonClicked only with a product whose puid is not empty. The puid
     * and the name are sent as the purchase id and the service.
     */
    private fun proceedWithActivation() {

        selectedProduct?.let { productsModel ->
            repository.getOnlineProductPurchase(
                request = KmmOnlineProductPurchaseRequest(
                    requestBody = KmmApiOnlineProductPurchaseRequestData(
                        id = productsModel.puid.orEmpty(),
                        service = productsModel.name.orEmpty()
                    ),
                ),
                completionBlock = {
                    handleSuccessfulActivationResponse()
                },
                errorBlock = {
                    handleUnsuccessfulActivationResponse(error = it)
                },
            )

        }

    }

    /**
     * When the package has no options, the early return keeps the previous list, so a refresh
     * never empties it.
     */
    private fun resetListOfOptions() {
        val packageOptions =
            packageModel?.activationMethod?.shortPackageMethod?.packageOptions ?: return

        listOfOptions?.clear()
        listOfOptions?.addAll(packageOptions)
    }

    /**
     * Skips saving only when the flag is explicitly false; a null flag still saves. The save runs
     * in a new main-dispatcher coroutine and nothing waits for it.
     */
    private fun saveActivatedPackage() {
        if (packageModel?.isRecentlyPurchasedIncluded == false) return

        MainScope().launch(Dispatchers.Main) {
            storeLocalService.saveActivatedPackage(
                id = packageModel?.packageId.orEmpty()
            )
        }
    }

    /**
     * Resolves selectedProduct from the current index and picks the footer. A selected eligible
     * product that will not be charged at the next top-up gets Eligible directly; every other case
     * goes through checkForBalanceExtension.
     */
    private fun setPackageState(
        response: KmmAddonServiceEligibilityResponse?,
    ) {

        // Nothing selected yet: show the options with the not-eligible footer
        if (selectedOptionIndex < 0) {
            updateState {
                it?.copy(
                    loading = false,
                    packagesOptions = listOfOptions,
                    packageState = KmmFooterState.UserNotEligible,
                    footerDescriptionText = null
                )
            }
        }

        val selectedOption = listOfOptions?.getOrNull(selectedOptionIndex)

        val selectedProduct = productModel?.firstOrNull { it.name == selectedOption?.serviceName }

        this.selectedProduct = selectedProduct

        // isForChargeInNextTopUp already returns false for a product that is not eligible, so the
        // second test matters only for eligible products.
        if (selectedProduct?.eligible != true || isForChargeInNextTopUp(this.selectedProduct) == true) {
            checkForBalanceExtension(response = response)
            return
        }

        updateState {
            it?.copy(
                loading = false,
                packagesOptions = listOfOptions,
                packageState = KmmFooterState.Eligible,
                footerDescriptionText = null,
                selectedPackageIndex = selectedOptionIndex,
                balanceExtension = KmmBalanceExtensionEnum.None
            )
        }
    }

    /**
     * With no selection, this picks the first preselected option, but only if a product matches
     * it; otherwise the index stays -1. An existing selection is left as it is.
     */
    private fun setPreselectedIfAny() {
        val selectedIndex = selectedOptionIndex
        val options = listOfOptions

        if (selectedIndex == -1) {
            val option = options?.firstOrNull { it.preSelected }

            if (canBeSelected(option)) {
                selectedOptionIndex = options?.indexOf(option) ?: -1
            }
        } else {
            isSelectedAndEligible(options?.getOrNull(selectedIndex))
        }
    }

    /**
     * Runs on the main dispatcher in a new MainScope. The package id comes from the short-data
     * prefs, and an empty id is used when none is stored. A missing package navigates back and
     * stops before any UI state is set or any request is sent.
     */
    private fun setupViewModel() {
        MainScope().launch(Dispatchers.Main) {
            packageModel =
                storeLocalService.getStorePackageById(
                    packageId = ViewModelPrefs.loadShortDataPrefs()?.packageId.orEmpty()
                )

            if (packageModel == null) {
                updateFlow(ShortDataRedesignPackageFlow.GoBack)
                return@launch
            }

            initUIState()

            prepareForEligibility()
        }
    }

    /**
     * Holds the package id for this screen; clear removes the whole short-data prefs entry by
     * saving null.
     */
    @Serializable
    data class Prefs(
        var packageId: String? = null,
    ) : PrefsClearable {
        override fun clear() {
            ViewModelPrefs.saveShortDataPrefs(null)
        }
    }

    companion object {
        /**
         * Sent as processValue in every eligibility request.
         */
        const val PROCESS_VALUE = "ONLINEPRODUCTSERVICE"
    }
}
