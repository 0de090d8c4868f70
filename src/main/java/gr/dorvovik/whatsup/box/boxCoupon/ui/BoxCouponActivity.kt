/*
 * Shows a coupon for the box app, read from a sticky BoxCouponPageInfoModel, with actions to copy
 * the code or open the app. Clicks on the coupon, box and close buttons go to BoxCouponPresenter,
 * and the presenter reports back through onStateChanged. Loaded binds the page, OpenBox launches
 * the installed app or its Play Store page, CopyCode copies the code and Back leaves. The
 * presenter is initialised only once page info has been found.
 */
package gr.dorvovik.whatsup.box.boxCoupon.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.BoxCouponPageInfoModel
import java.lang.ref.WeakReference
import gr.dorvovik.whatsup.base.MVIBaseActivity
import lk.BoxCouponPresenter
import lk.BoxCouponState
import lk.BoxCouponView
import app.util3.AppUtils
import app.util3.ConfigEventLogger
import app.util3.DateUtils
import app.util3.ImageLoader
import util.StringUtils
import org.greenrobot.eventbus.EventBus
import ql.BoxCouponBinding

class BoxCouponActivity : MVIBaseActivity<BoxCouponPresenter>(), BoxCouponView {

    companion object

    private var binding : BoxCouponBinding? = null

    /**
     * Held weakly, so the presenter does not keep a finished activity alive.
     */
    private val presenter = BoxCouponPresenter(WeakReference(this))

    private var pageInfo : BoxCouponPageInfoModel? = null


    private fun onUseCouponClicked(view: View?) {
        getView().couponAction()
    }

    private fun updateBoxButton() {
        if (AppUtils.isPackageInstalled("gr.dorvovik.box", this)) {
            // The label follows the same installed check that openBox uses to choose between
            // launching the app and opening the store.
            binding?.boxButton?.setText(getString(R.string.box_coupon_button_installed))
        }
        else {
            binding?.boxButton?.setText(getString(R.string.box_coupon_button_download))
        }

        binding?.boxButton?.setOnClickListener { view -> onBoxButtonClicked(view) }
    }

    private fun onBoxButtonClicked(view: View?) {
        getView().boxAction()
    }

    private fun loadPageInfo() {
        pageInfo = EventBus.getDefault().getStickyEvent(BoxCouponPageInfoModel::class.java)

        // Without page info nothing can be bound, so the screen closes before the presenter is
        // started.
        if (pageInfo == null) {
            finish()
            return
        }

        presenter.init()

    }

    private fun bindDetails() {

        setupDetails(this@BoxCouponActivity, pageInfo?.details)

        // Newlines become <br> before HTML parsing, which would otherwise collapse them;
        // LinkMovementMethod makes links in the text tappable.
        binding?.details?.text =
                StringUtils.fromHtml(pageInfo?.description?.replace("\n", "<br>"))
        binding?.details?.movementMethod = LinkMovementMethod.getInstance()

        binding?.closeInfo?.closeButton?.setOnClickListener({ view -> onCloseClicked(view) })

    }

    private fun onCloseClicked(view: View?) {

        presenter.closeAction()
    }

    private fun bindPage() {
        val path = pageInfo?.imagePath
        ImageLoader.loadImage(path, R.drawable.box_header, binding?.image)

        bindDetails()

        bindCoupon()

        updateBoxButton()

    }

    private fun openBoxApp() {
        try {
            pageInfo?.boxDeepLink?.let {
                val launchIntent = packageManager?.getLaunchIntentForPackage("gr.dorvovik.box")
                // The app is launched in its own task, with CLEAR_TOP set.
                launchIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                launchIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                val appParams = "?couponCode=${pageInfo?.couponCode}&couponType=wave"

                val appUri = "${it}${appParams}"
                launchIntent?.data = Uri.parse(appUri)
                startActivity(launchIntent)
            }
        } catch (ex: Exception) {
            // Any failure, such as no activity able to handle the intent, is only printed to
            // standard output.
            val exceptionMessage = ex.message
            println(exceptionMessage)
        }
    }

    private fun openPlayStore() {
        try {
            val symphonyUri = "https://play.google.com/store/apps/details?id=gr.dorvovik.box"
            val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(symphonyUri))
            startActivity(viewIntent)
        } catch (ex: Exception) {
            val exceptionMessage = ex.message
            println(exceptionMessage)
        }
    }

    private fun copyCouponCode() {
        AppUtils.copyToClipboard(this, pageInfo?.couponCode)
    }

    private fun openBox() {
        if (AppUtils.isPackageInstalled("gr.dorvovik.box", this)) {
            openBoxApp()
        }
        else {
            openPlayStore()
        }
    }

    private fun bindCoupon() {
        binding?.couponInfo?.couponCode?.text = pageInfo?.couponCode
        binding?.couponInfo?.couponDescription?.text = pageInfo?.couponDescription
        val seconds = pageInfo?.couponExpiration
        // The expiration is in seconds and is scaled to milliseconds for formatting, so
        // 1,700,000,000 becomes 1,700,000,000,000. A null expiration passes null as the format
        // argument.
        binding?.couponInfo?.expiry?.text = getString(R.string.reload_it_token_surprise_expiry, seconds?.let { DateUtils.formatDate(it*1000) })
        binding?.couponInfo?.useCouponButton?.setOnClickListener { view -> onUseCouponClicked(view) }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BoxCouponBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        loadPageInfo()
        // Runs even when loadPageInfo has just finished the activity, in which case the title is
        // null.
        setupToolbar(false, pageInfo?.title, null)

    }

    override fun onStateChanged(state: BoxCouponState) {
        when (state) {
            is BoxCouponState.Loaded -> bindPage()
            is BoxCouponState.OpenBox -> { ConfigEventLogger.logEvent("openBoxTapped"); openBox()}
            is BoxCouponState.CopyCode -> copyCouponCode()
            is BoxCouponState.Back -> onBackPressed()
        }
    }

    /**
     * Returns the presenter; the click handlers reach the presenter's actions through this.
     */
    override fun getView(): BoxCouponPresenter {
        return presenter
    }


}
