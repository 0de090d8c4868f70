/*
 * Loads and holds the data behind the calling tunes home screen, and builds the groups of lists
 * the home screen shows. Each loader raises loadingCount, starts one CtService request, and lowers
 * the count again in its callback. Track lists and categories go straight into LiveData. Library,
 * wish list, configuration and user info are also written to the shared CallingTunesState, and the
 * sync methods copy those values into this model's LiveData when they differ. Because of this,
 * buildHomeGroups and findUnseenBanner only see fresh data once the matching sync call has run
 * after its load finishes.
 */
package app.home

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import app.pelvarex.ui.AppConfig
import app.pelvarex.ui.AppSettingsInitializer
import app.pelvarex.ui.EventLiveData
import app.pelvarex.ui.SubscriptionStatus

import gr.dorvovik.callingtunesv2.CallingTunesState
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.data.models.HomeRecyclerGroupModel
import gr.dorvovik.callingtunesv2.data.models.UnlimitedPromoBanner
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiCategoryModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtBannerModel
import gr.dorvovik.callingtunesv2.data.models.enums.CtFilterStates
import gr.dorvovik.callingtunesv2.data.models.enums.CtHomeAdapterTypes
import gr.dorvovik.callingtunesv2.data.models.enums.CtHostApp
import gr.dorvovik.callingtunesv2.data.requests.CtCategoryTreeRequest
import gr.dorvovik.callingtunesv2.data.requests.CtLibraryGetRequest
import gr.dorvovik.callingtunesv2.data.requests.CtTrackListRequest
import gr.dorvovik.callingtunesv2.data.requests.CtUserInfoRequest
import gr.dorvovik.callingtunesv2.data.requests.CtWishListShowRequest
import gr.dorvovik.callingtunesv2.data.responses.CtApiCategoryResponse
import gr.dorvovik.callingtunesv2.data.responses.CtApiLibraryResponse
import gr.dorvovik.callingtunesv2.data.responses.CtConfigurationResponse
import gr.dorvovik.callingtunesv2.data.responses.CtTrackListResponse
import gr.dorvovik.callingtunesv2.data.responses.CtUserInfoResponse
import gr.dorvovik.callingtunesv2.data.responses.CtWishListShowResponse
import gr.dorvovik.callingtunesv2.data.services.CtService
import gr.dorvovik.callingtunesv2.data.services.DefaultCallback

/**
 * Uses the Application as the context for the request callbacks, string lookups and the
 * banner-seen check, so nothing here keeps a reference to an Activity.
 */
class HomeViewModel(private val application: Application) : AndroidViewModel(application) {

    //region Live Various Data Live Objects
    var title: String? = null
        /**
         * Set only by loadTracksForListType, to the heading of the list being expanded, and stays
         * null until that method first runs.
         */
        private set

    /**
     * Filled by loadTrendingTracks and read by buildHomeGroups for the TOP_TRENDING group.
     */
    val trendingTracks = MutableLiveData<ArrayList<CtApiTrackModel>>()
    val latestTracks = MutableLiveData<ArrayList<CtApiTrackModel>>()
    /**
     * Derived from the library by filterActiveTracks, which runs only from syncLibrary and not
     * directly after loadLibrary.
     */
    val activeTracks = MutableLiveData<ArrayList<CtApiTrackModel>>()
    val whatsUpTracks = MutableLiveData<ArrayList<CtApiTrackModel>>()

    /**
     * Counts requests still in flight. Before loadAll sets it to 0 the value is null, and
     * null?.plus(1) stays null, so the count only works after loadAll has run once.
     */
    val loadingCount = MutableLiveData<Int>()

    val categories = MutableLiveData<List<CtApiCategoryModel>>()
    /**
     * Filled only by syncConfiguration from CallingTunesState, never directly by
     * loadConfiguration. findUnseenBanner reads it.
     */
    val configuration = MutableLiveData<CtConfigurationResponse>()
    /**
     * Filled only by syncWishList. loadWishList writes to CallingTunesState instead.
     */
    val wishListTracks = MutableLiveData<ArrayList<CtApiTrackModel>>()

    val categoryTracks = MutableLiveData<ArrayList<CtApiTrackModel>>()
    val listTracks = MutableLiveData<ArrayList<CtApiTrackModel>>()

