/*
 * Runs the main screen: a ViewPager holding the home, search, charts and my-calling-tunes pages,
 * driven by bottom panel buttons, plus overlay frames for scheduling, banner info, terms, upgrade
 * progress and what's new. Tab changes go through navigateTo, and the pager's page-change listener
 * keeps currentPage and the tab highlight in step. Track taps go through openTrack, which either
 * opens the schedule overlay or launches TrackDetailsActivity for a result; onActivityResult then
 * reads boolean extras to schedule, switch tabs, top up or open the wish list. Back presses close
 * overlays in a fixed order before the current page's fragment is asked. A top-up sets a flag that
 * the next onResume consumes to reload home tracks.
 */
package gr.dorvovik.callingtunesv2.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.banner.LandingBannerFragment
import app.banner.ScheduleFragment
import app.banner.AccountManagementFragment
import app.banner.TermsFragment
import app.banner.WhatsNewFragment
import app.pelvarex.ui.AppSettingsInitializer
import app.pelvarex.ui.DialogHelper
import app.pelvarex.ui.MusicPlayer
import app.pelvarex.ui.ProgressAnimator
import app.pelvarex.ui.TuneHelper
import app.galsatix.ui.HomePagerAdapter
import app.home.HomeViewModel
import app.home.TuneLibraryViewModel
import gr.dorvovik.callingtunesv2.CallingTunesState
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.data.interfaces.CtApiCallListener
import gr.dorvovik.callingtunesv2.data.interfaces.CtCloseTermsListener
import gr.dorvovik.callingtunesv2.data.interfaces.CtOnBackPressedListener
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtBannerModel
import gr.dorvovik.callingtunesv2.data.models.enums.CtMainFragments
import gr.dorvovik.callingtunesv2.ui.TrackDetailsActivity
import java.lang.ref.WeakReference
import ui.binding.MainLayoutBinding

/**
 * Implements CtCloseTermsListener so that closing the terms runs the same path as a system back
 * press.
 */
class CtMainActivity : AppCompatActivity(), CtCloseTermsListener {

    companion object {
        const val REQUEST_CODE_TRACK_DETAILS = 1
        const val KEY_GO_TO_SCHEDULE = "GO_TO_SCHEDULE"
        const val KEY_GO_TO_COLLECTION = "GO_TO_COLLECTION"
        const val KEY_GO_TO_TOP_UP = "GO_TO_TOP_UP"
        const val KEY_GO_TO_WISH_LIST = "GO_TO_WISH_LIST"
        /**
         * Tags passed to fragment transactions, so that a replace into the same container swaps
         * out the earlier fragment.
         */
        const val TAG_SCHEDULE_CT = "SCHEDULE_CT"
        const val TAG_SHUFFLE_TUNES = "SHUFFLE_TUNES"
        const val TAG_CT_BANNER_INFO = "CT_BANNER_INFO"
        const val TAG_CT_TERMS = "CT_TERMS"
        const val ARG_BANNER_PARCEL = "bannerParcel"
    }

