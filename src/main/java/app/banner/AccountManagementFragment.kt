/*
 * Drives an account and subscription management screen from state held in shared view models.
 * AccountManagementViewModel publishes a view state, and updateViewState responds by showing one
 * top-level container and filling its texts through a matching show* method. Buttons open
 * DialogHelper dialogs whose callbacks call view model actions (unsubscribe, cancelUnsubscribe,
 * upgrade, downgradeTrack), or they hand navigation to the host CtMainActivity, which is held only
 * between onAttach and onDetach. When tracks can be deleted, a selectable list is shown first, and
 * the downgrade runs only after a track is picked. The fragment listens on EventBus between
 * onStart and onStop, and a UserInfoUpdatedEvent makes the view model resync user info.
 */
package app.banner

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.data.events.UserInfoUpdatedEvent
import gr.dorvovik.callingtunesv2.data.interfaces.CustomThreeButtonsDialog
import gr.dorvovik.callingtunesv2.data.interfaces.CustomTwoOptionDialogListener
import gr.dorvovik.callingtunesv2.data.interfaces.TrackClickListener
import gr.dorvovik.whatsup.models.CustomDialogModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtUserInfoModel
import gr.dorvovik.callingtunesv2.data.models.enums.CtAccountManagementViewStates
import gr.dorvovik.callingtunesv2.data.models.enums.CtMainFragments
import gr.dorvovik.callingtunesv2.ui.main.CtMainActivity
import app.pelvarex.ui.AppConfig
import app.pelvarex.ui.DialogHelper
import app.pelvarex.ui.SubscriptionStatus
import app.pelvarex.ui.TuneHelper
import app.galsatix.ui.TrackListAdapter4
import app.home.AccountManagementViewModel
import app.home.HomeViewModel
import ui.binding.ToneSettingsBinding
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements TrackClickListener so that the TrackListAdapter4 built in showSubscriptionTracks can
 * report a selection back here, which unlocks the confirm button of the track list.
 */
class AccountManagementFragment : Fragment(), TrackClickListener {
    /**
     * Because this is scoped to the host activity, the same instance and its LiveData outlive this
     * fragment's view, so a recreated view renders the last published state.
     */
    private val accountViewModel: AccountManagementViewModel by activityViewModels()
    /**
     * Only its library value is read here, to work out which tracks can be deleted before a
     * downgrade.
     */
    private val trackViewModel: HomeViewModel by activityViewModels()
    /**
     * Assigned in onCreateView, and every access goes through ?. so any call made before inflation
     * changes nothing.
     */
    private var binding: ToneSettingsBinding? = null
    /**
     * Set in onAttach by casting the context, cleared in onDetach. While it is null, the ?.
     * navigation calls do nothing, but the dialog methods cast it to AppCompatActivity and
     * therefore require the fragment to be attached.
     */
    private var activity: CtMainActivity? = null
    /**
     * Stays null until showSubscriptionTracks runs, and is replaced on each later call, so
     * onRefreshClick reads the selection from the most recently shown list.
     */
    private var trackAdapter: TrackListAdapter4? = null

    /**
     * The three unlimited renderers differ in which one of containerTen, containerNine and
     * textEight they leave visible: grace shows containerTen, silent grace shows containerNine,
     * and the plain unlimited state shows textEight.
     */
    private fun showUnlimitedGrace(userInfo: CtUserInfoModel?) {
        binding?.textSixteen?.text = getString(R.string.ct_settings_title)
        binding?.containerTen?.visibility = View.VISIBLE
        binding?.containerNine?.visibility = View.GONE
        binding?.textEight?.visibility = View.GONE

        binding?.basicButtonSix?.text = getString(R.string.ct_delete_all_tune_from_list)
        binding?.secondaryButtonThree?.text = getString(R.string.ct_deactivate_button_from_list)
        binding?.textTen?.text = getString(R.string.ct_tunes_left, AppConfig.subscriberId)
        // If userInfo or its subscriptionValidUntil is null, the formatter is skipped and null is
        // what gets passed to getString as the date argument.
        val humanReadableDate = userInfo?.subscriptionValidUntil?.let { SubscriptionStatus.formatDateDmy(it) }
        binding?.textNineteen?.text = getString(R.string.ct_tunes_details_unlimited_grace, humanReadableDate, AppConfig.deviceId)
    }

