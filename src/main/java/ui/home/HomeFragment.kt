/*
 * Drives a home screen of ringtone lists from an activity-scoped HomeViewModel: the fragment
 * observes the view model's LiveData, builds or updates RecyclerView adapters, and switches which
 * lists show according to a filter state. EventBus events, received only between onStart and
 * onStop, ask the view model to re-sync. The results then come back through the same observers.
 * Six load flags gate buildHomeGroups, so the curated home groups are built only once every
 * tracked source has emitted. The adapters are handed this fragment as their listener, so
 * category, track, expand and promo clicks come back here and are routed into the view model.
 * Gift, migration and timed promotional banners are shown or hidden from user info, configuration
 * and stored preferences.
 */
package ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.pelvarex.ui.AppConfig
import app.pelvarex.ui.AppSettingsInitializer
import app.pelvarex.ui.BackgroundImageLoader
import app.pelvarex.ui.ProgressAnimator
import app.pelvarex.ui.SubscriptionStatus
import app.pelvarex.ui.TuneHelper
import app.galsatix.ui.CategoryAdapter
import app.galsatix.ui.HomeGroupAdapter
import app.galsatix.ui.SearchTrackAdapter
import app.home.HomeViewModel
import gr.dorvovik.callingtunesv2.CallingTunesState
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.data.events.ConfigurationUpdatedEvent
import gr.dorvovik.callingtunesv2.data.events.CtCloseMigrationBannerEvent
import gr.dorvovik.callingtunesv2.data.events.CtNotificationEvent
import gr.dorvovik.callingtunesv2.data.events.LibraryUpdatedEvent
import gr.dorvovik.callingtunesv2.data.events.UserInfoUpdatedEvent
import gr.dorvovik.callingtunesv2.data.events.WishListUpdatedEvent
import gr.dorvovik.callingtunesv2.data.interfaces.CtCategoryListener
import gr.dorvovik.callingtunesv2.data.interfaces.CtOnBackPressedListener
import gr.dorvovik.callingtunesv2.data.interfaces.CtProgressListener
import gr.dorvovik.callingtunesv2.data.interfaces.HomeExpandListener
import gr.dorvovik.callingtunesv2.data.interfaces.TrackClickListener
import gr.dorvovik.callingtunesv2.data.interfaces.UnlimitedPromoBannerListener
import gr.dorvovik.callingtunesv2.data.models.HomeRecyclerGroupModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiCategoryModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtBannerModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtUserInfoModel
import gr.dorvovik.callingtunesv2.data.models.enums.CtFilterStates
import gr.dorvovik.callingtunesv2.data.models.enums.CtHomeAdapterTypes
import gr.dorvovik.callingtunesv2.ui.main.CtMainActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.binding.ToneListBinding

/**
 * Implements the adapter callback interfaces so that each adapter built here can be given `this`
 * as its listener.
 */
