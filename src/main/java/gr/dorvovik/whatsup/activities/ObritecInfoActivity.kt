/*
 * Shows an info screen built from configuration in AppConfigStore, finishing at once when the
 * chosen info model is absent. onCreate reads the intent extras, picks the model, then binds the
 * toolbar, reward banners, descriptions, header image and the two buttons, all through the
 * nullable binding. A click on the banners reaches onClick2, the ClickListener callback, which
 * slides an EvdaRenInfoFragment up from the bottom. onBackPressed slides that panel down while it
 * is visible and otherwise falls through to the default back action, which handleBack also relies
 * on.
 */
package gr.dorvovik.whatsup.activities

import gr.dorvovik.whatsup.adapters.RewardBannerAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfigStore
import app.binding.ObritecInfoBinding
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.configurationmodels.ObritecInfoModel
import gr.dorvovik.whatsup.evdaRen.models.enums.PaymentsCategoriesEnum
import gr.dorvovik.whatsup.evdaRen.ui.EvdaRenInfoFragment
import gr.dorvovik.whatsup.Utils.CustomLinearLayoutManager
import app.util3.AppHelper
import app.util3.AppUtils
import app.util3.ConfigEventLogger
import app.util3.ImageLoader
import util.StringUtils
import app.util3.ViewAnimations
import app.listeners.ClickListener
import app.listeners.ReloadListener
import app.listeners.UpdateListener

/**
 * Shows configured info for the obritec card or the obritec app, chosen by the "isObritecApp" extra,
 * with reward banners and top-up and store buttons.
 */
class ObritecInfoActivity : DebugActivity(), ClickListener, ReloadListener, UpdateListener {
    /**
     * Created in onCreate and set to null in onDestroy, so every view access uses ?. and does
     * nothing after destruction.
     */
    private var binding: ObritecInfoBinding? = null

    /**
     * Chosen once in onCreate; a null value makes onCreate finish, so the bind methods below only
     * run with it set.
     */
    private var obritecInfo: ObritecInfoModel? = null

    /**
     * Kept so onBackPressed can check whether the reward panel was ever created; it is never reset
     * to null.
     */
    private var infoFragment: EvdaRenInfoFragment? = null

    private var isObritecApp = false

    /**
     * Filled from the "openedFromPayments" extra with a default of false, and handleBack treats
     * only true as the payments case.
     */
    private var openedFromPayments: Boolean? = false

    // When opened from the payments flow, go back to it instead of starting a new top-up.
    private fun handleBack() {
        if (openedFromPayments == true) {
            onBackPressed()
        } else {
            openTopUpActivity()
        }
    }

    /**
     * Both descriptions follow the same rule: non-empty text is shown as linked HTML, and null or
     * empty text hides its view.
     */
    private fun bindDescriptions() {
        bindFirstDescription()
        bindSecondDescription()
    }

    private fun bindFirstDescription() {
        val firstDescription = obritecInfo?.pInfoFirstDescription

        if (!firstDescription.isNullOrEmpty()) {
            // Plain newlines would be collapsed by the HTML conversion, so they become <br> first,
            // and LinkMovementMethod makes the resulting links tappable.
            val text = firstDescription.replace("\n", "<br>")
            binding?.infoFirstDescription?.text = StringUtils.htmlToLinkedText(text)
            binding?.infoFirstDescription?.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding?.infoFirstDescription?.visibility = View.GONE
        }
    }

    private fun bindSecondDescription() {
        val secondDescription = obritecInfo?.pInfoSecondDescription

        if (!secondDescription.isNullOrEmpty()) {
            // Same conversion as the first description, applied to pInfoSecondDescription.
            val text = secondDescription.replace("\n", "<br>")
            binding?.infoSecondDescription?.text = StringUtils.htmlToLinkedText(text)
            binding?.infoSecondDescription?.movementMethod = LinkMovementMethod.getInstance()
        } else {
            binding?.infoSecondDescription?.visibility = View.GONE
        }
    }

    private fun bindAndroidButton() {
        // Only a null androidUrl hides the button; an empty string still shows it.
        if (obritecInfo?.androidUrl != null) {
            binding?.playStoreButton?.visibility = View.VISIBLE
            binding?.playStoreButton?.setText(
                resources.getString(R.string.obritec_card_button))
            // The press animation's return value is handed back as the touch listener's result.
            binding?.playStoreButton?.setOnTouchListener { v: View, event: MotionEvent? ->
                AppHelper.applyPressAnimation(
                    v,
                    event
                )
            }
            binding?.playStoreButton?.setOnClickListener { openAndroidUrl() }
        } else {
            binding?.playStoreButton?.visibility = View.GONE
        }
    }

