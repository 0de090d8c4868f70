/*
 * Drives the screen for one store package that is activated through a web service. It loads the
 * package whose id is saved in prefs, asks the repository which of the package's services the user
 * is eligible for, and turns the answer into footer state, a balance-extension choice and a
 * recurring-switch state. init resets the state and starts setupViewModel, while refreshData
 * repeats the UI reset and type dispatch on the models already loaded. Activation goes through
 * callPurchaseProduct or, for asynchronous packages, callSubscribeUserToPrepaidService, and both
 * end in the same success and error handlers. Basic and recurring footer texts and states are
 * cached in private fields, so toggling the recurring switch swaps between them without a new
 * request.
 */
package gr.valdato.kmmsharedmodule.logic.store.webService

import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import app.resources.StringResources
import gr.valdato.kmmsharedmodule.base.AnalyticsCommunicationHolder
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.ErrorInfo
import gr.valdato.kmmsharedmodule.base.KmmSharedContext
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
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.db.models.store.activationMethods.KmmWebServiceMethodModel
import gr.valdato.kmmsharedmodule.db.services.StoreLocalService
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultStatesEnum
import gr.valdato.kmmsharedmodule.logic.store.KmmStoreRepository
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmBalanceExtensionEnum
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmSwitchStateEnum
import gr.valdato.kmmsharedmodule.logic.store.enums.PackageTypeEnum
import gr.valdato.kmmsharedmodule.logic.store.helpers.PackageDetailsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import org.koin.core.component.inject

/**
 * Takes optional prefs and a repository that defaults to a new KmmStoreRepository, so a caller can
 * pass another one; the local store service is injected through Koin instead.
 */
