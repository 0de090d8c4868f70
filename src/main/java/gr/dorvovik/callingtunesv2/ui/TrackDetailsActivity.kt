/*
 * Shows one selected track and, depending on the user's subscription and gift state, the actions
 * the user may take on it. On create the activity inflates its binding, wires every button once,
 * then asks the view model to load its initial state and observes its LiveData. The selected track
 * fills the header and the playback controls, and each view state shows one layout group and
 * relabels the buttons inside it. Button taps mostly open confirmation dialogs whose right button
 * calls back into the view model. Sticky bus events, received only between onStart and onStop, ask
 * the view model to refresh, and the music player reports back through the playback listener
 * methods.
 */
package gr.dorvovik.callingtunesv2.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import ui.binding.HomeHeaderBinding
import app.banner.TermsFragment
import gr.dorvovik.callingtunesv2.CallingTunesState
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.data.events.LibraryUpdatedEvent
import gr.dorvovik.callingtunesv2.data.events.UserInfoUpdatedEvent
import gr.dorvovik.callingtunesv2.data.events.WishListUpdatedEvent
import gr.dorvovik.callingtunesv2.data.interfaces.CtCloseTermsListener
import gr.dorvovik.callingtunesv2.data.interfaces.CustomTwoOptionDialogListener
import gr.dorvovik.callingtunesv2.data.interfaces.RequestContactListener
import gr.dorvovik.callingtunesv2.data.interfaces.SoundPlayingListener
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.data.models.enums.CtAllFragments
import gr.dorvovik.callingtunesv2.data.models.enums.SubscriptionType
import gr.dorvovik.callingtunesv2.data.models.enums.TrackDetailsViewState
import gr.dorvovik.callingtunesv2.ui.main.CtMainActivity
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.pelvarex.ui.AppConfig
import app.pelvarex.ui.BackgroundImageLoader
import app.pelvarex.ui.DialogHelper
import app.pelvarex.ui.MusicPlayer
import app.pelvarex.ui.NavigationHelper
import app.pelvarex.ui.ProgressAnimator
import app.pelvarex.ui.SubscriptionStatus
import app.pelvarex.ui.TuneHelper
import app.home.TrackDetailsViewModel

/**
 * Implementing the three listener interfaces gives this activity onChooseFriend, onCloseClicked
 * and the onLoading/onPlaying callbacks below, and lets it be passed as the listener to the music
 * player's play call.
 */
