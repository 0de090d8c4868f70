/*
 * Shows the user's tune library screen, with a layout that depends on subscription status. The
 * screen reads two view models scoped to the host activity. Nothing renders until both user info
 * and the library have emitted, which the two loaded flags track. After that, every emission of
 * either one reruns renderLibrary, a fixed chain of setup steps that toggle sections, attach
 * adapters and set click listeners. Two overlay frames host child fragments for shuffle settings
 * and the wishlist, and back presses close these first. The fragment listens on EventBus only
 * between onStart and onStop, so it can hide the migration footer.
 */
package ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner.ShuffleSettingsFragment
import app.banner.WishListFragment
import app.pelvarex.ui.AppConfig
import app.pelvarex.ui.AppSettingsInitializer
import app.pelvarex.ui.DialogHelper
import app.pelvarex.ui.SubscriptionStatus
import app.pelvarex.ui.TuneHelper
import app.galsatix.ui.AvailableTracksAdapter
import app.galsatix.ui.CategoryListAdapter
import app.galsatix.ui.TrackAdapter
import app.home.HomeViewModel
import app.home.TuneLibraryViewModel
import gr.dorvovik.callingtunesv2.CallingTunesState
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.data.events.CtCloseMigrationBannerEvent
import gr.dorvovik.callingtunesv2.data.interfaces.CtOnBackPressedListener
import gr.dorvovik.callingtunesv2.data.interfaces.CustomTwoOptionDialogListener
import gr.dorvovik.callingtunesv2.data.interfaces.TrackClickListener
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.data.models.enums.CtMainFragments
import gr.dorvovik.callingtunesv2.data.responses.CtApiLibraryData
import gr.dorvovik.callingtunesv2.data.responses.CtApiLibraryResponse
import gr.dorvovik.callingtunesv2.ui.main.CtMainActivity
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.binding.DetailLayoutBinding

/**
 * Acts as the back-press handler for its overlays and as the click target for every track adapter
 * it creates, which all receive this instance as their listener.
 */
class FourthTabFragment : Fragment(), CtOnBackPressedListener, TrackClickListener {

    /**
     * Scoped to the host activity, so selectedCount, loading and the removal call are shared with
     * any other fragment that requests the same view model type.
     */
    private val shuffleViewModel: TuneLibraryViewModel by activityViewModels()
    private val libraryViewModel: HomeViewModel by activityViewModels()

    /**
     * Null until onCreateView runs. Every view access goes through safe calls, so updates made
     * before inflation do nothing.
     */
    private var binding: DetailLayoutBinding? = null
    /**
     * The adapters are created on the first non-empty data and reused after that, so later
     * emissions only swap their contents.
     */
    private var activeTunesAdapter: CategoryListAdapter? = null
    private var shuffleNamesAdapter: AvailableTracksAdapter? = null
    private var subscriptionAdapter: TrackAdapter? = null
    private var accountAdapter: TrackAdapter? = null
    /**
     * Set from the context in onAttach, so the host must be a CtMainActivity or the cast throws.
     * Cleared in onDetach, after which every activity call is skipped.
     */
    private var activity: CtMainActivity? = null
    /**
     * Becomes true when the grace-period banner is tapped, and keeps that banner hidden on every
     * later layout pass for this instance.
     */
    private var searchDismissed: Boolean = false
    /**
     * Once true, the no-schedules branch of updateButtonsVisibility is skipped, so the layout
     * falls through to the plan-based branches.
     */
    private var bannerDismissed: Boolean = false
    /**
     * Both loaded flags must be true before tryLoadLibrary renders anything, so the order in which
     * user info and library arrive does not matter.
     */
    private var userLoaded: Boolean = false
    private var libraryLoaded: Boolean = false

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again if the view is recreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DetailLayoutBinding.inflate(inflater, container, false)
        val contentView = binding?.root

        // Observe ViewModel data
        libraryViewModel.loadingCount.observe(viewLifecycleOwner) {
            // Two observers drive the same header view, so the last emission wins. For example, a
            // loadingCount of 2 followed by loading set to false hides it.
            setBannerVisible(it > 0)
        }

        libraryViewModel.activeTracks.observe(viewLifecycleOwner) {
            updateActiveTunes(it)
        }