class WebServicePackageViewModel(
    override val prefs: PrefsClearable? = null,
    private val repository: KmmStoreRepository = KmmStoreRepository(),
) : BaseViewModel<PrefsClearable, WebServicePackageState, WebServicePackageFlow>(), WebServicePackageIntents {

    /**
     * Later updates build on it?.copy of the current state, so a default state is set before
     * setupViewModel starts the loading.
     */
    override fun init() {
        updateState { WebServicePackageState() }
        setupViewModel()
    }

    companion object {
        /**
         * Sent as processValue in every eligibility request that callEligibility builds.
         */
        const val PROCESS_VALUE = "ONLINEPRODUCTSERVICE"
        /**
         * Matched against a product reason or error title; handleErrorText maps it to the
         * PackageActive footer.
         */
        const val ALREADY_ACTIVE_ERROR = "REACHED_ACTIVE_LIMIT_OWN"
        /**
         * Matched the same way; handleErrorText maps it to the UserNotEligible footer.
         */
        const val CONTEST_WON_ERROR = "EVDAREN_DRAW_WIN"
    }

    /**
     * Reuses packageModel and recurringPackageModel from setupViewModel and does not reload them
     * from prefs or the local store.
     */
    override fun refreshData() {
        initUIState()
        handlePackageActivationType()
    }

    /**
     * Injected lazily through Koin; used to look up packages by id and by unregister service, and
     * to save activated package ids.
     */
    private val storeLocalService: StoreLocalService by inject()

    /**
     * Set by handlePackageActivationType and proceedWithAsynchronousActivation;
     * onPackageActivationClicked and handleSuccessfulActivationResponse branch on it.
     */
    private var packageType: PackageTypeEnum = PackageTypeEnum.WEBSERVICE
    /**
     * The eligibility product whose name equals the package's onlineProvisionServiceName, set in
     * initBasicPackageUi; it is the default purchase target.
     */
    private var productModel: ApiProductResponseModel? = null
    /**
     * Taken from sampleRate when an addon product is found, and added to the region value in
     * canCoverPrice.
     */
    private var addonPrice: Double = 0.0
    /**
     * True only when the response holds an eligible product named like countryCode; it is one of
     * the conditions for offering BalanceBoost.
     */
    private var userEligibleForAddon = false
    /**
     * Set to false only by the recurring deactivation dialog; a successful purchase of a RECURRING
     * package then resets the switch instead of marking the package active.
     */
    private var isRegisterToRecurring = true
    /**
     * Set to true when the recurring product is found already activated.
     */
    private var alreadyRegistered = false
    /**
     * Switch state shown to the user; onUpdateRecurringSelection reads it to decide whether a
     * dialog must come first.
     */
    private var switchState: KmmSwitchStateEnum = KmmSwitchStateEnum.DISABLED
    /**
     * Loaded in setupViewModel from the package id saved in ViewModelPrefs; when it is null the
     * screen goes back.
     */
    var packageModel: KmmStorePackageModel? = null
    /**
     * The basic and recurring footer states and texts are kept apart from the shown state, so
     * updateFooterStateOnSelectionChange can restore either one when the switch toggles.
     */
    private var basicPackageFooterState: KmmFooterState = KmmFooterState.Normal
    private var basicPackageDescriptionText: String? = null
    private var recurringPackageFooterState: KmmFooterState = KmmFooterState.Normal
    private var recurringPackageDescriptionText: String? = null
    /**
     * Balance extension that goes with the basic footer; the recurring footer always shows None.
     */
    private var basicPackageExtension: KmmBalanceExtensionEnum =  KmmBalanceExtensionEnum.None
    /**
     * When true, a purchase uses secondaryProductModel if it is set, and a success updates the
     * recurring footer instead of the basic one.
     */
    private var recurringSelected = false
    /**
     * First eligible product that the recurring model can activate or already has active; cleared
     * when the eligible list is empty.
     */
    private var secondaryProductModel: ApiProductResponseModel? = null
    /**
     * Package named by packageModel.secondaryPackageId; when it is present, the package is handled
     * as RECURRING.
     */
    private var recurringPackageModel: KmmStorePackageModel? = null
    /**
     * Unregistration description of another registered package; it is filled in a coroutine and
     * passed to the OTHERACTIVATED dialog.
     */
    private var otherRegisteredText : String? = null

    private fun setupViewModel() {
        // The recurring lookup needs packageModel's secondaryPackageId, so both lookups run one
        // after the other in this coroutine.
        MainScope().launch(Dispatchers.Main) {
            // A missing prefs entry or a missing id becomes an empty string.
            val savedPackageId = ViewModelPrefs.loadWebServicePrefs()?.packageId ?: ""
            packageModel = storeLocalService.getStorePackageById(savedPackageId)
            // Without a secondary package id the lookup is made with an empty id.
            recurringPackageModel = storeLocalService.getStorePackageById(packageModel?.secondaryPackageId ?: "")

            if (packageModel != null) {
                initUIState()
                handlePackageActivationType()
            } else {
                // There is no package to show, so the screen is left.
                updateFlow(WebServicePackageFlow.GoBack)
            }
        }
    }

    override fun onBackPressed() {
        updateFlow(WebServicePackageFlow.GoBack)
    }

    override fun onBalanceBoostClicked() {
        updateFlow(WebServicePackageFlow.GoToBalanceBoost)
    }


    override fun onBalanceExtensionClicked() {
        updateFlow(WebServicePackageFlow.GoToBalanceExtension)
    }

    /**
     * Confirming deactivation sends a purchase with isRegisterToRecurring false, so a success
     * takes the branch in handleSuccessfulActivationResponse that sets the switch to DISABLED.
     */
    override fun onDeactivateRecurringDialogButtonClicked() {
        isRegisterToRecurring = false
        recurringSelected = true
        callPurchaseProduct()
    }

    /**
     * No request is sent here; the switch is shown ACTIVATED and the recurring footer is
     * displayed, with no extension.
     */
    override fun onOtherDeactivationDialogClicked() {
        switchState = KmmSwitchStateEnum.ACTIVATED
        recurringSelected = true
        updateState {
            it?.copy(
                packageState = recurringPackageFooterState,
                balanceExtension = KmmBalanceExtensionEnum.None,
                switchState = switchState
            )
        }
    }

    /**
     * Asynchronous packages subscribe through the webservice method model and do nothing when it
     * is null; every other type resets isRegisterToRecurring to true and purchases.
     */
    override fun onPackageActivationClicked() {
        if (this.packageType == PackageTypeEnum.ASYNCHRONOUS) {
            packageModel?.activationMethod?.webservice?.let {
                callSubscribeUserToPrepaidService(it)
            }
        } else {
            isRegisterToRecurring = true
            callPurchaseProduct()
        }
    }

    override fun onRedirectionPackageBannerClicked(packageId: String) {
        updateFlow(WebServicePackageFlow.RedirectToPackage(packageId))
    }

    /**
     * Switching off an ALREADYACTIVATED switch, or on an OTHERACTIVATED one, only opens a dialog
     * and leaves recurringSelected unchanged; the dialog callbacks above finish the change. Any
     * other toggle stores the selection and swaps the footer. Example: with switchState
     * CANACTIVATE and selected true, the recurring footer is shown.
     */
    override fun onUpdateRecurringSelection(selected: Boolean) {
        if (!selected && switchState == KmmSwitchStateEnum.ALREADYACTIVATED) {
            updateFlow(
                WebServicePackageFlow.ShowRecurringDeactivationDialog(
                    recurringPackageModel?.alreadyRegisteredDescription
                )
            )
            // or if selected == true
        } else if (selected && switchState == KmmSwitchStateEnum.OTHERACTIVATED) {
            updateFlow(WebServicePackageFlow.ShowRecurringOtherPackageDeactivation(this.otherRegisteredText))
        } else {
            recurringSelected = selected
            updateFooterStateOnSelectionChange(selected = selected)
        }
    }


    /**
     * Title and message come from two separate toErrorResult calls on the same model. With a null
     * communication interface both are null, and the string template then renders each one as the
     * text null.
     */
    private fun handleServiceErrorModel(errorModel: KmmErrorWrapperModel) {
        val errorName = PushCommunicationHolder.communicationInterface?.toErrorResult(errorModel)?.errorTitle
        val errorDescription = PushCommunicationHolder.communicationInterface?.toErrorResult(errorModel)?.errorMessage

        val description = "$errorName $errorDescription"

        // Cached so that turning the recurring switch off shows this error text again.
        basicPackageFooterState = KmmFooterState.Error
        basicPackageDescriptionText = description

        updateState {
            it?.copy(
                loading = false,
                descriptionMessage = description,
                packageState = KmmFooterState.Error,
                balanceExtension = KmmBalanceExtensionEnum.None,
                showSecondaryText = false
            )
        }
    }

    /**
     * The footer follows the error title: ALREADY_ACTIVE_ERROR gives PackageActive,
     * CONTEST_WON_ERROR gives UserNotEligible, and anything else, a null result included, gives
     * Error.
     */
    private fun handleErrorText(productResult: ErrorInfo?) {
        var footerStateValue = KmmFooterState.Error

        if (productResult?.errorTitle == ALREADY_ACTIVE_ERROR) {
            footerStateValue = KmmFooterState.PackageActive
        } else if (productResult?.errorTitle == CONTEST_WON_ERROR) {
            footerStateValue = KmmFooterState.UserNotEligible
        }

        basicPackageFooterState = KmmFooterState.Error
        basicPackageDescriptionText = productResult?.errorMessage

        updateState {
            it?.copy(
                loading = false,
                descriptionMessage = productResult?.errorMessage,
                packageState = footerStateValue,
                balanceExtension = KmmBalanceExtensionEnum.None,
                showSecondaryText = false
            )
        }
    }

    /**
     * This handler puts no description text in the footer; the title and message reach the UI
     * through an ERROR activation result model.
     */
    private fun handleActivationError(errorModel: KmmErrorWrapperModel) {
        val error = PushCommunicationHolder.communicationInterface?.toErrorResult(errorModel)
        val model = KmmActivationResultModel(
            activationResultState = KmmActivationResultStatesEnum.ERROR,
            errorTitle = error?.errorTitle,
            errorMessage = error?.errorMessage,
            null
        )

        basicPackageFooterState = KmmFooterState.Error
        basicPackageDescriptionText = null

        updateState {
            it?.copy(
                loading = false,
                packageState = KmmFooterState.Error,
                descriptionMessage = null,
                balanceExtension = KmmBalanceExtensionEnum.None,
                showSecondaryText = false,
                activationResultModel = model
            )
        }
    }

    /**
     * A recurring package model is checked before the activation method. Without it, only a
     * webservice method leads on; a package with neither leaves the state unchanged.
     */
    private fun handlePackageActivationType() {
        if (this.recurringPackageModel != null) {
            packageType = PackageTypeEnum.RECURRING
            prepareForEligibility(packageType)
        } else {
            if (packageModel?.activationMethod?.webservice != null) {
                proceedWithWebServicePackage()
            } else if (packageModel?.activationMethod?.mobileApp != null) {
                // mobile app activation is not handled here
            }
        }
    }

    /**
     * Online eligibility is checked only when provisionOnline is true and a service name is set,
     * because initBasicPackageUi matches products by that name; in every other case the package is
     * treated as asynchronous.
     */
    private fun proceedWithWebServicePackage() {
        val packageTypeVal = PackageTypeEnum.WEBSERVICE
        val webServiceMethod = packageModel?.activationMethod?.webservice
        if (webServiceMethod?.provisionOnline == true && !webServiceMethod.onlineProvisionServiceName.isNullOrEmpty()) {
            prepareForEligibility(packageTypeVal)
        } else {
            proceedWithAsynchronousActivation()
        }
    }


    /**
     * No eligibility response follows, so the loading that initUIState set ends here and the
     * package can be activated.
     */
    private fun proceedWithAsynchronousActivation() {
        packageType = PackageTypeEnum.ASYNCHRONOUS
        updateState { it?.copy(loading = false) }
    }


    private fun prepareForEligibility(selectedType: PackageTypeEnum) {
        // An empty or missing OS version from the module environment sends the user to login, and
        // no request is made.
        if (ModuleEnvironment.communicationInterface?.getOsVersion().isNullOrEmpty()) {
            updateFlow(WebServicePackageFlow.RedirectToLogin)
            return
        }
        // Only WEBSERVICE sends the webservice community; RECURRING sends null.
        val community = when (selectedType) {
            PackageTypeEnum.WEBSERVICE -> {
                packageModel?.activationMethod?.webservice?.onlineProvisionCommunity
            }

            else -> {
                null
            }
        }

        // The service names come from PackageDetailsUtils, built from both the basic and the
        // recurring model.
        val serviceList =
            PackageDetailsUtils.createServiceList(packageModel, packageTypeEnum = selectedType, recurringPackageModel = recurringPackageModel)
        callEligibility(serviceList, community, selectedType)
    }

    /**
     * Addon availability runs first, because initBasicPackageUi can reach canCoverPrice, which
     * reads userEligibleForAddon and addonPrice. The basic UI runs before the recurring UI,
     * because handleRecurringPackageState starts from basicPackageFooterState and
     * basicPackageExtension.
     */
    private fun handleSuccessfulResponse(
        response: KmmAddonServiceEligibilityResponse?,
        packageTypeEnum: PackageTypeEnum
    ) {
        // Check for addon availability
        checkForAddonAvailability(response)
        initBasicPackageUi(response)
        if (packageTypeEnum == PackageTypeEnum.RECURRING) {
            // Set the state for recurring package
            initRecurringPackage(response)
        }
    }

    /**
     * Starts from the basic footer, the basic extension and a DISABLED switch; the recurring
     * fields change only when a matching eligible product is found.
     */
    private fun handleRecurringPackageState(response: KmmAddonServiceEligibilityResponse?) {
        // Initialize footer state for recurring package, changes will be done only if is already activated
        var footerStateValue = basicPackageFooterState
        val balanceExtensionValue = basicPackageExtension
        switchState = KmmSwitchStateEnum.DISABLED
        // A product whose eligible flag is null counts as not eligible.
        val eligibleProducts = response?.products?.filter { it.eligible == true }

        // An empty eligible list clears the secondary product, while a null products list leaves
        // the earlier one in place.
        if (eligibleProducts?.isEmpty() == true) {
            secondaryProductModel = null
        } else if (eligibleProducts != null) {
            // Takes the first eligible product that the recurring model can activate or already
            // has active.
            val eligibleProduct = eligibleProducts.find {
                handleEligibleProduct(it) == KmmSwitchStateEnum.CANACTIVATE ||
                        handleEligibleProduct(it) == KmmSwitchStateEnum.ALREADYACTIVATED
            }


            if (eligibleProduct != null) {
                secondaryProductModel = eligibleProduct

                // If any eligible product is flagged by checkForOtherPackageUnRegistration, the
                // switch becomes OTHERACTIVATED, whatever the state of the product found above.
                val unregisterProduct = eligibleProducts.find {
                    PackageDetailsUtils.checkForOtherPackageUnRegistration(this.recurringPackageModel,it)
                }

                if (unregisterProduct != null) {
                    // The text is filled later by a separate coroutine; this method does not wait
                    // for it before updating the state.
                    MainScope().launch(Dispatchers.Main) {
                        this@WebServicePackageViewModel.otherRegisteredText = initUnRegisterText(unregisterProduct)
                    }
                    switchState = KmmSwitchStateEnum.OTHERACTIVATED
                } else {
                    switchState = handleEligibleProduct(eligibleProduct)
                    if (switchState == KmmSwitchStateEnum.ALREADYACTIVATED) {
                        alreadyRegistered = true
                        footerStateValue = basicPackageFooterState

                        // An already active recurring product gets the PackageActive footer, with
                        // no text, for when the switch is on.
                        recurringPackageFooterState = KmmFooterState.PackageActive
                        recurringPackageDescriptionText = null
                    }
                }
            }
        }

        updateState {
            it?.copy(
                loading = false,
                descriptionMessage = null,
                packageState = footerStateValue,
                balanceExtension = balanceExtensionValue,
                switchState = switchState,
                isRecurring = true,
                switchLayoutGift = PackageDetailsUtils.getRecurringGiftText(
                    recurringPackageModel
                )
            )
        }

    }

    /**
     * Narrows the utility result to CANACTIVATE, ALREADYACTIVATED or DISABLED; any other value
     * becomes DISABLED.
     */
    private fun handleEligibleProduct(eligibleProduct: ApiProductResponseModel): KmmSwitchStateEnum {
        return when (PackageDetailsUtils.isRecurringProductForActivation(
            recurringPackageModel,
            eligibleProduct
        )) {
            KmmSwitchStateEnum.CANACTIVATE -> KmmSwitchStateEnum.CANACTIVATE
            KmmSwitchStateEnum.ALREADYACTIVATED -> KmmSwitchStateEnum.ALREADYACTIVATED
            else -> KmmSwitchStateEnum.DISABLED
        }
    }

    /**
     * Shared by a successful purchase and a successful prepaid subscription.
     */
    private fun handleSuccessfulActivationResponse() {

        // A successful recurring deactivation shows the basic footer and a DISABLED switch, and
        // sets no result model.
        if (packageType == PackageTypeEnum.RECURRING && !this.isRegisterToRecurring) {
            updateState {
                it?.copy(
                    loading = false,
                    descriptionMessage = null,
                    packageState = basicPackageFooterState,
                    switchState = KmmSwitchStateEnum.DISABLED
                )
            }
        } else {
            // Only the footer for the current selection becomes PackageActive, so toggling still
            // shows the other one's cached state.
            if (recurringSelected) {
                recurringPackageFooterState = KmmFooterState.PackageActive
            } else {
                basicPackageFooterState = KmmFooterState.PackageActive
            }
            // The success message text is attached only when the recurring product was selected.
            updateState {
                it?.copy(
                    loading = false,
                    packageState = KmmFooterState.PackageActive,
                    balanceExtension = KmmBalanceExtensionEnum.None,
                    activationResultModel = KmmActivationResultModel(
                        KmmActivationResultStatesEnum.SUCCESS,
                        null,
                        null,
                        if (recurringSelected) KmmSharedContext.getKmmString(StringResources.messages_flow_recurring_activation_success) else null
                    )
                )
            }
        }

        // Runs on both branches, the deactivation branch included.
        saveActivatedPackage()

        // Both flags are true unless the package field is explicitly false, so a null packageModel
        // or a null field sends true; a missing id is sent as an empty string.
        updateFlow(
            WebServicePackageFlow.SendActivatedEvent(
                !(this.packageModel?.refreshBalance == false),
                packageModel?.packageId ?: "",
                !(this.packageModel?.isRecentlyPurchasedIncluded == false)
            )
        )


    }

    /**
     * A null interface counts as retryable. Example: a retryable reason with asynchronous false
     * shows an error footer through handleErrorText, while asynchronous true always goes to
     * showBalanceExtension.
     */
    private fun shouldShowBalanceExtension(productModel: ApiProductResponseModel, asynchronous: Boolean = false) {
        if (PushCommunicationHolder.communicationInterface?.shouldRetry(productModel.reason ?: "") != false && !asynchronous) {
            val productResult = PushCommunicationHolder.communicationInterface?.toProductResult(productModel)
            // The two known reasons are copied into the error title, so handleErrorText picks its
            // footer state from them.
            when (productModel.reason) {
                ALREADY_ACTIVE_ERROR -> productResult?.errorTitle = ALREADY_ACTIVE_ERROR
                CONTEST_WON_ERROR -> productResult?.errorTitle = CONTEST_WON_ERROR
            }
            handleErrorText(productResult)
        } else {
            showBalanceExtension(productModel,asynchronous)
        }
    }

    private fun showBalanceExtension(productModel: ApiProductResponseModel, asynchronous: Boolean) {
        // BalanceBoost is offered only when the package allows it, the addon is eligible, region
        // plus addonPrice covers the price, and the experiment flag is on; every other case offers
        // BalanceRenew.
        val balanceExtensionValue = if (packageModel?.eligibleForBalanceBoost == true &&
            userEligibleForAddon &&
            canCoverPrice(productModel)
        ) {
            if (AnalyticsCommunicationHolder.communicationInterface?.isExperimentEnabled == true) {
                KmmBalanceExtensionEnum.BalanceBoost
            } else {
                KmmBalanceExtensionEnum.BalanceRenew
            }
        } else {
            KmmBalanceExtensionEnum.BalanceRenew
        }

        basicPackageExtension = balanceExtensionValue
        // The asynchronous call comes from an eligible product priced above the region value,
        // which keeps a Normal footer with secondary text; an ineligible product shows
        // NotEnoughBalance.
        basicPackageFooterState = if (asynchronous) KmmFooterState.Normal else KmmFooterState.NotEnoughBalance

        updateState {
            it?.copy(
                loading = false,
                descriptionMessage = null,
                packageState = basicPackageFooterState,
                balanceExtension = balanceExtensionValue,
                showSecondaryText = asynchronous
            )
        }

    }

    private fun initBasicPackageUi(response: KmmAddonServiceEligibilityResponse?) {
        val webServiceMethod = packageModel?.activationMethod?.webservice

        // The product is matched by service name; if none matches, the method reports a service
        // error built from an empty wrapper.
        val product = response?.products?.find { it.name == webServiceMethod?.onlineProvisionServiceName }

        productModel = product

        if (productModel == null) {
            handleServiceErrorModel(KmmErrorWrapperModel())
        } else {
            if (productModel?.eligible == false) {
                productModel?.let { shouldShowBalanceExtension(productModel = it) }
            } else {

                val regionValue = AnalyticsCommunicationHolder.communicationInterface?.region?.replace(",", ".")
                    ?.toDouble() ?: 0.0
                val priceValue = productModel?.price?.replace(",", ".")
                    ?.toDouble() ?: 0.0

                if (regionValue < priceValue) {
                    productModel?.let { shouldShowBalanceExtension(it, true) }
                } else {
                    // The product is eligible and the region value covers the price, so the footer
                    // is Eligible, with no text and no extension.
                    basicPackageExtension = KmmBalanceExtensionEnum.None
                    basicPackageDescriptionText = null
                    basicPackageFooterState = KmmFooterState.Eligible

                    updateState {
                        it?.copy(
                            loading = false,
                            descriptionMessage = null,
                            packageState = KmmFooterState.Eligible,
                            balanceExtension = KmmBalanceExtensionEnum.None
                        )
                    }
                }

            }
        }
    }

    private fun initRecurringPackage(response: KmmAddonServiceEligibilityResponse?) {
        // A recently unregistered recurring product keeps the switch DISABLED and skips product
        // selection, so secondaryProductModel keeps its earlier value.
        if (this@WebServicePackageViewModel.isPackageRecentlyUnregistered(response?.products)) {
            updateState {
                it?.copy(
                    loading = false,
                    switchState = KmmSwitchStateEnum.DISABLED,
                    isRecurring = true,
                    switchLayoutGift = PackageDetailsUtils.getRecurringGiftText(
                        recurringPackageModel
                    )
                )
            }
        } else {
            handleRecurringPackageState(response)
        }
    }


    /**
     * Runs only when countryCode is non-empty. An addon product of that name then sets
     * userEligibleForAddon from its eligible flag, with null counting as false, and sets
     * addonPrice from sampleRate; no match sets the flag to false.
     */
    private fun checkForAddonAvailability(response: KmmAddonServiceEligibilityResponse?) {

        if (!AnalyticsCommunicationHolder.communicationInterface?.countryCode.isNullOrEmpty()) {
            val addonProduct = response?.products?.find { it.name == AnalyticsCommunicationHolder.communicationInterface?.countryCode }
            if (addonProduct == null) {
                userEligibleForAddon = false
            } else {
                userEligibleForAddon = addonProduct.eligible ?: false
                addonPrice = AnalyticsCommunicationHolder.communicationInterface?.sampleRate ?: 0.0
            }
        }
    }

    private fun isPackageRecentlyUnregistered(
        products: List<ApiProductResponseModel>?
    ): Boolean {
        // The return inside the inline forEach leaves the whole method at the first product that
        // isRecurringRecentlyUnregistered flags; a null or empty list gives false.
        products?.forEach { item ->
            if (PackageDetailsUtils.isRecurringRecentlyUnregistered(product = item, recurringPackageModel = recurringPackageModel)) {
                return true
            }
        }
        return false
    }


    /**
     * Returns the unregistration description of the local package whose unregister service equals
     * the product name; a null product, name or package gives null.
     */
    private suspend fun initUnRegisterText(productModel: ApiProductResponseModel?): String? {
        var descriptionText: String? = null

        productModel?.name?.let {
            val unregisterStorePackage = storeLocalService.getStorePackageByUnregisterService(it)
            descriptionText = unregisterStorePackage?.unregistrationDescription
        }
        return descriptionText
    }

    private fun canCoverPrice(productModel: ApiProductResponseModel): Boolean {
        // A null region gives false; the "0.0" fallback only gives the later parse a non-null
        // string to work on.
        return if (AnalyticsCommunicationHolder.communicationInterface?.region != null) {
            val regionValue = AnalyticsCommunicationHolder.communicationInterface?.region?.replace(",", ".") ?: "0.0"

            if (productModel.price.isNullOrEmpty()) {
                false
            } else {
                // Example: region "3,00" plus addonPrice 2.0 covers a price of "5.0" (5.0 >= 5.0).
                // The price string may use a comma as decimal separator, like the region value.
                regionValue.toDouble() + addonPrice >= productModel.price!!.replace(",", ".").toDouble()
            }
        } else {
            false
        }
    }

    /**
     * Selected shows the recurring footer with no extension; unselected restores the basic text,
     * footer and extension cached by the earlier handlers.
     */
    private fun updateFooterStateOnSelectionChange(selected: Boolean) {
        if (selected) {
            updateState {
                it?.copy(
                    descriptionMessage = recurringPackageDescriptionText,
                    packageState = recurringPackageFooterState,
                    balanceExtension = KmmBalanceExtensionEnum.None
                )
            }
        } else {
            updateState {
                it?.copy(
                    descriptionMessage = basicPackageDescriptionText,
                    packageState = basicPackageFooterState,
                    balanceExtension = basicPackageExtension
                )
            }
        }
    }


    private fun callEligibility(
        serviceList: ArrayList<String>,
        communityString: String?,
        packageType: PackageTypeEnum = PackageTypeEnum.WEBSERVICE,
    ) {

        // Success goes to handleSuccessfulResponse with the same package type, and failure goes to
        // handleServiceErrorModel.
        repository.getEligibility(
            request = KmmApiOnlineProductRequest(
                KmmApiOnlineProductRequestData(
                    products = serviceList,
                    processValue = PROCESS_VALUE,
                    communityString = communityString
                )
            ),

            completionBlock = {
                handleSuccessfulResponse(it, packageType)

            },
            errorBlock = {
                handleServiceErrorModel(it)
            }
        )
    }

    private fun callPurchaseProduct() {
        updateState { it?.copy(loading = true) }

        // With recurring selected, the secondary product is bought, falling back to the basic
        // product when none was found; otherwise the basic product is bought.
        val productModelValue =
            if (recurringSelected) secondaryProductModel ?: productModel else productModel


        // A product without puid or name is never sent; the method clears loading and returns.
        if ((productModelValue?.puid.isNullOrEmpty() || productModelValue?.name.isNullOrEmpty())) {
            updateState { it?.copy(loading = false) }
            return
        } else {
            // The request id comes from puid and the service from name, both checked non-empty
            // above.
            repository.getOnlineProductPurchase(
                KmmOnlineProductPurchaseRequest(
                    requestBody = KmmApiOnlineProductPurchaseRequestData(
                        id = productModelValue?.puid ?: "",
                        service = productModelValue?.name ?: ""
                    )
                ),
                completionBlock = {
                    handleSuccessfulActivationResponse()
                },
                errorBlock = { error ->
                    handleActivationError(error)

                }
            )
        }
    }

    /**
     * Skips only when isRecentlyPurchasedIncluded is explicitly false, the same rule as the flag
     * in SendActivatedEvent; the save runs in its own coroutine and is not awaited.
     */
    private fun saveActivatedPackage() {
        if (this.packageModel?.isRecentlyPurchasedIncluded == false)
            return
        MainScope().launch(Dispatchers.Main) {
            storeLocalService.saveActivatedPackage(packageModel?.packageId ?: "")
        }
    }

    private fun callSubscribeUserToPrepaidService(model: KmmWebServiceMethodModel) {
        updateState { it?.copy(loading = false) }

        // The request takes the option, the service name (empty when null) and the process from
        // the webservice method model; its results go to the same handlers as a purchase.
        repository.subscribeUserToPrepaid(
            KmmSubscribeUserToPrepaidRequest(
                requestBody = KmmSubscribeUserToPrepaidRequestData(
                    option = model.option,
                    service = model.serviceName ?: "",
                    processValue = model.process
                )
            ),
            completionBlock = {
                handleSuccessfulActivationResponse()
            },
            errorBlock = { error ->
                handleActivationError(error)
            }
        )

    }

    /**
     * Sends the viewed event, then shows the package with loading on and a reset footer; the
     * eligibility and activation handlers clear loading later.
     */
    private fun initUIState() {
        updateFlow(WebServicePackageFlow.SendPackageViewedEvent(packageModel))

        packageModel?.countriesList?.sortedBy { it.position }

        updateState {
            it?.copy(
                loading = true,
                storePackageModel = packageModel,
                descriptionMessage = null,
                packageState = KmmFooterState.Normal,
                balanceExtension = KmmBalanceExtensionEnum.None,
                showSecondaryText = false
            )
        }

    }

    /**
     * Serializable prefs holding the package id that setupViewModel reads through
     * loadWebServicePrefs.
     */
    @Serializable
    data class Prefs(
        var packageId: String? = null
    ) : PrefsClearable {
        /**
         * Clearing saves null through saveWebServicePrefs rather than resetting packageId on this
         * object.
         */
        override fun clear() {
            ViewModelPrefs.saveWebServicePrefs(null)
        }
    }

    /**
     * The coroutines started here each use a new MainScope that no field keeps, and this method
     * cancels none of them.
     */
    override fun onDestroy() {
        // nothing to cancel
    }
}