    /**
     * Cards for the subcategories of one category, built by buildSubCategoryGroups. homeGroups
     * holds the main home layout.
     */
    val subCategoryGroups = MutableLiveData<ArrayList<HomeRecyclerGroupModel>>()
    val homeGroups = MutableLiveData<ArrayList<HomeRecyclerGroupModel>>()
    val userInfo = MutableLiveData<CtUserInfoResponse>()
    val selectedCategory = MutableLiveData<CtApiCategoryModel>()
    val selectedSubCategory = MutableLiveData<CtApiCategoryModel>()
    val library = MutableLiveData<CtApiLibraryResponse>()
    /**
     * Tells the screen which layout mode to show. It is changed by loadAll, selectCategory and a
     * successful loadTracksForListType.
     */
    val filterState = MutableLiveData<CtFilterStates>()

    /**
     * Receives the failure message from every request callback in this class.
     */
    val errorMessage = EventLiveData<String>()
    val bannerEvent = EventLiveData<CtBannerModel?>()
    val promoEvent = EventLiveData<Boolean>()

    /**
     * loadAll resets this to false, and buildHomeGroups adds the promo BANNER group only while it
     * is exactly false. A null value does not count as false.
     */
    val promoVisible = MutableLiveData<Boolean>()
    //endregion Live Various Data Live Objects

    /**
     * Retrieves the What's Up trackList of the current host app
     * @see CtHostApp
     */
    private fun loadWhatsUpTracks() {
        // Counted before the request starts. Both callbacks lower it, so each request raises and
        // lowers the count exactly once.
        loadingCount.value = loadingCount.value?.plus(1)
        // The list id depends on the host app: 479 when it is WHATS_UP, 480 for any other.
        // loadTracksForListType makes the same choice for the expanded SPECIAL_WHATSUP_LIST.
        val trackListId = if (CallingTunesState.getInstance().hostApp == CtHostApp.WHATS_UP)
            479 else 480
        val request = CtTrackListRequest(
            categoryId = trackListId,
            token = CallingTunesState.getInstance().token
        )
        CtService.getTrackList(
            request,
            object : DefaultCallback<CtTrackListResponse>(application) {
                override fun onResponse(response: CtTrackListResponse?) {
                    loadingCount.value = loadingCount.value?.minus(1)
                    // A null response, data or track list leaves the previous whatsUpTracks value
                    // in place instead of clearing it.
                    response?.data?.tracks?.let { whatsUpTracks.value = it as ArrayList<CtApiTrackModel> }
                }

                override fun onFailure(errorMessage: String?) {
                    loadingCount.value = loadingCount.value?.minus(1)
                    this@HomeViewModel.errorMessage.setValue(errorMessage)
                }
            })
    }

    /**
     * Retrieves default trendingList view for app Home page
     */
    private fun loadTrendingTracks() {
        // Uses list id 220. The expanded trending view in loadTracksForListType requests 149
        // instead.
        loadingCount.value = loadingCount.value?.plus(1)
        val request = CtTrackListRequest(
            categoryId = 220,
            token = CallingTunesState.getInstance().token
        )

        CtService.getTrackList(
            request,
            object : DefaultCallback<CtTrackListResponse>(application) {
                override fun onResponse(response: CtTrackListResponse?) {
                    loadingCount.value = loadingCount.value?.minus(1)
                    response?.data?.tracks?.let { trendingTracks.value = it as ArrayList<CtApiTrackModel> }
                }

                override fun onFailure(errorMessage: String?) {
                    loadingCount.value = loadingCount.value?.minus(1)
                    this@HomeViewModel.errorMessage.setValue(errorMessage)
                }
            })
    }

    /**
     * Retrieves user info
     * @see CtUserInfoResponse
     */
    private fun loadUserInfo() {
        loadingCount.value = loadingCount.value?.plus(1)
        val request = CtUserInfoRequest(token = CallingTunesState.getInstance().token)
        CtService.getUserInfo(request, object : DefaultCallback<CtUserInfoResponse>(application) {
            override fun onResponse(response: CtUserInfoResponse?) {
                loadingCount.value = loadingCount.value?.minus(1)
                // Stores the data in the shared state so that syncUserInfo can later compare
                // against it, and also publishes the full response at once.
                if (response != null) CallingTunesState.getInstance().userInfo = response.data
                if (response != null) userInfo.value = response
            }

            override fun onFailure(errorMessage: String?) {
                loadingCount.value = loadingCount.value?.minus(1)
                this@HomeViewModel.errorMessage.setValue(errorMessage)
            }
        })
    }