        shuffleViewModel.selectedCount.observe(viewLifecycleOwner) {
            // A value of 1 selects the first tab, and any other value selects the second tab.
            updateTabs(it)
        }

        shuffleViewModel.loading.observe(viewLifecycleOwner) {
            setBannerVisible(it)
        }

        shuffleViewModel.error.observe(viewLifecycleOwner) {
            activity?.showErrorDialog(it)
        }

        shuffleViewModel.actionDone.observe(viewLifecycleOwner) {
            // Opens the wishlist overlay whatever the plan, even though setupWishlist only inserts
            // the wishlist fragment for basic plans.
            binding?.rightFrame?.visibility = View.VISIBLE
        }

        libraryViewModel.userInfo.observe(viewLifecycleOwner) {
            // Each source sets its own flag and then tries to render. Once both flags are set,
            // every further emission from either source redraws the whole screen.
            userLoaded = true
            tryLoadLibrary()
        }

        libraryViewModel.library.observe(viewLifecycleOwner) {
            libraryLoaded = true
            tryLoadLibrary()
        }

        return contentView
    }

    /**
     * Runs on every render, and each call replaces the previous listeners. The tab taps write
     * selectedCount, which reaches updateTabs through its observer.
     */
    private fun setupClickListeners() {
        binding?.topLayout?.setOnClickListener { activity?.onBackPressed() }
        binding?.sideLayout?.setOnClickListener { activity?.onBackPressed() }
        binding?.sectionInclude?.topLayout?.setOnClickListener { shuffleViewModel.selectedCount.value = 1 }
        binding?.sectionInclude?.bottomLayout?.setOnClickListener { shuffleViewModel.selectedCount.value = 2 }
        binding?.bottomLayout?.setOnClickListener {
                activity?.refreshUpgradeBanner()
            }
    }

    /**
     * Silent grace overrides both plan rows. For example, an unlimited user in silent grace gets
     * buttonsLayout hidden and extrasLayout shown. The top-up listener checks the status again at
     * tap time.
     */
    private fun updateHeaderVisibility() {
        val isPlanVisible = SubscriptionStatus.isBasicPlan() && !SubscriptionStatus.isInSilentGracePeriod()
        binding?.priceLayout?.visibility = if (isPlanVisible) View.VISIBLE else View.GONE

        val isButtonVisible = SubscriptionStatus.isUnlimited() && !SubscriptionStatus.isInSilentGracePeriod()
        binding?.buttonsLayout?.visibility = if (isButtonVisible) View.VISIBLE else View.GONE
        binding?.extrasLayout?.visibility = if (SubscriptionStatus.isInSilentGracePeriod()) View.VISIBLE else View.GONE
        binding?.extrasLayout?.setOnClickListener {
            if(SubscriptionStatus.isInSilentGracePeriod()) activity?.startTopUp()
        }
    }

    /**
     * If the user is neither unlimited nor on the basic plan, the subtitle keeps whatever text it
     * already had.
     */
    private fun updateTitleText() {
        if (SubscriptionStatus.isUnlimited()) {
            binding?.subtitleText?.text = getString(R.string.unlimitedPlanTitle)
        } else if (SubscriptionStatus.isBasicPlan()) {
            binding?.subtitleText?.text = getString(R.string.basicPlanTitle)
        }

    }

    /**
     * Chooses one of four layouts, and the first matching branch wins. Silent grace is checked
     * before no-schedules, and no-schedules before the plan checks. Each branch hides the
     * migration footer, which the migration check below may show again.
     */
    private fun updateButtonsVisibility() {
        if (SubscriptionStatus.isInSilentGracePeriod()) {
            val isBannerVisible = !searchDismissed
            binding?.bannerLayout?.visibility = if (isBannerVisible) View.VISIBLE else View.GONE
            binding?.mainLayout?.visibility = View.GONE
            binding?.actionLayout?.visibility = View.GONE
            binding?.footerInclude?.root?.visibility = View.GONE
            setupSearchBarListeners()
        } else if (SubscriptionStatus.isSubscriberWithNoSchedules() && !bannerDismissed) {
            binding?.bannerLayout?.visibility = View.GONE
            binding?.mainLayout?.visibility = View.VISIBLE
            binding?.actionLayout?.visibility = View.GONE
            binding?.footerInclude?.root?.visibility = View.GONE
            setupTabListeners()
        } else if (SubscriptionStatus.isUnlimited() || (SubscriptionStatus.isBasicPlan() &&
            !SubscriptionStatus.isInSilentGracePeriod() && !SubscriptionStatus.isInGracePeriod())) {
            binding?.bannerLayout?.visibility = View.GONE
            binding?.mainLayout?.visibility = View.GONE
            binding?.actionLayout?.visibility = View.VISIBLE
            binding?.footerInclude?.root?.visibility = View.GONE
            // Uses the latest library value. If it is null, the shuffle section is left as it was.
            libraryViewModel.library.value?.let {
                updateShuffleSection(it)
            }
        } else {
            binding?.bannerLayout?.visibility = View.GONE
            binding?.mainLayout?.visibility = View.GONE
            binding?.actionLayout?.visibility = View.GONE
            binding?.footerInclude?.root?.visibility = View.GONE
        }

        // Runs after the branches so that its footer can override the GONE set above. It is shown
        // only until the banner is marked as seen.
        if (SubscriptionStatus.isForceMigratedSubscriber()) {
            activity?.let {
                if (!AppSettingsInitializer.hasSeenMigrationBanner(it)) {
                    updateSubscriptionInfo()
                }
            }
        }

    }

    /**
     * A tap on the content container dismisses the banner for the rest of this fragment's life. A
     * tap on the detail container starts a top-up instead.
     */
    private fun setupSearchBarListeners() {
        binding?.cardInclude?.contentContainer?.setOnClickListener {
            searchDismissed = true
            binding?.bannerLayout?.visibility = View.GONE
        }
        binding?.cardInclude?.detailContainer?.setOnClickListener { activity?.startTopUp() }
    }

    /**
     * The top tap sets bannerDismissed and then recomputes the layout, so the screen moves
     * straight to the plan-based branch.
     */
    private fun setupTabListeners() {
        binding?.footerItemInclude?.bottom?.setOnClickListener { shuffleViewModel.selectedCount.value = 2 }
        binding?.footerItemInclude?.middle?.setOnClickListener { navigateHome() }
        binding?.footerItemInclude?.top?.setOnClickListener {
            bannerDismissed = true
            binding?.mainLayout?.visibility = View.GONE
            updateButtonsVisibility()
        }
    }

    /**
     * Renders from the view model's current library value rather than from the emitted value, so
     * both callers draw the same data.
     */
    private fun tryLoadLibrary() {
        if (userLoaded && libraryLoaded) {
            libraryViewModel.library.value?.let { data ->
                renderLibrary(data)
            }
        }
    }

    /**
     * For unlimited users, isenabled 1 shows the shuffle list with its callers label, and 0 shows
     * a prompt. Any other value, including null, leaves all three views unchanged. Basic plans
     * show the upgrade row, and any other status hides the whole action section.
     */
    private fun updateShuffleSection(data: CtApiLibraryResponse) {
        val container = binding?.buttonInclude?.root
        val item = binding?.itemInclude?.root
        val row = binding?.rowInclude?.root

        when {
            SubscriptionStatus.isUnlimited() -> {
                when (data.data?.shuffledata?.isenabled) {
                    1 -> {
                        setupShuffleList(data)
                        container?.visibility = View.GONE
                        item?.visibility = View.VISIBLE
                        row?.visibility = View.GONE
                        item?.setOnClickListener { openShuffleTunes(data) }
                        val fullNames = TuneHelper.buildCallersLabel(activity, data.data?.shuffledata?.callers)
                        binding?.itemInclude?.subtitle?.text = fullNames
                    }

                    0 -> {
                        container?.visibility = View.VISIBLE
                        item?.visibility = View.GONE
                        row?.visibility = View.GONE
                        container?.setOnClickListener { openShuffleTunes(data) }
                    }
                }
            }

            SubscriptionStatus.isBasicPlan() -> {
                container?.visibility = View.GONE
                item?.visibility = View.GONE
                row?.visibility = View.VISIBLE
                row?.setOnClickListener {
                    activity?.refreshUpgradeBanner(true)
                }
            }

            else -> {
                binding?.actionLayout?.visibility = View.GONE
            }
        }
    }

    private fun setupShuffleList(data: CtApiLibraryResponse) {
        // With no activity the adapter is null, so the list ends up with no adapter.
        shuffleNamesAdapter = activity?.let { AvailableTracksAdapter(buildPlayableTrackNames(data)) }
        binding?.itemInclude?.labelLayout?.layoutManager = LinearLayoutManager(context)
        binding?.itemInclude?.labelLayout?.adapter = shuffleNamesAdapter
    }

    /**
     * Keeps the available tracks whose id, as a string, appears in the shuffle track list. For
     * example, a shuffle list of "12" with track 12 named A by B gives "A - B". Missing data gives
     * an empty list.
     */
    private fun buildPlayableTrackNames(data: CtApiLibraryResponse): ArrayList<String> {
        return data.data?.availableTracks
            ?.filter { data.data?.shuffledata?.tracks?.contains(it.id.toString()) == true }
            ?.mapTo(ArrayList()) { "${it.name} - ${it.artistName}" } ?: ArrayList()
    }

    /**
     * Both paths pause playback and show leftFrame, which onBackPressed closes. The child fragment
     * is inserted only when there are available tracks.
     */
    private fun openShuffleTunes(data: CtApiLibraryResponse) {
        val tracks = data.data?.availableTracks
        if (tracks.isNullOrEmpty()) {
            activity?.pausePlayback()
            binding?.leftFrame?.visibility = View.VISIBLE
            return
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.shuffleTunesContainer, ShuffleSettingsFragment(), "SHUFFLE_TUNES")
            .commit()
        activity?.pausePlayback()
        binding?.leftFrame?.visibility = View.VISIBLE
    }

    private fun navigateHome() {
        activity?.navigateTo(CtMainFragments.HOME)
    }

    /**
     * Basic plans get the wishlist button and a fresh WishListFragment on every render. For other
     * plans the button is hidden and any open wishlist overlay is closed.
     */
    private fun setupWishlist() {
        binding?.secondaryButton?.text = getString(R.string.wishlistButton)
        binding?.secondaryButton?.setOnClickListener {
            activity?.pausePlayback()
            binding?.rightFrame?.visibility = View.VISIBLE
        }

        if (SubscriptionStatus.isBasicPlan()) {
            binding?.secondaryButton?.visibility = View.VISIBLE
            childFragmentManager.beginTransaction()
                .replace(R.id.wishlistContainer, WishListFragment(), "WISHLIST")
                .commit()
        } else {
            binding?.secondaryButton?.visibility = View.GONE
            binding?.rightFrame?.visibility = View.GONE
        }
    }

    // --- Update Methods ---
    private fun updateTabs(type: Int) {
        // Playback is paused on every tab switch. The first tab shows the header and hides the
        // scroll area, and the second tab does the reverse.
        activity?.pausePlayback()
        if (type == 1) {
            binding?.sectionInclude?.topDivider?.visibility = View.VISIBLE
            binding?.sectionInclude?.bottomDivider?.visibility = View.INVISIBLE
            binding?.headerLayout?.visibility = View.VISIBLE
            binding?.scrollView?.visibility = View.GONE
            binding?.cardInclude?.secondary?.text = getString(R.string.firstTabHint)
        } else {
            binding?.sectionInclude?.topDivider?.visibility = View.INVISIBLE
            binding?.sectionInclude?.bottomDivider?.visibility = View.VISIBLE
            binding?.headerLayout?.visibility = View.GONE
            binding?.scrollView?.visibility = View.VISIBLE
            binding?.cardInclude?.secondary?.text = getString(R.string.secondTabHint)
        }
    }

    /**
     * Runs on every emission once both sources have loaded. updateButtonsVisibility can fill the
     * shuffle section before renderSections fills the track lists.
     */
    private fun renderLibrary(data: CtApiLibraryResponse) {
        updateLibraryEmptyState(data)
        setupClickListeners()
        setupShuffleToggle()
        updateHeaderVisibility()
        updateTitleText()
        updateButtonsVisibility()
        setupWishlist()
        renderSections(data.data)
    }

    /**
     * For unlimited users this is a two-state toggle. An idle state shows the description text.
     * Selection mode shows the confirm image and the cancel icon. Other plans only hide the
     * description and leave the two images unchanged.
     */
    private fun setupShuffleToggle() {
        if (!SubscriptionStatus.isUnlimited()) {
            binding?.descriptionText?.visibility = View.GONE
            return
        }

        binding?.descriptionText?.visibility = View.VISIBLE
        binding?.bodyImage?.visibility = View.GONE
        binding?.iconImage?.visibility = View.GONE

        // 1. Click on description text → enable selection mode
        binding?.descriptionText?.setOnClickListener {
            subscriptionAdapter?.setSelectionMode(true)

            binding?.descriptionText?.visibility = View.GONE
            binding?.bodyImage?.visibility = View.VISIBLE
            binding?.iconImage?.visibility = View.VISIBLE
        }

        // 2. Click on icon → disable selection mode
        binding?.iconImage?.setOnClickListener {
            subscriptionAdapter?.setSelectionMode(false)

            binding?.descriptionText?.visibility = View.VISIBLE
            binding?.bodyImage?.visibility = View.GONE
            binding?.iconImage?.visibility = View.GONE
        }

        // 3. Click on body image → show confirmation if items selected
        binding?.bodyImage?.setOnClickListener {
            // The selection is read at tap time, so an empty or missing selection makes the
            // confirm tap do nothing.
            val selectedIds = subscriptionAdapter?.selectedIds

            if (!selectedIds.isNullOrEmpty()) {
                activity?.pausePlayback()
                showConfirmDialog()
            }
        }
    }


    /**
     * Splits the library into deletable and non-deletable tracks. Each section is hidden when its
     * list is null or empty.
     */
    private fun renderSections(libraryResponse: CtApiLibraryData?) {
        val subscriptionTracks = TuneHelper.getDeletableTracks(libraryResponse)
        val accountTracks = TuneHelper.getNonDeletableTracks(libraryResponse)

        // Show/hide sections based on content
        if (!subscriptionTracks.isNullOrEmpty()) {
            binding?.gridView?.visibility = View.VISIBLE
            binding?.contentLayout?.visibility = View.VISIBLE
            showSubscriptionTracks(subscriptionTracks)
        } else {
            binding?.gridView?.visibility = View.GONE
            binding?.contentLayout?.visibility = View.GONE
        }

        if (!accountTracks.isNullOrEmpty()) {
            binding?.listView?.visibility = View.VISIBLE
            binding?.titleText?.visibility = View.VISIBLE
            updateAccountTracks(accountTracks)
        } else {
            binding?.listView?.visibility = View.GONE
            binding?.titleText?.visibility = View.GONE
        }
    }

    private fun showSubscriptionTracks(subscriptionTracks: ArrayList<CtApiTrackModel>) {
        // If the activity is null, the adapter stays null and the next non-empty call tries to
        // create it again.
        if (subscriptionAdapter == null) {
            subscriptionAdapter = activity?.let { TrackAdapter(it, subscriptionTracks, this) }
            binding?.gridView?.layoutManager = LinearLayoutManager(context)
            binding?.gridView?.adapter = subscriptionAdapter
        } else subscriptionAdapter?.setTracks(subscriptionTracks)
    }

    private fun updateLibraryEmptyState(data: CtApiLibraryResponse) {
        // True only when availableTracks is present and non-empty. A null list counts as empty and
        // shows the promo.
        val hasTunes = !data.data?.availableTracks.isNullOrEmpty()
        if (!hasTunes) {
            binding?.promoLayout?.visibility = View.VISIBLE
            binding?.actionButton?.text = getString(R.string.emptyLibraryAction)
            binding?.actionButton?.setOnClickListener { navigateHome() }
        } else binding?.promoLayout?.visibility = View.GONE
    }

    private fun updateActiveTunes(activeTunes: ArrayList<CtApiTrackModel>) {
        val groupedTracks = shuffleViewModel.groupTracksByCaller(activeTunes)
        if (activeTunesAdapter == null) {
            // The silent-grace flag is read once, when the adapter is created. Later updates reuse
            // the adapter, so a status change afterwards is not passed on to it.
            activeTunesAdapter = activity?.let { CategoryListAdapter(it, groupedTracks, SubscriptionStatus.isInSilentGracePeriod(), this) }
            binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
            binding?.recyclerView?.adapter = activeTunesAdapter
        } else activeTunesAdapter?.updateGroups(groupedTracks)
    }

    private fun updateAccountTracks(accountTracks: ArrayList<CtApiTrackModel>) {
        if (accountAdapter == null) {
            accountAdapter = activity?.let { TrackAdapter(it, accountTracks, this, true) }
            binding?.listView?.layoutManager = LinearLayoutManager(context)
            binding?.listView?.adapter = accountAdapter
        } else accountAdapter?.setTracks(accountTracks)
    }

    /**
     * Picks the banner text by plan. If no plan matches, the title keeps its previous text. A tap
     * stores the seen flag and posts the close event, and this fragment's handler then hides the
     * footer and recomputes the layout.
     */
    private fun updateSubscriptionInfo() {
        binding?.footerInclude?.root?.visibility = View.VISIBLE
        val endDate = CallingTunesState.getInstance().userInfo?.subscriptionValidUntil
        val formattedDate = endDate?.let { SubscriptionStatus.formatDateDmy(it) }
        val date = endDate?.let { SubscriptionStatus.formatDayMonth(it) }

        if (SubscriptionStatus.isUnlimited()) {
            binding?.footerInclude?.title?.text = getString(R.string.migrationBannerUnlimited, date, AppConfig.deviceId)
        } else if (SubscriptionStatus.isBasic()) {
            binding?.footerInclude?.title?.text = getString(R.string.migrationBannerBasic, date, AppConfig.subscriberId)
        } else if (SubscriptionStatus.isBasicDiscounted()) {
            binding?.footerInclude?.title?.text = getString(R.string.migrationBannerBasicDiscounted, AppConfig.accessToken, formattedDate)
        }

        binding?.footerInclude?.root?.setOnClickListener {
            activity?.let { AppSettingsInitializer.setSeenMigrationBanner(it, true) }
            EventBus.getDefault().post(CtCloseMigrationBannerEvent())
        }
    }

    /**
     * Requires the activity to be an AppCompatActivity, because the cast throws otherwise. Only
     * the right button acts, and the left button and cancel do nothing.
     */
    private fun showConfirmDialog() {
        DialogHelper.showStaticTwoOptionDialog(
            WeakReference(activity as AppCompatActivity),
            -3,
            resources.getString(R.string.removeTunesDialogTitle),
            resources.getString(R.string.removeTunesDialogMessage),
            resources.getString(R.string.removeTunesDialogFirstOption),
            resources.getString(R.string.removeTunesDialogSecondOption),
            object : CustomTwoOptionDialogListener {
                override fun leftButtonPressed() {}

                override fun rightButtonPressed() {
                    subscriptionAdapter?.setSelectionMode(false)
                    // The ids are read after selection mode is switched off. If they are null,
                    // nothing is removed.
                    val ids = subscriptionAdapter?.selectedIds
                    if (ids != null) shuffleViewModel.removeFromLibrary(ids)
                }

                override fun onCancel() {}
            }
        )
    }

    // --- Lifecycle and Event ---
    override fun onTrackSelected(track: CtApiTrackModel?, isActiveCallingTune: Boolean, isEmptyCell: Boolean) {
        // An empty cell switches to the second tab through selectedCount, and any other cell opens
        // its track, which may be null.
        if (isEmptyCell) shuffleViewModel.selectedCount.value = 2
        else activity?.openTrack(track, false)
    }

    /**
     * Shared by the loadingCount and loading observers. Has no effect before the view is inflated.
     */
    fun setBannerVisible(visible: Boolean) {
        binding?.headerInclude?.rootView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Delivered on the main thread, and only while the fragment is registered, which is between
     * onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCloseMigrationEvent(event: CtCloseMigrationBannerEvent?) {
        println(event.hashCode())
        binding?.footerInclude?.root?.visibility = View.GONE
        updateButtonsVisibility()
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop keeps the subscription tied to the started
        // state, so events posted while stopped are not received.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Stops playback whenever the fragment leaves the foreground.
        activity?.pausePlayback()
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as CtMainActivity
    }

    override fun onBackPressed(): Boolean {
        // Closes one overlay per press, the wishlist first. For example, with both overlays open
        // the first press hides rightFrame and the second hides leftFrame, each returning false.
        // The third press returns true.
        return if (binding?.rightFrame?.visibility == View.VISIBLE) {
            binding?.rightFrame?.visibility = View.GONE
            false
        } else if (binding?.leftFrame?.visibility == View.VISIBLE) {
            binding?.leftFrame?.visibility = View.GONE
            false
        } else true
    }

    companion object { }
}
