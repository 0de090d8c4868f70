/*
 * Shows a third-party coupon offer and, once it is claimed, the coupon code itself, driven by
 * states pushed from a shared view model. onCreate inflates the layout and reads the intent
 * extras, which resolve the experience, look up any coupon already stored locally, and pass a
 * converted model plus a has-coupon flag to the view model. The view model answers through
 * kmmThirdPartyCouponsUpdate, which sends each state to a UI helper: the initial state lays out
 * the offer, a retrieved coupon is stored and switches the screen to the coupon view, and other
 * states show loaders, errors, history, a bottom sheet or an external link. Clicks go back to the
 * view model, except copying the code and the press animation. The coupon field is shared by these
 * paths and read by the coupon view, the expiry check and the bottom sheet.
 */
package gr.dorvovik.whatsup.coupons.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import app.binding.CouponDetailsBinding
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.base.MVIBaseActivity
import gr.dorvovik.whatsup.experiences.couponsHistory.CouponsHistoryActivity
import gr.dorvovik.whatsup.models.ExperiencesModel
import gr.dorvovik.whatsup.models.ThirdPartyCouponModel
import gr.dorvovik.whatsup.models.enums.CouponsMetricsOriginValuesEnum
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons.couponsDetails.IKmmThirdPartyCouponsDetailsViewModel
import gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons.couponsDetails.KmmThirdPartyCouponsDetailsStates
import gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons.couponsDetails.KmmThirdPartyCouponsDetailsViewModel
import gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons.models.KmmExperiencesModel
import app.consent2.ContestCouponBottomSheet
import app.util3.AppHelper
import app.util3.AppUtils
import app.util3.ConfigEventLogger
import app.util3.DateUtils
import app.util3.ErrorUtils
import app.util3.ImageLoader
import util.StringUtils
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The activity is the view model's callback target itself, receiving every state through
 * kmmThirdPartyCouponsUpdate.
 */
