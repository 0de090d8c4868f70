/*
 * Runs a screen where the user builds a package from configured categories, then activates the
 * matching product. Setup loads the saved prefs and the stored package, then starts the
 * configuration and product-list requests together and waits for both. It trims the
 * configuration's categories to the items the products offer, preselects the product named in
 * prefs, and publishes state. Item taps change the items' isSelected flags and selectedIndexes,
 * and the matching product is found by comparing item names. Activation sends that product's name
 * and uid. The shared mutable fields must be filled by parseDataAfterResponses before selection or
 * activation gives a product.
 */
package gr.valdato.kmmsharedmodule.logic.store.diy

import gr.valdato.kmmsharedmodule.base.KmmSharedContext
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.PushCommunicationHolder
import gr.valdato.kmmsharedmodule.base.AnalyticsCommunicationHolder
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.communication.ConfigurationRepository
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.diy.KmmApiDiyRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.store.diy.KmmApiDiyRequestData
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmJsonResponse
import gr.valdato.kmmsharedmodule.db.models.KmmThirdPartyCouponModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.db.services.ExperienceLocalService
import gr.valdato.kmmsharedmodule.db.services.StoreLocalService
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultStatesEnum
import gr.valdato.kmmsharedmodule.logic.store.KmmStoreRepository
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyActivationModel
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyConfigurationItemModel
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyConfigurationModel
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyGenericConfigurationModel
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyMainDataModel
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyProductItemsModel
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyProductsModel
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyThirdPartyCouponModel
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmBalanceExtensionEnum
import gr.valdato.kmmsharedmodule.logic.store.enums.KmmFooterState
import gr.valdato.kmmsharedmodule.utils.PromoEligibility
import gr.valdato.kmmsharedmodule.utils.formatPrice
import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import app.resources.StringResources
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.koin.core.component.inject

/**
 * Both repositories default to new instances, and the prefs argument becomes the base class's
 * prefs.
 */
