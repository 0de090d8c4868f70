package gr.valdato.kmmsharedmodule.logic.store.main

import analytics.KeyValuePair
import gr.valdato.kmmsharedmodule.base.AnalyticsCommunicationHolder
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.KmmSharedContext
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.communication.ConfigurationRepository
import gr.valdato.kmmsharedmodule.db.models.KmmTeaserSectionTypeEnum
import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageGroupsModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.db.services.StoreLocalService
import gr.valdato.kmmsharedmodule.logic.store.helpers.StoreFilteringUtils
import gr.valdato.kmmsharedmodule.logic.store.webService.WebServicePackageViewModel
import gr.valdato.kmmsharedmodule.utils.AnalyticsTracker
import io.realm.kotlin.ext.copyFromRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.koin.core.component.inject
import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs
import app.resources.StringResources

class StoreMainViewModel(override val prefs: PrefsClearable? = null) : BaseViewModel<PrefsClearable, StoreMainState, StoreMainFlow>(), StoreMainIntents {

    @Serializable
    data class Prefs(var preselectedTabCategoryId: String? = null) : PrefsClearable {
        override fun clear() {
            ViewModelPrefs.saveStoreMainPrefs(null)
        }
    }

    /**
     * Category list shown in state; package indices from the UI are resolved against it through
     * selectedCategoryIndex.
     */
    var filteredCategories: ArrayList<KmmPackageGroupsModel>? = ArrayList()
    var selectedCategoryIndex = 0

    // Applies a stored preselected tab once, then clears the stored preference
    private fun checkForPreselectedTab() {
        // Prefs stay stored until a non-empty category id is applied.
        ViewModelPrefs.loadStoreMainPrefs()?.let { prefs ->
            prefs.preselectedTabCategoryId?.let { categoryId ->
                if (categoryId.isNotEmpty()) {
                    val category = filteredCategories?.find { cat ->
                        cat.categoryId == categoryId
                    }
                    // indexOf(null) gives -1 when no category matches, so the guard below keeps
                    // the current selection; only a null list falls back to index 0.
                    val index = filteredCategories?.indexOf(category) ?: 0
                    if (index >= 0) selectedCategoryIndex = index

                    // The stored preference is cleared only when a non-empty id was present, so an
                    // empty id stays stored and is read again on the next load.
                    ViewModelPrefs.saveStoreMainPrefs(null)
                }
            }
        }
    }

    private val storeLocalService: StoreLocalService by inject()
    private val configRepo: ConfigurationRepository by inject()

    /**
     * Holds the offers decoded on the last load that had an offer payload.
     */
    private var contextualOffers: ArrayList<KmmStorePackageModel>? = null

    private fun getContextualPackageGroups() {
        AnalyticsCommunicationHolder.communicationInterface?.getOfferForInteraction("WHATS_UP_SHOP_IP")?.let {
            // A missing offer payload leaves the previous contextualOffers in place, so offers
            // from an earlier load can be inserted again.
            contextualOffers = Json.decodeFromString<ArrayList<KmmStorePackageModel>?>(it)
        }
        ModuleEnvironment.loggerInterface?.logWarning("Store Contextuals", contextualOffers.toString(), null)
        // Contextual offers go to the top of every category listed in their shop sections
        filteredCategories?.forEach { category ->
            contextualOffers?.forEach { contextual ->
                contextual.wuShopSections.forEach { section ->
                    if (section == category.categoryId) category.packages?.add(0, contextual)
                }
            }
        }
    }

    fun getStoreData() {
        MainScope().launch(Dispatchers.Default) {
            val store = storeLocalService.getStore()

            val packageGroups = store?.packageGroups?.let { groups ->
                try {
                    // Detached copies can be used outside the Realm thread and changed freely; if
                    // copying throws, the live objects are used as they are.
                    ArrayList(groups.copyFromRealm())
                } catch (e: Exception) {
                    println(e.message ?: "")
                    ArrayList(groups)
                }
            }

            filteredCategories = StoreFilteringUtils.filterStorePackageGroupsForUserProperties(packageGroups)
            // Must follow the assignment of filteredCategories, since contextual offers are
            // inserted into those category lists.
            getContextualPackageGroups()
            // Runs after filtering and contextual insertion so the preselected id is matched
            // against the final category list that goes into state.
            checkForPreselectedTab()

            val extraPackages = StoreFilteringUtils.filterExtraPackages(store?.extrasPackages)

            val lastActivated = storeLocalService.getLastThreeActivatedPackages()

            val teaserModel = storeLocalService.getTeaserModelForType(KmmTeaserSectionTypeEnum.SHOP.type)

            // All loaded parts go into a single state update, which also ends any refresh started
            // by onRefreshContent.
            updateState { it?.copy(
                balance = AnalyticsCommunicationHolder.communicationInterface?.region,
                categoriesList = filteredCategories,
                recentPackagesList = lastActivated,
                extraPackagesModel = extraPackages,
                categoryIndexSelected = selectedCategoryIndex,
                teaser = teaserModel,
                isRefreshing = false
            ) }
        }
    }

