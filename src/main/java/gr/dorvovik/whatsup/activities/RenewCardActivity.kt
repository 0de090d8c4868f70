/*
 * Lets a user redeem a voucher code against the store package named by the "packageId" extra. The
 * screen shows that package's text, the user's balance and a carousel of voucher reward banners.
 * onCreate fills the static views first, and only attaches the input and button listeners once the
 * downtime check continues. Typing enables the button and scrolls the locked carousel. Tapping the
 * button strips spaces and sends the code to the recharge call, whose success or failure updates
 * the progress, the success layout and the rechargeSucceeded flag. A missing auth token leads to
 * logout instead of the call.
 */
package gr.dorvovik.whatsup.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RenewCardBinding
import app.config.AppConfigStore
import org.greenrobot.eventbus.EventBus
import events.UnlimitedDataUpdatedEvent
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.adapters.RewardBannerAdapter
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.enums.DownTimeFlowEnum
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import gr.dorvovik.whatsup.evdaRen.models.RewardBannerModel
import gr.dorvovik.whatsup.evdaRen.models.enums.PaymentsCategoriesEnum
import gr.dorvovik.whatsup.evdaRen.ui.EvdaRenInfoFragment
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.BaseResponseHandler
import gr.dorvovik.whatsup.services.domainmodels.GetVoucherRechargeResponse
import gr.dorvovik.whatsup.Utils.CustomLinearLayoutManager
import gr.valdato.sdk.DowntimeLib
import gr.valdato.sdk.callbacks.DowntimeModalListener
import app.util3.AppHelper
import app.util3.AppUtils
import app.util3.ConfigEventLogger
import app.util3.DialogFactory
import helpers.StoreManager
import app.util3.ViewAnimations
import app.listeners.ClickListener
import app.listeners.ReloadListener
import app.listeners.UpdateListener
import app.chat.util.StoreDataManager
import java.lang.ref.WeakReference

