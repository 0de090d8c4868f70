/*
 * A bottom-sheet fragment that shows a contest coupon with its title, description, code, dates and
 * an image. newInstance packs the values into an arguments Bundle, onCreate reads them back into
 * fields, and onCreateView inflates the binding and then fills it along one of two paths chosen by
 * the third-party flag. The own-content path renders the coupon code as a QR bitmap in qrCodeImage
 * and loads a badge into logo. The third-party path hides logo when a description is present,
 * shows duration text, and puts a badge or logo image into qrCodeImage instead of a QR code. Both
 * paths format the dates, and the copy icon uses the context kept between onAttach and onDetach.
 */
package app.consent2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ContestCouponBottomSheetBinding
import app.config.AppConfigStore
import app.util3.AppHelper
import app.util3.DateUtils
import app.util3.ImageLoader
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import qrcode.QrCode

class ContestCouponBottomSheet : BottomSheetDialogFragment() {


    private var title: String? = null
    private var description: String? = null
    private var couponCode: String? = null
    private var hostActivity: Context? = null
    /**
     * A value of 0 means no date was given; bindDates skips it.
     */
    private var contestClaimedDate: Long? = null
    private var contestEventDate: Long? = null

    /**
     * Matched as a string against the contestId of each token entry in the reward configuration.
     */
    private var contestId: Int? = null
    private var binding: ContestCouponBottomSheetBinding? = null
    /**
     * Selects which binding path onCreateView takes and what qrCodeImage ends up showing.
     */
    private var thirdParty: Boolean = false
    private var logoImagePath: String? = null
    private var durationText: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            R.style.ContestQrBottomSheetDialogTHeme
        )
        arguments?.let {
            title = it.getString(ARG_TITLE, null)
            description = it.getString(ARG_DESCRIPTION, null)
            couponCode = it.getString(ARG_COUPON_CODE, null)
            // Missing keys read as 0, and newInstance leaves the date keys out when they are null,
            // so an unset date always arrives here as 0 rather than null.
            contestClaimedDate = it.getLong(ARG_CONTEST_CLAIMED_DATE, 0)
            contestEventDate = it.getLong(ARG_CONTEST_EVENT_DATE, 0)
            contestId = it.getInt(ARG_CONTEST_ID, 0)
            thirdParty = it.getBoolean(ARG_THIRD_PARTY, false)
            logoImagePath = it.getString(ARG_LOGO_IMAGE_PATH, null)
            durationText = it.getString(ARG_DURATION_TEXT, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ContestCouponBottomSheetBinding.inflate(inflater, container, false)
        val view = binding?.root
        val dialog = dialog
        // The safe call leaves outside-tap handling unchanged if no dialog exists yet.
        dialog?.setCanceledOnTouchOutside(true)

        // The two branches are exclusive, so qrCodeImage gets either the coupon QR code or a badge
        // image, never both.
        if (!thirdParty) {

            bindOwnContent()
            // No QR code is drawn when the coupon code is null.
            couponCode?.let { renderCouponBarcode(it) }

        } else {

            bindThirdPartyContent()

        }

        bindClickListeners()

        return view
    }

    private fun renderCouponBarcode(couponCode: String) {
        // The whole coupon code string is encoded into a single QR bitmap.
        val bitmap = QrCode.encode(
            couponCode
        ).bitmap()

        binding?.run {
            qrCodeImage.setImageBitmap(bitmap)
        }
    }

    private fun bindClickListeners() {
        binding?.run {
            copyIcon.setOnClickListener(this@ContestCouponBottomSheet::onCopyCouponClick)
        }
    }

    private fun onCopyCouponClick(view: View) {
        // hostActivity is the context stored in onAttach and is cleared again in onDetach.
        AppHelper.copyToClipboard(hostActivity, couponCode)
    }

    /**
     * Third-party variant: it also shows durationText and fills qrCodeImage through
     * loadContestBadge rather than with a QR code.
     */
    private fun bindThirdPartyContent() {
        title?.let {
            binding?.dialogTitleText?.text = it
            binding?.dialogTitleText?.visibility = View.VISIBLE
        }

        description?.let {
            binding?.dialogDescriptionText?.text = it
            // logo is hidden only when a description exists; with no description its visibility is
            // left as the layout sets it.
            binding?.logo?.visibility = View.GONE
            binding?.description?.visibility = View.VISIBLE
        }

        couponCode?.let {
            binding?.contestCouponText?.text = it
            binding?.couponTextLayout?.visibility = View.VISIBLE
        }

        durationText?.let {
            binding?.durationText?.text = it
            binding?.durationText?.visibility = View.VISIBLE
        }

        bindDates()
        loadContestBadge()
    }

    /**
     * Own variant: logo stays as the layout sets it and receives the badge from loadBadgeImage,
     * while qrCodeImage gets the QR code from onCreateView.
     */
    private fun bindOwnContent() {
        title?.let {
            binding?.dialogTitleText?.text = it
            binding?.dialogTitleText?.visibility = View.VISIBLE
        }

        description?.let {
            binding?.dialogDescriptionText?.text = it
            binding?.description?.visibility = View.VISIBLE
        }

        couponCode?.let {
            binding?.contestCouponText?.text = it
            binding?.couponTextLayout?.visibility = View.VISIBLE
        }

        bindDates()
        loadBadgeImage()
    }

    // Shows the contest's token badge; without a matching token configuration the logo image is used instead.
    private fun loadContestBadge() {
        val rewardConfig = AppConfigStore.getInstance().rewardConfig
        // contestId is compared as text, so contestId 42 matches an entry whose contestId is "42";
        // the first match wins.
        val tokenConfig = rewardConfig?.tokenAttributes?.firstOrNull {
            contestId.toString() == it.contestId
        }
        // A matching token entry takes priority over logoImagePath.
        if (tokenConfig != null) {
            // A badge bundled as an asset loads from its asset URI; otherwise a URL is built from
            // the path, or from an empty string when the path is null.
            binding?.qrCodeImage?.let { target ->
                if (ImageLoader.assetImageExists(tokenConfig.badgeImagePath)) {
                    Glide.with(this)
                        .asDrawable()
                        .load(ImageLoader.getAssetImageUri(tokenConfig.badgeImagePath))
                        .placeholder(resources.getDrawable(R.drawable.whats_up_contest_logo))
                        .into(target)
                } else {
                    Glide.with(this)
                        .asDrawable()
                        .load(ImageLoader.getImageUrl(tokenConfig.badgeImagePath ?: ""))
                        .placeholder(resources.getDrawable(R.drawable.whats_up_contest_logo))
                        .into(target)
                }
            }
        } else if (logoImagePath != null) {
            // When there is neither a token entry nor a logo path, nothing is loaded and
            // qrCodeImage keeps whatever the layout gives it.
            binding?.qrCodeImage?.let { target ->
                if (ImageLoader.experienceImageExists(logoImagePath!!)) {
                    Glide.with(this)
                        .asBitmap()
                        .load(ImageLoader.getExperienceAssetUri(logoImagePath!!))
                        .placeholder(resources.getDrawable(R.drawable.whats_up_contest_logo))
                        .into(target)
                } else {
                    Glide.with(this)
                        .asBitmap()
                        .load(ImageLoader.getExperienceImageUrl(logoImagePath!!))
                        .placeholder(resources.getDrawable(R.drawable.whats_up_contest_logo))
                        .into(target)
                }
            }
        }
    }

    /**
     * Each date row appears only if its value is non-zero and DateUtils.formatDate returns
     * non-null; otherwise the row keeps its layout visibility.
     */
    private fun bindDates() {
        contestEventDate?.let {
            if (it != 0L) {
                DateUtils.formatDate(it)?.let { formatted ->
                    binding?.contestEventDate?.text = formatted
                    // The activeUntil label is shown together with the event date.
                    binding?.activeUntil?.visibility = View.VISIBLE
                    binding?.contestEventDateLayout?.visibility = View.VISIBLE
                }
            }
        }

        contestClaimedDate?.let {
            if (it != 0L) {
                DateUtils.formatDate(it)?.let { formatted ->
                    binding?.codeClaimedDate?.text = formatted
                    binding?.codeClaimedLayout?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Unlike loadContestBadge, this has no fallback to logoImagePath. When no token entry matches,
     * assetImageExists receives null, and if it returns false, getImageUrl is called with an empty
     * string.
     */
    private fun loadBadgeImage() {
        val rewardConfig = AppConfigStore.getInstance().rewardConfig

        val tokenConfig = rewardConfig?.tokenAttributes?.firstOrNull {
            contestId.toString() == it.contestId
        }

        binding?.logo?.let { target ->
            if (ImageLoader.assetImageExists(tokenConfig?.badgeImagePath)) {
                Glide.with(this)
                    .asDrawable()
                    .load(ImageLoader.getAssetImageUri(tokenConfig?.badgeImagePath))
                    .placeholder(resources.getDrawable(R.drawable.whats_up_contest_logo))
                    .into(target)
            } else {
                Glide.with(this)
                    .asDrawable()
                    .load(ImageLoader.getImageUrl(tokenConfig?.badgeImagePath ?: ""))
                    .placeholder(resources.getDrawable(R.drawable.whats_up_contest_logo))
                    .into(target)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the sheet is attached to any host other than
        // DebugActivity.
        hostActivity = context as DebugActivity
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that copy clicks after detaching do not hold on to the old host.
        hostActivity = null
    }

    companion object {

        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_COUPON_CODE = "couponCode"
        private const val ARG_CONTEST_CLAIMED_DATE = "contestClaimedDate"
        private const val ARG_CONTEST_EVENT_DATE = "contestEventDate"
        private const val ARG_CONTEST_ID = "contestId"
        private const val ARG_LOGO_IMAGE_PATH = "logoImagePath"
        private const val ARG_THIRD_PARTY = "isThirdParty"
        private const val ARG_DURATION_TEXT = "durationText"

        /**
         * Null dates are left out of the Bundle and a null contestId is stored as 0, so onCreate
         * sees 0 in both cases. For example, newInstance(contestEventDate = null) gives
         * contestEventDate 0, which hides the event-date row.
         */
        fun newInstance(
            title: String? = null,
            description: String? = null,
            couponCode: String? = null,
            contestClaimedDate: Long? = 0,
            contestEventDate: Long? = 0,
            contestId: Int? = 0,
            logoImagePath: String? = null,
            isThirdParty: Boolean = false,
            durationText: String? = null
        ): ContestCouponBottomSheet {
            val fragment = ContestCouponBottomSheet()
            val args = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_DESCRIPTION, description)
                putString(ARG_COUPON_CODE, couponCode)
                putInt(ARG_CONTEST_ID, contestId ?: 0)
                contestClaimedDate?.let { putLong(ARG_CONTEST_CLAIMED_DATE, it) }
                contestEventDate?.let { putLong(ARG_CONTEST_EVENT_DATE, it) }
                putString(ARG_LOGO_IMAGE_PATH, logoImagePath)
                putBoolean(ARG_THIRD_PARTY, isThirdParty)
                putString(ARG_DURATION_TEXT, durationText)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
