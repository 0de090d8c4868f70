/*
 * Renders the reward-token screen and relays every user action to KmmEvdaRenViewModel, which
 * answers through updateState with a KmmEvdaRenState. updateState dispatches each state to helpers
 * that toggle views on the binding, fill the horizontal token carousel and the category banner
 * list, and drive a RewardBottomSheet through its redeem, loading, success and failure states. The
 * token adapter's preferred gift is the shared selection: every redeem call and every success
 * screen reads it again. Sheet button callbacks come back through the DialogListener methods, and
 * a successful telco redeem arms a survey check that runs when the sheet is dismissed. setInitFlag
 * must be called before onCreateView, because that is where init reads the flag.
 */
package gr.dorvovik.whatsup.evdaRen.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import app.binding.EvdaRenMainBinding
import app.chat.util.RealmHelper
import app.consent2.FlowState
import app.consent2.RetryMode
import app.consent2.RewardBottomSheet
import app.history.adapters.RewardBannerAdapter
import app.listeners.CloseCallback
import app.listeners.DialogListener
import app.listeners.ReloadListener as OpenTopUpListener
import app.listeners.TermsDialogCallback
import app.evdaren.ui.OnEmptyActionListener
import app.evdaren.ui.OnSnapPositionChangeListener
import app.evdaren.ui.TokenAdapter
import app.evdaren.ui.attachSnapHelper
import app.rewards.RewardBannerFilter
import app.util3.AppUtils
import app.util3.ConfigEventLogger
import app.util3.DateUtils
import app.util3.DialogFactory
import app.util3.ErrorUtils
import app.util3.ImageLoader
import app.util3.KoinUtils
import app.util3.SurveyManager
import app.util3.ViewAnimations
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.fragments.BaseMviFragment
import gr.dorvovik.whatsup.models.CustomDialogModel
import gr.dorvovik.whatsup.models.ExperiencesModel
import gr.dorvovik.whatsup.models.configurationmodels.SurveysModel
import gr.dorvovik.whatsup.evdaRen.models.enums.PaymentsCategoriesEnum
import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.BoxCouponModel
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.evdaRen.main.IKmmEvdaRenViewModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.main.KmmEvdaRenState
import gr.valdato.kmmsharedmodule.logic.evdaRen.main.KmmEvdaRenViewModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.GiftModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.RewardConfigurationModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.SurpriseTokenModel
import gr.valdato.kmmsharedmodule.logic.evdaRen.models.TokenModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * The fragment is its own snap-position listener, bottom-sheet listener and empty-state listener,
 * and the view model holds only a weak reference back to it.
 */