class RenewCardActivity : DebugActivity(),
    ReloadListener,
    ClickListener,
    UpdateListener {
    
    private var binding: RenewCardBinding? = null
    private var rewardInfoFragment: EvdaRenInfoFragment? = null
    private var storePackage: StorePackageModel? = null
    private var bannerAdapter: RewardBannerAdapter? = null
    private var layoutManager: CustomLinearLayoutManager? = null
    /**
     * Holds the filtered banners plus one trailing empty model, so while non-null its last index
     * is that blank item. It stays null when the config has no banners.
     */
    private var rewardBanners: ArrayList<RewardBannerModel>? = null
    /**
     * Set just before the entry field is cleared after a recharge, so that the text change caused
     * by the clearing does not hide the success layout. The next call to updateButtonState
     * consumes it.
     */
    private var rechargeSucceeded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RenewCardBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        val packageId = intent.getStringExtra("packageId")
        storePackage = packageId?.let { StoreDataManager.findByIdAnyType(it) }

        // Without a matching package, or with no extra at all, the screen closes before any views
        // are populated.
        if (storePackage == null) {
            finish()
            return
        }

        populateViews()
        // setupViews runs only from the downtime listener's onContinue. Until then the entry has
        // no watchers and the button has no click handler, and onCloseView finishes the screen
        // instead.
        checkDownTime()
    }

    private fun setupViews() {
        setupTextWatchers()
        bindCloseButton()
        setupButtonListeners()

        binding?.cardEntry?.run {
            if (requestFocus()) {
                // Forces the keyboard open only when the entry actually took focus.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }
    }

    private fun setupTextWatchers() {
        binding?.cardEntry?.addTextChangedListener(StoreManager())

        binding?.cardEntry?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateButtonState(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun updateButtonState(s: CharSequence?) {
        s?.let(::scrollToLastBanner)

        // The button is enabled only at exactly 19 characters after trimming; 18 or 20 leave it
        // disabled.
        val isEnabled = s.toString().trim().length == 19
        binding?.renewButton?.isEnabled = isEnabled

        // The success message survives the text reset that follows a recharge
        if (rechargeSucceeded) {
            rechargeSucceeded = false
        } else {
            // Any ordinary edit hides a previously shown success message.
            binding?.successLayout?.visibility = View.GONE
        }
    }

    private fun scrollToLastBanner(s: CharSequence) {
        val count = s.length
        // With four or more characters the carousel moves to its last item. For example, 3
        // filtered banners plus the blank one give size 4 and position 3. With fewer characters,
        // or with no banners, it returns to position 0.
        if (count >= 4) {
            rewardBanners.takeIf { !it.isNullOrEmpty() }
                ?.let { scrollToBanner(it.size - 1) }
                ?: scrollToBanner(0)
        } else {
            scrollToBanner(0)
        }
    }

    private fun populateViews() {
        binding?.renewButton?.setText(resources.getString(R.string.renew_button))
        binding?.renewButton?.isEnabled = false
        binding?.renewCardTitle?.text = storePackage?.title
        binding?.renewCardSubtitle?.text = storePackage?.longDescription

        // Falls back to the bundled string when the reward config or its description is null.
        binding?.renewCardExtraInfo?.text =
            AppConfigStore.getInstance().rewardConfig?.voucherRewardDescription
                ?: getResources().getString(R.string.voucher_extra_text)

        // When user info or balance is null, the balance line keeps its layout default.
        AppConfigStore.getInstance().userInfo?.balance?.let {
            binding?.moneyLeft?.apply {
                visibility = View.VISIBLE
                text = getString(R.string.renew_card_activity_balance, it)
            }
        }

        setupRewardBanners()
    }

    private fun setupRewardBanners() {
        val rewardBanners =
            AppConfigStore.getInstance()?.rewardConfig?.rewardBanners?.takeIf { it.isNotEmpty() }
                ?: run {
                    binding?.carouselBanners?.visibility = View.GONE
                    // This returns from setupRewardBanners itself. With null or empty config
                    // banners the carousel is hidden and no adapter or layout manager is created.
                    return
                }

        // Filtering happens after the emptiness check, so if the filter keeps no voucher banners
        // the carousel holds only the blank item.
        this.rewardBanners =
            AppUtils.filterRewardsByLocation(rewardBanners, PaymentsCategoriesEnum.VOUCHER.category)
        // Empty trailing banner at the end of the carousel
        this.rewardBanners?.add(RewardBannerModel())

        this.rewardBanners?.let { bannerAdapter = RewardBannerAdapter(this, it, this) }
        layoutManager = CustomLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        binding?.carouselBanners?.apply {
            layoutManager = this@RenewCardActivity.layoutManager
            adapter = bannerAdapter
        }

        // Locked so the user cannot swipe; only scrollToBanner lifts the lock, and only briefly.
        layoutManager?.setScrollEnabled(false)
    }

    private fun scrollToBanner(position: Int) {
        // Called on every text change, so each keystroke unlocks the carousel and posts its own
        // 500 ms relock.
        layoutManager?.setScrollEnabled(true)

        if (bannerAdapter != null) {
            // Skipped when no adapter exists, which happens when setupRewardBanners returned
            // early.
            binding?.carouselBanners?.smoothScrollToPosition(position)
        }

        // Lock the carousel again once the scroll has finished
        Handler(Looper.getMainLooper()).postDelayed({
            layoutManager?.setScrollEnabled(false)
        }, 500)
    }

    private fun checkDownTime() {
        DowntimeLib().checkAvailability(
            WeakReference(this),
            DownTimeFlowEnum.CARDPAYMENT.flow,
            object : DowntimeModalListener {
                override fun onContinue() {
                    setupViews()
                }

                override fun onCloseView() {
                    finish()
                }
            })
    }

    private fun setupButtonListeners() {
        binding?.renewButton?.apply {
            setOnClickListener {
                setProgressVisible(true)
                // Spaces are removed before sending, so "1234 5678" goes out as "12345678".
                // Progress shown here is hidden again by showError, by onRechargeSuccess or by
                // request code 1.
                val voucherCode = binding?.cardEntry?.text?.toString()?.replace(" ", "")
                voucherCode?.let(::redeemVoucher)
            }
            setOnTouchListener { v, event ->
                AppHelper.applyPressAnimation(
                    v,
                    event
                )
            }
        }
    }

    private fun bindCloseButton() {
        binding?.closeButtonWrapper?.setOnClickListener { finish() }
    }

    private fun redeemVoucher(voucherCode: String) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden before the token check, so it closes even when the flow goes to
        // login.
        imm.hideSoftInputFromWindow(binding?.cardEntry?.windowToken, 0)

        // A null or empty auth token skips the API call. Progress stays visible, and
        // AppUtils.logout is invoked with this activity as the listener.
        AppConfigStore.getInstance()?.authToken?.takeIf { it.isNotEmpty() } ?: run {
            showProgress()
            requestLogin()
            return
        }

        ApiServiceCalls.voucherRecharge2(
            voucherCode,
            object : BaseResponseHandler<GetVoucherRechargeResponse>(this) {
                override fun onResponse(response: GetVoucherRechargeResponse) {
                    // The response body is ignored; success alone drives the UI.
                    onRechargeSuccess()
                }

                override fun onFailure(error: ErrorMessageAndTitleModel) {
                    showError(error)
                }
            }
        )
    }

    private fun onRechargeSuccess() {
        // Must come before setText("") below, which fires onTextChanged. The flag then keeps
        // successLayout visible through that reset.
        rechargeSucceeded = true
        // Posted on the default bus so that subscribers elsewhere can react to the recharge.
        EventBus.getDefault().post(UnlimitedDataUpdatedEvent())
        binding?.shortDescription?.text = getString(R.string.recharge_success)
        binding?.successLayout?.visibility = View.VISIBLE
        setProgressVisible(false)
        binding?.cardEntry?.setText("")
        ConfigEventLogger.logEvent("recharge_voucher")

        AppUtils.registerActivity(WeakReference(this))
    }

    private fun showError(error: ErrorMessageAndTitleModel) {
        setProgressVisible(false)
        DialogFactory.showOkDialog(
            WeakReference(this),
            R.layout.item_custom_error_dialog,
            -1,
            error.title,
            error.message,
            null,
            null
        )
    }

    private fun requestLogin() {
        AppUtils.logout(this, this, false)
    }

    override fun onReload() {
        // Re-shows the info fragment only when its container is visible and a fragment has already
        // been created.
        binding?.rewardInfoContainer?.takeIf { it.isVisible }
            ?.takeIf { rewardInfoFragment != null }
            ?.let { container ->
                ViewAnimations.showFragmentFromBottom(
                    container,
                    binding?.rewardInfoFragment,
                    binding?.rewardInfoTransparentFrame
                )
            }
    }

    override fun onClick2() {
        showRewardInfoFragment()
    }

    override fun onUpdate() {
        startActivity(Intent(this, UserProfileActivity::class.java))
    }

    private fun showRewardInfoFragment() {
        // Each call creates a new fragment that replaces the one tagged "INFO_FRAGMENT_TAG", so
        // the field always points at the latest one.
        rewardInfoFragment = EvdaRenInfoFragment.newInstance(
            PaymentsCategoriesEnum.VOUCHER.category
        )

        rewardInfoFragment?.let {
            supportFragmentManager.beginTransaction().replace(
                R.id.reward_info_fragment,
                it,
                "INFO_FRAGMENT_TAG"
            ).commit()

            ViewAnimations.showFragmentFromBottom(
                binding?.rewardInfoContainer,
                it.view,
                binding?.rewardInfoTransparentFrame
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Request 1 only hides progress. Request 2 with RESULT_OK resubmits the code still in
            // the entry field. Any other result is ignored.
            requestCode == 1 -> setProgressVisible(false)

            requestCode == 2 && resultCode == Activity.RESULT_OK -> {
                val voucherCode = binding?.cardEntry?.text?.toString()?.replace(" ", "")
                voucherCode?.let(::redeemVoucher)
            }
        }
    }

    override fun onBackPressed() {
        // While the info fragment is open, back slides it down instead of leaving the screen.
        binding?.rewardInfoContainer?.takeIf { it.isVisible }?.let { container ->
            if (rewardInfoFragment != null) {
                ViewAnimations.hideFragmentDown(
                    binding?.rewardInfoContainer,
                    binding?.rewardInfoFragment,
                    binding?.rewardInfoTransparentFrame
                )
                return
            }
        }
        finish()
    }

    companion object
}