    /**
     * Retrieves user wishlist
     * @see CtWishListShowResponse
     */
    private fun loadWishList() {
        loadingCount.value = loadingCount.value?.plus(1)
        val request = CtWishListShowRequest(CallingTunesState.getInstance().token)
        CtService.wishListShow(request, object : DefaultCallback<CtWishListShowResponse>(application) {
            override fun onResponse(response: CtWishListShowResponse?) {
                loadingCount.value = loadingCount.value?.minus(1)
                // Only the shared state is updated here, so observers of wishListTracks see the
                // new list only after syncWishList runs.
                response?.data?.let { CallingTunesState.getInstance().wishList = it as ArrayList<CtApiTrackModel> }
            }

            override fun onFailure(errorMessage: String?) {
                loadingCount.value = loadingCount.value?.minus(1)
                this@HomeViewModel.errorMessage.setValue(errorMessage)
            }
        })
    }

    /**
     * Keeps the library tracks that have schedules as active user calling tunes
     * @see CtApiLibraryResponse
     */
    private fun filterActiveTracks(library: CtApiLibraryResponse) {
        // Only tracks with at least one schedule count as active. A library with null data or null
        // availableTracks gives null, which the home screen shows as no active tracks.
        this.activeTracks.value = library.data?.availableTracks
            ?.filter { !it.schedules.isNullOrEmpty() } as ArrayList<CtApiTrackModel>?
    }

    /**
     * Retrieves categories tree
     * @see CtApiCategoryModel
     */
    private fun loadCategoryTree() {
        loadingCount.value = loadingCount.value?.plus(1)
        CtService.getCategoryTree(
            CtCategoryTreeRequest(CallingTunesState.getInstance().token),
            object : DefaultCallback<CtApiCategoryResponse>(application) {
                override fun onResponse(response: CtApiCategoryResponse?) {
                    loadingCount.value = loadingCount.value?.minus(1)
                    // A null response keeps the old categories. A response with null data would
                    // set categories to null.
                    if (response != null) categories.value = response.data
                }

                override fun onFailure(errorMessage: String?) {
                    loadingCount.value = loadingCount.value?.minus(1)
                    this@HomeViewModel.errorMessage.setValue(errorMessage)
                }
            })
    }

    /**
     * Retrieves configuration
     * @see CtConfigurationResponse
     */
    private fun loadConfiguration() {
        loadingCount.value = loadingCount.value?.plus(1)
        CtService.getCtConfiguration(
            object : DefaultCallback<CtConfigurationResponse>(application) {
                // The fetched configuration goes only into CallingTunesState. The configuration
                // LiveData changes on the next syncConfiguration call.
                override fun onResponse(configuration: CtConfigurationResponse?) {
                    loadingCount.value = loadingCount.value?.minus(1)
                    if (configuration != null)
                        CallingTunesState.getInstance().configuration = configuration
                }

                override fun onFailure(errorMessage: String?) {
                    loadingCount.value = loadingCount.value?.minus(1)
                    this@HomeViewModel.errorMessage.setValue(errorMessage)
                }
            })
    }

    /**
     * Retrieves the latest calling tunes trackList
     */
    private fun loadLatestTracks() {
        // Uses list id 219. The expanded latest view in loadTracksForListType requests 341.
        loadingCount.value = loadingCount.value?.plus(1)
        val request = CtTrackListRequest(
            categoryId = 219,
            token = CallingTunesState.getInstance().token
        )
        CtService.getTrackList(
            request,
            object : DefaultCallback<CtTrackListResponse>(application) {
                override fun onResponse(response: CtTrackListResponse?) {
                    loadingCount.value = loadingCount.value?.minus(1)
                    response?.data?.tracks?.let { latestTracks.value = it as ArrayList<CtApiTrackModel> }
                }

                override fun onFailure(errorMessage: String?) {
                    loadingCount.value = loadingCount.value?.minus(1)
                    this@HomeViewModel.errorMessage.setValue(errorMessage)
                }
            })
    }

    /**
     * Retrieves user calling tunes (library)
     * @see CtApiLibraryResponse
     */
    private fun loadLibrary() {
        loadingCount.value = loadingCount.value?.plus(1)
        CtService.getLibrary(
            CtLibraryGetRequest(CallingTunesState.getInstance().token),
            object : DefaultCallback<CtApiLibraryResponse>(application) {
                override fun onResponse(library: CtApiLibraryResponse?) {
                    loadingCount.value = loadingCount.value?.minus(1)
                    // Written only to the shared state. syncLibrary later copies it into library
                    // and recomputes activeTracks.
                    if (library != null) CallingTunesState.getInstance().library = library
                }

                override fun onFailure(errorMessage: String?) {
                    loadingCount.value = loadingCount.value?.minus(1)
                    this@HomeViewModel.errorMessage.setValue(errorMessage)
                }
            })
    }