    /**
     * Needs no userInfo because the silent-grace description string takes no date or id arguments.
     */
    private fun showUnlimitedSilentGrace() {
        binding?.textSixteen?.text = getString(R.string.ct_settings_title)
        binding?.containerTen?.visibility = View.GONE
        binding?.containerNine?.visibility = View.VISIBLE
        binding?.textEight?.visibility = View.GONE

        binding?.basicButtonSix?.text = getString(R.string.ct_delete_all_tune_from_list)
        binding?.secondaryButtonThree?.text = getString(R.string.ct_deactivate_button_from_list)
        binding?.textTen?.text = getString(R.string.ct_tunes_left, AppConfig.subscriberId)
        binding?.textNineteen?.text = getString(R.string.ct_tunes_details_unlimited_silent_grace)
    }

    /**
     * The two buttons labelled here are wired in setClickListeners: basicButtonSeven leads to
     * onResetClick and the reset dialog, and secondaryButtonOne leads to onBackNavClick.
     */
    private fun showUpgradeByShuffle() {
        binding?.textSixteen?.text = getString(R.string.ct_tunes_title)
        binding?.textTwentyTwo?.text = getString(R.string.ct_tunes_sub_title_unlim_2, AppConfig.deviceId)
        binding?.textTwentyOne?.text = AppConfig.channelName
        binding?.basicButtonSeven?.text = getString(R.string.ct_upgrade_button_from_list)
        binding?.secondaryButtonOne?.text = getString(R.string.ct_dialog_cancel)
    }

    /**
     * The deletable tracks are computed when the dialog opens and captured by the listener, so a
     * library change while the dialog is open is not reflected. Compare showRemoveAllTracksDialog,
     * which reads them only when its button is pressed.
     */
    private fun showRemoveTracksDialog() {
        val deletableTracks = TuneHelper.getDeletableTracksFromResponse(trackViewModel.library.value)
        val weakContext = WeakReference<Activity>(activity as AppCompatActivity)

        DialogHelper.showThreeButtonDialog(weakContext,
                -3,
                CustomDialogModel(
                        resources.getString(R.string.ct_delete_tune_alert_title_from_list),
                        resources.getString(R.string.ct_delete_all_description, AppConfig.subscriberId),
                        resources.getString(R.string.ct_delete_all_tune_from_list),
                        resources.getString(R.string.ct_delete_tune_button),
                        resources.getString(R.string.ct_dialog_cancel)),
                object : CustomTwoOptionDialogListener, CustomThreeButtonsDialog {
                    // Pressing the right button routes here, so that button only closes the dialog
                    // without calling the view model.
                    override fun onCancel() {

                    }

                    override fun rightButtonPressed() {
                        onCancel()
                    }

                    override fun leftButtonPressed() {
                        // isNullOrEmpty covers both a null and an empty list. In either case there
                        // is nothing to choose, so the downgrade goes straight through.
                        if (deletableTracks.isNullOrEmpty()) {
                            // Sends -1 as the track id, the same value that onRefreshClick gives
                            // TuneHelper.unboxOrDefault as its default.
                            accountViewModel.downgradeTrack(-1)
                        } else {
                            // Nothing is downgraded yet. The list replaces the unlimited
                            // container, and the call is made later from onRefreshClick with the
                            // chosen track.
                            showSubscriptionTracks(deletableTracks)
                        }
                    }

                    // The middle button skips track selection entirely and unsubscribes.
                    override fun middleButtonPressed() {
                        accountViewModel.unsubscribe()
                    }
                }
        )
    }

