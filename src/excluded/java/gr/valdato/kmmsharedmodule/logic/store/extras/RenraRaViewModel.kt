package gr.valdato.kmmsharedmodule.logic.store.extras

import analytics.KeyValuePair
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.base.KmmSharedContext
import gr.valdato.kmmsharedmodule.db.models.store.KmmPackageGroupsModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.db.services.StoreLocalService
import gr.valdato.kmmsharedmodule.logic.store.helpers.StoreFilteringUtils
import gr.valdato.kmmsharedmodule.utils.AnalyticsTracker
import io.realm.kotlin.ext.copyFromRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import app.resources.StringResources
import app.prefs3.PrefsClearable

/**
 * Holds the extras categories filtered for the user's properties and the selected tab, whose index
 * picks the category for package clicks.
 */
class RenraRaViewModel(
    override val prefs: PrefsClearable? = null
) : BaseViewModel<PrefsClearable, RenraRaState, RenraRaFlow>(), RenraRaIntents {
    private val storeLocalService: StoreLocalService by inject()

    private var selectedTabIndex = 0
    private var filteredCategories: ArrayList<KmmPackageGroupsModel>? =
        ArrayList()

    override fun init() {
        updateState {
            RenraRaState(
                loading = true,
                title = KmmSharedContext.getKmmString(StringResources.loading)
            )

        }

        getExtrasData()
    }

    override fun onBackPressed() {
        updateFlow(RenraRaFlow.GoBack)
    }

    override fun onPackageSelected(packageIndex: Int) {
        // Out-of-range tab or package indexes give null rather than throwing, and GoToOffer is
        // still sent with a null packageId.
        val model = filteredCategories?.getOrNull(selectedTabIndex)
        val packages = model?.packages
        val selectedPackage = packages?.getOrNull(packageIndex)

        val origin = filteredCategories?.getOrNull(selectedTabIndex)?.categoryId

        sendPackageSelectedEvent(selectedPackage, origin)

        updateFlow(RenraRaFlow.GoToOffer(selectedPackage?.packageId))
    }

    override fun onTabSelected(tabIndex: Int) {
        // The index is stored before the event so the reported categoryId matches the new tab.
        this.selectedTabIndex = tabIndex
        // Missing categories are reported with an empty categoryId instead of skipping the event.
        AnalyticsTracker.sendEvent("store_extras_category_clicked", arrayListOf(
            KeyValuePair("categoryIndex", tabIndex.toString()),
            KeyValuePair("categoryId", filteredCategories?.getOrNull(selectedTabIndex)?.categoryId ?: "")
            )
        )
        updateState {
            it?.copy(tabIndexSelected = this@RenraRaViewModel.selectedTabIndex)
        }
    }

    private fun getExtrasData() {
        MainScope().launch(Dispatchers.Default) {
            // Reloading resets the state to a fresh loading state, dropping any earlier tab
            // selection and categories.
            updateState {
                RenraRaState(
                    loading = true,
                    title = KmmSharedContext.getKmmString(StringResources.loading)
                )
            }
            val mainModel = storeLocalService.getStore()
            val extrasModel = mainModel?.extrasPackages
            val extrasGroups = extrasModel?.extrasGroups

            // Replaces the whole list even when extras groups are missing, so a null store leaves
            // filteredCategories null and later index lookups yield null.
            filteredCategories = StoreFilteringUtils.filterStorePackageGroupsForUserProperties(
                extrasGroups?.let { groups ->
                    try {
                        // The copy detaches the groups from the realm so they can be kept and read
                        // after this coroutine ends.
                        ArrayList(groups.copyFromRealm())
                    } catch (e: Exception) {
                        // An unmanaged list cannot be copied from the realm, so it is used as it is
                        println(e.message ?: "")
                        ArrayList(groups)
                    }
                }
            )
            // Copies the current state, so nothing changes if no state exists yet.
            updateState {
                it?.copy(
                    loading = false,
                    tabsList = this@RenraRaViewModel.filteredCategories
                )
            }
        }
    }

    private fun sendPackageSelectedEvent(pack: KmmStorePackageModel?, origin: String?) {
        AnalyticsTracker.sendEvent(
            "store_package_clicked",
            arrayListOf(
                KeyValuePair("storePackageId", pack?.packageId ?: ""),
                KeyValuePair("origin", origin ?: "")
            )
        )
    }
}