    /**
     * Resets the counter to 0 before any loader runs, so the eight loads below bring it up to 8
     * and back down to 0 as their callbacks arrive. The requests are started in this order, but
     * nothing here makes them finish in any order.
     */
    fun loadAll() {
        loadingCount.setValue(0)
        // Returns the screen to the home layout and hides the promo flag before new data arrives.
        filterState.setValue(CtFilterStates.HOME_RECYCLER_STATE)
        promoVisible.setValue(false)
        loadLibrary()
        loadWhatsUpTracks()
        loadLatestTracks()
        loadTrendingTracks()
        loadCategoryTree()
        loadUserInfo()
        loadWishList()
        loadConfiguration()
    }

    /**
     * Reloads user info, user library, what's up tracks, latest tracks and trending tracks
     * @see loadWhatsUpTracks
     * @see loadLatestTracks
     * @see loadTrendingTracks
     */
    fun reloadHomeTracks() {
        // Unlike loadAll, this does not reset loadingCount, filterState or promoVisible, and it
        // skips categories, wish list and configuration.
        loadUserInfo()
        loadLibrary()
        loadWhatsUpTracks()
        loadLatestTracks()
        loadTrendingTracks()
    }

    /**
     * Dispatches the first configured banner that has not been seen yet (bannerEvent)
     * @see configuration
     * @see CtConfigurationResponse
     */
    fun findUnseenBanner() {
        // Reads the LiveData, not the shared state, so syncConfiguration must have run after
        // loadConfiguration for banners to be present.
        val banners = configuration.value?.banners
        if (banners.isNullOrEmpty()) return
        for (banner in banners) {
            // Banners without an id are skipped, because the seen check needs an id.
            val bannerId = banner.id ?: continue
            // The application is passed as the context argument. If every banner with an id has
            // been seen, no event is sent.
            if (application.run { AppSettingsInitializer.isBannerSeen(this, bannerId) }
            ) { /* Proceed to next */ } else {
                // Only the first unseen banner in list order is sent. For example, with banners
                // whose ids are [5, 7, 9] where only 5 is seen, banner 7 is dispatched and 9 is
                // not checked.
                bannerEvent.value = banner
                break
            }
        }
    }

    /**
     * Fills the unlimited promo banner texts and dispatches event (promoEvent)
     */
    fun showUnlimitedPromo() {
        // Writes the texts into the shared UnlimitedPromoBanner object before firing the event, so
        // an observer of promoEvent reads texts that are already filled.
        UnlimitedPromoBanner.title = application.getString(R.string.unlimited_promo_title)
        // The channel name from AppConfig fills the format argument of the description string.
        UnlimitedPromoBanner.description = application.getString(R.string.unlimited_promo_description,
            AppConfig.channelName)
        promoEvent.value = true
    }

    /**
     * Synchronize Calling Tunes configuration
     * @see CallingTunesState
     */
    fun syncConfiguration() {
        // The comparison uses equals, so an equal configuration object does not notify observers
        // again.
        if (configuration.value != CallingTunesState.getInstance().configuration)
            configuration.value = CallingTunesState.getInstance().configuration
    }

    /**
     * Synchronize user library
     * @see CallingTunesState
     */
    fun syncLibrary() {
        // activeTracks is recomputed only when the library changed. If the shared library is null,
        // library becomes null and activeTracks keeps its old value.
        if (library.value != CallingTunesState.getInstance().library) {
            library.value = CallingTunesState.getInstance().library
            CallingTunesState.getInstance().library?.let { filterActiveTracks(it) }
        }
    }

    /**
     * Synchronize user info
     * @see CallingTunesState
     */
    fun syncUserInfo() {
        // Wraps the shared user data in a new response so its shape matches what loadUserInfo
        // publishes.
        val _userInfo = CtUserInfoResponse()
        _userInfo.data = CallingTunesState.getInstance().userInfo
        // Compares only the data part. If both sides are null, nothing is published.
        if (userInfo.value?.data != CallingTunesState.getInstance().userInfo) {
            userInfo.value = _userInfo
        }
    }