class EvdaRenMainFragment :
    BaseMviFragment<KmmEvdaRenViewModel>(), IKmmEvdaRenViewModel, OnSnapPositionChangeListener,
    DialogListener, OnEmptyActionListener {
    /**
     * Null until onCreateView; every access is null-safe, so a call made before the view exists
     * changes nothing.
     */
    private var binding: EvdaRenMainBinding? = null
    /**
     * Built on the first showTokenList call; its findPreferredGift result decides what is redeemed
     * and which success screen is shown.
     */
    private var tokenAdapter: TokenAdapter? = null
    /**
     * Replaced by each showRedeemBottomSheet call; the later loading, success and fail states act
     * on whichever sheet was created last.
     */
    private var bottomSheet: RewardBottomSheet? = null
    /**
     * At most one timer runs; startExpirationTimer cancels the previous one before creating
     * another, and onDestroy cancels it too.
     */
    private var expirationTimer: CountDownTimer? = null
    /**
     * Size of the whole token list, contest tokens included; onPositionChanged compares the snap
     * position against it.
     */
    private var tokenCount = 0
    /**
     * Counts only tokens without a contestId; it chooses between the singular and plural subtitle
     * text.
     */
    private var validTokenCount = 0
    /**
     * Copied from each DataState.
     */
    private var isSuspended = false
    /**
     * Tells setupRewardsList which of the three banner adapters to attach.
     */
    private var selectedRewardCategory: String? = null
    /**
     * Set together with selectedConfiguration on a box-coupon success; onSkip needs both to open
     * the box.
     */
    private var couponModel: BoxCouponModel? = null
    private var selectedConfiguration: GiftModel? = null
    /**
     * The three banner adapters are each built once, on the first setupRewardsList call.
     */
    private var topUpAdapter: RewardBannerAdapter? = null
    private var voucherAdapter: RewardBannerAdapter? = null
    private var obritecAdapter: RewardBannerAdapter? = null
    /**
     * Found by checkSurvey and read again by showSurveyDialog and showFeedback.
     */
    private var surveyModel: SurveysModel? = null
    private var surveyBottomSheet: RewardBottomSheet? = null
    /**
     * Set only after a successful telco redeem and cleared on any redeem error; onDismiss opens
     * the survey check only while it is true.
     */
    private var shouldCheckSurvey = false
    /**
     * Passed to the view model's init in onCreateView; setInitFlag is its only setter.
     */
    private var initializeFromPush = false
    /**
     * Created when the fragment is constructed, holding a weak reference back to it.
     */
    private var evdaRenMainViewModel: KmmEvdaRenViewModel =
        (KmmEvdaRenViewModel(WeakReference(this)))
    private val dorvovikIdManager: DorvovikIdManager by inject()

    companion object {

        // Takes no arguments; callers that need push behaviour call setInitFlag on the result
        // before it is shown.
        fun newInstance(): EvdaRenMainFragment {
            return EvdaRenMainFragment()
        }

    }

    /**
     * Returns quietly when the fragment has no activity or no binding. It prefers a bundled asset
     * with that path and otherwise loads the path as a remote URL, in both cases as an animated
     * GIF through Glide.
     */
    private fun loadGif(gifPath: String) {
        val ctx = activity ?: return
        val targetView = binding?.surpriseTokenLayout?.rewardIcon

        val imageTarget = targetView ?: return

        when {
            ImageLoader.assetImageExists(gifPath) -> {
                com.bumptech.glide.Glide.with(ctx).asGif()
                    .load(ImageLoader.getAssetImageUri(gifPath))
                    .into(imageTarget)
            }

            else -> {
                com.bumptech.glide.Glide.with(ctx).asGif()
                    .load(ImageLoader.getImageUrl(gifPath))
                    .into(imageTarget)
            }
        }
    }

    /**
     * After showing the empty layout it asks the view model for the card tab, so the banner list
     * below still gets content.
     */
    private fun showEmptyRewards() {
        showEmptyState()
        getMviView().cardPaypalTabClicked()
    }

    /**
     * Replaces the subtitle with the empty-state text and hides the carousel and redeem button.
     */
    private fun showEmptyState() {
        binding?.emptyStateInfo?.visibility = View.VISIBLE
        binding?.tokenRecycler?.visibility = View.GONE
        binding?.giftRedeemButton?.visibility = View.GONE
        binding?.rewardsSubtitle?.visibility = View.VISIBLE
        binding?.emptyStateRenew?.visibility = View.VISIBLE
        binding?.rewardsSubtitle?.text = resources.getText(R.string.empty_state_subtitle_text)
    }

    /**
     * Leaves rewardsSubtitle alone; showTokens decides whether it is shown.
     */
    private fun showDataState() {
        binding?.tokenRecycler?.visibility = View.VISIBLE
        binding?.emptyStateInfo?.visibility = View.GONE
        binding?.giftRedeemButton?.visibility = View.VISIBLE
        binding?.emptyStateRenew?.visibility = View.GONE
    }

    /**
     * A failure with no retry action and the first button hidden; used for wait-day errors and
     * RECHARGE_ONLY_ERROR.
     */
    private fun showRetryState() {
        bottomSheet?.setStatus(RetryMode.NONE, "")
        bottomSheet?.showState(FlowState.FAIL)
        bottomSheet?.hideFirstButton()
    }

    /**
     * The category is set before setupRewardsList, because that method reads it to pick the
     * adapter.
     */
    private fun showObritecRewards(rewardsInfoData: RewardConfigurationModel?) {
        binding?.infoCategoriesContainer?.selectedCardCategory?.visibility = View.INVISIBLE
        binding?.infoCategoriesContainer?.selectedVoucherCategory?.visibility = View.INVISIBLE
        binding?.infoCategoriesContainer?.selectedObritecCategory?.visibility = View.VISIBLE
        selectedRewardCategory = PaymentsCategoriesEnum.OBRITEC.category
        setupRewardsList(rewardsInfoData)
    }

    /**
     * Keeps only tokens whose tokenType has a null or empty contestId. For example, three tokens
     * where one has contestId "7" give validTokenCount 2. The subtitle then shows the expiration
     * of the first kept token that has an expDate.
     */
    private fun showTokens(data: ArrayList<TokenModel>) {
        val comTokens: ArrayList<TokenModel> = ArrayList()

        for (token in data) {
            val contestId = token.tokenType?.contestId
            if (contestId.isNullOrEmpty()) {
                comTokens.add(token)
            }
        }

        validTokenCount = comTokens.size
        // A non-null but empty expDate is still picked here and hides the subtitle in the check
        // below.
        val expDate = comTokens.firstOrNull { it.expDate != null }?.expDate
        if (expDate.isNullOrEmpty()) {
            binding?.rewardsSubtitle?.visibility = View.GONE
        } else {
            // If the date cannot be parsed, parseDate's null result sends the flow to the branch
            // that hides the subtitle.
            val date = DateUtils.parseDate(expDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            if (date != null) {
                // Two or more tokens use description2, and one token uses the singular text.
                val descriptionRes = if (validTokenCount > 1)
                    R.string.reload_it_fragment_description2
                else
                    R.string.reload_it_fragment_description

                binding?.rewardsSubtitle?.text =
                    resources.getString(descriptionRes, DateUtils.formatDayMonth(date.time) ?: "")
                binding?.rewardsSubtitle?.visibility = View.VISIBLE

            } else {
                binding?.rewardsSubtitle?.visibility = View.GONE
            }
        }
    }

    /**
     * A null token hides the whole card. A tokenType of "B" forces the welcome title; otherwise
     * the server's unclaimed description is used, falling back to the surprise title.
     */
    private fun showSurpriseToken(surpriseToken: SurpriseTokenModel?) {
        if (surpriseToken == null) {
            binding?.surpriseTokenLayoutContainer?.visibility = View.GONE
        } else {
            val tokenType = surpriseToken.tokenType?.tokenType
            binding?.surpriseTokenLayout?.surpriseTokenDescription?.text = if (tokenType == "B") {
                getString(R.string.reload_it_welcome_token_title)
            } else {
                surpriseToken.tokenType?.unclaimedDescription
                    ?: getString(R.string.reload_it_surprise_token_title)
            }
            // The GIF loads only when an image path is present; without one the icon keeps
            // whatever it already shows.
            surpriseToken.tokenType?.unclaimedImagePath?.let { loadGif(it) }
            binding?.surpriseTokenLayoutContainer?.visibility = View.VISIBLE
            binding?.surpriseTokenLayout?.root?.visibility = View.VISIBLE
            // Every time the card is shown, the expiration countdown restarts from that token's
            // expDate.
            startExpirationTimer(surpriseToken.expDate)
            binding?.surpriseTokenLayout?.root?.setOnClickListener { onClaimTokenClicked(it) }
        }

    }

    private fun showVoucherRewards(rewardsInfoData: RewardConfigurationModel?) {
        binding?.infoCategoriesContainer?.selectedCardCategory?.visibility = View.INVISIBLE
        binding?.infoCategoriesContainer?.selectedObritecCategory?.visibility = View.INVISIBLE
        binding?.infoCategoriesContainer?.selectedVoucherCategory?.visibility = View.VISIBLE
        selectedRewardCategory = PaymentsCategoriesEnum.VOUCHER.category
        setupRewardsList(rewardsInfoData)

    }


    /**
     * The result comes back as SurpriseClaimedState, which slides the card away.
     */
    private fun onClaimTokenClicked(view: View) {
        getMviView().claimTokenClicked()
    }

    /**
     * The first call builds the adapter, a horizontal layout and a snap helper that reports to
     * onPositionChanged. Later calls only swap the tokens, and only they disable the redeem button
     * for an empty list.
     */
    private fun showTokenList(data: ArrayList<TokenModel>) {
        if (tokenAdapter == null) {
            tokenAdapter = TokenAdapter(requireContext(), data, this)
            val llm = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
            binding?.tokenRecycler?.layoutManager = llm
            binding?.tokenRecycler?.adapter = tokenAdapter
            binding?.tokenRecycler?.attachSnapHelper(LinearSnapHelper(), onSnapPositionChangeListener = this)
        } else {
            binding?.giftRedeemButton?.isEnabled = !data.isEmpty()
            tokenAdapter?.setTokens(data)
        }
    }


    /**
     * Three-button terms dialog, hosted only when the activity is a DebugActivity. Left accepts,
     * middle opens the contest, and right and cancel do nothing.
     */
    private fun showContestTerms(contestId: String?) {
        DialogFactory.showThreeButtonDialog(
            WeakReference<DebugActivity>(activity as? DebugActivity),
            -1,
            CustomDialogModel(
                getString(R.string.contest_terms_acceptance_title),
                getString(R.string.terms_acceptance_message),
                getString(R.string.accept_terms_text),
                getString(R.string.show_button),
                resources.getString(R.string.cancelButton)
            ),
            object : TermsDialogCallback {

                override fun leftButtonPressed() {
                    try {
                        // Acceptance is stored in Realm first, so later redeems through onFinish
                        // or onClose read it as accepted.
                        setContestTermsAccepted(contestId)
                        // Runs in lifecycleScope, so the redeem is dropped if the fragment's
                        // lifecycle ends before the 500 ms delay is over.
                        lifecycleScope.launch {
                            delay(500)
                            redeemTermsAccepted()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Nothing opens unless the host is a EvdaRenActivity.
                override fun middleButtonPressed() {
                    (activity as? EvdaRenActivity)?.openContest(contestId)
                }

                override fun rightButtonPressed() {

                }

                override fun onCancel() {

                }

            })
    }

    /**
     * A non-null error code is turned into display text by ErrorUtils; a null code falls back to
     * the generic failure description. Neither button does anything beyond closing.
     */
    private fun showErrorDialog(errorMessage: String?) {
        val defaultMessage = resources.getString(R.string.reward_bottom_sheet_fail_description)
        val dialogMessage = errorMessage?.let {
            val error = ErrorUtils.getServiceErrorMessageAndTitle(it)
            error.message
        } ?: defaultMessage

        DialogFactory.showOkDialog(
            WeakReference<DebugActivity>(activity as? DebugActivity),
            R.layout.item_custom_error_dialog,
            -1,
            activity?.getString(R.string.app_name),
            dialogMessage,
            getString(R.string.ok_short_button),
            object : CloseCallback {
                override fun onCancel() {
                }

                override fun okButtonPressed() {
                }

            }
        )
    }

    /**
     * Both closing paths leave the screen, so the user cannot stay on it unconnected.
     */
    private fun showNotConnectedDialog() {
        DialogFactory.showOkDialog(
            WeakReference<DebugActivity>(activity as? DebugActivity),
            R.layout.item_custom_error_dialog,
            -1,
            activity?.getString(R.string.not_connected_user_title),
            activity?.getString(R.string.not_connected_user_error),
            activity?.getString(R.string.ok_short_button),
            object : CloseCallback {
                override fun onCancel() {
                    onBackPressed()
                }

                override fun okButtonPressed() {
                    onBackPressed()
                }

            }
        )
    }

    private fun showSurveyDialog() {
        // The dialog is created only under EvdaRenActivity and shown only while the activity is
        // not finishing. The listener is attached afterwards in both cases.
        surveyBottomSheet = (activity as? EvdaRenActivity)?.let {
            SurveyManager.createSurveyDialog(it, surveyModel)
        }
        if (activity?.isFinishing == false) {
            // The tag "SURVEY_DIALOG" identifies the sheet in childFragmentManager.
            surveyBottomSheet?.show(childFragmentManager, "SURVEY_DIALOG")
        }
        surveyBottomSheet?.setListener(this)
    }

    /**
     * Parses expDate with the same pattern used elsewhere. A null or malformed value throws and is
     * caught, which hides the expiration row, and so does a time already in the past.
     */
    private fun startExpirationTimer(expDate: String?) {
        expirationTimer?.cancel()
        expirationTimer = null
        try {
            val formatter = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            val expirationDate = formatter.parseDateTime(expDate)
            // The value is milliseconds between the expiration and now; a negative result means
            // the token has already expired.
            val remainingTime = expirationDate.millis - System.currentTimeMillis()
            if (remainingTime < 0) {
                binding?.surpriseTokenLayout?.tokenExpirationContainer?.visibility = View.GONE
                return
            }
            // Under 48 hours left a live countdown is shown, otherwise the remaining days
            val remainingTimeLimit = 86_400_000 * 2L
            when {
                remainingTime < remainingTimeLimit -> {
                    // Ticks every second for the rest of the time, so the row updates live until
                    // the token expires.
                    expirationTimer = object : CountDownTimer(remainingTime, 1000) {

                        override fun onTick(millisUntilFinished: Long) {
                            // Hours are not wrapped at 24. For example, 90,061,000 ms gives 25
                            // hours, 1 minute and 1 second, shown as "25:01:01".
                            val timeRemaining =
                                "%02d:%02d:%02d".format(
                                    Locale.ITALIAN,
                                    millisUntilFinished / 3_600_000,
                                    millisUntilFinished / (1000 * 60) % 60,
                                    (millisUntilFinished / 1000) % 60
                                )

                            binding?.surpriseTokenLayout?.tokenExpirationDate?.text =
                                getString(R.string.reload_it_surprise_token_expiration, timeRemaining)

                            binding?.surpriseTokenLayout?.tokenExpirationContainer?.visibility =
                                View.VISIBLE
                        }

                        override fun onFinish() {
                            // When the countdown reaches zero the view model reloads with
                            // init(false), which refreshes the surprise token state.
                            getMviView().init(false)
                        }
                    }.start()
                }

                else -> {
                    // Beyond 48 hours the row shows a static day count from DateUtils and no timer
                    // is started.
                    val remainingDays = DateUtils.daysFromToday(expirationDate.millis).toString()
                    binding?.surpriseTokenLayout?.tokenExpirationDate?.text = getString(
                        R.string.reload_it_surprise_token_expiration2,
                        remainingDays
                    )
                    binding?.surpriseTokenLayout?.tokenExpirationContainer?.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            binding?.surpriseTokenLayout?.tokenExpirationContainer?.visibility = View.GONE
            println(e.message)
        }
    }

    /**
     * With no model for the contestId the transaction runs empty; otherwise the flag is set and
     * the model is inserted or updated.
     */
    private fun setContestTermsAccepted(contestId: String?) {
        val contestModel = ExperiencesModel.getModelByContestId(contestId)

        RealmHelper.getRealm(DSQApplication.getAppContext()).executeTransaction { realm ->
            contestModel?.let {
                it.isContestTermsAccepted = true
                realm.copyToRealmOrUpdate(it)
            }
        }
    }

    /**
     * Returns without animating if either view is gone.
     */
    private fun showSurpriseClaimed() {
        val cardView = binding?.surpriseTokenLayoutContainer ?: return
        val cardLayout = binding?.surpriseTokenLayout?.root ?: return

        ViewAnimations.slideOutAndHide(cardLayout, cardView)
    }

    /**
     * Waits 1.5 s and then registers the host with AppUtils, but only when it is a DebugActivity;
     * the wait is cancelled with lifecycleScope.
     */
    private fun callInAppRating() {
        lifecycleScope.launch {
            delay(1500L)
            val activity = activity as? DebugActivity
            if (activity != null) {
                AppUtils.registerActivity(WeakReference(activity))
            }
        }
    }

    /**
     * Only disables: with no preferred gift the button turns off. Enabling happens in
     * onPositionChanged and showTokenList. Called first in every updateState.
     */
    private fun updateRedeemButton() {
        val selectedItem = tokenAdapter?.findPreferredGift()
        if (selectedItem == null) {
            binding?.giftRedeemButton?.isEnabled = false
        }
    }

    /**
     * Keeps the coupon and gift so onSkip can open the box later. The label sets the success text
     * in the medium font and the coupon's day-month expiry in the black font; an unparsable expiry
     * leaves the date empty.
     */
    private fun showBoxCouponSuccess(selectedGift: GiftModel, boxCoupon: BoxCouponModel) {
        couponModel = boxCoupon
        selectedConfiguration = selectedGift

        val successDescription = getString(
            R.string.reward_bottom_sheet_success_subtitle,
            selectedGift.giftSuccessDescription
        )

        val couponLabel = getString(
            R.string.reward_bottom_sheet_success_box_subtitle,
            DateUtils.parseDate(
                boxCoupon.boxCouponExpDate,
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
            )?.let { DateUtils.formatDayMonth(it.time) } ?: ""
        )

        val spannableCouponLabel: SpannableStringBuilder = AppUtils.buildTwoFontText(
            "fonts/PFHandbookPro-Medium.otf",
            "fonts/PFHandbookPro-Black.otf",
            successDescription,
            couponLabel,
        )
        bottomSheet?.setSuccessGif(
            R.drawable.success_icon,
            spannableCouponLabel,
            getString(R.string.reload_it_box_button)
        )
        bottomSheet?.showState(FlowState.GIF_BOX_SUCCESS)

    }

    /**
     * The contest id is parsed as an Int, and one participation is recorded both in
     * ExperiencesModel and through KoinUtils before the success state is shown.
     */
    private fun showContestSuccess(selectedGift: GiftModel) {
        selectedGift.contestId?.let {
            ExperiencesModel.saveNewEventParticipations(it.toInt(), 1)
            KoinUtils.saveContestParticipation(it.toInt(), 1)
        }
        if (bottomSheet != null) {
            // The contest success text is the gift's raw redeemSuccessDescription, not a formatted
            // template.
            val extraSubtitle5 = SpannableStringBuilder(selectedGift.redeemSuccessDescription)
            val buttonText5 = getString(R.string.contest_success_button_text)
            bottomSheet?.setSuccessGif(
                R.drawable.success_icon,
                extraSubtitle5,
                buttonText5,
            )
        }
        bottomSheet?.showState(FlowState.GIF_CONTEST_SUCCESS)
    }

    /**
     * Creates a new sheet each time, replacing the old reference. It is shown, and its listener
     * attached, only while the activity is not finishing.
     */
    private fun showRedeemBottomSheet(selectedGift: GiftModel) {
        val description = buildDescription(
            selectedGift,
            R.string.reload_it_bottom_sheet_description,
            selectedGift.redeemConfirmationDescription
        )
        val title = getString(R.string.reload_it_bottom_sheet_title)
        val title2 = getString(R.string.reload_it_bottom_sheet_subtitle)
        val title3 = getString(R.string.reload_it_dialog_fail_title_text)
        val errorMessage = getString(R.string.reward_bottom_sheet_fail_description)
        val successMessage = getString(R.string.reload_it_bottom_sheet_success_description)
        val confirmLabel = getString(R.string.reload_it_bottom_sheet_confirm)
        val closeLabel = getString(R.string.dialog_success_button)

        bottomSheet = RewardBottomSheet.create(
            title = title,
            subTitle = title2,
            description = description,
            failTitle = title3,
            failDescription = errorMessage,
            successDescription = successMessage,
            firstButton = confirmLabel,
            successButton = closeLabel
        )

        if (activity?.isFinishing == false) {
            bottomSheet?.show(childFragmentManager, "REDEEM_BOTTOM_SHEET")
            bottomSheet?.setListener(this)
        }
    }

    /**
     * Shows the success GIF, schedules the in-app rating, and arms the survey check that runs when
     * the sheet is dismissed.
     */
    private fun showSuccessBottomSheet(selectedGift: GiftModel) {
        val successMessage = buildDescription(
            selectedGift,
            R.string.reward_bottom_sheet_success_subtitle,
            selectedGift.redeemSuccessDescription
        )
        bottomSheet?.setSuccessGifAndText(R.drawable.success_icon, successMessage)
        bottomSheet?.showState(FlowState.GIF_SUCCESS)
        callInAppRating()
        shouldCheckSurvey = true
    }

    /**
     * For non-contest gifts, a null or empty description falls back to giftDescription inside the
     * template. For example, description "" with giftDescription "Data" formats the template with
     * "Data". Contest gifts skip the template and return the raw description, or "" when it is
     * null.
     */
    private fun buildDescription(
        configModel: GiftModel,
        textStart: Int,
        description: String?
    ): String {
        return if (configModel.contestId.isNullOrEmpty()) {
            description?.let {
                if (it.isEmpty()) {
                    getString(textStart, configModel.giftDescription ?: "")
                } else {
                    getString(textStart, it)
                }
            } ?: getString(textStart, configModel.giftDescription ?: "")
        } else {
            description ?: ""
        }
    }

    /**
     * Does nothing for a null error except clear the survey flag. A positive waitDays wins over
     * every other case and returns early.
     */
    private fun handleRedeemError(apiError: KmmApiBaseResponse.ApiErrorModel?) {
        apiError?.let {
            apiError.waitDays?.let { waitDays ->
                if (waitDays.isNotEmpty() && waitDays.toInt() > 0) {
                    // For example, waitDays "3" appends the day-month date three days from now to
                    // the service message.
                    val newDate = DateUtils.dateAfterDays(waitDays.toInt())
                    val dateText2 = DateUtils.formatDayMonth(newDate.time)
                    val errorMessage = ErrorUtils.getServiceErrorMessageAndTitle(apiError.message)
                    val newError = resources.getString(R.string.box_error_date_text, dateText2)
                    bottomSheet?.setErrorMessage(errorMessage.message + newError)
                    showRetryState()
                    shouldCheckSurvey = false
                    return
                }
            }
            // This code gets an update action with the update label instead of a retry.
            if (apiError.message == "SRLERR08") {
                val errorMessage = ErrorUtils.getServiceErrorMessageAndTitle(apiError.message)
                bottomSheet?.setErrorMessage(errorMessage.message)
                bottomSheet?.setStatus(RetryMode.UPDATE, resources.getString(R.string.error_update_text))
                bottomSheet?.showState(FlowState.FAIL)
            } else if (apiError.message == "RECHARGE_ONLY_ERROR") {
                showRetryState()
            } else {
                // Any other code offers a retry labelled like the redeem button.
                bottomSheet?.setStatus(RetryMode.RETRY, resources.getString(R.string.reload_it_redeem_button))
                bottomSheet?.showState(FlowState.FAIL)
            }
        }
        shouldCheckSurvey = false
    }

    /**
     * getAdapter filters the banners by category location. Each adapter is built once, from the
     * rewardsInfoData of the first call; later calls only swap which one is attached, and a
     * category matching none of the three leaves the adapter unchanged.
     */
    private fun setupRewardsList(rewardsInfoData: RewardConfigurationModel?) {
        fun getAdapter(category: String): RewardBannerAdapter {
            return RewardBannerAdapter(
                requireContext(),
                RewardBannerFilter.filterByLocation(rewardsInfoData?.rewardBanners, category),
                category,
                true,
                getMviView()
            )
        }

        if (topUpAdapter == null) {
            topUpAdapter = getAdapter(PaymentsCategoriesEnum.TOP_UP.category)
        }

        if (voucherAdapter == null) {
            voucherAdapter = getAdapter(PaymentsCategoriesEnum.VOUCHER.category)
        }

        if (obritecAdapter == null) {
            obritecAdapter = getAdapter(PaymentsCategoriesEnum.OBRITEC.category)
        }

        // A new vertical layout manager is installed on every call, before the adapter is chosen.
        binding?.infoRecycler?.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false,
        )

        when (selectedRewardCategory) {
            PaymentsCategoriesEnum.VOUCHER.category -> binding?.infoRecycler?.adapter =
                voucherAdapter

            PaymentsCategoriesEnum.TOP_UP.category -> binding?.infoRecycler?.adapter =
                topUpAdapter

            PaymentsCategoriesEnum.OBRITEC.category -> binding?.infoRecycler?.adapter =
                obritecAdapter
        }
    }

    /**
     * The scroll is posted so it runs on the next pass of the view's message queue, not during the
     * snap callback. The button is disabled only when position equals tokenCount; for example,
     * with 3 tokens, positions 0 to 2 enable it and position 3 disables it.
     */
    override fun onPositionChanged(position: Int) {
        binding?.tokenRecycler?.post {
            scrollToPosition(position)
        }
        binding?.giftRedeemButton?.isEnabled = position != tokenCount
    }

    private fun scrollToPosition(position: Int) {
        tokenAdapter?.onSnapPositionChanged(position)
    }

    override fun onBack() {

    }

    /**
     * Only dismisses the sheet; nothing is sent to the view model.
     */
    override fun onCancel2() {
        bottomSheet?.dismiss()
    }

    override fun onRetry() {
    }

    /**
     * Opens the box only after a box-coupon success has stored both the coupon and the gift; the
     * sheet is dismissed in every case.
     */
    override fun onSkip() {
        couponModel?.let { couponModel ->
            selectedConfiguration?.let {
                getMviView().boxSuccessClicked(couponModel, it)
            }

        }
        bottomSheet?.dismiss()
    }

    /**
     * Redeems the preferred gift, passing the stored contest-terms flag, which is false when no
     * model exists. A gift without a purchaseId sends nothing.
     */
    override fun onFinish() {
        val selectedItem = tokenAdapter?.findPreferredGift()
        val contestModel = ExperiencesModel.getModelByContestId(selectedItem?.contestId)
        selectedItem?.purchaseId?.let {
            getMviView().redeemClicked(
                it,
                selectedItem.giftName ?: "",
                selectedItem.type ?: "",
                selectedItem.contestId ?: "",
                contestModel?.isContestTermsAccepted ?: false
            )
        }
    }

    /**
     * The view model answers with HistoryState, which opens the history on the requested tab.
     */
    override fun showCouponTab(showCouponTab: Boolean) {
        bottomSheet?.dismiss()
        getMviView().historyClicked(showCouponTab)
    }

    override fun onConfirm() {

    }

    override fun getMviView(): KmmEvdaRenViewModel {
        return evdaRenMainViewModel
    }


    /**
     * updateRedeemButton runs before every state, and the progress bar is visible only for
     * LoadingState.
     */
    override fun updateState(state: KmmEvdaRenState) {
        updateRedeemButton()
        binding?.evdaRenMainProgressBar?.root?.visibility =
            if (state == KmmEvdaRenState.LoadingState) View.VISIBLE
            else View.GONE
        when (state) {
            is KmmEvdaRenState.LoadingState -> {
                binding?.evdaRenMainProgressBar?.root?.visibility = View.VISIBLE
            }

            is KmmEvdaRenState.DataState -> {
                // tokenCount is updated before the list is refreshed, so later snap callbacks
                // compare against the new size.
                showDataState()
                tokenCount = state.data.tokenList.size
                isSuspended = state.isSuspended
                showTokens(state.data.tokenList)
                showTokenList(state.data.tokenList)
                showSurpriseToken(state.data.surpriseToken)
            }

            is KmmEvdaRenState.BannerState -> {
                showSurpriseToken(state.bannerData)
            }

            is KmmEvdaRenState.EmptyRewardsState -> {
                showEmptyRewards()
            }

            is KmmEvdaRenState.CardPaypalState -> {
                showTopUpRewards(state.rewardsInfoData)
            }

            is KmmEvdaRenState.VoucherState -> {
                showVoucherRewards(state.rewardsInfoData)
            }

            is KmmEvdaRenState.ObritecState -> {
                showObritecRewards(state.rewardsInfoData)
            }

            is KmmEvdaRenState.CardPaypalTopUpState -> {
                (activity as? EvdaRenActivity)?.openNativePayment(state.position, false)

            }

            is KmmEvdaRenState.VoucherTopUpState -> {
                (activity as? EvdaRenActivity)?.openRenewCard()
            }

            is KmmEvdaRenState.ObritecTopUpState -> {
                (activity as? EvdaRenActivity)?.openNativePayment(-1, true)
            }

            is KmmEvdaRenState.RewardInfoState -> {
                (activity as? EvdaRenActivity)?.showRewardInfo()
            }

            is KmmEvdaRenState.HistoryState -> {
                (activity as? EvdaRenActivity)?.showRewardHistory(state.showCouponTab)
            }

            is KmmEvdaRenState.SeeMoreState -> {
                (activity as? EvdaRenActivity)?.showSeeMoreDialog()
            }

            is KmmEvdaRenState.BottomSheetOpenState -> {
                // The sheet opens only when the adapter has a preferred gift.
                tokenAdapter?.findPreferredGift()?.let { selectedConfiguration ->
                    showRedeemBottomSheet(selectedConfiguration)
                }
            }

            is KmmEvdaRenState.BottomSheetLoadingState -> {
                bottomSheet?.showLoading()
            }

            is KmmEvdaRenState.BottomSheetSucceededState -> {
                // The success screen needs a preferred gift, but the redemption event is logged
                // even without one; the contest and box branches below follow the same pattern.
                bottomSheet?.hideLoading()
                val selectedConfig = tokenAdapter?.findPreferredGift()
                if (selectedConfig != null) {
                    showSuccessBottomSheet(selectedConfig)
                }
                logTokenRedemption("telco")
            }

            is KmmEvdaRenState.ContestBottomSheetSucceededState -> {
                bottomSheet?.hideLoading()
                val selectedConfig = tokenAdapter?.findPreferredGift()
                if (selectedConfig != null) {
                    showContestSuccess(selectedConfig)
                }
                logTokenRedemption("experience")
            }

            is KmmEvdaRenState.BottomSheetBoxCouponSucceededState -> {
                bottomSheet?.hideLoading()
                val selectedConfig = tokenAdapter?.findPreferredGift()
                if (selectedConfig != null) {
                    showBoxCouponSuccess(selectedConfig, state.coupon)
                }
                logTokenRedemption("box")
            }

            is KmmEvdaRenState.BottomSheetFailedState -> {
                bottomSheet?.hideLoading()
                // This message may be overwritten when handleRedeemError appends wait-day text.
                state.data.apiError?.message?.let {
                    val errorMessage = ErrorUtils.getServiceErrorMessageAndTitle(it)
                    bottomSheet?.setErrorMessage(errorMessage.message)
                }
                handleRedeemError(state.data.apiError)
            }

            is KmmEvdaRenState.ErrorState -> {
                showErrorDialog(state.data.apiError?.message)
            }

            is KmmEvdaRenState.TopUpState -> {
                (activity as OpenTopUpListener).onReload()
            }

            is KmmEvdaRenState.OnBoardingState -> {
            }

            is KmmEvdaRenState.BoxSuccessOpenState -> {
                (activity as? EvdaRenActivity)?.showBoxCoupon(state.coupon, state.giftModel)
            }

            is KmmEvdaRenState.SurpriseClaimedState -> {
                showSurpriseClaimed()
            }

            is KmmEvdaRenState.CloseState -> {
                onBackPressed()
            }

            is KmmEvdaRenState.NotConnectedState -> {
                showNotConnectedDialog()
            }

            is KmmEvdaRenState.ShowContestTermsState -> {
                showContestTerms(state.contestId)
            }
            else -> {}
        }

    }

    /**
     * Performs the same redeem as onFinish, with the stored terms flag.
     */
    override fun onClose() {

        val selectedItem = tokenAdapter?.findPreferredGift()
        val contestModel = ExperiencesModel.getModelByContestId(selectedItem?.contestId)
        selectedItem?.purchaseId?.let {
            getMviView().redeemClicked(
                it,
                selectedItem.giftName ?: "",
                selectedItem.type ?: "",
                selectedItem.contestId ?: "",
                contestModel?.isContestTermsAccepted ?: false
            )
        }

    }

    /**
     * As with the other tab helpers, the category is set before setupRewardsList reads it.
     */
    private fun showTopUpRewards(rewardsInfoData: RewardConfigurationModel?) {
        binding?.infoCategoriesContainer?.selectedVoucherCategory?.visibility = View.INVISIBLE
        binding?.infoCategoriesContainer?.selectedObritecCategory?.visibility = View.INVISIBLE
        binding?.infoCategoriesContainer?.selectedCardCategory?.visibility = View.VISIBLE

        selectedRewardCategory = PaymentsCategoriesEnum.TOP_UP.category
        setupRewardsList(rewardsInfoData)
    }

    /**
     * Logs one "reload_it_token_redemption" event with the given token_type value.
     */
    private fun logTokenRedemption(tokenType: String) {
        ConfigEventLogger.logEvent("reload_it_token_redemption", Pair("token_type", tokenType))
    }

    /**
     * Clearing the listener stops the sheet from calling back into this fragment after it is
     * destroyed, and the timer is cancelled so onTick stops.
     */
    override fun onDestroy() {
        super.onDestroy()
        bottomSheet?.clearListener()
        expirationTimer?.cancel()
        expirationTimer = null
    }

    /**
     * The survey is looked up only under EvdaRenActivity, using the "RELOAD_IT" key. Nothing is
     * shown when none is found.
     */
    fun checkSurvey() {
        val activity = activity as? EvdaRenActivity
        surveyModel = if (activity != null) {
            SurveyManager.findSurvey(activity, "RELOAD_IT", "")
        } else {
            null
        }

        surveyModel?.let { showSurveyDialog() }
    }

    /**
     * Both sheets are closed after either feedback path. The survey opens only under
     * EvdaRenActivity.
     */
    override fun showFeedback(isSurvey: Boolean, isContextual: Boolean) {
        if (isSurvey) {
            val activity = activity as? EvdaRenActivity
            if (activity != null) {
                SurveyManager.openSurvey(activity, surveyModel)
            }
        } else {
            openAppFeedback()
        }
        bottomSheet?.dismiss()
        surveyBottomSheet?.dismiss()
    }

    /**
     * Runs the survey lookup only after a successful telco redeem.
     */
    override fun onDismiss() {
        if (shouldCheckSurvey) {
            checkSurvey()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding exists before init is called; init receives initializeFromPush, so
        // setInitFlag must come before this point.
        binding = EvdaRenMainBinding.inflate(inflater, container, false)
        getMviView().init(initializeFromPush)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click listeners are attached only after the view is created; each one forwards to a
        // view-model action.
        binding?.giftRedeemButton?.setText(getString(R.string.reload_it_redeem_button))
        binding?.toolbarBackButton?.setOnClickListener { onCloseClicked(it) }
        binding?.toolbarInfoButton?.setOnClickListener { onInfoClicked(it) }
        binding?.toolbarHistoryButton?.setOnClickListener { onHistoryClicked(it) }
        binding?.giftRedeemButton?.setOnClickListener { onOpenBottomSheetClicked(it) }
        binding?.seeMoreButton?.setOnClickListener { onSeeMoreClicked(it) }
        binding?.infoCategoriesContainer?.cardInfoButton?.setOnClickListener { onCardPaypalTabClicked(it) }
        binding?.infoCategoriesContainer?.voucherButton?.setOnClickListener { onVoucherTabClicked(it) }
        binding?.infoCategoriesContainer?.obritecButton?.setOnClickListener { onObritecTabClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        getMviView().closeButtonClicked()
    }

    private fun onInfoClicked(view: View) {
        getMviView().infoCLicked()
    }

    private fun onHistoryClicked(view: View) {
        getMviView().historyClicked(false)
    }

    private fun onOpenBottomSheetClicked(view: View) {
        getMviView().openBottomSheetClicked()
    }

    private fun onSeeMoreClicked(view: View) {
        getMviView().seeMoreClicked()
    }

    private fun onCardPaypalTabClicked(view: View) {
        getMviView().cardPaypalTabClicked()
    }

    private fun onVoucherTabClicked(view: View) {
        getMviView().voucherTabClicked()
    }

    private fun onObritecTabClicked(view: View) {
        getMviView().obritecTabClicked()
    }

    /**
     * Callback from the empty state's action; it starts the top-up flow through the view model.
     */
    override fun onAction() {
        getMviView().topUpClicked()
    }

    /**
     * Reloads the screen's state without the push flag.
     */
    fun reinitViewModel() {
        getMviView().init(false)
    }

    /**
     * Unlike onFinish and onClose, this passes true for terms acceptance without reading the
     * stored flag.
     */
    fun redeemTermsAccepted() {
        val selectedItem = tokenAdapter?.findPreferredGift()
        selectedItem?.purchaseId?.let {
            getMviView().redeemClicked(
                it,
                selectedItem.giftName ?: "",
                selectedItem.type ?: "",
                selectedItem.contestId ?: "",
                true
            )
        }
    }

    /**
     * Takes effect only if called before onCreateView, which is where init reads it.
     */
    fun setInitFlag(initFlag: Boolean) {
        this.initializeFromPush = initFlag
    }

}