    override fun init() {
        // Replaces any previous state, so title and region are set before the asynchronous load
        // fills the rest.
        updateState { StoreMainState(
            balance = AnalyticsCommunicationHolder.communicationInterface?.region,
            title = KmmSharedContext.getKmmString(StringResources.shoptitle)
        ) }
        getStoreData()
    }

    override fun onBackPressed() {
        updateFlow(StoreMainFlow.GoBack)
    }

    override fun onCarouselPackageSelected(packageId: String, originatedCarouselId: String, diyPreselectedProduct: String?) {
        sendCarouselPackageSelectedEvent(packageId, originatedCarouselId)
        updateFlow(StoreMainFlow.GoToOffer(packageId, diyPreselectedProduct, originatedCarouselId))
    }

    override fun onCategorySelected(categoryIndex: Int) {
        selectedCategoryIndex = categoryIndex
        AnalyticsTracker.sendEvent("store_category_clicked", arrayListOf(
            KeyValuePair("categoryIndex", selectedCategoryIndex.toString()),
            KeyValuePair("categoryId", filteredCategories?.getOrNull(selectedCategoryIndex)?.categoryId ?: "")
        ))
        updateState { it?.copy(categoryIndexSelected = selectedCategoryIndex) }
    }

    override fun onBalanceClicked() {
        AnalyticsTracker.sendEvent("store_balance_clicked", arrayListOf())
        updateFlow(StoreMainFlow.GoToRechargeOptions)
    }
    
    override fun onExtrasClicked() {
        AnalyticsTracker.sendEvent("store_extras_clicked", arrayListOf())
        updateFlow(StoreMainFlow.GoToExtras)
    }
    
    override fun onPackageSelected(packageIndex: Int) {
        // getOrNull keeps an out-of-range index from throwing; the event and the navigation then
        // carry a null package id.
        val pack = filteredCategories?.getOrNull(selectedCategoryIndex)?.packages?.getOrNull(packageIndex)
        sendPackageSelectedEvent(pack, filteredCategories?.getOrNull(selectedCategoryIndex)?.categoryId)
        // Package id is stored for WebServicePackageViewModel before navigating to the offer.
        ViewModelPrefs.saveWebServicePrefs(WebServicePackageViewModel.Prefs(pack?.packageId))
        updateFlow(StoreMainFlow.GoToOffer(pack?.packageId))
    }

    override fun onTeaserDismissed(teaserId: String) {
        MainScope().launch(Dispatchers.Default) {
            storeLocalService.updateTeaserDismissParameter(teaserId)
            val teaser = storeLocalService.getTeaserModelForType(KmmTeaserSectionTypeEnum.SHOP.type)
            updateState { it?.copy(teaser = teaser) }
        }
    }

    override fun updateActivatedList() {
        MainScope().launch(Dispatchers.Default) {
            val lastActivated = storeLocalService.getLastThreeActivatedPackages()
            updateState { it?.copy(recentPackagesList = lastActivated) }
        }
    }

    override fun updateBalance() {
        updateState { it?.copy(balance = AnalyticsCommunicationHolder.communicationInterface?.region) }
    }

    override fun updateStoreExternally() {
        getStoreData()
    }

    override fun onDestroy() {
    }

    override fun onRefreshContent() {
        // Spinner is reset by getStoreData on success or by the error callback.
        updateState { it?.copy(isRefreshing = true) }
        MainScope().launch(Dispatchers.Default) {
            configRepo.getStorePackages(
                completionBlock = {getStoreData()},
                errorBlock = {updateState { it?.copy(isRefreshing = false) } }
            )
        }
    }

    private fun sendCarouselPackageSelectedEvent(packageId: String?, origin: String?) {
        AnalyticsTracker.sendEvent("store_package_clicked", arrayListOf(
            KeyValuePair("storePackageId", packageId ?: ""),
            KeyValuePair("origin", origin ?: "")
        ))
    }

    private fun sendPackageSelectedEvent(pack: KmmStorePackageModel?, origin: String?) {
        AnalyticsTracker.sendEvent("store_package_clicked", arrayListOf(
            KeyValuePair("storePackageId", pack?.packageId ?: ""),
            KeyValuePair("origin", origin ?: "")
        ))
    }
}