    /**
     * Synchronize wish-list
     * @see CallingTunesState
     */
    fun syncWishList() {
        // Publishes the same list instance held by CallingTunesState, not a copy.
        if (wishListTracks.value != CallingTunesState.getInstance().wishList) {
            wishListTracks.value = CallingTunesState.getInstance().wishList
        }
    }

    /**
     * Manage which groups will be shown in Home Recyclerview
     * */
    fun buildHomeGroups() {
        // Groups are added in a fixed order: active, what's up, promo banner, latest, trending.
        // Empty or null lists are left out, so the list can be empty.
        val groups = arrayListOf<HomeRecyclerGroupModel>()
        if (!activeTracks.value.isNullOrEmpty()) {
            val activeGroup = HomeRecyclerGroupModel()
            activeGroup.listType = CtHomeAdapterTypes.ACTIVE_CALLING_TUNES
            activeGroup.trackList = activeTracks.value
            activeGroup.subListTitle = application.getString(R.string.active_calling_tunes_title)
            activeGroup.rightButtonTitle = application.getString(R.string.active_calling_tunes_action)
            groups.add(activeGroup)
        }
        if (!whatsUpTracks.value.isNullOrEmpty()) {
            val specialWhatsUpGroup = HomeRecyclerGroupModel()
            specialWhatsUpGroup.listType = CtHomeAdapterTypes.SPECIAL_WHATSUP_LIST
            specialWhatsUpGroup.trackList = whatsUpTracks.value
            specialWhatsUpGroup.subListTitle = application.getString(R.string.whats_up_list_title)
            specialWhatsUpGroup.rightButtonTitle = application.getString(R.string.more_button_title)
            groups.add(specialWhatsUpGroup)
        }
        // The promo card needs an active basic plan as well as promoVisible being false. It
        // carries no track list or titles.
        if (SubscriptionStatus.isBasicPlan() && promoVisible.value == false
            && SubscriptionStatus.isActive()
        ) {
            val promo = HomeRecyclerGroupModel()
            promo.listType = CtHomeAdapterTypes.BANNER
            groups.add(promo)
        }
        if (!latestTracks.value.isNullOrEmpty()) {
            val latestGroup = HomeRecyclerGroupModel()
            latestGroup.listType = CtHomeAdapterTypes.LATEST_CALLING_TUNES
            latestGroup.trackList = latestTracks.value
            latestGroup.subListTitle = application.getString(R.string.latest_calling_tunes_title)
            latestGroup.rightButtonTitle = application.getString(R.string.more_button_title)
            groups.add(latestGroup)
        }
        if (!trendingTracks.value.isNullOrEmpty()) {
            val trendingGroup = HomeRecyclerGroupModel()
            trendingGroup.listType = CtHomeAdapterTypes.TOP_TRENDING
            trendingGroup.trackList = trendingTracks.value
            trendingGroup.subListTitle = application.getString(R.string.top_trending_title)
            trendingGroup.rightButtonTitle = application.getString(R.string.more_button_title)
            groups.add(trendingGroup)
        }
        // A new list is assigned on every call, so observers are notified even when the contents
        // did not change.
        homeGroups.value = groups
    }

    /**
     * Handles categories selection
     * @param isSubCategory, whether to set the subCategory or category
     *
     * @see selectedCategory
     * @see selectedSubCategory
     * @see filterState
     */
    fun selectCategory(categoryModel: CtApiCategoryModel?, isSubCategory: Boolean = false) {
        // Selecting a subcategory leaves selectedCategory unchanged, so the parent must already be
        // selected.
        if (isSubCategory) {
            selectedSubCategory.value = categoryModel
            filterState.value = CtFilterStates.VERTICAL_WITH_SUBCATEGORIES_STATE
        } else {
            // Choosing a top-level category clears any subcategory selection.
            selectedCategory.value = categoryModel
            selectedSubCategory.value = null
            // A null model counts as having no subcategories, so it leads to
            // VERTICAL_WITH_CATEGORIES_STATE. Any subcategory at all leads to HORIZONTAL_STATE.
            if (categoryModel?.subCategories.isNullOrEmpty()) {
                filterState.value = CtFilterStates.VERTICAL_WITH_CATEGORIES_STATE
            } else {
                filterState.value = CtFilterStates.HORIZONTAL_STATE
            }
        }
    }