class TrackDetailsActivity : AppCompatActivity(), RequestContactListener, CtCloseTermsListener, SoundPlayingListener {
    private val viewModel: TrackDetailsViewModel by viewModels()
    /**
     * Nullable so it can be released in onDestroy; every access goes through safe calls, so a
     * callback arriving after destruction changes nothing.
     */
    private var binding: HomeHeaderBinding? = null
    /**
     * Last value delivered by the selected-track observer. It is null until the first delivery,
     * and both renderViewState and the set-track dialog read it.
     */
    private var track: CtApiTrackModel? = null
    /**
     * Replaced by a new instance on each showTermsDialog call.
     */
    private var termsFragment: TermsFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setContentView and before bindClickListeners, which reads its views.
        binding = HomeHeaderBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        bindClickListeners()
        // Starts the load and registers the observers; LiveData delivers values only once the
        // activity is at least started.
        observeViewModel()
    }

    override fun onDestroy() {
        // Cleared before super, so later safe calls on binding become no-ops instead of touching
        // views of a destroyed screen.
        binding = null
        super.onDestroy()
    }

    /**
     * Sticky subscription, so on each register in onStart the last event of this type posted
     * earlier is delivered too, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserInfoUpdatedEvent) {
        println(event.hashCode())
        // The event payload is not read; the view model recomputes the user info state itself.
        viewModel.refreshUserInfoState()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: LibraryUpdatedEvent) {
        println(event.hashCode())
        viewModel.refreshLibraryState()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: WishListUpdatedEvent) {
        println(event.hashCode())
        // A wish-list change triggers a full view-state refresh rather than a library refresh.
        viewModel.refreshViewState()
    }

    /**
     * Wires each button once. What a button does is fixed here, while the view-state methods below
     * only change its label and whether its layout group shows. Several buttons share a target:
     * three open sign-in, two open share, and playerBasicButton and ninthBasicButton both open the
     * delete dialog.
     */
    private fun bindClickListeners() {
        // Goes through onBackPressed, so an open terms container is closed first instead of the
        // screen being left.
        binding?.panelThird?.setOnClickListener { onBackPressed() }
        binding?.sectionTwo?.footerHintText?.setOnClickListener { showTermsDialog() }
        binding?.sectionTwo?.firstSecondaryButton?.setOnClickListener { NavigationHelper.openSignIn(this) }
        binding?.sectionTwo?.tenthBasicButton?.setOnClickListener { NavigationHelper.openSignIn(this) }
        binding?.sectionTwo?.playerBasicButton?.setOnClickListener { showDeleteTrackDialog() }
        binding?.sectionTwo?.eleventhBasicButton?.setOnClickListener { showCancelSubscriptionDialog() }
        // Calls acceptGift with true, while the delete dialog's confirm calls it with no argument.
        binding?.sectionTwo?.twelfthBasicButton?.setOnClickListener { viewModel.acceptGift(true) }
        binding?.sectionTwo?.footerBasicButton?.setOnClickListener { NavigationHelper.openLink(this) }
        binding?.sectionTwo?.ninthBasicButton?.setOnClickListener { showDeleteTrackDialog() }
        binding?.sectionTwo?.firstBasicButton?.setOnClickListener { viewModel.addTrackIfUnderLimit() }
        binding?.sectionTwo?.thirdBasicButton?.setOnClickListener { showSetTrackDialog() }
        binding?.sectionTwo?.secondBasicButton?.setOnClickListener { showUnsubscribeDialog() }
        binding?.sectionTwo?.sixthBasicButton?.setOnClickListener { NavigationHelper.openShare(this) }
        binding?.sectionTwo?.seventhBasicButton?.setOnClickListener { NavigationHelper.openShare(this) }
        binding?.sectionTwo?.eighthBasicButton?.setOnClickListener { NavigationHelper.openSignIn(this) }
        binding?.sectionTwo?.fourthBasicButton?.setOnClickListener { showUnlimitedSubscribeDialog() }
        binding?.sectionTwo?.fifthBasicButton?.setOnClickListener { showBasicSubscribeDialog() }
    }

    private fun observeViewModel() {
        // The load is requested before the observers attach; each observer still gets the
        // LiveData's latest value when it becomes active.
        viewModel.loadInitialState()
        viewModel.getLoading().observe(this) { isLoading ->
            setOverlayVisible(isLoading)
        }
        // Every delivered value opens a dialog, so a value still held by the LiveData is shown
        // again when a recreated activity observes it anew.
        viewModel.getErrorMessage().observe(this) { message ->
            showErrorDialog(message)
        }
        // Only true opens the dialog; false is ignored.
        viewModel.getTracksLimitReached().observe(this) { reached ->
            if (reached) showSignInDialog()
        }
        // renderViewState reads the stored track, so a view state handled before any track has
        // arrived uses a null id in its library check.
        viewModel.getSelectedTrack().observe(this) { track ->
            bindTrack(track)
        }
        viewModel.getViewState().observe(this) { state ->
            renderViewState(state)
        }
        // The value is destructured; its first component becomes the title and its second the
        // message.
        viewModel.getDialogMessage().observe(this) { (title, message) ->
            showMessageDialog(title, message)
        }
    }

    /**
     * Applies a view state in two passes: the visibility pass picks which layout groups show, then
     * the matching update method fills in the texts of the buttons inside that group.
     * updateActionButtons runs for every state, since it reads the subscription status and the
     * view model's current state.
     */
    private fun renderViewState(viewState: TrackDetailsViewState) {
        updateButtonVisibility(viewState)
        updateActionButtons()
        // Once the track is among the user's tunes, going back opens them in the main screen.
        if (TuneHelper.isInLibrary(track?.id)) setResult(RESULT_OK, Intent().putExtra(CtMainActivity.KEY_GO_TO_COLLECTION, true))
        // GIFT_IN_SILENT_GRACE reuses updateGiftInGraceState, so it gets the same labels as
        // GIFT_IN_GRACE. Any state not listed only gets the visibility pass, and its texts stay
        // unchanged.
        when (viewState) {
            TrackDetailsViewState.UNLIMITED -> updateUnlimitedState()
            TrackDetailsViewState.BASIC -> updateBasicState()
            TrackDetailsViewState.NO_PLAN -> updateNoPlanState()
            TrackDetailsViewState.IN_GRACE -> updateInGraceState()
            TrackDetailsViewState.IN_SILENT_GRACE -> updateInSilentGraceState()
            TrackDetailsViewState.BASIC_OR_UNLIMITED_ACTIVATED -> updateBasicActivatedState()
            TrackDetailsViewState.GIFT_RECEIVED_NO_PLAN -> updateGiftReceivedNoPlanState()
            TrackDetailsViewState.GIFT_ACCEPTED_NO_PLAN -> updateGiftAcceptedNoPlanState()
            TrackDetailsViewState.GIFT_RECEIVED_BASIC -> updateGiftReceivedBasicState()
            TrackDetailsViewState.GIFT_RECEIVED_UNLIMITED -> updateGiftReceivedUnlimitedState()
            TrackDetailsViewState.GIFT_ACCEPTED_UNLIMITED -> updateGiftAcceptedUnlimitedState()
            TrackDetailsViewState.GIFT_IN_GRACE -> updateGiftInGraceState()
            TrackDetailsViewState.GIFT_IN_GRACE_BASIC -> updateGiftInGraceBasicState()
            TrackDetailsViewState.GIFT_IN_SILENT_GRACE -> updateGiftInGraceState()
            else -> {}
        }
    }

    /**
     * Accepts null: both name labels are cleared, the image loader gets a null file, and the
     * playback controls keep whatever state they had.
     */
    private fun bindTrack(track: CtApiTrackModel?) {
        this.track = track
        binding?.labelMain?.text = track?.name
        binding?.imageLeft?.let { BackgroundImageLoader.loadBackgroundImage(it, track?.imgFile) }
        binding?.sectionTwo?.headerTitle?.text = track?.name
        binding?.sectionTwo?.headerSubtitle?.text = track?.artistName
        track?.let { bindPlaybackControls(it) }
        // Attached here instead of in bindClickListeners, so a tap before the first track arrives
        // does nothing; each delivery replaces the previous listener.
        binding?.sectionTwo?.ratingText?.setOnClickListener { viewModel.addToWishList() }
    }

    /**
     * Shows exactly one of the play icon and the stop image, chosen by comparing the player's
     * current index with this track's id. Example: track id 42 with current index 42 shows the
     * stop image; after the stop handler writes -1, the play icon shows.
     */
    private fun bindPlaybackControls(track: CtApiTrackModel) {
        binding?.sectionTwo?.playerIcon?.visibility = if (track.id == MusicPlayer.getCurrentTrackIndex()) View.GONE else View.VISIBLE
        binding?.sectionTwo?.playerImage?.visibility = if (track.id == MusicPlayer.getCurrentTrackIndex()) View.VISIBLE else View.GONE
        binding?.sectionTwo?.playerIcon?.setOnClickListener {
            // Passing this activity to play is how the onLoading and onPlaying callbacks below
            // reach this screen's views.
            MusicPlayer.getOrCreate()?.play(CtAllFragments.SCHEDULE_CT, track.mP3SoundURL, this@TrackDetailsActivity)
            // The index is recorded right after play is requested, before loading has finished.
            MusicPlayer.setCurrentTrackIndex(track.id)
        }
        binding?.sectionTwo?.playerImage?.setOnClickListener {
            MusicPlayer.getOrCreate()?.stop(true)
            // -1 marks no track as current, so bindPlaybackControls shows the play icon for any
            // track whose id is not -1.
            MusicPlayer.setCurrentTrackIndex(-1)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops playback whenever the activity is paused, so sound does not continue after the
        // user leaves it.
        MusicPlayer.getOrCreate()?.stop(true)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop. EventBus throws if the same subscriber is
        // registered twice without unregistering in between.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Hides the play icon and spins footerIcon with 1500L as the rotation argument, until
     * onLoadingFinished clears the animation and swaps in the stop image.
     */
    override fun onLoadingStarted() {
        binding?.sectionTwo?.playerIcon?.visibility = View.GONE
        binding?.sectionTwo?.footerIcon?.visibility = View.VISIBLE
        BackgroundImageLoader.startRotation(binding?.sectionTwo?.footerIcon, 1500L)
    }

    override fun onLoadingFinished() {
        binding?.sectionTwo?.footerIcon?.clearAnimation()
        binding?.sectionTwo?.footerIcon?.visibility = View.GONE
        binding?.sectionTwo?.playerImage?.visibility = View.VISIBLE
    }

    /**
     * Finishing and stopping end in the same state: play icon shown, stop image hidden.
     */
    override fun onPlayingFinished() {
        binding?.sectionTwo?.playerIcon?.visibility = View.VISIBLE
        binding?.sectionTwo?.playerImage?.visibility = View.GONE
    }

    override fun onPlayingStopped() {
        binding?.sectionTwo?.playerIcon?.visibility = View.VISIBLE
        binding?.sectionTwo?.playerImage?.visibility = View.GONE
    }

    override fun onChooseFriend(contactPhone: String?) {
        // A null contact number is ignored; otherwise the number goes to the view model's user
        // check.
        contactPhone?.let { viewModel.checkUser(it) }
    }

    override fun onCloseClicked() {
        // Routed through onBackPressed so that, while frameContainer is visible, closing hides it
        // instead of finishing the activity.
        onBackPressed()
    }

    /**
     * Each call builds a new fragment, and replace removes any fragment already in termsContainer,
     * so repeated taps do not stack them. frameContainer is then shown, and onBackPressed checks
     * that same view to decide whether back hides it or leaves the screen.
     */
    private fun showTermsDialog() {
        termsFragment = TermsFragment()
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.termsContainer, termsFragment!!, "CT_TERMS")
            .commit()
        ProgressAnimator.showContainer(binding?.frameContainer)
    }

    /**
     * Most layout groups are tied to exactly one state, so at most one of those shows at a time.
     * tagsLayout covers both gift grace states, and actionsLayout shows for every state except
     * three. Example: for BASIC, detailsLayout and actionsLayout show and the rest are gone.
     */
    private fun updateButtonVisibility(viewState: TrackDetailsViewState) {
        binding?.sectionTwo?.firstLayout?.visibility = if (viewState == TrackDetailsViewState.UNLIMITED) View.VISIBLE else View.GONE
        binding?.sectionTwo?.detailsLayout?.visibility = if (viewState == TrackDetailsViewState.BASIC) View.VISIBLE else View.GONE
        binding?.sectionTwo?.contentLayout?.visibility = if (viewState == TrackDetailsViewState.NO_PLAN) View.VISIBLE else View.GONE
        binding?.sectionTwo?.shareLayout?.visibility = if (viewState == TrackDetailsViewState.IN_GRACE) View.VISIBLE else View.GONE
        binding?.sectionTwo?.shareActionLayout?.visibility = if (viewState == TrackDetailsViewState.IN_SILENT_GRACE) View.VISIBLE else View.GONE
        binding?.sectionTwo?.saveLayout?.visibility = if (viewState == TrackDetailsViewState.BASIC_OR_UNLIMITED_ACTIVATED) View.VISIBLE else View.GONE
        binding?.sectionTwo?.saveActionLayout?.visibility = if (viewState == TrackDetailsViewState.GIFT_RECEIVED_NO_PLAN) View.VISIBLE else View.GONE
        binding?.sectionTwo?.setLayout?.visibility = if (viewState == TrackDetailsViewState.GIFT_ACCEPTED_NO_PLAN) View.VISIBLE else View.GONE
        binding?.sectionTwo?.setActionLayout?.visibility = if (viewState == TrackDetailsViewState.GIFT_RECEIVED_BASIC) View.VISIBLE else View.GONE
        binding?.sectionTwo?.reportLayout?.visibility = if (viewState == TrackDetailsViewState.GIFT_RECEIVED_UNLIMITED) View.VISIBLE else View.GONE
        binding?.sectionTwo?.reportActionLayout?.visibility = if (viewState == TrackDetailsViewState.GIFT_ACCEPTED_UNLIMITED) View.VISIBLE else View.GONE
        // Example: for GIFT_ACCEPTED_NO_PLAN only setLayout shows, because actionsLayout is hidden
        // too.
        binding?.sectionTwo?.actionsLayout?.visibility = if (viewState != TrackDetailsViewState.BASIC_OR_UNLIMITED_ACTIVATED &&
            viewState != TrackDetailsViewState.GIFT_ACCEPTED_UNLIMITED &&
            viewState != TrackDetailsViewState.GIFT_ACCEPTED_NO_PLAN
        ) View.VISIBLE else View.GONE
        binding?.sectionTwo?.footerActionLayout?.visibility = if (viewState == TrackDetailsViewState.GIFT_IN_GRACE_BASIC) View.VISIBLE else View.GONE
        binding?.sectionTwo?.tagsLayout?.visibility = if (viewState == TrackDetailsViewState.GIFT_IN_GRACE ||
            viewState == TrackDetailsViewState.GIFT_IN_SILENT_GRACE
        ) View.VISIBLE else View.GONE
    }

    /**
     * The rating button is hidden for unlimited subscribers. When it shows, it is dimmed to half
     * opacity and disabled while isCallingTuneBlocked is true, which also stops its wish-list
     * click listener.
     */
    private fun updateActionButtons() {
        binding?.sectionTwo?.ratingText?.visibility = if (SubscriptionStatus.isUnlimited()) View.GONE else View.VISIBLE
        if (isCallingTuneBlocked()) {
            binding?.sectionTwo?.ratingText?.alpha = 0.5f
            binding?.sectionTwo?.ratingText?.isEnabled = false
        } else {
            binding?.sectionTwo?.ratingText?.alpha = 1.0f
            binding?.sectionTwo?.ratingText?.isEnabled = true
        }
    }

    // Only a subscriber outside any grace period may use the button, unless the
    // selected track is already in the playlist during a gift acceptance.
    private fun isCallingTuneBlocked(): Boolean {
        if (!SubscriptionStatus.isSubscriber()) return true
        if (SubscriptionStatus.isInGracePeriod() || SubscriptionStatus.isInSilentGracePeriod()) return true
        // Reads the view model's current selected track, not the track field.
        if (viewModel.isGiftAcceptInProgress()) {
            val track = viewModel.getSelectedTrack().value
            if (TuneHelper.isInPlaylist(track?.id)) return true
        }
        // Reached only by a subscriber outside both grace periods. Example: with view state BASIC
        // and no gift acceptance in progress this returns false, so the button is enabled.
        return viewModel.getViewState().value == TrackDetailsViewState.GIFT_ACCEPTED_NO_PLAN
    }

    private fun updateGiftAcceptedNoPlanState() {
        binding?.sectionTwo?.tenthBasicButton?.text = getString(R.string.app_request_gift_register)
    }

    private fun updateGiftAcceptedUnlimitedState() {
        binding?.sectionTwo?.firstSecondaryButton?.text = getString(R.string.app_request_gift_register)
    }

    /**
     * The playlist check picks one of two buttons. For a track already in the playlist, the retry
     * button hides and the link button shows with its icon and label; otherwise the retry button
     * shows instead.
     */
    private fun updateGiftReceivedBasicState() {
        binding?.sectionTwo?.eleventhBasicButton?.text = getString(R.string.app_action_cancel)
        val isInPlaylist = TuneHelper.isInPlaylist(track?.id)
        if (isInPlaylist) {
            binding?.sectionTwo?.twelfthBasicButton?.visibility = View.GONE
            binding?.sectionTwo?.footerBasicButton?.visibility = View.VISIBLE
            binding?.sectionTwo?.footerBasicButton?.setIcon(true, ContextCompat.getDrawable(this, R.drawable.ic_open_link))
            binding?.sectionTwo?.footerBasicButton?.text = getString(R.string.app_music_cta)
        } else {
            binding?.sectionTwo?.twelfthBasicButton?.visibility = View.VISIBLE
            binding?.sectionTwo?.footerBasicButton?.visibility = View.GONE
            binding?.sectionTwo?.twelfthBasicButton?.text = getString(R.string.app_action_retry)
        }

        // The gift is read from the shared app state, not from the view model. With no gift or no
        // donor, the donor line keeps its previous text. The donor shows by contact display name
        // when one matches the number, else as the raw number.
        val gift = CallingTunesState.getInstance().userInfo?.gift
        gift?.donor?.let { donor ->
            var entry = TuneHelper.findContactByNumber(donor)
            val userName = entry?.displayName ?: donor
            binding?.sectionTwo?.tagOneText?.text = getString(R.string.app_donor_info, userName)
        }
    }

    /**
     * Both buttons get labels but are passed false for their calling-tune style.
     */
    private fun updateGiftInGraceBasicState() {
        binding?.sectionTwo?.playerSecondaryButton?.text = getString(R.string.app_action_cancel)
        binding?.sectionTwo?.playerSecondaryButton?.setEnabledCallingTuneStyle(false)
        binding?.sectionTwo?.playSecondaryButton?.text = getString(R.string.app_action_retry)
        binding?.sectionTwo?.playSecondaryButton?.setEnabledCallingTuneStyle(false)
        val donor = CallingTunesState.getInstance().userInfo?.gift?.donor
        val userInfo = CallingTunesState.getInstance().userInfo
        val gift = userInfo?.gift
        gift?.donor?.let { giftDonor ->
            val contact = TuneHelper.findContactByNumber(giftDonor)
            // The fallback donor comes from the same user info path as giftDonor.
            val userName = contact?.displayName ?: donor
            binding?.sectionTwo?.shareText?.text = getString(R.string.app_donor_info_something, userName)
        }
    }

    /**
     * playerBasicButton, labelled confirm here, opens the delete dialog through its click
     * listener.
     */
    private fun updateGiftReceivedUnlimitedState() {
        binding?.sectionTwo?.playerBasicButton?.text = getString(R.string.app_action_confirm)
        val gift = CallingTunesState.getInstance().userInfo?.gift
        gift?.donor?.let { donor ->
            val contact = TuneHelper.findContactByNumber(donor)
            val userName = contact?.displayName ?: donor
            binding?.sectionTwo?.tagTwoText?.text = getString(R.string.app_donor_info, userName)
        }
    }

    private fun updateBasicActivatedState() {
        binding?.sectionTwo?.eighthBasicButton?.text = getString(R.string.app_gift_accepted_button)
    }

    private fun updateNoPlanState() {
        // The same format string app_shooting_very_often is filled here with subscriberId and
        // below with retryLimit.
        binding?.sectionTwo?.footerTitleText?.text = getString(R.string.app_shooting_very_often, AppConfig.subscriberId)
        binding?.sectionTwo?.footerSubtitleText?.text = AppConfig.brandName
        binding?.sectionTwo?.durationText?.text = getString(R.string.app_shooting_very_often, AppConfig.retryLimit)
        binding?.sectionTwo?.detailsText?.text = AppConfig.tariffCode
        binding?.sectionTwo?.fourthBasicButton?.text = getString(R.string.app_gift_buy_unlimited)
        binding?.sectionTwo?.fifthBasicButton?.text = getString(R.string.app_gift_buy_basic)
    }

    /**
     * Only the right button acts; left and cancel are empty, so dismissing the dialog changes
     * nothing.
     */
    private fun showBasicSubscribeDialog() {
        DialogHelper.showTwoOptionDialog(
            WeakReference(this),
            -1,
            getString(R.string.app_basic_subscribe_title),
            getString(R.string.app_basic_subscribe_message),
            getString(R.string.app_action_subscribe),
            getString(R.string.appStrNo),
            object : CustomTwoOptionDialogListener {
                override fun rightButtonPressed() {
                    viewModel.subscribe(SubscriptionType.BASIC)
                }

                override fun leftButtonPressed() {}
                override fun onCancel() {}
            }
        )
    }

    private fun showUnlimitedSubscribeDialog() {
        DialogHelper.showTwoOptionDialog(
            WeakReference(this),
            -1,
            getString(R.string.app_unlimited_subscribe_title),
            getString(R.string.app_unlimited_subscribe_message),
            getString(R.string.app_action_subscribe),
            getString(R.string.appStrNo),
            object : CustomTwoOptionDialogListener {
                override fun rightButtonPressed() {
                    viewModel.subscribe(SubscriptionType.UNLIMITED)
                }

                override fun leftButtonPressed() {}
                override fun onCancel() {}
            }
        )
    }

    /**
     * Confirming calls upgrade with true, whereas the unsubscribe dialog calls upgrade with no
     * argument.
     */
    private fun showCancelSubscriptionDialog() {
        DialogHelper.showTwoOptionDialog(
            WeakReference(this),
            -1,
            getString(R.string.appStrDearUser),
            getString(R.string.appStrHighlyWishTo),
            getString(R.string.appStrAccept),
            getString(R.string.appStrNo),
            object : CustomTwoOptionDialogListener {
                override fun rightButtonPressed() {
                    viewModel.upgrade(true)
                }

                override fun leftButtonPressed() {}
                override fun onCancel() {}
            }
        )
    }

    /**
     * In the showTwoOptionDialog calls the confirm label comes before No; the static variant here
     * gets No first and the sign-in label second, and the right button still carries the
     * navigation.
     */
    private fun showSignInDialog() {
        DialogHelper.showStaticTwoOptionDialog(
            WeakReference(this),
            -1,
            getString(R.string.appStrImportantInformation),
            getString(R.string.appStrStringForReachedLimitWhenUserIsnt),
            getString(R.string.appStrNo),
            getString(R.string.appStrGoToLogsign),
            object : CustomTwoOptionDialogListener {
                override fun rightButtonPressed() {
                    NavigationHelper.openSignInFromDialog(this@TrackDetailsActivity)
                }

                override fun leftButtonPressed() {}
                override fun onCancel() {}
            }
        )
    }

    /**
     * ninthBasicButton, labelled confirm here, opens the delete dialog, as does the confirm button
     * of GIFT_RECEIVED_UNLIMITED.
     */
    private fun updateGiftReceivedNoPlanState() {
        binding?.sectionTwo?.ninthBasicButton?.text = getString(R.string.app_action_confirm)
        binding?.sectionTwo?.albumText?.text = getString(R.string.appBasicPlanCaptionPeriod, AppConfig.retryLimit)
        val userInfo = CallingTunesState.getInstance().userInfo
        val gift = userInfo?.gift
        gift?.donor?.let { donor ->
            val contact = TuneHelper.findContactByNumber(donor)
            val userName = contact?.displayName ?: donor
            binding?.sectionTwo?.genreText?.text = getString(R.string.app_donor_info_something, userName)
        }
    }

    /**
     * Shared by GIFT_IN_GRACE and GIFT_IN_SILENT_GRACE; the button is passed false for its style,
     * and the donor line goes into playHintText.
     */
    private fun updateGiftInGraceState() {
        binding?.sectionTwo?.secondSecondaryButton?.text = getString(R.string.app_action_confirm)
        binding?.sectionTwo?.secondSecondaryButton?.setEnabledCallingTuneStyle(false)
        val userInfo = CallingTunesState.getInstance().userInfo
        val gift = userInfo?.gift
        gift?.donor?.let { donor ->
            val contact = TuneHelper.findContactByNumber(donor)
            val userName = contact?.displayName ?: donor
            binding?.sectionTwo?.playHintText?.text = getString(R.string.app_donor_info_something, userName)
        }
    }

    private fun updateInGraceState() {
        binding?.sectionTwo?.sixthBasicButton?.text = getString(R.string.appStrInvite)
    }

    private fun updateInSilentGraceState() {
        binding?.sectionTwo?.seventhBasicButton?.text = getString(R.string.appStrInvite)
    }

    private fun updateUnlimitedState() {
        binding?.sectionTwo?.firstBasicButton?.text = getString(R.string.app_delete)
    }

    private fun updateBasicState() {
        // With no available track in the library response, this returns at once and leaves every
        // BASIC label unset.
        val sharedTrack = viewModel.getLibraryResponse().value?.data?.availableTracks?.firstOrNull() ?: return
        binding?.sectionTwo?.secondBasicButton?.text = getString(R.string.app_action_unsubscribe)
        // Example: artist A and track name B give "A - B".
        val artistTrackName = "${sharedTrack.artistName} - ${sharedTrack.name}"
        binding?.sectionTwo?.artistText?.text = getString(R.string.app_previously_used_track, artistTrackName)
        binding?.sectionTwo?.thirdBasicButton?.text = getString(R.string.app_action_set_another)
        binding?.sectionTwo?.priceText?.text = getString(R.string.app_shooting_very_often, AppConfig.subscriberId)
        binding?.sectionTwo?.firstDescription?.text = AppConfig.brandName
        // A freechange value of 1 shows the already-used text and skips the planned date.
        if (viewModel.getUserInfo().value?.freechange == 1) {
            binding?.sectionTwo?.secondDescription?.text = getString(R.string.app_already_free_change)
            return
        }
        // Without a valid-until value, secondDescription keeps its previous text.
        val rawNextChange = viewModel.getUserInfo().value?.subscriptionValidUntil ?: return
        val nextDate = SubscriptionStatus.formatDayMonth(rawNextChange)
        binding?.sectionTwo?.secondDescription?.text = getString(R.string.app_free_change_planned, AppConfig.retryLimit, nextDate)
    }

    /**
     * A null title falls back to a fixed string; a null message is passed on unchanged.
     */
    private fun showMessageDialog(title: String?, message: String?) {
        DialogHelper.showOkDialog(
            WeakReference(this), -1,
            title ?: getString(R.string.appStrNoMsisdn),
            message,
            getString(R.string.appStrShortClose), null
        )
    }

    private fun showErrorDialog(errorMessage: String?) {
        // The title depends on whether a message was given. Null gets the general error title plus
        // the generic error text; a non-null message is shown as is under the other title.
        val dialogTitle = if (errorMessage == null) getString(R.string.appStrGeneralErrorTitle) else getString(R.string.appStrNoMsisdn)
        val message = errorMessage ?: getString(R.string.appStrErrorString)
        DialogHelper.showOkDialog(
            WeakReference(this), -1,
            dialogTitle,
            message,
            getString(R.string.appStrShortClose), null
        )
    }

    private fun showSetTrackDialog() {
        DialogHelper.showStaticTwoOptionDialog(
            WeakReference(this),
            -1,
            getString(R.string.app_set_track_title),
            getString(R.string.app_set_track_message),
            getString(R.string.appStrNo),
            getString(R.string.app_set_track_confirm),
            object : CustomTwoOptionDialogListener {
                override fun rightButtonPressed() {
                    // Passes the stored track's id, which is null if no track has arrived yet.
                    viewModel.changeBasicTrack(track?.id)
                }

                override fun leftButtonPressed() {}
                override fun onCancel() {}
            }
        )
    }

    private fun showDeleteTrackDialog() {
        DialogHelper.showStaticTwoOptionDialog(
            WeakReference(this),
            -1,
            getString(R.string.app_question_sure_delete),
            getString(R.string.appStrRemainingAccepted),
            getString(R.string.appStrNo),
            getString(R.string.app_action_delete_confirm),
            object : CustomTwoOptionDialogListener {
                override fun rightButtonPressed() {
                    viewModel.acceptGift()
                }

                override fun leftButtonPressed() {}
                override fun onCancel() {}
            }
        )
    }

    private fun showUnsubscribeDialog() {
        DialogHelper.showTwoOptionDialog(
            WeakReference(this),
            -1,
            getString(R.string.appStrConfirmation),
            getString(R.string.appStrUnsubscribetext),
            getString(R.string.appStrAccept),
            getString(R.string.appStrNo),
            object : CustomTwoOptionDialogListener {
                override fun rightButtonPressed() {
                    viewModel.upgrade()
                }

                override fun leftButtonPressed() {}
                override fun onCancel() {}
            }
        )
    }

    /**
     * Driven by the loading LiveData; public, unlike the other helpers here.
     */
    fun setOverlayVisible(isVisible: Boolean) {
        binding?.sectionOne?.rootView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Back first hides the keyboard and the overlay. It then closes frameContainer if it is
     * visible; only when the container is already hidden does the activity finish, returning any
     * result set in renderViewState.
     */
    override fun onBackPressed() {
        TuneHelper.hideKeyboard(this)
        setOverlayVisible(false)
        if (binding?.frameContainer?.visibility == View.VISIBLE) {
            ProgressAnimator.hideContainer(binding?.frameContainer)
        } else {
            super.onBackPressed()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }

    companion object
}