    private fun bindRewardBanners() {
        val config = AppConfigStore.getInstance().rewardConfig
        // Only banners whose location matches the OBRITEC category are kept; an empty result hides
        // the carousel.
        val finalList = AppUtils.filterRewardsByLocation(
            config?.rewardBanners, PaymentsCategoriesEnum.OBRITEC.category
        )

        if (finalList.isNotEmpty()) {
            // The activity is passed both as context and as the listener argument of the adapter.
            val rewardAdapter = RewardBannerAdapter(this, finalList, this)
            // Horizontal, not reversed, so the banners scroll left to right.
            val manager = CustomLinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding?.rewardBanner?.layoutManager = manager
            binding?.rewardBanner?.adapter = rewardAdapter
            binding?.rewardBanner?.isClickable = false
            binding?.rewardBanner?.visibility = View.VISIBLE
        } else {
            binding?.rewardBanner?.visibility = View.GONE
        }
    }


    private fun bindTopUpButton() {
        binding?.topUpButton?.setText(resources.getString(R.string.top_up_button))
        binding?.topUpButton?.setOnTouchListener { v: View, event: MotionEvent? ->
            AppHelper.applyPressAnimation(
                v,
                event
            )
        }
        binding?.topUpButton?.setOnClickListener { handleBack() }
    }

    /**
     * Any exception from parsing the URL or from startActivity, such as no app handling
     * ACTION_VIEW, is caught and printed, so the screen stays open.
     */
    private fun openAndroidUrl() {
        try {
            val marketIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(obritecInfo?.androidUrl)
            )

            startActivity(marketIntent)
        } catch (e: java.lang.Exception) {
            println(e)
        }
    }

    private fun openTopUpActivity() {
        // The packageId extra "avtTopUp" is passed to NativePaymentMainActivity, and the tap is
        // logged before the activity starts.
        val intent = Intent(this, NativePaymentMainActivity::class.java)

        intent.putExtra("packageId", "avtTopUp")

        ConfigEventLogger.logEvent("obritec_info_top_up_tapped")

        startActivity(intent)
    }

    /**
     * Each call builds a new fragment and replaces whatever sits in reward_info_fragment under the
     * same tag, so repeated taps do not stack fragments. Because commit is asynchronous, the
     * slide-up animation starts before the fragment is attached.
     */
    private fun showRewardInfoFragment() {
        try {
            infoFragment =
                EvdaRenInfoFragment.newInstance(PaymentsCategoriesEnum.OBRITEC.category)
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.reward_info_fragment,
                    infoFragment!!,
                    "INFO_FRAGMENT_TAG"
                )
                .commit()

            if (infoFragment != null) {
                ViewAnimations.showFragmentFromBottom(
                    binding?.rewardInfoContainer,
                    binding?.rewardInfoFragment,
                    binding?.rewardInfoTransparentFrame
                )
            }
        } catch (ex: java.lang.Exception) {
            System.out.println(ex.message)
        }
    }

    override fun onClick2() {
        showRewardInfoFragment()
    }

    override fun onBackPressed() {
        // The panel counts as open only while its container is VISIBLE, the state set by the
        // slide-up animation.
        val active = binding?.rewardInfoContainer?.visibility == View.VISIBLE

        if (active && infoFragment != null) {
            ViewAnimations.hideFragmentDown(
                binding?.rewardInfoContainer,
                binding?.rewardInfoFragment,
                binding?.rewardInfoTransparentFrame
            )
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ObritecInfoBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Without the extra the flag is false, so the card model obritecInfoValue is used; true
        // selects obritecAppInfo.
        isObritecApp = intent.getBooleanExtra("isObritecApp", false)
        obritecInfo = if (!isObritecApp) {
            AppConfigStore.getInstance().obritecInfoValue
        } else {
            AppConfigStore.getInstance().obritecAppInfo
        }
        openedFromPayments = intent.getBooleanExtra("openedFromPayments", false)

        if (obritecInfo == null) {
            finish()
        } else {
            obritecInfo?.let { info ->
                setupToolbar(false, info.pInfoTitle, null)
                bindRewardBanners()
                bindDescriptions()
                ImageLoader.loadWithFallback(
                    info.pInfoImagePath,
                    R.drawable.package_details_placeholder,
                    binding?.imageLayout
                )
            }

            // The buttons are bound outside the let block but still only when obritecInfo is
            // non-null.
            bindTopUpButton()
            bindAndroidButton()
        }
    }

    /**
     * onReload opens RechargeActivity with isFromEvdaRen set, and onUpdate opens
     * UserProfileActivity.
     */
    override fun onReload() {
        val intent = Intent(this, RechargeActivity::class.java)
        intent.putExtra("isFromEvdaRen", true)
        startActivity(intent)
    }

    override fun onUpdate() {
        startActivity(Intent(this, UserProfileActivity::class.java))
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    companion object
}