    /**
     * Builds categories Recycler Cards
     * @see selectedCategory
     * @see filterState
     */
    fun buildSubCategoryGroups(categoryModel: CtApiCategoryModel) {
        // Builds one card per subcategory, using that subcategory's own tracks and name.
        val groups = arrayListOf<HomeRecyclerGroupModel>()
        if (!categoryModel.subCategories.isNullOrEmpty()) {
            categoryModel.subCategories?.forEach {
                val item = HomeRecyclerGroupModel()
                item.listType = CtHomeAdapterTypes.SUB_CATEGORY
                item.trackList = it.tracks
                item.subListTitle = it.name
                item.rightButtonTitle = application.getString(R.string.more_button_title)
                groups.add(item)
            }
        }
        // Selecting the category here sets filterState before subCategoryGroups changes. With
        // subcategories present, this gives HORIZONTAL_STATE.
        selectCategory(categoryModel, false)
        subCategoryGroups.value = groups
    }

    /**
     * Retrieves trackList of categoryModel or subCategoryModel
     * @see categoryTracks
     * @see filterState
     */
    fun loadCategoryTracks(categoryModel: CtApiCategoryModel, isSubCategory: Boolean) {
        loadingCount.value = loadingCount.value?.plus(1)
        // A category without an id sends no request.
        val categoryId = categoryModel.id ?: return
        val categoryIds = arrayListOf<Int>()
        if (isSubCategory) {
            // For a subcategory the request carries the parent id first and then the subcategory
            // id. For example, parent 12 and subcategory 34 give [12, 34]. A top-level category
            // sends only its own id.
            categoryIds.add(selectedCategory.value?.id!!)
            categoryIds.add(categoryId)
        } else {
            categoryIds.add(categoryId)
        }
        CtService.getTrackList(
            CtTrackListRequest(
                categoryArray = categoryIds,
                token = CallingTunesState.getInstance().token,
            ),
            object : DefaultCallback<CtTrackListResponse>(application) {
                override fun onResponse(response: CtTrackListResponse?) {
                    loadingCount.value = loadingCount.value?.minus(1)
                    // The selection and filter state change only after a successful response, so a
                    // failed request leaves the previous selection in place.
                    selectCategory(categoryModel, isSubCategory)
                    response?.data?.tracks?.let { categoryTracks.setValue(it as ArrayList<CtApiTrackModel>) }
                }

                override fun onFailure(errorMessage: String?) {
                    loadingCount.value = loadingCount.value?.minus(1)
                    this@HomeViewModel.errorMessage.setValue(errorMessage)
                }
            })
    }

    /**
     * Retrieves trackList of Whats Up, Latest or Trending Tracks
     * @see listTracks
     * @see filterState
     */
    fun loadTracksForListType(listType: CtHomeAdapterTypes) {
        loadingCount.value = loadingCount.value?.plus(1)
        val trackListId: Int
        // Sets the list id and the screen title for the chosen list type. Any type not listed
        // below is treated like TOP_TRENDING, with id 149 and the trending title.
        when (listType) {
            CtHomeAdapterTypes.LATEST_CALLING_TUNES -> {
                trackListId = 341
                // title is set synchronously, before the request returns, and stays set even if
                // the request fails.
                title = application.getString(R.string.latest_calling_tunes_title)
            }
            CtHomeAdapterTypes.TOP_TRENDING -> {
                trackListId = 149
                title = application.getString(R.string.top_trending_title)
            }
            CtHomeAdapterTypes.SPECIAL_WHATSUP_LIST -> {
                trackListId = if (CallingTunesState.getInstance().hostApp == CtHostApp.WHATS_UP) {
                    479
                } else 480
                title = application.getString(R.string.whats_up_list_title)
            }
            else -> {
                trackListId = 149
                title = application.getString(R.string.top_trending_title)
            }
        }

        CtService.getTrackList(
            CtTrackListRequest(
                categoryId = trackListId,
                token = CallingTunesState.getInstance().token
            ),
            object : DefaultCallback<CtTrackListResponse>(application) {
                override fun onResponse(response: CtTrackListResponse?) {
                    loadingCount.setValue(loadingCount.value?.minus(1))
                    // The expanded view is entered on any successful response, even when it
                    // carries no tracks. In that case listTracks keeps its previous value.
                    filterState.setValue(CtFilterStates.EXPANDED_MAIN_CATEGORY)
                    response?.data?.tracks?.let { listTracks.setValue(it as ArrayList<CtApiTrackModel>) }
                }

                override fun onFailure(errorMessage: String?) {
                    loadingCount.value = loadingCount.value?.minus(1)
                    this@HomeViewModel.errorMessage.setValue(errorMessage)
                }
            })
    }

    companion object
}
