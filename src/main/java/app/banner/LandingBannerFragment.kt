/*
 * Shows a landing screen for one banner read from the fragment arguments under "bannerParcel": it
 * fills the texts, button label and background image, then swaps the action button for a track
 * list once the activity-scoped TrackListViewModel publishes tracks. The host must be a
 * CtMainActivity, since navigation, track details, playback and banner hiding all go through that
 * reference, which is set in onAttach and cleared in onDetach. The action button asks the view
 * model for the banner's category tracks. Tapping a track either opens scheduling in a frame or
 * opens track details.
 */
package app.banner

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.pelvarex.ui.BackgroundImageLoader
import app.pelvarex.ui.SubscriptionStatus
import app.pelvarex.ui.TuneHelper
import app.galsatix.ui.TrackAdapter
import app.home.TrackListViewModel
import gr.dorvovik.callingtunesv2.CallingTunesState
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.data.interfaces.TrackClickListener
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtBannerModel
import gr.dorvovik.callingtunesv2.ui.main.CtMainActivity
import ui.binding.RecyclerScreenBinding

class LandingBannerFragment : Fragment(), TrackClickListener {
    private var mainActivity: CtMainActivity? = null
    private var binding: RecyclerScreenBinding? = null
    /**
     * activityViewModels shares one instance with the host activity and its other fragments, so
     * loading state and the track list can also change from outside this screen.
     */
    private val viewModel: TrackListViewModel by activityViewModels()

    /**
     * Read on first access and then cached; it stays null when the argument is missing, which
     * turns every banner-driven step into a no-op.
     */
    private val bannerModel: CtBannerModel? by lazy {
        arguments?.getParcelable("bannerParcel")
    }

    // ==========================
    // 🧩 Lifecycle
    // ==========================
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        mainActivity = context as CtMainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        binding = RecyclerScreenBinding.inflate(inflater, container, false)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // recreating the view does not stack duplicate callbacks.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            setProgressVisible(isLoading)
        }
        viewModel.getTracks().observe(viewLifecycleOwner) { trackList ->
            showBannerTracks(trackList)
        }

        val root = binding?.root
        bindBannerViews()
        return root
    }

    // ==========================
    // 🧱 Binding
    // ==========================
    private fun bindBannerViews() {
        // Each field is applied only when non-null; otherwise the layout's default text or image
        // stays in place.
        bannerModel?.bannerTitle?.let { binding?.messageText?.text = it }
        bannerModel?.landingPageText?.let { binding?.titleText?.text = it }
        bannerModel?.landingPageButtonTitle?.let { binding?.actionButton?.text = it }
        bannerModel?.landingPageImagePath?.let {
            BackgroundImageLoader.loadFallbackBackgroundImage(
                binding?.closeImage,
                it
            )
        }

        binding?.footerLayout?.setOnClickListener {
            goBack()
        }
        binding?.actionButton?.setOnClickListener {
            onActionClicked()
        }
    }

    // ==========================
    // 🔄 Actions
    // ==========================
    private fun goBack() {
        mainActivity?.onBackPressed()
    }

    /**
     * For example, a banner with id 7 makes the view model load category 7, and its tracks then
     * arrive through the getTracks observer.
     */
    private fun onActionClicked() {
        // A banner without an id does nothing.
        val catId = bannerModel?.id ?: return
        viewModel.loadTracksByCategory(catId)
    }

    private fun handleTrackClick(track: CtApiTrackModel?) {
        // A track already in the library goes straight to scheduling unless the silent grace
        // period is active. Otherwise details open only when none are showing, and the flag is set
        // first so a quick second tap cannot open a second details screen.
        if (TuneHelper.isInLibrary(track?.id)
            && !SubscriptionStatus.isInSilentGracePeriod()
        ) {
            scheduleTrack(track)
        } else if (mainActivity != null && mainActivity?.isTrackDetailsOpen() != true) {
            mainActivity?.setTrackDetailsOpen(true)
            mainActivity?.openTrackDetails(track)
        }
    }

    // ==========================
    // 🧩 UI
    // ==========================
    private fun showBannerTracks(bannerTracks: ArrayList<CtApiTrackModel>) {
        // A new adapter is built on every emission. With no attached activity the adapter is null
        // and the list shows nothing.
        val composerAdapter: TrackAdapter? =
            mainActivity?.let { TrackAdapter(it, bannerTracks, this) }
        val composerLayoutManager: LinearLayoutManager = LinearLayoutManager(context)

        binding?.recyclerList?.apply {
            layoutManager = composerLayoutManager
            adapter = composerAdapter
        }
        // Hiding the button stops the user from asking for the same tracks again while the list is
        // on screen.
        binding?.actionButton?.visibility = View.GONE
        binding?.recyclerList?.visibility = View.VISIBLE
    }

    fun scheduleTrack(track: CtApiTrackModel?) {
        // The chosen track goes into the shared singleton state before the schedule screen is
        // created.
        CallingTunesState.getInstance()
            .currentTrack = track

        val scheduleFragment: Fragment = ScheduleFragment()

        // This uses the activity's fragment manager and replaces whatever sits in frame_container
        // under the tag SCHEDULE_CT; commit runs asynchronously.
        mainActivity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(R.id.frame_container, scheduleFragment, "SCHEDULE_CT")
            ?.commit()
        mainActivity?.pausePlayback()
        binding?.frameContainer?.visibility = View.VISIBLE
    }

    fun handleBack() {
        // Back works in two stages: the first call hides the schedule frame without removing its
        // fragment, and a later call hides the banner screen.
        if (binding?.frameContainer?.visibility == View.VISIBLE) {
            // 🧭 Close frame container if it's open
            binding?.frameContainer?.visibility = View.GONE
        } else {
            // 🚪 Fallback: close banner info screen
            mainActivity?.hideBannerInfo()
        }
    }

    // ==========================
    // 🧩 Loading Overlay
    // ==========================
    fun setProgressVisible(isVisible: Boolean) {
        binding?.progressBinding?.rootView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    // ==========================
    // 🔧 Cleanup
    // ==========================
    override fun onDetach() {
        super.onDetach()
        // Clearing the reference turns later callbacks into no-ops through the safe calls.
        mainActivity = null
    }

    // ==========================
    // 🎧 Callbacks
    // ==========================
    override fun onTrackSelected(track: CtApiTrackModel?, isActiveCallingTune: Boolean, isEmptyCell: Boolean) {
        // Only the track is used; the active-tune and empty-cell flags are ignored.
        handleTrackClick(track)
    }

    // ==========================
    // ✅ Companion
    // ==========================
    companion object {
    }
}