class HomeFragment : Fragment(), CtCategoryListener, CtOnBackPressedListener, TrackClickListener,
    HomeExpandListener, UnlimitedPromoBannerListener {

    /**
     * Set in onAttach and cleared in onDetach, which is why every use goes through a safe call or
     * an early return.
     */
    private var mainActivity: CtMainActivity? = null
    /**
     * Assigned in onCreateView; being lateinit, any access before the view is created throws.
     */
    private lateinit var binding: ToneListBinding

    /**
     * Scoped to the activity, so the view model and its LiveData outlive this fragment's view and
     * are shared with the hosting activity.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    /**
     * Created lazily on the first emission and reused afterwards through setTracks; showTracks and
     * showCategoryTracks share it, so both write into tonesList.
     */
    private var trackAdapter: SearchTrackAdapter? = null
    private var categoryAdapter: CategoryAdapter? = null
    private var groupAdapter: HomeGroupAdapter? = null
    /**
     * Backs gridList with the curated home groups, while groupAdapter backs secondList with the
     * groups of a selected category.
     */
    private var curatedGroupAdapter: HomeGroupAdapter? = null

    /**
     * Each flag is set by one observer: featured by activeTracks, new by trendingTracks, top by
     * latestTracks, recent by whatsUpTracks, userInfo by userInfo and config by configuration.
     */
    private var featuredLoaded = false
    private var newLoaded = false
    private var topLoaded = false
    private var recentLoaded = false
    private var userInfoLoaded = false
    private var configLoaded = false

    /**
     * True only when all six flags are set; refreshIfReady uses it as the gate for building home
     * groups.
     */
    private val isAllLoaded: Boolean
        get() = featuredLoaded && newLoaded && topLoaded && recentLoaded && userInfoLoaded && configLoaded

    /**
     * Sticky subscription: when register runs in onStart, the last posted event of this type is
     * delivered again on the main thread, so the sync repeats on every start.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: LibraryUpdatedEvent) {
        System.out.println(event.hashCode())
        viewModel.syncLibrary()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserInfoUpdatedEvent) {
        System.out.println(event.hashCode())
        viewModel.syncUserInfo()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: WishListUpdatedEvent) {
        System.out.println(event.hashCode())
        viewModel.syncWishList()
    }

    /**
     * A configuration update also asks the view model to show the unlimited promo, besides
     * re-syncing configuration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConfigurationUpdatedEvent) {
        System.out.println(event.hashCode())
        viewModel.syncConfiguration()
        viewModel.showUnlimitedPromo()
    }

    /**
     * This event is posted sticky by updateGiftBanner and updateSubscriptionBanner, so clearing a
     * stored one-shot flag there leads to a reload of the home tracks here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: CtNotificationEvent) {
        System.out.println(event.hashCode())
        viewModel.reloadHomeTracks()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be CtMainActivity; the cast throws ClassCastException for any other
        // activity.
        mainActivity = context as CtMainActivity
    }

    override fun onDetach() {
        super.onDetach()
        mainActivity = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ToneListBinding.inflate(inflater, container, false)
        val view: View = binding.root
        // Loading starts before the observers attach; LiveData hands each observer its latest
        // value on attach, so nothing emitted in between is lost.
        viewModel.loadAll()
        observeViewModel()
        bindClickListeners()
        return view
    }

    private fun observeViewModel() {
        // The unseen-banner lookup needs both loading finished and configuration present.
        // Whichever of this observer and the configuration observer fires last triggers it: with
        // configuration already in, a count going from 1 to 0 calls findUnseenBanner here.
        viewModel.loadingCount.observe(viewLifecycleOwner) { count ->
            setLoadingVisible(count > 0)
            if (count == 0 && configLoaded) viewModel.findUnseenBanner()
        }

        viewModel.categories.observe(viewLifecycleOwner) { categories ->
            showCategories(categories)
        }

        viewModel.filterState.observe(viewLifecycleOwner) { state ->
            applyFilterState(state)
        }

        // Switching category pauses playback, so a preview does not keep playing under a new list.
        viewModel.selectedCategory.observe(viewLifecycleOwner) { category ->
            mainActivity?.pausePlayback()
            showSubCategories(category)
        }

        viewModel.selectedSubCategory.observe(viewLifecycleOwner) {
            mainActivity?.pausePlayback()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            mainActivity?.showErrorDialog(message)
        }

        viewModel.homeGroups.observe(viewLifecycleOwner) { groups ->
            showCuratedGroupsList(groups)
        }

        viewModel.categoryTracks.observe(viewLifecycleOwner) { tracks ->
            showCategoryTracks(tracks)
        }

        viewModel.bannerEvent.observe(viewLifecycleOwner) { banner ->
            showBanner(banner)
        }

        // Set true by onUnlimitedPromoBannerClick; it rebuilds the home groups even when the load
        // flags are not all set.
        viewModel.promoVisible.observe(viewLifecycleOwner) { visible ->
            if (visible) viewModel.buildHomeGroups()
        }

        viewModel.listTracks.observe(viewLifecycleOwner) { tracks ->
            showTracks(tracks)
        }

        viewModel.subCategoryGroups.observe(viewLifecycleOwner) { groups ->
            showGroupsList(groups)
        }

        // The flag is set before refreshIfReady so that this emission can be the one that
        // completes the set. The banners are updated afterwards from the response's data.
        viewModel.userInfo.observe(viewLifecycleOwner) { response ->
            userInfoLoaded = true
            refreshIfReady()
            updateUserInfo(response.data)
        }

        viewModel.activeTracks.observe(viewLifecycleOwner) {
            featuredLoaded = true
            refreshIfReady()
        }

        viewModel.trendingTracks.observe(viewLifecycleOwner) {
            newLoaded = true
            refreshIfReady()
        }

        viewModel.latestTracks.observe(viewLifecycleOwner) {
            topLoaded = true
            refreshIfReady()
        }

        viewModel.whatsUpTracks.observe(viewLifecycleOwner) {
            recentLoaded = true
            refreshIfReady()
        }

        // Marks configuration as loaded. If loading has already reached zero, it looks up the
        // unseen banner itself, since the loadingCount observer checked configLoaded before it was
        // true.
        viewModel.configuration.observe(viewLifecycleOwner) {
            configLoaded = true
            if (viewModel.loadingCount.value == 0) viewModel.findUnseenBanner()
            refreshIfReady()
        }
    }

    private fun bindClickListeners() {
        // The pull-to-refresh spinner is stopped at once and the overlay driven by loadingCount
        // shows progress instead. Five flags are cleared, but userInfoLoaded is not, so the four
        // track lists and configuration must emit again before the groups are rebuilt.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.isRefreshing = false
            featuredLoaded = false
            newLoaded = false
            topLoaded = false
            recentLoaded = false
            configLoaded = false
            viewModel.reloadHomeTracks()
        }

        // Both the retry and the error layout act as a back press through the activity.
        binding.retryLayout.setOnClickListener {
            mainActivity?.onBackPressed()
        }

        binding.errorLayout.setOnClickListener {
            mainActivity?.onBackPressed()
        }

        binding.headerBinding.root.setOnClickListener {
            showGift()
        }
    }

    /**
     * Called after every flag change; only the change that completes the set triggers
     * buildHomeGroups.
     */
    private fun refreshIfReady() {
        if (isAllLoaded) viewModel.buildHomeGroups()
    }

    /**
     * A new adapter replaces the old one on each non-empty emission; a null or empty list leaves
     * whatever firstList already shows.
     */
    private fun showCategories(categories: List<CtApiCategoryModel>?) {
        if (!categories.isNullOrEmpty()) {
            val adapter = CategoryAdapter(categories as ArrayList<CtApiCategoryModel>, this)
            val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.firstList.layoutManager = manager
            binding.firstList.adapter = adapter
        }
    }

    /**
     * With no subcategories the row is hidden. Otherwise the adapter is built in its subcategory
     * mode (third argument true) and kept in categoryAdapter so onExpandSubCategory can select an
     * item in it.
     */
    private fun showSubCategories(category: CtApiCategoryModel?) {
        val subCategories: List<CtApiCategoryModel>? = category?.subCategories
        if (subCategories.isNullOrEmpty()) {
            binding.historyList.visibility = View.GONE
            return
        }
        binding.historyList.visibility = View.VISIBLE
        categoryAdapter = CategoryAdapter(subCategories as ArrayList<CtApiCategoryModel>?, this, true)
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.historyList.layoutManager = manager
        binding.historyList.adapter = categoryAdapter
    }

    /**
     * The first call creates the adapter and layout manager. Later calls only swap the groups. If
     * the activity is detached, the adapter stays null and the next emission tries to create it
     * again.
     */
    private fun showCuratedGroupsList(groups: ArrayList<HomeRecyclerGroupModel>) {
        if (curatedGroupAdapter == null) {
            curatedGroupAdapter = mainActivity?.let { HomeGroupAdapter(it, groups, this, this, this) }
            val manager = LinearLayoutManager(context)
            binding.gridList.setLayoutManager(manager)
            binding.gridList.setAdapter(curatedGroupAdapter)
        } else {
            curatedGroupAdapter!!.setGroups(groups)
        }
    }

    /**
     * Follows the same create-once-then-update pattern as the curated list, but for secondList and
     * with one listener argument fewer.
     */
    private fun showGroupsList(groups: ArrayList<HomeRecyclerGroupModel>) {
        if (groupAdapter == null) {
            groupAdapter = mainActivity?.let { HomeGroupAdapter(it, groups, this, this) }
            val manager = LinearLayoutManager(context)
            binding.secondList.setLayoutManager(manager)
            binding.secondList.setAdapter(groupAdapter)
        } else {
            groupAdapter!!.setGroups(groups)
        }
    }

    /**
     * The scroll resets to the top only when an existing adapter is updated. The plain title from
     * viewModel.title replaces any category subtitle.
     */
    private fun showTracks(tracks: ArrayList<CtApiTrackModel>?) {
        if (trackAdapter == null) {
            trackAdapter = if (mainActivity != null) SearchTrackAdapter(tracks, this) else null
            val manager = GridLayoutManager(context, 2)
            binding.tonesList.setLayoutManager(manager)
            binding.tonesList.setAdapter(trackAdapter)
        } else {
            trackAdapter!!.setTracks(tracks)
            binding.scrollView.scrollTo(0, 0)
        }

        binding.subtitleText.visibility = View.GONE
        binding.titleText.visibility = View.VISIBLE
        binding.titleText.text = viewModel.title
    }

    /**
     * The subtitle shows the selected subcategory's name, or else the parent category's name. If
     * neither is selected, it returns before touching the titles or the scroll position.
     */
    private fun showCategoryTracks(tracks: ArrayList<CtApiTrackModel>?) {
        if (trackAdapter == null) {
            trackAdapter = if (mainActivity != null) SearchTrackAdapter(tracks, this) else null
            val manager = GridLayoutManager(context, 2)
            binding.tonesList.setLayoutManager(manager)
            binding.tonesList.setAdapter(trackAdapter)
        } else {
            trackAdapter!!.setTracks(tracks)
        }

        val currentCategory = viewModel.selectedSubCategory.value
        if (currentCategory == null) {
            val parent = viewModel.selectedCategory.value ?: return
            binding.subtitleText.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
            binding.subtitleText.setText(parent.name)
        } else {
            binding.subtitleText.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
            binding.subtitleText.setText(currentCategory.name)
        }
        binding.scrollView.scrollTo(0, 0)
    }

    /**
     * Opens the gift held in the shared state singleton's user info through the activity. It does
     * nothing once detached.
     */
    private fun showGift() {
        val activity = mainActivity ?: return
        activity.openTrack(CallingTunesState.getInstance().userInfo?.gift, false, true)
    }

    /**
     * The gift banner is evaluated first. The migration banner is considered only while the gift
     * header is hidden, so the two never show together.
     */
    private fun updateUserInfo(userInfo: CtUserInfoModel?) {
        updateGiftBanner(userInfo)
        if (binding.headerBinding.root.visibility == View.GONE) {
            updateSubscriptionBanner(userInfo)
        } else {
            binding.actionBinding.root.visibility = View.GONE
        }
    }

    /**
     * The stored active-gift flag is one-shot: it is cleared and a sticky reload is posted once.
     */
    private fun updateGiftBanner(userInfo: CtUserInfoModel?) {
        val activity = mainActivity
        if (activity != null && AppSettingsInitializer.hasActiveGift(activity)) {
            AppSettingsInitializer.setActiveGift(activity, false)
            EventBus.getDefault().postSticky(CtNotificationEvent())
        }

        // `gift?.isEmptyObject() != false` is true both for a null gift and for an empty one, so
        // the header shows only for a non-null, non-empty gift.
        if (userInfo == null || userInfo.gift?.isEmptyObject() != false) {
            binding.headerBinding.root.visibility = View.GONE
            return
        }

        binding.headerBinding.root.visibility = View.VISIBLE
        // Only subscribers get different strings; for others the layout's own title and subtitle
        // stay in place.
        if (SubscriptionStatus.isSubscriber()) {
            binding.headerBinding.subtitle.text = getString(R.string.giftBannerSubscriberSubtitle)
            binding.headerBinding.title.text = getString(R.string.giftBannerSubscriberTitle)
        }
    }

    /**
     * Without an activity, preferences cannot be read, so the banner is hidden.
     */
    private fun updateSubscriptionBanner(userInfo: CtUserInfoModel?) {
        val activity = mainActivity ?: run {
            binding.actionBinding.root.visibility = View.GONE
            return
        }

        // The migration-push flag works like the gift flag: it is cleared, and one sticky reload
        // is posted.
        if (AppSettingsInitializer.hasReceivedMigrationPush(activity)) {
            AppSettingsInitializer.setReceivedMigrationPush(activity, false)
            EventBus.getDefault().postSticky(CtNotificationEvent())
        }

        // Shown only to force-migrated subscribers who have not yet dismissed it.
        if (!SubscriptionStatus.isForceMigratedSubscriber() || AppSettingsInitializer.hasSeenMigrationBanner(activity)) {
            binding.actionBinding.root.visibility = View.GONE
            return
        }

        mainActivity?.updateNoticeVisibility()
        binding.actionBinding.root.visibility = View.VISIBLE

        // Both dates are null when the user info has no validity date, and null is then passed
        // into the format strings.
        val fullDate = userInfo?.subscriptionValidUntil?.let { SubscriptionStatus.formatDateDmy(it) }
        val shortDate = userInfo?.subscriptionValidUntil?.let { SubscriptionStatus.formatDayMonth(it) }

        binding.actionBinding.title.apply {
            // If no subscription type matches, the title keeps the text it already had.
            when {
                SubscriptionStatus.isUnlimited() -> {
                    text = getString(R.string.migrationUnlimitedText, shortDate, AppConfig.deviceId)
                }
                SubscriptionStatus.isBasic() -> {
                    text = getString(R.string.migrationBasicText, shortDate, AppConfig.subscriberId)
                }
                SubscriptionStatus.isBasicDiscounted() -> {
                    text = getString(R.string.migrationBasicDiscountedText, AppConfig.accessToken, fullDate)
                }
            }
        }

        // A tap stores the dismissal and posts a non-sticky close event. handleCloseMigrationEvent
        // then re-runs updateUserInfo, which now finds the banner seen and keeps it hidden.
        binding.actionBinding.root.setOnClickListener {
            mainActivity?.let { AppSettingsInitializer.setSeenMigrationBanner(it, true) }
            EventBus.getDefault().post(CtCloseMigrationBannerEvent())
        }
    }

    /**
     * Fills and shows the toolbar banner, then hides it when the progress bar finishes, when the
     * card is tapped or when the container is tapped.
     */
    private fun showBanner(banner: CtBannerModel?) {
        BackgroundImageLoader.loadFallbackBackgroundImage(binding.toolbarBinding.image, banner?.landingPageImagePath)
        mainActivity?.let { activity ->
            val toolbarCorners = TuneHelper.dpToPx(activity.resources, 16f).toFloat()
            binding.toolbarBinding.image.setCornerRadius(toolbarCorners, 0f, toolbarCorners, 0f)
        }

        binding.toolbarBinding.secondaryText.text = banner?.bannerTitle
        binding.toolbarBinding.labelLayout.text = banner?.bannerDescription
        binding.toolbarBinding.root.visibility = View.VISIBLE

        // Defaults to 15000 ms. It is overridden by the first entry of the configuration's banner
        // list, so a secondsToExpire of 10 gives 10000 ms.
        var timeoutMs = 15000L
        val configuration = CallingTunesState.getInstance().configuration
        val secondsToExpire = configuration?.banners?.get(0)?.secondsToExpire
        if (secondsToExpire != null) {
            timeoutMs = secondsToExpire * 1000L
        }

        // The animator runs over timeoutMs on the toolbar's progress view; finishing hides the
        // banner.
        ProgressAnimator.startProgress(binding.toolbarBinding.view, timeoutMs, object : CtProgressListener {
            override fun onProgressFinished() {
                binding.toolbarBinding.root.visibility = View.GONE
            }
        })

        binding.toolbarBinding.card.setOnClickListener {
            binding.toolbarBinding.root.visibility = View.GONE
            if (banner != null) mainActivity?.showBannerInfo(banner)
        }

        binding.toolbarBinding.container.setOnClickListener {
            binding.toolbarBinding.root.visibility = View.GONE
        }

        // Records the banner id as seen in the stored settings; a banner without an id is not
        // recorded.
        mainActivity?.let { activity ->
            banner?.id?.let { AppSettingsInitializer.markBannerSeen(activity, it) }
        }
    }

    /**
     * Maps the filter state to list visibility. HORIZONTAL_STATE shows historyList and secondList,
     * HOME_RECYCLER_STATE shows gridList, and EXPANDED_MAIN_CATEGORY shows errorLayout and is the
     * only state that hides retryLayout.
     */
    private fun applyFilterState(state: CtFilterStates?) {
        binding.firstList.visibility = if (TuneHelper.usesHorizontalLayout(state)) View.VISIBLE else View.GONE
        binding.historyList.visibility = if (state == CtFilterStates.HORIZONTAL_STATE ||
            state == CtFilterStates.VERTICAL_WITH_SUBCATEGORIES_STATE) View.VISIBLE else View.GONE
        binding.gridList.visibility = if (state == CtFilterStates.HOME_RECYCLER_STATE) View.VISIBLE else View.GONE
        binding.secondList.visibility = if (state == CtFilterStates.HORIZONTAL_STATE) View.VISIBLE else View.GONE
        binding.loadingLayout.visibility = if (TuneHelper.usesVerticalLayout(state)) View.VISIBLE else View.GONE
        binding.errorLayout.visibility = if (state == CtFilterStates.EXPANDED_MAIN_CATEGORY) View.VISIBLE else View.GONE
        binding.retryLayout.visibility = if (state == CtFilterStates.EXPANDED_MAIN_CATEGORY) View.GONE else View.VISIBLE

        // The gift header belongs only to the home state. Returning to it re-evaluates the header
        // from the latest user info.
        if (state == CtFilterStates.HOME_RECYCLER_STATE) {
            updateGiftBanner(viewModel.userInfo.value?.data)
        } else {
            binding.headerBinding.root.visibility = View.GONE
        }
    }

    /**
     * Toggles the loading overlay; the loadingCount observer passes true while any load is
     * pending.
     */
    fun setLoadingVisible(isVisible: Boolean) {
        binding.stateBinding.rootView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * A category without subcategories loads its tracks directly. One with subcategories builds
     * grouped lists instead. A null item is ignored.
     */
    override fun onCategorySelected(item: CtApiCategoryModel?, isSubCategory: Boolean) {
        if (item == null) return
        if (item.subCategories.isNullOrEmpty()) {
            viewModel.loadCategoryTracks(item, isSubCategory)
        } else {
            viewModel.buildSubCategoryGroups(item)
        }
    }

    /**
     * Deselecting a subcategory returns to its parent's horizontal view. Deselecting a main
     * category clears both selections and returns home.
     */
    override fun onCategoryDeselected(item: CtApiCategoryModel?, isSubCategory: Boolean) {
        if (isSubCategory) {
            viewModel.selectedSubCategory.value = null
            viewModel.filterState.value = CtFilterStates.HORIZONTAL_STATE
        } else {
            viewModel.selectedCategory.value = null
            viewModel.selectedSubCategory.value = null
            viewModel.filterState.value = CtFilterStates.HOME_RECYCLER_STATE
        }
    }

    /**
     * An expanded main list is collapsed back to home and false is returned; every other state
     * returns true.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.filterState.value == CtFilterStates.EXPANDED_MAIN_CATEGORY) {
            viewModel.filterState.value = CtFilterStates.HOME_RECYCLER_STATE
            return false
        }
        return true
    }

    /**
     * Opens the chosen track through the activity; nothing happens once the fragment is detached.
     */
    override fun onTrackSelected(track: CtApiTrackModel?, isActiveCallingTune: Boolean, isEmptyCell: Boolean) {
        val activity = mainActivity ?: return
        activity.openTrack(track, isActiveCallingTune)
    }

    /**
     * Playback stops whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        mainActivity?.pausePlayback()
    }

    /**
     * Asks the view model for the full track list of the expanded home group's type.
     */
    override fun onExpandMainCategory(listType: CtHomeAdapterTypes) {
        viewModel.loadTracksForListType(listType)
    }

    /**
     * Finds the subcategory by title inside the currently selected category and selects it in the
     * subcategory adapter. If nothing matches, or no adapter exists yet, nothing happens.
     */
    override fun onExpandSubCategory(listTitle: String?) {
        val category = viewModel.categories.value
            ?.firstOrNull { it.id == viewModel.selectedCategory.value?.id }
            ?.subCategories
            ?.find { it.name == listTitle }

        category?.let { categoryAdapter?.selectCategory(it) }
    }

    /**
     * Switches the activity to its tab of active tunes.
     */
    override fun onManageActiveTunesClick() {
        mainActivity?.openMyCallingTunesTab()
    }

    /**
     * Setting promoVisible triggers the observer that rebuilds home groups, and the activity
     * refreshes its upgrade banner.
     */
    override fun onUnlimitedPromoBannerClick() {
        viewModel.promoVisible.value = true
        mainActivity?.refreshUpgradeBanner(true)
    }

    /**
     * Not sticky and using the default posting thread. It is posted from a click listener, so it
     * runs on the main thread and only while the fragment is registered.
     */
    @Subscribe
    fun handleCloseMigrationEvent(event: CtCloseMigrationBannerEvent?) {
        System.out.println(event.hashCode())
        binding.actionBinding.root.visibility = View.GONE
        updateUserInfo(CallingTunesState.getInstance().userInfo)
        mainActivity?.dismissNotice()
    }

    override fun onStart() {
        super.onStart()
        // Registration replays the latest sticky events to the subscribers above, so each start
        // re-syncs library, user info, wish list and configuration.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // Unregistering in onStop keeps events from reaching the fragment while it is not visible.
        EventBus.getDefault().unregister(this)
    }
}