class ThirdPartyCouponsDetailsActivity : MVIBaseActivity<KmmThirdPartyCouponsDetailsViewModel>(),
    IKmmThirdPartyCouponsDetailsViewModel {
    /**
     * Null until onCreate inflates it; every view access goes through safe calls.
     */
    private var binding: CouponDetailsBinding? = null
    private var experience: ExperiencesModel? = null
    private var bottomSheet: ContestCouponBottomSheet? = null
    private var origin: String? = null
    /**
     * A coupon code handed over by the history screen; when present it takes precedence over the
     * campaign lookup in buildExperience.
     */
    private var codeFromHistory: String? = null
    /**
     * When true, setupHistoryButton hides the history entry so the user is not sent back into the
     * screen they came from.
     */
    private var isFromHistory = false
    /**
     * Set either from local storage in buildExperience or freshly in storeCoupon, then read for
     * the code, expiry and dates shown.
     */
    private var coupon: ThirdPartyCouponModel? = null

    /**
     * Built at construction with only a WeakReference to this activity, so the view model does not
     * keep the activity reachable.
     */
    private val viewModel =
        KmmThirdPartyCouponsDetailsViewModel(WeakReference(this@ThirdPartyCouponsDetailsActivity))

    // Supplies the view model to MVIBaseActivity
    override fun getView(): KmmThirdPartyCouponsDetailsViewModel = viewModel

    /**
     * Each branch hands its state's fields to one helper; any state not listed falls into the
     * empty else and is ignored.
     */
    override fun kmmThirdPartyCouponsUpdate(state: KmmThirdPartyCouponsDetailsStates) {
        when (state) {
            is KmmThirdPartyCouponsDetailsStates.LoadingState -> if (state.showLoader) showLoader() else hideLoader()
            is KmmThirdPartyCouponsDetailsStates.SendEventState -> ConfigEventLogger.logEvent(
                "coupon_claimed"
            )

            is KmmThirdPartyCouponsDetailsStates.ShowBottomSheetState -> showBottomSheet(
                state.qrDescription,
                state.durationText,
                state.bigLogoImagePath
            )

            is KmmThirdPartyCouponsDetailsStates.CloseState ->
                onBackPressed()

            is KmmThirdPartyCouponsDetailsStates.ShowHistory -> openHistory()
            is KmmThirdPartyCouponsDetailsStates.RedirectTo -> redirectTo(state.urlString)

            is KmmThirdPartyCouponsDetailsStates.ErrorState -> {
                showError(state.error)
            }

            is KmmThirdPartyCouponsDetailsStates.InitialState -> {
                // apply initial UI from KMM model
                showInitialState(state.experienceModel)
            }

            is KmmThirdPartyCouponsDetailsStates.RetrievedCouponState -> {
                // a coupon was retrieved
                storeCoupon(
                    state.couponCode,
                    state.couponExpiration
                )
                // Must follow storeCoupon, because showExperience and the helpers it calls read
                // the coupon field for the code and expiry.
                showExperience(
                    state.experiencesModel
                )
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CouponDetailsBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // The binding is inflated first, so any UI update that follows from initialising the view
        // model finds the views in place.
        readIntentExtras()
    }

    private fun readIntentExtras() {
        origin = intent.getStringExtra("origin")
        codeFromHistory = intent.getStringExtra("codeFromHistory")
        isFromHistory = intent.getBooleanExtra("isFromHistory", false)

        // look up the experience by its coupon campaign id
        experience =
            ExperiencesModel.getModelByCouponCampaignId(intent.getStringExtra("couponCampaignId"))
        // A missing extra or an unknown campaign id closes the screen before the view model is
        // initialised or the opened event is logged.
        if (experience == null) {
            finish()
            return
        }

        buildExperience()
        trackOpened()
    }

    private fun buildExperience() {
        // A field-by-field copy into the shared module's model, with isContestTermsAccepted mapped
        // to contestTermsAccepted; it is null only when experience is null.
        val kmmExperience = experience?.let {
            KmmExperiencesModel(
                id = it.id,
                position = it.position,
                type = it.type,
                title = it.title,
                shortDescription = it.shortDescription,
                longDescription = it.longDescription,
                details = it.details,
                searchTerm = it.searchTerm,
                imagePath = it.imagePath,
                squareImagePath = it.squareImagePath,
                bigImagePath = it.bigImagePath,
                featuredImagePath = it.featuredImagePath,
                markerImagePath = it.markerImagePath,
                logoImagePath = it.logoImagePath,
                bigLogoImagePath = it.bigLogoImagePath,
                promoSectionImage = it.promoSectionImage,
                promoSectionTitle = it.promoSectionTitle,
                promoSectionDescription = it.promoSectionDescription,
                contestId = it.contestId,
                contestType = it.contestType,
                contestExpiryDate = it.contestExpiryDate,
                contestButtonTitle = it.contestButtonTitle,
                contestButtonSubtitle = it.contestButtonSubtitle,
                contestDetailsTitle = it.contestDetailsTitle,
                contestTermsAccepted = it.isContestTermsAccepted,
                contestTermsPath = it.contestTermsPath,
                contestNextStepsPath = it.contestNextStepsPath,
                contestConfirmationTitle = it.contestConfirmationTitle,
                contestConfirmationDescription = it.contestConfirmationDescription,
                contestConfirmationButtonTitle = it.contestConfirmationButtonTitle,
                contestNextStepsButtonTitle = it.contestNextStepsButtonTitle,
                qrDescription = it.qrDescription,
                packageId = it.packageId,
                couponCampaignId = it.couponCampaignId,
                couponRedirectionUrl = it.couponRedirectionUrl,
                couponQrSubtitle = it.couponQrSubtitle
            )
        }

        // An empty code counts as absent, so "" falls through to the lookup by this experience's
        // campaign id.
        if (!codeFromHistory.isNullOrEmpty()) {
            coupon = ThirdPartyCouponModel.getCouponByCouponCode(codeFromHistory ?: "")
        } else {
            experience?.couponCampaignId?.let {
                coupon = ThirdPartyCouponModel.getCouponByCouponType(
                    it
                )
            }
        }

        // The flag tells the view model whether a coupon already exists locally for this
        // experience.
        if (coupon == null) {
            getView().initExperiencesInViewModel(kmmExperience, false)
        } else {
            getView().initExperiencesInViewModel(kmmExperience, true)
        }

    }

    /**
     * Lays out the unclaimed offer: toolbar title, details title and long description, big image,
     * claim button and details list.
     */
    private fun showInitialState(experiencesModel: KmmExperiencesModel?) {
        setupToolbar(
            false,
            experiencesModel?.title,
            null
        )
        showTitleAndDescription(
            experiencesModel?.contestDetailsTitle,
            experiencesModel?.longDescription
        )
        ImageLoader.loadImageOrPlaceholder(experiencesModel?.bigImagePath, binding?.imageLayout)
        setupButton(experiencesModel?.contestButtonTitle)
        setupDetails(
            this@ThirdPartyCouponsDetailsActivity,
            experiencesModel?.details
        )

        // The coupon container, history entry and error text stay hidden until a coupon is
        // retrieved or an error arrives.
        hideCouponViews()
    }

    /**
     * Switches the screen to the claimed state, using the confirmation title and description in
     * place of the offer texts.
     */
    private fun showExperience(experiencesModel: KmmExperiencesModel?) {
        // Update UI with KMM model when retrieved
        showTitleAndDescription(
            experiencesModel?.contestConfirmationTitle,
            experiencesModel?.contestConfirmationDescription
        )
        showCouponDetails(
            experiencesModel?.title,
            experiencesModel?.logoImagePath
        )
        // Replaces the claim click listener set by setupButton with a redirect one; the touch
        // listener from setupButton stays attached.
        setupRedirectButton(
            experiencesModel?.contestConfirmationButtonTitle,
            experiencesModel?.couponRedirectionUrl
        )
        setupHistoryButton()
        // Runs after showCouponDetails, so in the disabled case it overwrites the container click
        // listener set there, and in the enabled case that listener stays.
        updateButtonState(isExpired(coupon?.expirationDate))
        AppUtils.registerActivity(WeakReference(this@ThirdPartyCouponsDetailsActivity))

    }

    private fun storeCoupon(
        couponCode: String?,
        couponExpiration: String?
    ) {
        // A null or empty code leaves coupon as it was, such as a coupon already found in storage.
        if (couponCode?.isNotEmpty() == true) {
            coupon = ThirdPartyCouponModel()
            coupon?.couponCode = couponCode
            if (couponExpiration != null) {
                coupon?.expirationDate = couponExpiration
            }
            // Locale.ENGLISH keeps the digits in this pattern independent of the device language.
            val dateFormat: DateFormat = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.ENGLISH
            )
            val date = Date()
            coupon?.createDate = dateFormat.format(date)
            // The campaign id is stored as the coupon type, which is the key buildExperience uses
            // to find this coupon on later openings.
            coupon?.couponType = experience?.couponCampaignId
            coupon?.let { ThirdPartyCouponModel.insertNewCoupon(it) }
        }
    }

    /**
     * A null url does nothing. The event is logged before the intent starts, so it is recorded
     * even when no app can handle the link and the exception is only printed.
     */
    private fun redirectTo(url: String?) {
        if (url != null) {
            try {
                ConfigEventLogger.logEvent("coupon_link_redirection")
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
            } catch (e: Exception) {
                println(e.message)
            }
        }
    }

    private fun openHistory() {
        val intent =
            Intent(this@ThirdPartyCouponsDetailsActivity, CouponsHistoryActivity::class.java)
        // Tags the history screen's origin so its metrics show it was opened from coupon details.
        intent.putExtra("origin", CouponsMetricsOriginValuesEnum.COUPONDETAILS.value)
        startActivity(intent)
    }

    private fun requestCouponClick() {
        // forward the click to the view model
        getView().getCouponClicked()
    }

    // ----------------- UI helper functions -----------------

    private fun updateButtonState(isDisabled: Boolean) {
        // Expired state: the main button is disabled, the copy icon hidden, the disabled overlay
        // shown, and a no-op listener replaces the container's tap action.
        if (isDisabled) {
            binding?.mainButton?.setEnabledState(
                false,
                true
            )
            binding?.couponContainer?.copyIcon?.visibility = View.GONE
            binding?.couponContainer?.root?.setOnClickListener { v: View? -> }
            binding?.couponContainer?.disabledState?.visibility = View.VISIBLE
            binding?.couponContainer?.copyIcon?.visibility = View.GONE
        } else {
            // The enabled branch leaves the container listener alone and relies on the one
            // showCouponDetails has just set.
            binding?.mainButton?.setEnabledState(
                true,
                true
            )
            binding?.couponContainer?.copyIcon?.visibility = View.VISIBLE
            binding?.couponContainer?.disabledState?.visibility = View.GONE
            binding?.couponContainer?.copyIcon?.visibility = View.VISIBLE
        }
    }

    /**
     * Hides all coupon views and disables the main button. The error text is shown only when the
     * mapped service error has a non-empty message, otherwise it is hidden again.
     */
    private fun showError(error: KmmErrorWrapperModel?) {
        hideCouponViews()
        binding?.errorMessageText?.visibility = View.VISIBLE
        val serviceError = ErrorUtils.getServiceErrorMessageAndTitle(error?.apiError?.message)
        if (serviceError?.message.isNullOrEmpty()) {
            binding?.errorMessageText?.visibility = View.GONE
        } else {
            binding?.errorMessageText?.text = serviceError?.message
        }
        binding?.mainButton?.setEnabledState(
            false,
            true
        )
    }

    /**
     * Returns true only when now is strictly after the parsed expiry; a coupon expiring one minute
     * from now returns false and leaves the button enabled.
     */
    private fun isExpired(expirationDate: String?): Boolean {
        val formatter = DateUtils.parseIsoDateTime(expirationDate)
        val givenTimeInMillis: Long = formatter.toDate().time
        val currentTimeInMillis = System.currentTimeMillis()
        return currentTimeInMillis > givenTimeInMillis
    }

    /**
     * Each newline becomes <br> before htmlToLinkedText. Null or empty text hides the view, and
     * nothing here makes it visible again, so a view hidden by the offer texts stays hidden for
     * the confirmation texts.
     */
    private fun showTitleAndDescription(title: String?, description: String?) {
        if (!title.isNullOrEmpty()) {
            val processedText = title.replace("\n", "<br>")
            binding?.titleText?.text = StringUtils.htmlToLinkedText(processedText)
        } else {
            binding?.titleText?.visibility = View.GONE
        }

        if (!description.isNullOrEmpty()) {
            val processedText = description.replace("\n", "<br>")
            binding?.longDescriptionText?.text = StringUtils.htmlToLinkedText(processedText)
            // Only the description gets LinkMovementMethod, so links in it respond to taps while
            // the title's do not.
            binding?.longDescriptionText?.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding?.longDescriptionText?.visibility = View.GONE
        }
    }

    private fun hideCouponViews() {
        binding?.couponContainer?.root?.visibility = View.GONE
        binding?.historyView?.visibility = View.GONE
        binding?.errorMessageText?.visibility = View.GONE
    }

    /**
     * An empty label hides the claim button; otherwise it gets the label, the claim click and the
     * press animation.
     */
    private fun setupButton(buttonText: String?) {
        if (buttonText.isNullOrEmpty()) {
            binding?.mainButton?.visibility = View.GONE
        } else {
            binding?.mainButton?.visibility = View.VISIBLE
            binding?.mainButton?.setText(buttonText)
            binding?.mainButton?.setOnClickListener { view: View? -> onButtonClick(view) }
            binding?.mainButton?.setOnTouchListener { view: View, event: MotionEvent ->
                onButtonTouch(
                    view,
                    event
                )
            }
        }
    }

    private fun onButtonClick(view: View?) {
        requestCouponClick()
    }

    /**
     * The helper's result is returned as the touch listener's consumed flag.
     */
    private fun onButtonTouch(view: View, event: MotionEvent): Boolean {
        return AppHelper.applyPressAnimation(view, event)
    }

    /**
     * Called with the experience title as the description and the small logo path.
     */
    private fun showCouponDetails(description: String?, logoUrl: String?) {
        // Show coupon container
        binding?.couponContainer?.root?.visibility = View.VISIBLE

        // Set coupon description
        binding?.couponContainer?.couponDescriptionText?.text = description ?: ""

        // Set coupon code
        binding?.couponContainer?.couponText?.text = coupon?.couponCode

        // Set company logo
        binding?.couponContainer?.imageLayout?.let {
            ImageLoader.loadContestLogo(
                it,
                logoUrl,
                this@ThirdPartyCouponsDetailsActivity
            )
        }

        // Format and set expiration date
        val backendFormat: DateFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.getDefault()
        )
        // Converts the stored expiry from the backend pattern to day/month/year with hours and
        // minutes for the expiring-date string.
        val displayFormat: DateFormat = SimpleDateFormat(
            "dd/MM/yyyy, HH:mm",
            Locale.getDefault()
        )
        val dateObj: Date? = coupon?.expirationDate?.let { backendFormat.parse(it) }
        // With no stored expiry the claimed text keeps whatever the layout already holds.
        if (dateObj != null) {
            binding?.couponContainer?.claimedText?.text =
                getString(
                    R.string.third_party_coupon_expiring_date,
                    displayFormat.format(dateObj)
                )
        }

        // Set click listeners
        binding?.couponContainer?.root?.setOnClickListener { v -> onCouponClick(v) }
        // The copy icon drawable is set each time the coupon view is built.
        binding?.couponContainer?.copyIcon?.setImageDrawable(resources.getDrawable(R.drawable.copy_icon))
        binding?.couponContainer?.copyIcon?.setOnClickListener { v: View? -> onCopyCodeClick(v) }
    }

    /**
     * Sends the code to the view model; nothing happens when the coupon has no code.
     */
    private fun onCouponClick(view: View?) {
        coupon?.couponCode?.let { getView().onCouponClicked(it) }
    }

    /**
     * Copies directly to the clipboard without going through the view model.
     */
    private fun onCopyCodeClick(view: View?) {
        AppHelper.copyToClipboard(
            this@ThirdPartyCouponsDetailsActivity,
            coupon?.couponCode
        )
    }

    /**
     * The listener is set even when the button is hidden; with a null url a click does nothing.
     */
    private fun setupRedirectButton(buttonText: String?, redirectionUrl: String?) {
        if (buttonText.isNullOrEmpty()) {

            binding?.mainButton?.visibility = View.GONE
        } else {
            binding?.mainButton?.visibility = View.VISIBLE
            binding?.mainButton?.setText(buttonText)
        }
        binding?.mainButton?.setOnClickListener { view: View? ->
            run {
                if (redirectionUrl != null) {
                    triggerMainAction(redirectionUrl)
                }
            }
        }
    }

    private fun setupHistoryButton() {
        // Coming from history hides the entry; otherwise a tap goes to the view model, which may
        // answer with ShowHistory.
        if (isFromHistory) {
            binding?.historyView?.visibility = View.GONE
        } else {
            binding?.historyView?.visibility = View.VISIBLE
            binding?.historyView?.setOnClickListener { view: View? -> onHistoryButtonClick(view) }
        }
    }

    private fun onHistoryButtonClick(view: View?) {
        getView().onHistoryClicked()
    }

    private fun triggerMainAction(url: String) {
        getView().mainActionClicked(url)
    }

    /**
     * Logged once per onCreate, only when an experience was found, with an empty origin when the
     * extra is absent.
     */
    private fun trackOpened() {
        ConfigEventLogger.logEvent(
            "coupon_details_opened",
            Pair("origin", origin ?: "")
        )
    }

    /**
     * Both dates are parsed with the backend pattern into epoch milliseconds, giving null when the
     * coupon or the field is missing. Any exception from parsing or building the sheet is printed
     * and no sheet is shown.
     */
    private fun showBottomSheet(
        qrDescription: String?,
        durationText: String?,
        bigLogo: String?
    ) {
        try {
            val dateFormat = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.ENGLISH
            )

            // createDate was written by storeCoupon with Locale.ENGLISH and the same pattern, so
            // it parses here whatever the default locale is.
            val startDateLong: Long? = coupon?.createDate?.let {
                val parsedDate = dateFormat.parse(it)
                parsedDate?.let { date ->
                    date.toInstant()
                        .toEpochMilli()
                }
            }

            val endDateLong: Long? = coupon?.expirationDate?.let {
                val parsedDate = dateFormat.parse(it)
                parsedDate?.let { date ->
                    date.toInstant()
                        .toEpochMilli()
                }
            }
            // Kept in a field so the same sheet instance can be referenced after it is shown.
            bottomSheet = ContestCouponBottomSheet.newInstance(
                title = getString(R.string.third_party_title_text_bottom_sheet),
                description = qrDescription,
                couponCode = coupon?.couponCode,
                contestClaimedDate = startDateLong,
                contestEventDate = endDateLong,
                logoImagePath = bigLogo,
                isThirdParty = true, // the third-party layout, with the monthly duration text
                durationText = durationText
            )
            // The sheet is shown only while the activity is not finishing.
            if (!isFinishing) {
                bottomSheet?.show(
                    supportFragmentManager,
                    ""
                )
            }
        } catch (e: Exception) {
            println(e)
        }
    }

    companion object {
    }
}