    /**
     * Cleared in onDestroy, and every view access uses safe calls, so callbacks that arrive after
     * destruction touch no views.
     */
    private var binding: MainLayoutBinding? = null
    private var pagerAdapter: HomePagerAdapter? = null
    private var pager: ViewPager? = null
    /**
     * Mirrors the pager position and is written only by onPageSelected; navigateTo,
     * handleFragmentBack and updateNoticeVisibility all read it.
     */
    private var currentPage = 0
    /**
     * Assigned only by showWhatsNew, and only when the what's-new screen has not been seen yet.
     */
    private lateinit var whatsNewFragment: WhatsNewFragment
    private var shuffleFragment: AccountManagementFragment? = null
    private var termsFragment: TermsFragment? = null
    private var bannerFragment: LandingBannerFragment? = null
    /**
     * Guards openTrack against launching a second details screen while one is pending. It is reset
     * on every onResume.
     */
    private var trackDetailsOpen: Boolean = false
    /**
     * Once the notice icon is hidden by dismissNotice, updateNoticeVisibility keeps it hidden for
     * the life of this activity.
     */
    private var noticeDismissed: Boolean = false
    /**
     * Set by startTopUp and consumed by the next onResume.
     */
    private var pendingTopUpRefresh: Boolean = false
    private val myTunesViewModel: HomeViewModel by viewModels()
    private val callingTuneViewModel: TuneLibraryViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainLayoutBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setupViewPager()
        setupClickListeners()
        showWhatsNew()
        showShuffleFragment()
    }

    private fun openWishList() {
        navigateTo(CtMainFragments.MY_CALLING_TUNES)
        callingTuneViewModel.selectedCount.value = 2
        callingTuneViewModel.actionDone.value = true
    }

    /**
     * The track goes into the shared CallingTunesState singleton rather than into fragment
     * arguments. Playback is stopped before frameThree is revealed.
     */
    private fun showScheduleFragment(track: CtApiTrackModel?) {
        CallingTunesState.getInstance().currentTrack = track
        val scheduleFragment = ScheduleFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.scheduleContainer, scheduleFragment, TAG_SCHEDULE_CT)
            .commit()
        pausePlayback()
        binding?.frameThree?.visibility = View.VISIBLE
    }

    private fun showShuffleFragment() {
        shuffleFragment = AccountManagementFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.shuffleContainer, shuffleFragment!!, TAG_SHUFFLE_TUNES)
            .commit()
    }

    /**
     * The schedule overlay starts hidden. The bottomPanel view is wired to the charts tab.
     */
    private fun setupClickListeners() {
        binding?.frameThree?.visibility = View.GONE
        binding?.panelSix?.setOnClickListener{onHomeClicked(it)}
        binding?.panelEight?.setOnClickListener{onSearchClicked(it)}
        binding?.bottomPanel?.setOnClickListener{onChartsClicked(it)}
        binding?.panelSeven?.setOnClickListener{onMyTunesClicked(it)}
    }

    private fun onHomeClicked(view: View) {
        navigateTo(CtMainFragments.HOME)
    }

    private fun onSearchClicked(view: View) {
        navigateTo(CtMainFragments.SEARCH)
    }

    private fun onChartsClicked(view: View) {
        navigateTo(CtMainFragments.CHARTS)
    }

    private fun onMyTunesClicked(view: View) {
        navigateTo(CtMainFragments.MY_CALLING_TUNES)
    }

    private fun setupViewPager() {
        pagerAdapter = HomePagerAdapter(supportFragmentManager)
        pager = binding?.pager
        // ViewPager keeps this many pages on each side of the current one, so a limit equal to the
        // page count keeps every page instantiated.
        pager?.offscreenPageLimit = pagerAdapter!!.count
        pager?.adapter = pagerAdapter
        // The listener is registered only after this line, so this first move does not reach it.
        // The later move to HOME fires onPageSelected only when HOME.position differs from 1.
        pager?.currentItem = 1

        pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                currentPage = position
                // A position that matches no tab falls through this when without any change,
                // though currentPage is still updated.
                when (position) {
                    CtMainFragments.HOME.position -> updateTabSelection(CtMainFragments.HOME)
                    CtMainFragments.SEARCH.position -> updateTabSelection(CtMainFragments.SEARCH)
                    CtMainFragments.CHARTS.position -> updateTabSelection(CtMainFragments.CHARTS)
                    CtMainFragments.MY_CALLING_TUNES.position -> updateTabSelection(CtMainFragments.MY_CALLING_TUNES)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        pager?.currentItem = CtMainFragments.HOME.position
    }

    /**
     * Builds the tag under which the pager adapter registers the current page's fragment, then
     * returns that fragment's own back result. onBackPressed calls super only when this returns
     * true.
     */
    private fun handleFragmentBack(): Boolean {
        // The pager adapter tags its pages as "android:switcher:<viewId>:<itemId>"
        val fragment = supportFragmentManager
            .findFragmentByTag("android:switcher:" + pager?.id + ":" + pagerAdapter?.getItemId(currentPage))
        return (fragment as CtOnBackPressedListener).onBackPressed()
    }

    /**
     * Each tab has a pair of views, and only the pair matching selectedFragment is marked
     * selected.
     */
    private fun updateTabSelection(selectedFragment: CtMainFragments) {
        binding?.textSix?.isSelected = selectedFragment == CtMainFragments.HOME
        binding?.imageSix?.isSelected = selectedFragment == CtMainFragments.HOME
        binding?.textEight?.isSelected = selectedFragment == CtMainFragments.SEARCH
        binding?.imageEight?.isSelected = selectedFragment == CtMainFragments.SEARCH
        binding?.logo?.isSelected = selectedFragment == CtMainFragments.CHARTS
        binding?.title?.isSelected = selectedFragment == CtMainFragments.CHARTS
        binding?.textSeven?.isSelected = selectedFragment == CtMainFragments.MY_CALLING_TUNES
        binding?.imageSeven?.isSelected = selectedFragment == CtMainFragments.MY_CALLING_TUNES
    }

    /**
     * A null flag, which happens when the result intent is null, counts as false.
     */
    private fun hasNavigationFlag(goToCollection: Boolean?, goToTopUp: Boolean?, goToWishList: Boolean?): Boolean {
        return goToCollection == true || goToTopUp == true || goToWishList == true
    }

    private fun showWhatsNew() {
        if (!AppSettingsInitializer.hasSeenWhatsNew(this)) {
            whatsNewFragment = WhatsNewFragment()
            supportFragmentManager.beginTransaction()
                .add(R.id.whatsNewContainer, whatsNewFragment)
                .commit()
            binding?.frameFive?.visibility = View.VISIBLE
        }
    }

    /**
     * The frame is hidden first. bannerFragment keeps its reference after removal, and
     * showBannerInfo replaces it.
     */
    fun hideBannerInfo() {
        binding?.frameTwo?.visibility = View.GONE
        bannerFragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    private fun hideScheduleContainer() {
        binding?.frameThree?.visibility = View.GONE
    }

    fun dismissWhatsNew() {
        binding?.frameFive?.visibility = View.GONE
        supportFragmentManager.beginTransaction().remove(whatsNewFragment).commit()
    }

    fun isTrackDetailsOpen(): Boolean = trackDetailsOpen

    override fun attachBaseContext(newBase: Context) = super.attachBaseContext(newBase)

    /**
     * The schedule branch checks frameTwo before the banner is hidden, so the banner gets first
     * chance at scheduling. For example, schedule and collection both true with the banner
     * visible: the banner schedules the track, then the banner is hidden, then the my-tunes tab
     * opens. The flags are independent, so several can act on one result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_TRACK_DETAILS && resultCode == Activity.RESULT_OK) {
            val goToSchedule = data?.getBooleanExtra(KEY_GO_TO_SCHEDULE, false)
            val goToCollection = data?.getBooleanExtra(KEY_GO_TO_COLLECTION, false)
            val goToTopUp = data?.getBooleanExtra(KEY_GO_TO_TOP_UP, false)
            val goToWishList = data?.getBooleanExtra(KEY_GO_TO_WISH_LIST, false)
            if (goToSchedule == true) {
                if (binding?.frameTwo?.visibility == View.VISIBLE) {
                    bannerFragment?.scheduleTrack(CallingTunesState.getInstance().currentTrack)
                } else {
                    showScheduleFragment(CallingTunesState.getInstance().currentTrack)
                }
            }
            if (binding?.frameTwo?.visibility == View.VISIBLE && hasNavigationFlag(goToCollection, goToTopUp, goToWishList)) {
                hideBannerInfo()
            }
            if (goToCollection == true) {
                openMyCallingTunesTab()
            }
            if (goToTopUp == true) {
                startTopUp()
            }
            if (goToWishList == true) {
                openWishList()
            }
        }
    }

    /**
     * Every back press hides the keyboard, hides the top banner and stops playback. Only the first
     * visible overlay is then closed, checked in this order: schedule, terms (frameFour), upgrade
     * progress (frameOne), banner. The page fragment is consulted only when none of them is
     * visible.
     */
    override fun onBackPressed() {
        TuneHelper.hideKeyboard(this)
        setTopBannerVisible(false)
        pausePlayback()

        when {
            binding?.frameThree?.visibility == View.VISIBLE -> hideScheduleContainer()
            binding?.frameFour?.visibility == View.VISIBLE -> ProgressAnimator.hide(binding?.frameFour)
            binding?.frameOne?.visibility == View.VISIBLE -> ProgressAnimator.hide(binding?.frameOne)
            binding?.frameTwo?.visibility == View.VISIBLE -> {
                bannerFragment?.handleBack()
            }
            else -> {
                val handled = handleFragmentBack()
                if (handled) {
                    super.onBackPressed()
                }
            }
        }
    }

    override fun onDestroy() {
        // The binding is dropped before super.onDestroy.
        binding = null
        super.onDestroy()
    }

    /**
     * Returning from TrackDetailsActivity resumes this activity, which re-enables openTrack.
     */
    override fun onResume() {
        super.onResume()
        trackDetailsOpen = false
        if (pendingTopUpRefresh) {
            pendingTopUpRefresh = false
            myTunesViewModel.reloadHomeTracks()
        }
    }

    /**
     * Gifts always take the details path. For a non-gift, an active calling tune or a track
     * already in the library goes straight to scheduling. For example, isGift=false with a library
     * track opens the schedule overlay, while isGift=true with the same track opens details.
     */
    fun openTrack(track: CtApiTrackModel?, isActiveCallingTune: Boolean, isGift: Boolean = false) {
        if (!isGift && (isActiveCallingTune || TuneHelper.isInLibrary(track?.id))) {
            showScheduleFragment(track)
        } else if (!trackDetailsOpen) {
            trackDetailsOpen = true
            openTrackDetails(track)
        }
    }

    /**
     * Does nothing unless the icon is currently showing, so setTab only takes effect on the call
     * that actually hides it.
     */
    fun dismissNotice(setTab: Boolean = false) {
        if (binding?.icon?.visibility == View.VISIBLE) {
            binding?.icon?.visibility = View.GONE
            noticeDismissed = true
            if (setTab) {
                callingTuneViewModel.selectedCount.value = 2
            }
        }
    }

    /**
     * After the shuffle fragment refreshes, frameOne is shown; the next back press hides it.
     */
    fun refreshUpgradeBanner(upgradeByShuffleOrBanner: Boolean = false) {
        shuffleFragment?.refreshSubscriptionState(upgradeByShuffleOrBanner)
        ProgressAnimator.show(binding?.frameOne)
    }

    fun openMyCallingTunesTab() {
        navigateTo(CtMainFragments.MY_CALLING_TUNES)
        callingTuneViewModel.selectedCount.value = 2
    }

    fun showBannerInfo(bannerModel: CtBannerModel) {
        bannerFragment = LandingBannerFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_BANNER_PARCEL, bannerModel)
            }
        }

        supportFragmentManager.beginTransaction()
            .replace(R.id.bannerInfoContainer, bannerFragment!!, TAG_CT_BANNER_INFO)
            .commit()
        binding?.frameTwo?.visibility = View.VISIBLE
    }

    fun showTerms() {
        termsFragment = TermsFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.termsContainer, termsFragment!!, TAG_CT_TERMS)
            .commit()
        ProgressAnimator.show(binding?.frameFour)
    }

    /**
     * The flag is set even when no contactListener is registered.
     */
    fun startTopUp() {
        CallingTunesState.getInstance().contactListener?.requestTopUp()
        pendingTopUpRefresh = true
    }

    fun setTrackDetailsOpen(open: Boolean) {
        trackDetailsOpen = open
    }

    /**
     * Moving to the page already shown is a no-op, so playback keeps running. The jump has no
     * scroll animation, and the page listener updates currentPage. Reaching the my-tunes page also
     * dismisses the notice and sets its tab state.
     */
    fun navigateTo(page: CtMainFragments) {
        if (currentPage != page.position) {
            pausePlayback()
            hideScheduleContainer()
            pager?.setCurrentItem(page.position, false)
            if (page.position == CtMainFragments.MY_CALLING_TUNES.position) {
                dismissNotice(true)
            }
        }
    }

    /**
     * onBackPressed closes frameFour, where the terms live, only if the schedule overlay is not
     * showing, since that one is checked first.
     */
    override fun onCloseClicked() {
        onBackPressed()
    }

    fun setTopBannerVisible(isVisible: Boolean) {
        binding?.footer?.rootView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun updateNoticeVisibility() {
        // Shows the notice only if it was never dismissed and the my-tunes page is not the current
        // one.
        binding?.icon?.visibility = if (!noticeDismissed && currentPage != CtMainFragments.MY_CALLING_TUNES.position) View.VISIBLE else View.GONE
    }

    /**
     * A null message shows the generic title and generic message. A non-null message keeps the
     * text it was given under the errorTitle heading.
     */
    fun showErrorDialog(errorMessage: String?) {
        val error_title: String = if (errorMessage == null) getString(R.string.genericErrorTitle) else getString(R.string.errorTitle)
        val weakReference = WeakReference<Activity>(this)
        val error_message = errorMessage ?: getString(R.string.genericErrorMessage)
        DialogHelper.showOkDialog(weakReference, -1, error_title, error_message, getString(R.string.errorButton), null)
    }

    /**
     * A null track is ignored. Otherwise the track travels through CallingTunesState instead of
     * intent extras, and the result returns to onActivityResult under REQUEST_CODE_TRACK_DETAILS.
     */
    fun openTrackDetails(track: CtApiTrackModel?) {
        track?.let {
            CallingTunesState.getInstance().currentTrack = it
            val intent = Intent(this, TrackDetailsActivity::class.java)
            startActivityForResult(intent, REQUEST_CODE_TRACK_DETAILS)
        }
    }

    /**
     * getOrCreate may return null, in which case nothing is stopped.
     */
    fun pausePlayback() {
        val player = MusicPlayer.getOrCreate()
        player?.stop(true)
    }
}