    /**
     * The id shown in the body depends on the plan. An unlimited plan uses AppConfig.deviceId, and
     * any other plan uses AppConfig.subscriberId.
     */
    private fun showCancelSubscriptionDialog() {
        val id = if (SubscriptionStatus.isUnlimited()) AppConfig.deviceId else AppConfig.subscriberId

        var dialogDescription: String
        // Gift and force-migrated subscribers get a fixed description that takes no id, so the id
        // computed above is only used in the other branch.
        if (!SubscriptionStatus.isGift() && !SubscriptionStatus.isForceMigratedSubscriber()) {
            dialogDescription = resources.getString(R.string.ct_cancel_subscription_description, id)
        } else {
            dialogDescription = resources.getString(R.string.ct_cancel_gift_description)
        }

        DialogHelper.showTwoOptionDialog(
                context = WeakReference<Activity>(activity as AppCompatActivity),
                dialogLayoutId = -1,
                title = resources.getString(R.string.ct_cancel_subscription_button),
                body = dialogDescription,
                leftButtonText = resources.getString(R.string.ct_cancel_subscription_renew_button),
                rightButtonText = resources.getString(R.string.ct_dialog_cancel),
                listener = object : CustomTwoOptionDialogListener {
                    override fun onCancel() {

                    }

                    // Only the right button triggers a view model call here. The left and cancel
                    // callbacks are empty.
                    override fun rightButtonPressed() {
                        accountViewModel.cancelUnsubscribe()
                    }

                    override fun leftButtonPressed() {

                    }
                }

        )
    }

    /**
     * Swaps the unlimited container (containerEleven) for the track list (containerThree).
     * basicButtonFive starts disabled and is re-enabled only by onTrackSelected, so onRefreshClick
     * cannot fire before something is picked. updateViewState undoes this swap on the next state
     * change.
     */
    private fun showSubscriptionTracks(subscriptionTracks: List<CtApiTrackModel>) {
        binding?.basicButtonFive?.isEnabled = false
        binding?.basicButtonFive?.text = getString(R.string.ct_delete_all_tune_from_list)


        binding?.containerEleven?.visibility = View.GONE
        binding?.containerThree?.visibility = View.VISIBLE
        // If the fragment is detached, this yields null and the RecyclerView below is given a null
        // adapter.
        trackAdapter = activity?.let {
            TrackListAdapter4(
                    mContext = it,
                    trackList = subscriptionTracks as ArrayList<CtApiTrackModel>,
                    mListener = this)
        }

        // A new layout manager is built on every call, because a RecyclerView's layout manager
        // cannot be shared with another view.
        val layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.layoutManager = layoutManager
        binding?.recyclerView?.adapter = trackAdapter
    }

    /**
     * Reached from basicButtonSix. Only the right button acts, and it uses the same track rule as
     * the remove-tracks dialog: no deletable tracks means downgradeTrack(-1), otherwise the
     * selection list is shown.
     */
    private fun showRemoveAllTracksDialog() {
        DialogHelper.showTwoOptionDialog(
                context = WeakReference<Activity>(activity as AppCompatActivity),
                dialogLayoutId = -1,
                title = resources.getString(R.string.ct_dialog_remove_tunes_title),
                body = resources.getString(R.string.ct_dialog_remove_tunes_description),
                leftButtonText = resources.getString(R.string.ct_dialog_renew),
                rightButtonText = resources.getString(R.string.ct_dialog_cancel),
                listener = object : CustomTwoOptionDialogListener {
                    override fun onCancel() {

                    }

                    override fun rightButtonPressed() {
                        // Read at press time, so this sees the library as it stands when the user
                        // confirms.
                        val deletableTracks = TuneHelper.getDeletableTracksFromResponse(trackViewModel.library.value)

                        if (deletableTracks.isNullOrEmpty()) {
                            accountViewModel.downgradeTrack(-1)
                        } else {
                            showSubscriptionTracks(deletableTracks)
                        }
                    }

                    override fun leftButtonPressed() {

                    }
                })
    }

    /**
     * Reached from secondaryButtonTwo in the basic and finished-upgrade layouts. The right button
     * unsubscribes, and the other callbacks do nothing.
     */
    private fun showDeactivateDialog() {
        DialogHelper.showStaticTwoOptionDialog(
                context = WeakReference<Activity>(activity as AppCompatActivity),
                dialogLayoutId = -3,
                title = resources.getString(R.string.ct_delete_tune_alert_title_from_list),
                body = resources.getString(R.string.ct_dialog_deactivate_description),
                leftButtonText = resources.getString(R.string.ct_dialog_cancel),
                rightButtonText = resources.getString(R.string.ct_dialog_deactivate),
                listener = object : CustomTwoOptionDialogListener {
                    override fun onCancel() {

                    }

                    override fun rightButtonPressed() {
                        accountViewModel.unsubscribe()
                    }

                    override fun leftButtonPressed() {

                    }
                }
        )
    }