class DiyMainViewModel(
    prefs:PrefsClearable? = null,
    private val repository: KmmStoreRepository = KmmStoreRepository(),
    private val configRepository: ConfigurationRepository = ConfigurationRepository()
) :
    BaseViewModel<PrefsClearable, DiyMainState, DiyMainFlow>(), DiyMainIntents {

    /**
     * Categories and item names are compared against these. Items named NO_TV or NO_VOICE stand
     * for "none" choices and are left out of product matching.
     */
    companion object{
        const val TV_CATEGORY = "dummy"
        const val VOICE_CATEGORY = "voiceToNational"
        const val INTERNET_CATEGORY = "internet"
        const val NO_TV = "no_tv"
        const val NO_VOICE = "no_voice"
    }

    /**
     * Read back through ViewModelPrefs.loadDiyMainPrefs in setupViewModel and findSelectedProduct.
     * clear() saves null in place of these values.
     */
    @Serializable
    data class Prefs(var packageId:String? = null,
                     var preSelectedProduct:String? = null,
                     var presentFaqs:Boolean = false):PrefsClearable{

        override fun clear(){
            ViewModelPrefs.saveDiyMainPrefs(null)
        }
    }

    override val prefs = prefs
    private val storeLocalService: StoreLocalService by inject()
    /**
     * Holds one slot for each configuration category that kept items after filtering, in category
     * order. A value of -1 means nothing is chosen in that slot yet, and while any slot is -1 no
     * product is published.
     */
    private var selectedIndexes: ArrayList<Int> = ArrayList()
    /**
     * Counts item taps, activation taps and balance-extension taps, and is reported with the
     * PackageActivated flow.
     */
    private var clickCount = 0
    /**
     * Taken from prefs in setupViewModel and consumed once by checkToRedirectToFaqs on the first
     * UI update.
     */
    private var shouldDeeplinkToFaqs = false
    private var packageModel:KmmStorePackageModel? = null
    private var configurationModel: DiyConfigurationModel? = null
    private var diyResponse:DiyMainDataModel? = null
    private var finalSelectedProduct: DiyProductsModel? = null
    private var couponCode: String? = null
    /**
     * Ignoring unknown keys lets responses carry fields that the models do not declare without
     * failing decoding.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    private val experienceLocalService: ExperienceLocalService by inject()

    /**
     * Created only after the package and OS-version checks pass. It is kept in a field so the
     * request error callbacks can cancel it, which makes the pending await throw, so parsing never
     * runs on partial data.
     */
    private var viewModelScope: CoroutineScope? = null

    /**
     * Loading is shown before the asynchronous setup starts, so the screen has a state to copy
     * from.
     */
    override fun init() {
        updateState { DiyMainState(loading = true) }
        setupViewModel()
    }

    // Suspends until both the configuration and the product data have arrived
    private suspend fun callServicesForData(){
        // There is one deferred per request. Both requests start before either await, so they run
        // at the same time, and the order of the awaits does not matter. The error paths never
        // complete a deferred; they show the error and cancel the scope.
        val configDeferred = CompletableDeferred<Unit>()
        val dataDeferred = CompletableDeferred<Unit>()
        configRepository.getDiyConfiguration(
            completionBlock = { configData ->
                configurationModel = setConfigurationData(configData)
                configDeferred.complete(Unit)
            },
            errorBlock = {
                handleActivationError(null)
                viewModelScope?.cancel()
            }
        )
        repository.diyRequest(KmmApiDiyRequest(
            requestBody = KmmApiDiyRequestData(processValue = "ONLINEPRODUCTSERVICE")),
            completionBlock = { response ->
                val jsonResponse = response.jsonResponse
                if(jsonResponse != null){
                    // The decoded data is kept for category filtering, for preselection and for
                    // matching a product to the selected names.
                    diyResponse = json.decodeFromString(DiyMainDataModel.serializer(), jsonResponse)
                    dataDeferred.complete(Unit)
                }else{
                    handleActivationError(null)
                    viewModelScope?.cancel()
                }
            },
            errorBlock = {
                handleActivationError(null)
                viewModelScope?.cancel()
            }
        )
        configDeferred.await()
        dataDeferred.await()
    }

    /**
     * The selection flow: update the slot for the category, mark the tapped item, then recompute
     * the matching product and the footer.
     */
    override fun onItemSelected(categoryIndex: Int, itemIndex: Int) {
        incrementClickCount()
        // Update our selected indices list
        if (selectedIndexes.isNotEmpty() && categoryIndex < selectedIndexes.size) {
            // A new list replaces the old one, so the list already published in state is not
            // changed. A categoryIndex past the last slot leaves the slots alone, but the item
            // flags below are still updated.
            selectedIndexes = ArrayList(selectedIndexes).apply {
                this[categoryIndex] = itemIndex
            }
        }

        // Update the item selection state in the model
        val selectedCategory = configurationModel?.categories?.getOrNull(categoryIndex)
        var infoTextToSend:String? = null
        // Exactly the tapped item in this category ends up selected and its siblings are cleared.
        // Only a non-empty info text from the tapped item is sent to the UI.
        selectedCategory?.items?.forEachIndexed { index, item ->
            item.isSelected = index == itemIndex
            if (index == itemIndex) {
                if(!item.selectionInfoText.isNullOrEmpty()){
                    infoTextToSend = item.selectionInfoText
                }
            }
        }

        // Update the UI with the new data
        updateSelectedProduct(selectedIndexes,infoTextToSend)
    }

    override fun onActivationClicked() {
        incrementClickCount()
        updateState { it?.copy(loading = true) }
        // When no product is matched, the name and uid are sent as empty strings.
        val diyRequest = KmmApiDiyRequest(
            requestBody = KmmApiDiyRequestData(
                processValue = "ONLINEPRODUCTSERVICE",
                serviceNameValue = finalSelectedProduct?.name ?: "",
                puidValue = finalSelectedProduct?.uid ?: ""
            )
        )
        repository.diyRequest(diyRequest,
            completionBlock = { parseActivationResponse(it) },
            errorBlock = { handleActivationError(it) }
        )
    }

    private fun parseActivationResponse(response: KmmJsonResponse) {
        response.jsonResponse?.let {
            val activationModel = json.decodeFromString(DiyActivationModel.serializer(),it)
            // Only the code "0" counts as success; any other code shows the generic error. A null
            // body also shows the generic error.
            if(activationModel.code == "0"){
                handleSuccessfulActivation(response.coupon)
            }else{
                handleActivationError(null)
            }
        } ?: handleActivationError(null)
    }

    /**
     * With a null error the generic title and message are used. Otherwise both come from the
     * communication interface's mapping and are null if that interface is absent. The footer
     * description is cleared so the error footer stands alone.
     */
    private fun handleActivationError(error:KmmErrorWrapperModel?) {
        val errorInfo = error?.let { PushCommunicationHolder.communicationInterface?.toErrorResult(it) }
        val errorModel = KmmActivationResultModel(
            activationResultState = KmmActivationResultStatesEnum.ERROR,
            errorTitle = if (error == null)  KmmSharedContext.getKmmString(StringResources.genericErrorTitle()) else errorInfo?.errorTitle,
            errorMessage = if (error == null)  KmmSharedContext.getKmmString(StringResources.genericErrorMessage) else errorInfo?.errorMessage
        )
        updateState {
            it?.copy(
                loading = false,
                footerState = KmmFooterState.Error,
                footerDescription = null,
                activationResultModel = errorModel
            )
        }
    }

    private fun handleSuccessfulActivation(responseCoupon:KmmThirdPartyCouponModel?) {
        // Stored so that onCouponCopyClicked can copy it later; it stays null when the response
        // has no coupon.
        couponCode = responseCoupon?.couponCode

        // The PackageActivated flow goes out here, before the success state below is published.
        saveActivatedPackage()
        MainScope().launch(Dispatchers.Main) {
            // Without a coupon the plain success text is shown. With a coupon the TV success text
            // is shown.
            val successText = if(responseCoupon == null){
                configurationModel?.successText
            }
            else{
                configurationModel?.successTvText
            }
            val couponToSend = createThirdPartyCouponModel(responseCoupon)
            // The coupon type is used as the key to look up a third-party experience, which is
            // attached to the coupon shown to the user.
            responseCoupon?.couponType?.let {
                val experience = experienceLocalService.getThirdPartyExperienceByCouponId(it)
                couponToSend?.thirdPartyModel = experience
            }
            updateState {
                it?.copy(
                    loading = false,
                    activationResultModel = KmmActivationResultModel(
                        KmmActivationResultStatesEnum.SUCCESS,
                        null,
                        null,
                        KmmSharedContext.getKmmString(StringResources.activationSuccessTitle()),
                        successText
                    ),
                    footerState = KmmFooterState.PackageActive,
                    coupon = couponToSend
                )
            }
        }
    }

    private fun incrementClickCount() {
        clickCount++
    }

    private fun saveActivatedPackage() {
        // This is true only when refreshBalance is exactly false. For example, refreshBalance =
        // true or a missing package gives false, and the flow then reports shouldNotRefreshHome =
        // true.
        val fireAfterRefresh = packageModel?.refreshBalance == false
        updateFlow(
            DiyMainFlow.PackageActivated(
                shouldNotRefreshHome = !fireAfterRefresh,
                productPurchased = finalSelectedProduct,
                clicks = clickCount
            )
        )
        MainScope().launch(Dispatchers.Main) {
            // A missing package id or product name is saved as an empty string.
            storeLocalService.saveActivatedPackage(
                id = packageModel?.packageId ?: "",
                diyPreselectedProduct = finalSelectedProduct?.name ?: ""
            )
        }
    }

    override fun onCouponsHistoryClicked() {
        updateFlow(DiyMainFlow.GoToCouponsHistory)
    }

    override fun onBalanceExtensionClicked() {
        incrementClickCount()
        updateFlow(DiyMainFlow.GoToBalanceExtension)
    }

    override fun onCouponCopyClicked() {
        // This does nothing until a successful activation has stored a coupon code.
        couponCode?.let {
            updateFlow(DiyMainFlow.CopyCodeToClipboard(it))
        }
    }

    override fun refreshUserBalance(){
        // Only the balance indicator is recomputed, against the current balance and the product
        // already selected.
        updateState { it?.copy(balanceExtension = determineBalanceState()) }
    }
    override fun onHistoryClicked() {
        updateFlow(DiyMainFlow.GoToCouponsHistory)
    }

    override fun onCloseClicked() {
        updateFlow(DiyMainFlow.GoBack)
    }

    override fun onFaqClicked() {
        updateFlow(DiyMainFlow.GoToFaqs(configurationModel?.faqs))
    }

    /**
     * The student plan is used while the student promo is active, and the normal plan otherwise. A
     * null configuration gives null either way.
     */
    private fun setConfigurationData(configData: DiyGenericConfigurationModel?): DiyConfigurationModel? {
        var chosenPlan: DiyConfigurationModel? = null

        if (PromoEligibility.isStudentPromoActive()) {
            chosenPlan = configData?.student
        } else {
            chosenPlan = configData?.normal
        }
        return chosenPlan
    }

    /**
     * Setup order: read prefs, load the stored package, go back if it is missing, redirect to
     * login if the OS version is empty, and only then fetch the data.
     */
    private fun setupViewModel() {
        MainScope().launch(Dispatchers.Main) {
            shouldDeeplinkToFaqs = ViewModelPrefs.loadDiyMainPrefs()?.presentFaqs ?: false
            packageModel = storeLocalService.getStorePackageById(
                ViewModelPrefs.loadDiyMainPrefs()?.packageId ?: ""
            )

            if (packageModel == null) {
                updateFlow(DiyMainFlow.GoBack)
            } else {
                // The label makes the state take this view model's packageModel, not a field of
                // the state.
                updateState { it?.copy(packageModel = this@DiyMainViewModel.packageModel) }

                if (ModuleEnvironment.communicationInterface?.getOsVersion().isNullOrEmpty()) {
                    updateFlow(DiyMainFlow.RedirectToLogin)
                } else {
                    // SupervisorJob means a failing child does not cancel the scope's other
                    // children. Dispatchers.Main keeps the callbacks' state writes on the main
                    // thread.
                    viewModelScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
                    viewModelScope?.let {coroutineScope->
                        coroutineScope.launch {
                            try{
                                callServicesForData()
                                parseDataAfterResponses()
                            }catch (e:Exception){
                                println(e.message ?: "")
                                handleActivationError(null)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun parseDataAfterResponses(){
        // Only the first flexy group is used. Without one the screen shows the generic error and
        // no slots are built.
        val target = diyResponse?.flexyGroups?.getOrNull(0) ?: run {
            handleActivationError(null)
            return
        }
        // The configuration is changed in place: each category's items are replaced by the
        // filtered list, or by null.
        configurationModel?.categories?.forEach { category ->
            val items = getItemsForCategory(
                category.id ?: "",
                target.flexyProducts
            )

            if (items.isNotEmpty()) {
                val filteredItems = category.items?.filter { item ->
                    when (item.category) {
                        // Voice items are kept when their amount is zero or less, or when a
                        // product offers an item of the same name. Internet and TV items are kept
                        // when their name matches an offered item, and NO_TV is kept whenever the
                        // category has offered items. Items in any other category are dropped.
                        VOICE_CATEGORY -> item.amount <= 0 ||
                                items.any { item.name == it.name }
                        INTERNET_CATEGORY, TV_CATEGORY -> items.any {
                            item.name == NO_TV || item.name == it.name
                        }
                        else -> false
                    }
                }?.map{
                    var returnVal = it
                    if(it.category == INTERNET_CATEGORY && returnVal.amount > 0){
                        // Internet amounts are divided by 1024 for display, so 2048 becomes 2.
                        // Non-positive amounts are left as they are.
                        returnVal = it.copy(amount = (returnVal.amount/1024))
                    }
                    returnVal
                }

                // Add to selected indexes if we have items
                if (filteredItems?.isNotEmpty() == true) {
                    // Each category that keeps at least one item adds one empty slot, which keeps
                    // the slots aligned with the categories that are still shown.
                    selectedIndexes.add(-1)
                }

                category.items = filteredItems as ArrayList<DiyConfigurationItemModel>
            } else {
                // A category with no offered items loses all its items and gets no slot.
                category.items = null
            }
        }
        findSelectedProduct()
    }

    /**
     * Collects every product item in the given category across all products, then drops later
     * items whose name has already been seen. For example, if two products both contain internet
     * item "X", only the first "X" is kept.
     */
    private fun getItemsForCategory(category: String,items:ArrayList<DiyProductsModel>?) : ArrayList<DiyProductItemsModel> {
        val filteredItems = mutableListOf<DiyProductItemsModel>()
        items?.forEach {
            filteredItems.addAll(
                it.productItems?.filter { model -> model.category == category } as ArrayList<DiyProductItemsModel>
            )
        }
        val uniqueNames = hashSetOf<String?>()
        return filteredItems.filter { uniqueNames.add(it.name) } as ArrayList<DiyProductItemsModel>
    }

    private fun updateSelectedProduct(indexesModel:ArrayList<Int>, selectedText:String?) {
        // Collects the names of selected items, leaving out the none choices, and adds an item's
        // extra gift name when it has one.
        val selectedNames = configurationModel?.categories
            ?.flatMap { it.items ?: emptyList() }
            ?.filter { it.isSelected && it.name != NO_TV && it.name != NO_VOICE }
            ?.flatMap { model ->
                if (model.extraGiftName != null) {
                    listOf(model.name, model.extraGiftName)
                } else {
                    listOf(model.name)
                }
            } ?: emptyList()

        // A product matches only when every selected name appears in its items and its item count
        // equals the number of selected names. For example, selected [A, B] matches items [A, B]
        // but not [A, B, C].
        val flexyProduct = diyResponse?.flexyGroups?.getOrNull(0)?.flexyProducts?.find { product ->
            val items = product.productItems
            val matchCount = selectedNames.count { name ->
                items?.any { it.name == name } == true
            }
            matchCount == selectedNames.size && matchCount == (items?.size ?: 0)
        }

        // Any unfilled slot means the package is incomplete, so no product is published even if
        // one matched.
        updateUiWithDataAndSelection(selectedText, if(indexesModel.any { it == -1 }) null else flexyProduct)
    }

    private fun updateUiWithDataAndSelection(selectedText:String?, selectedProduct:DiyProductsModel? = null){
        // This is set before the state is built because determineFooterState and
        // determineBalanceState read it.
        finalSelectedProduct = selectedProduct
        updateState {
            it?.copy(
                loading = false,
                configurationModel = configurationModel,
                footerState = determineFooterState(),
                footerDescription = if(selectedProduct == null){configurationModel?.initialStateFooterTvText ?: ""}
                else null,
                footerButtonText = if(selectedProduct == null) {KmmSharedContext.getKmmString(StringResources.activateButton())}
                else determineButtonText(selectedProduct),
                footerButtonPrice = if(selectedProduct != null) {determineButtonPrice(selectedProduct)} else null,
                selectedIndexes = this@DiyMainViewModel.selectedIndexes,
                extraInfoSelectionText = selectedText,
                mustScrollForExtraInfo = !selectedText.isNullOrEmpty(),
                balanceExtension = determineBalanceState()
            )
        }
        // The FAQ redirect is checked after each UI update, so a deeplink request fires once the
        // data is shown.
        checkToRedirectToFaqs()
    }

    private fun determineBalanceState():KmmBalanceExtensionEnum {
        // With no product or no price the result is None, so no renew prompt appears before a
        // choice.
        val isEnoughBalance = !isPriceBiggerThanBalance(finalSelectedProduct?.price ?: return KmmBalanceExtensionEnum.None)
        return if(isEnoughBalance){
            KmmBalanceExtensionEnum.None
        }else{
            KmmBalanceExtensionEnum.BalanceRenew
        }
    }

    private fun isPriceBiggerThanBalance(productPrice:Double):Boolean{
        // The balance may use a comma as decimal separator
        val balance = AnalyticsCommunicationHolder.communicationInterface?.region?.replace(",", ".")?.toDoubleOrNull() ?: 0.0
        return productPrice > balance
    }

    private fun determineFooterState():KmmFooterState{
        // With no product or no price the footer reads NotEnoughBalance, unlike the balance
        // indicator, which stays None in that case.
        val isEnoughBalance = !isPriceBiggerThanBalance(finalSelectedProduct?.price ?: return KmmFooterState.NotEnoughBalance)
        return if(isEnoughBalance){KmmFooterState.Normal}else{KmmFooterState.NotEnoughBalance}
    }

    private fun determineButtonText(selectedProduct: DiyProductsModel?): String {
        // A zero price gives the plain activate text. Any other price gives the with-price text
        // plus a space, and the amount itself goes out separately as footerButtonPrice.
        return if(selectedProduct?.price != 0.0)
            KmmSharedContext.getKmmString(StringResources.activateWithPrice()) + " "
        else KmmSharedContext.getKmmString(StringResources.activateButton())
    }

    private fun determineButtonPrice(selectedProduct: DiyProductsModel?):String?{
        return if(selectedProduct?.price != 0.0)
            // The price is formatted as text with the euro sign appended, and a zero price shows
            // no price.
            selectedProduct?.price.toString().formatPrice() + "€"
        else null
    }

    /**
     * Preselects the product named in prefs: it marks that product's items in their categories and
     * fills the matching slots, then publishes the product only if no slot is left empty.
     */
    private fun findSelectedProduct() {
        val selectedScreenIndexes = ArrayList(selectedIndexes)
        var matchingProduct: DiyProductsModel? = null
        var customMessage: String? = null
        diyResponse?.flexyGroups?.getOrNull(0)?.flexyProducts
            ?.let { flexyProducts ->
                matchingProduct = flexyProducts.find { it.name == ViewModelPrefs.loadDiyMainPrefs()?.preSelectedProduct }
                var isFullySelected = false
                var isAnySelected = false
                var tempCustomMessage:String? = null
                matchingProduct?.productItems?.forEach { item ->
                        configurationModel?.categories?.forEachIndexed { index, category ->
                            if (category.id == item.category) {
                                category.items?.forEachIndexed { categoryItemIndex, categoryItem ->
                                    if (categoryItem.name == item.name) {
                                        categoryItem.isSelected = true
                                        // Slots exist only for categories that kept items, so the
                                        // slot is the count of earlier categories that kept items.
                                        val slot = configurationModel?.categories?.take(index)?.count { !it.items.isNullOrEmpty() } ?: index
                                        selectedScreenIndexes[slot] = categoryItemIndex
                                        // When several matched items carry info text, the last
                                        // non-empty one wins.
                                        tempCustomMessage = if (
                                            categoryItem.selectionInfoText.isNullOrEmpty()
                                        ) {
                                            tempCustomMessage
                                        } else {
                                            categoryItem.selectionInfoText
                                        }
                                        isAnySelected = true
                                    }
                                }
                            }
                        }

                }
                val matchingItemCount = matchingProduct?.productItems?.size ?: 0
                // The product counts as fully selected when it has no more items than there are
                // slots and at least one item was matched.
                if (selectedScreenIndexes.isNotEmpty() && matchingItemCount <= selectedScreenIndexes.size && isAnySelected) {
                    isFullySelected = true
                }
                if(tempCustomMessage?.isNotEmpty() == true){
                    customMessage = tempCustomMessage
                }
                if (isFullySelected) {
                    // For a full selection, any slot still at -1 becomes 0. For example, slots [2,
                    // -1] become [2, 0], which lets the product below be published.
                    selectedIndexes = selectedScreenIndexes.map {
                        if (it != -1) it else 0
                    } as ArrayList
                } else {
                    selectedIndexes = selectedScreenIndexes
                }
            }
        // The product is published only when no slot remains -1, and the collected info text is
        // sent along with it.
        updateUiWithDataAndSelection(customMessage,if(selectedIndexes.any { it == -1 }) null else matchingProduct)
    }

    private fun checkToRedirectToFaqs(){
        // The flag is cleared before the flow is sent, so the FAQ redirect happens at most once
        // per load.
        if (shouldDeeplinkToFaqs) {
            shouldDeeplinkToFaqs = false
            updateFlow(DiyMainFlow.GoToFaqs(configurationModel?.faqs))
        }
    }

    private fun createThirdPartyCouponModel(couponModel: KmmThirdPartyCouponModel?): DiyThirdPartyCouponModel? {
        if(couponModel != null){
            // A SaveCouponToLocalDatabase flow is sent as a side effect before the wrapper is
            // built. A null coupon sends no flow and returns null.
            updateFlow(DiyMainFlow.SaveCouponToLocalDatabase(couponModel))
            return DiyThirdPartyCouponModel(
                couponModel,
                historyButtonText = KmmSharedContext.getKmmString(StringResources.couponDescription())
            )
        }
        return null
    }

}