    /**
     * Opened from basicButtonSeven, and from basicButtonEight after onActivateClick has set
     * isUpgradeFinished. The right button calls accountViewModel.upgrade(), and the left and
     * cancel callbacks do nothing.
     */
    private fun showResetDialog() {
        DialogHelper.showTwoOptionDialog(
                context = WeakReference<Activity>(activity as AppCompatActivity),
                dialogLayoutId = -1,
                title = resources.getString(R.string.ct_dialog_reset_length_title),
                body = resources.getString(R.string.ct_dialog_reset_length_description),
                leftButtonText = resources.getString(R.string.ct_dialog_reset_length_button),
                rightButtonText = resources.getString(R.string.ct_dialog_cancel),
                listener = object : CustomTwoOptionDialogListener {
                    override fun onCancel() {

                    }

                    override fun rightButtonPressed() {
                        accountViewModel.upgrade()
                    }

                    override fun leftButtonPressed() {

                    }
                }
        )
    }

    /**
     * Driven by the loading LiveData observed in onCreateView. It is public, so the host can also
     * toggle it, and it does nothing before the view exists.
     */
    fun setBannerVisible(isVisible: Boolean) {
        binding?.includedHeader?.rootView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The textSeventeen text is picked in four ways. A force-migrated basic subscriber gets the
     * migrated-basic string, a force-migrated discounted subscriber gets the migrated-discounted
     * string, and a force-migrated subscriber matching neither keeps whatever textSeventeen
     * already held. Otherwise a gift uses a day-month date and everyone else uses the basic string
     * with the full date.
     */
    private fun showBasicState(userInfo: CtUserInfoModel?) {
        binding?.textSixteen?.text = getString(R.string.ct_settings_title)
        // The basic state hides both grace layouts (layoutSix and containerSeven) and shows
        // containerEight together with basicButtonEight, whose click leads to the reset dialog.
        binding?.layoutSix?.visibility = View.GONE
        binding?.containerSeven?.visibility = View.GONE
        binding?.containerEight?.visibility = View.VISIBLE
        binding?.basicButtonEight?.visibility = View.VISIBLE
        binding?.basicButtonTwo?.visibility = View.GONE
        binding?.basicButtonEight?.visibility = View.VISIBLE
        binding?.basicButtonEight?.text = getString(R.string.ct_subscription_button)
        binding?.textTwenty?.text = AppConfig.channelName
        binding?.textThirteen?.text = getString(R.string.ct_settings_subheader, AppConfig.deviceId)
        binding?.secondaryButtonTwo?.text = getString(R.string.ct_deactivate_button_from_list)

        val humanReadableDate = userInfo?.subscriptionValidUntil?.let { SubscriptionStatus.formatDateDmy(it) }

        if (SubscriptionStatus.isForceMigratedSubscriber()) {
            if (SubscriptionStatus.isBasic()) {
                binding?.textSeventeen?.text = getString(R.string.ct_settings_cancel_subscription_migrated_basic, humanReadableDate, AppConfig.subscriberId)
            } else if (SubscriptionStatus.isBasicDiscounted()) {
                binding?.textSeventeen?.text = getString(R.string.ct_settings_cancel_subscription_migrated_discounted, AppConfig.accessToken, humanReadableDate, AppConfig.subscriberId)
            }
        } else {
            if (SubscriptionStatus.isGift()) {
                // Gift subscriptions format the expiry with formatDayMonth rather than
                // formatDateDmy, matching the arguments of the gift string.
                val humanDayMonth = userInfo?.subscriptionValidUntil?.let { SubscriptionStatus.formatDayMonth(it) }
                binding?.textSeventeen?.text = getString(R.string.ct_settings_cancel_subscription_basic_gift, humanDayMonth, AppConfig.subscriberId)
            } else {
                binding?.textSeventeen?.text = getString(R.string.ct_settings_cancel_subscription_basic, humanReadableDate, AppConfig.subscriberId)
            }
        }
    }

    /**
     * Compared with showBasicState, grace shows layoutSix, and it replaces basicButtonEight with
     * basicButtonTwo. basicButtonTwo carries a warning label, and its click goes to
     * onOpenSettingsClick, which calls startTopUp.
     */
    private fun showBasicGraceState(userInfo: CtUserInfoModel?) {
        binding?.textSixteen?.text = getString(R.string.ct_settings_title)
        binding?.layoutSix?.visibility = View.VISIBLE
        binding?.containerSeven?.visibility = View.GONE
        binding?.containerEight?.visibility = View.GONE
        binding?.basicButtonTwo?.visibility = View.VISIBLE
        binding?.basicButtonTwo?.text = getString(R.string.ct_dialog_engine_warning_message)
        binding?.basicButtonEight?.visibility = View.GONE
        binding?.textTwenty?.visibility = View.GONE
        binding?.textThirteen?.visibility = View.GONE
        binding?.secondaryButtonTwo?.text = getString(R.string.ct_deactivate_button_from_list)
        val humanReadableDate = userInfo?.subscriptionValidUntil?.let { SubscriptionStatus.formatDateDmy(it) }

        binding?.textSeventeen?.text = getString(R.string.ct_settings_cancel_subscription_basic, humanReadableDate, AppConfig.subscriberId)
    }

    /**
     * Same button setup as basic grace, but containerSeven is shown instead of layoutSix, and the
     * body is a fixed over-daily-limit message with no date.
     */
    private fun showBasicSilentGraceState() {
        binding?.textSixteen?.text = getString(R.string.ct_settings_title)
        binding?.layoutSix?.visibility = View.GONE
        binding?.containerSeven?.visibility = View.VISIBLE
        binding?.containerEight?.visibility = View.GONE
        binding?.basicButtonEight?.visibility = View.GONE
        binding?.basicButtonTwo?.visibility = View.VISIBLE
        binding?.basicButtonTwo?.text = getString(R.string.ct_dialog_engine_warning_message)
        binding?.basicButtonEight?.visibility = View.GONE
        binding?.textTwenty?.visibility = View.GONE
        binding?.textThirteen?.visibility = View.GONE
        binding?.secondaryButtonTwo?.text = getString(R.string.ct_deactivate_button_from_list)
        binding?.textSeventeen?.text = getString(R.string.ct_settings_basic_over_daily_limit)
    }

    /**
     * layoutSeven and layoutEight are decided independently, so a plan that is neither basic nor
     * unlimited leaves both hidden. basicButtonOne leads to showCancelSubscriptionDialog.
     */
    private fun showCancelledState(userInfo: CtUserInfoModel?) {
        binding?.textSixteen?.text = getString(R.string.ct_settings_title)
        binding?.basicButtonOne?.text = getString(R.string.ct_cancel_subscription_renew_button)

        val humanReadableDate = userInfo?.subscriptionValidUntil?.let { SubscriptionStatus.formatDateDmy(it) }
        binding?.textTwelve?.text = getString(R.string.ct_settings_cancelled_description, humanReadableDate)
        binding?.layoutSeven?.visibility = if (SubscriptionStatus.isBasicPlan()) View.VISIBLE else View.GONE
        binding?.layoutEight?.visibility = if (SubscriptionStatus.isUnlimited()) View.VISIBLE else View.GONE
    }

    /**
     * Uses the same strings as showUpgradeByShuffle but writes them to textFourteen and
     * textFifteen, the views of the finished variant.
     */
    private fun showFinishedUpgradeByShuffleState() {
        binding?.textSixteen?.text = getString(R.string.ct_tunes_title)
        binding?.textFourteen?.text = getString(R.string.ct_tunes_sub_title_unlim_2, AppConfig.deviceId)
        binding?.textFifteen?.text = AppConfig.channelName
    }

    /**
     * basicButtonFour is wired to onHomeNavClick, which backs out of this screen and then opens
     * HOME.
     */
    private fun showFinishedUpgradeState(userInfo: CtUserInfoModel?) {
        binding?.textSixteen?.text = getString(R.string.ct_settings_title)
        binding?.basicButtonFour?.text = getString(R.string.ct_upgrade_cancel_upgrade)
        binding?.textThirteen?.text = getString(R.string.ct_settings_subheader, AppConfig.deviceId)
        binding?.secondaryButtonTwo?.text = getString(R.string.ct_deactivate_button_from_list)

        val humanReadableDate = userInfo?.subscriptionValidUntil?.let { SubscriptionStatus.formatDateDmy(it) }

        binding?.textEighteen?.text = getString(R.string.ct_tunes_details_unlimited_grace, humanReadableDate, AppConfig.deviceId)
    }

    /**
     * basicButtonThree is wired to onHomeClick, which backs out of this screen and then opens
     * HOME.
     */
    private fun showNoPlanState() {
        binding?.textSixteen?.text = getString(R.string.ct_settings_title)
        binding?.basicButtonThree?.text = getString(R.string.ct_upgrade_cancel_upgrade)
    }

    /**
     * Unlike the grace variants, this shows textEight and hides both containerTen and
     * containerNine. The force-migrated flag selects a separate description string, which takes
     * the same date and device id arguments.
     */
    private fun showUnlimitedState(userInfo: CtUserInfoModel?) {
        binding?.textSixteen?.text = getString(R.string.ct_settings_title)
        binding?.containerTen?.visibility = View.GONE
        binding?.containerNine?.visibility = View.GONE
        binding?.textEight?.visibility = View.VISIBLE
        binding?.basicButtonSix?.text = getString(R.string.ct_delete_all_tune_from_list)
        binding?.secondaryButtonThree?.text = getString(R.string.ct_deactivate_button_from_list)
        binding?.textTen?.text = getString(R.string.ct_tunes_left, AppConfig.subscriberId)

        val humanReadableDate = userInfo?.subscriptionValidUntil?.let { SubscriptionStatus.formatDateDmy(it) }

        if (SubscriptionStatus.isForceMigratedSubscriber()) {
            binding?.textNineteen?.text = getString(R.string.ct_tunes_details_unlimited_grace_migrated, humanReadableDate, AppConfig.deviceId)
        } else {
            binding?.textNineteen?.text = getString(R.string.ct_tunes_details_unlimited_grace, humanReadableDate, AppConfig.deviceId)
        }
    }

    /**
     * Visibility is settled before any text is filled. Each of the seven containers is visible for
     * exactly its own group of states, so a listed state shows one of them. For example,
     * BASIC_GRACE shows only containerOne, and UNLIMITED_SILENT_GRACE shows only containerEleven.
     * A state not listed hides all seven and fills nothing.
     */
    private fun updateViewState(viewState: CtAccountManagementViewStates) {
        binding?.containerOne?.visibility = when (viewState) {
            CtAccountManagementViewStates.BASIC, CtAccountManagementViewStates.BASIC_GRACE, CtAccountManagementViewStates.BASIC_SILENT_GRACE -> View.VISIBLE
            else -> View.GONE
        }
        binding?.containerEleven?.visibility = when (viewState) {
            CtAccountManagementViewStates.UNLIMITED, CtAccountManagementViewStates.UNLIMITED_GRACE, CtAccountManagementViewStates.UNLIMITED_SILENT_GRACE -> View.VISIBLE
            else -> View.GONE
        }
        binding?.containerTwo?.visibility = when (viewState) {
            CtAccountManagementViewStates.CANCELLED -> View.VISIBLE
            else -> View.GONE
        }
        binding?.containerSix?.visibility = when (viewState) {
            CtAccountManagementViewStates.NO_PLAN -> View.VISIBLE
            else -> View.GONE
        }
        binding?.containerTwelve?.visibility = when (viewState) {
            CtAccountManagementViewStates.UPGRADE_BY_SHUFFLE_OR_BANNER -> View.VISIBLE
            else -> View.GONE
        }
        binding?.containerFour?.visibility = when (viewState) {
            CtAccountManagementViewStates.FINISHED_UPGRADE_BY_SHUFFLE_OR_BANNER -> View.VISIBLE
            else -> View.GONE
        }
        binding?.containerFive?.visibility = when (viewState) {
            CtAccountManagementViewStates.FINISHED_UPGRADE -> View.VISIBLE
            else -> View.GONE
        }

        // This always hides the track list, so any state change dismisses a selection started in
        // showSubscriptionTracks. Together with containerEleven being set visible again above, it
        // restores the unlimited layout.
        binding?.containerThree?.visibility = View.GONE

        // The user info is read from the view model at render time rather than carried in the
        // state, so a null userInfo reaches the renderers as null dates.
        when (viewState) {
            CtAccountManagementViewStates.BASIC -> showBasicState(accountViewModel.userInfo.value)
            CtAccountManagementViewStates.BASIC_GRACE -> showBasicGraceState(accountViewModel.userInfo.value)
            CtAccountManagementViewStates.BASIC_SILENT_GRACE -> showBasicSilentGraceState()
            CtAccountManagementViewStates.UNLIMITED -> showUnlimitedState(accountViewModel.userInfo.value)
            CtAccountManagementViewStates.UNLIMITED_GRACE -> showUnlimitedGrace(accountViewModel.userInfo.value)
            CtAccountManagementViewStates.UNLIMITED_SILENT_GRACE -> showUnlimitedSilentGrace()
            CtAccountManagementViewStates.NO_PLAN -> showNoPlanState()
            CtAccountManagementViewStates.CANCELLED -> showCancelledState(accountViewModel.userInfo.value)
            CtAccountManagementViewStates.UPGRADE_BY_SHUFFLE_OR_BANNER -> showUpgradeByShuffle()
            CtAccountManagementViewStates.FINISHED_UPGRADE_BY_SHUFFLE_OR_BANNER -> showFinishedUpgradeByShuffleState()
            CtAccountManagementViewStates.FINISHED_UPGRADE -> showFinishedUpgradeState(accountViewModel.userInfo.value)
            else -> {}
        }
    }

    /**
     * Both flags are written before the view model recomputes, so that recompute runs with the new
     * values. The result comes back through the viewState observer, not from this call.
     */
    fun refreshSubscriptionState(upgradeByShuffleOrBanner: Boolean) {
        accountViewModel.isShuffleUpgrade = upgradeByShuffleOrBanner
        accountViewModel.isUpgradeFinished = false
        accountViewModel.updateViewState()
    }

    /**
     * Called once from onCreateView after inflation. The five layout listeners all open the terms
     * through the activity.
     */
    private fun setClickListeners() {
        binding?.imageView?.setOnClickListener(View.OnClickListener { view: View -> this.onBackClick(view) })
        binding?.layoutOne?.setOnClickListener(View.OnClickListener { view: View -> this.onMenuButtonClick(view) })
        binding?.layoutFour?.setOnClickListener(View.OnClickListener { view: View -> this.onMenuIconClick(view) })
        binding?.layoutTwo?.setOnClickListener(View.OnClickListener { view: View -> this.onMenuTextClick(view) })
        binding?.layoutFive?.setOnClickListener(View.OnClickListener { view: View -> this.onMenuImageClick(view) })
        binding?.layoutThree?.setOnClickListener(View.OnClickListener { view: View -> this.onMenuLabelClick(view) })
        binding?.basicButtonEight?.setOnClickListener(View.OnClickListener { view: View -> this.onActivateClick(view) })
        binding?.basicButtonSix?.setOnClickListener(View.OnClickListener { view: View -> this.onRemoveAllTracksClick(view) })
        binding?.secondaryButtonThree?.setOnClickListener(View.OnClickListener { view: View -> this.onRemoveTracksClick(view) })
        binding?.secondaryButtonTwo?.setOnClickListener(View.OnClickListener { view: View -> this.onDeactivateClick(view) })
        binding?.basicButtonSeven?.setOnClickListener(View.OnClickListener { view: View -> this.onResetClick(view) })
        binding?.secondaryButtonOne?.setOnClickListener(View.OnClickListener { view: View -> this.onBackNavClick(view) })
        binding?.basicButtonTwo?.setOnClickListener(View.OnClickListener { view: View -> this.onOpenSettingsClick(view) })
        binding?.basicButtonThree?.setOnClickListener(View.OnClickListener { view: View -> this.onHomeClick(view) })
        binding?.basicButtonFour?.setOnClickListener(View.OnClickListener { view: View -> this.onHomeNavClick(view) })
        binding?.basicButtonOne?.setOnClickListener(View.OnClickListener { view: View -> this.onUpgradeClick(view) })
        binding?.basicButtonFive?.setOnClickListener(View.OnClickListener { view: View -> this.onRefreshClick(view) })
        binding?.titleTextOne?.setOnClickListener(View.OnClickListener { view: View -> this.onBackAndSettingsClick(view) })
    }

    private fun onBackClick(view: View?) {
        activity?.onBackPressed()
    }

    private fun onMenuButtonClick(view: View?) {
        activity?.showTerms()
    }

    private fun onMenuIconClick(view: View?) {
        activity?.showTerms()
    }

    private fun onMenuTextClick(view: View?) {
        activity?.showTerms()
    }

    private fun onMenuImageClick(view: View?) {
        activity?.showTerms()
    }

    private fun onMenuLabelClick(view: View?) {
        activity?.showTerms()
    }

    /**
     * The flag is set before the dialog opens, so it stays true even if the user then cancels the
     * dialog.
     */
    private fun onActivateClick(view: View?) {
        accountViewModel.isUpgradeFinished = true
        showResetDialog()
    }

    private fun onRemoveAllTracksClick(view: View?) {
        showRemoveAllTracksDialog()
    }

    private fun onRemoveTracksClick(view: View?) {
        showRemoveTracksDialog()
    }

    private fun onDeactivateClick(view: View?) {
        showDeactivateDialog()
    }

    private fun onResetClick(view: View?) {
        showResetDialog()
    }

    private fun onBackNavClick(view: View?) {
        activity?.onBackPressed()
    }

    private fun onOpenSettingsClick(view: View?) {
        activity?.startTopUp()
    }

    private fun onHomeClick(view: View?) {
        // Pops this screen first, then asks the activity to open HOME.
        activity?.onBackPressed()
        activity?.navigateTo(CtMainFragments.HOME)
    }

    private fun onHomeNavClick(view: View?) {
        activity?.onBackPressed()
        activity?.navigateTo(CtMainFragments.HOME)
    }

    private fun onUpgradeClick(view: View?) {
        showCancelSubscriptionDialog()
    }

    /**
     * basicButtonFive is only enabled after onTrackSelected. Playback is paused before the
     * downgrade request, and -1 goes to unboxOrDefault as the default for when trackAdapter is
     * null.
     */
    private fun onRefreshClick(view: View?) {
        activity?.pausePlayback()
        accountViewModel.downgradeTrack(TuneHelper.unboxOrDefault(trackAdapter?.getSelectedTrackId(), -1))
    }

    private fun onBackAndSettingsClick(view: View?) {
        // Pops this screen, then opens the calling-tunes tab.
        activity?.onBackPressed()
        activity?.openMyCallingTunesTab()
    }

    /**
     * The observers use the view lifecycle owner, so they are dropped when the view is destroyed
     * and added again on recreation, with no duplicates. Any current state is applied straight
     * away so the layout is filled before the observer's first delivery. Click listeners are wired
     * last, after binding is set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ToneSettingsBinding.inflate(inflater, container, false)
        val view = binding?.root

        accountViewModel.viewState.observe(getViewLifecycleOwner(), Observer { viewState: CtAccountManagementViewStates? -> this.updateViewState(viewState!!) })
        accountViewModel.loading.observe(getViewLifecycleOwner(), Observer { isVisible: Boolean? -> this.setBannerVisible(isVisible!!) })
        // Errors go to the host's dialog. While the fragment is detached, activity is null and the
        // error is not shown.
        accountViewModel.errors.observe(getViewLifecycleOwner(), Observer { error: String? -> activity?.showErrorDialog(error) })

        val viewState = accountViewModel.viewState.value
        if (viewState != null) {
            updateViewState(viewState)
        }

        setClickListeners()

        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is hosted by anything other than
        // CtMainActivity.
        activity = context as CtMainActivity
    }

    override fun onDetach() {
        super.onDetach()

        activity = null
    }

    /**
     * The arguments are ignored. Any selection simply enables the confirm button, and the id is
     * read later from the adapter in onRefreshClick.
     */
    override fun onTrackSelected(track: CtApiTrackModel?, isActiveCallingTune: Boolean, isEmptyCell: Boolean) {
        binding?.basicButtonFive?.isEnabled = true
    }

    /**
     * Because the subscription is sticky, registering in onStart delivers the last posted
     * UserInfoUpdatedEvent again, so every start triggers a resync once such an event exists. MAIN
     * mode runs this on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserInfoUpdatedEvent) {
        println(event.hashCode())
        accountViewModel.syncUserInfo()
    }

    override fun onPause() {
        super.onPause()
        // Playback is stopped whenever the fragment leaves the foreground, not only when the user
        // starts a downgrade.
        activity?.pausePlayback()
    }

    override fun onStart() {
        super.onStart()

        // Must be paired with the unregister in onStop, because EventBus throws if the same
        // subscriber is registered twice. Non-sticky events posted while stopped are not received.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }

    companion object {
    }
}
