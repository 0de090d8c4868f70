/*
 * Hosts the shared-module DIY package screen and carries out the navigation and side effects it
 * asks for. onCreate installs a DiyMainViewModel with DiyMainScreen, and updateFlow sends each
 * DiyMainFlow event from the screen to one helper. The helpers open coupon history, FAQs or
 * recharge, log out, copy a code, store a coupon in the local database, or record a package
 * activation. Activation logging reads the launch intent's packageOpenedFrom extra and sends the
 * event to several analytics channels.
 */
package gr.dorvovik.whatsup.store.diy

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import app.config.AppConfigStore
import org.koin.android.ext.android.getKoin
import diy.ui.DiyMainScreen
import org.greenrobot.eventbus.EventBus
import events.ProductSharedEvent
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.activities.RechargeActivity
import gr.dorvovik.whatsup.experiences.couponsHistory.CouponsHistoryActivity
import gr.dorvovik.whatsup.faqs.FaqActivity
import gr.dorvovik.whatsup.models.ThirdPartyCouponModel
import gr.dorvovik.whatsup.models.enums.CouponsMetricsOriginValuesEnum
import gr.dorvovik.whatsup.utils.moments.MMEventsHelper
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmFaqModel
import gr.valdato.kmmsharedmodule.db.models.KmmThirdPartyCouponModel
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.faq.KmmRedesignFaqViewModel
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainFlow
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainViewModel
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyProductsModel
import moments.bridge.MomentsSdkBridge
import app.prefs3.ViewModelPrefs
import gr.dorvovik.whatsup.Utils.AnalyticsTracker
import app.util3.AppUtils
import app.util3.ConfigEventLogger
import util.StringUtils
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DiyMainActivity : BaseComponentActivity<DiyMainViewModel>() {
    companion object

    /**
     * This is filled from the launch intent only when an activation is logged, and it stays null
     * until then or when the extra is absent.
     */
    private var packageOpenedFrom: String? = null

    private fun openCouponsHistory() {
        startIntentForResult(Intent(
            this,
            CouponsHistoryActivity::class.java
        ).also {
            // Tags the history screen with the DIY activation origin for its coupon metrics.
            it.putExtra("origin", CouponsMetricsOriginValuesEnum.DIYACTIVATION.value)
        })
    }

    private fun openFaqs(faqs: ArrayList<KmmFaqModel>?) {
        // A null or empty list returns early, so the FAQ screen never opens without content.
        if (faqs.isNullOrEmpty()) return
        Intent(this, FaqActivity::class.java).apply {
            val prefs = KmmRedesignFaqViewModel.Prefs(
                faqsContainer = faqs
            )
            // The FAQ list travels through ViewModelPrefs rather than intent extras, so it must be
            // saved before the activity starts.
            ViewModelPrefs.saveFaqPrefs(prefs)
            startIntentForResult(this)
        }
    }

    private fun redirectToLogin() {
        AppUtils.logout(this, this, false)
    }

    private fun openBalanceExtension() {
        startIntentForResult(
            Intent(
                this,
                RechargeActivity::class.java
            ).also {
                it.putExtra("packageOpenedFrom", "packageRedirection")
            }
        ) {
            viewModel?.refreshUserBalance()
        }
    }

    private fun saveCouponLocally(coupon: KmmThirdPartyCouponModel?) {
        if (coupon == null) return
        ThirdPartyCouponModel().apply {
            couponCode = coupon.couponCode
            expirationDate = coupon.expirationDate
            // The creation timestamp is the current device time in the default locale, formatted
            // as year-month-day followed by 24-hour time.
            createDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            couponType = coupon.couponType
        }.also {
            ThirdPartyCouponModel.insertNewCoupon(it)
        }
    }

    private fun updateFlow(event: DiyMainFlow) {
        when (event) {
            is DiyMainFlow.GoBack -> finish()
            is DiyMainFlow.GoToFaqs -> openFaqs(event.faqs)
            is DiyMainFlow.GoToCouponsHistory -> openCouponsHistory()
            is DiyMainFlow.RedirectToLogin -> redirectToLogin()
            is DiyMainFlow.GoToBalanceExtension -> openBalanceExtension()
            is DiyMainFlow.PackageActivated -> logPackageActivation(event.shouldNotRefreshHome, event.productPurchased, event.clicks)
            is DiyMainFlow.CopyCodeToClipboard -> copyCodeToClipboard(event.code)
            is DiyMainFlow.SaveCouponToLocalDatabase -> saveCouponLocally(event.coupon)
        }
    }

    private fun copyCodeToClipboard(code: String) {
        AppUtils.copyToClipboard(this, code)
    }

    // Resolved from the dependency container on first use
    private val dorvovikIdLazy: DorvovikIdManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(DorvovikIdManager::class, null, null)
    }

    private fun initViewModel() {
        setKmmContent(BaseComponentActivity.KmmViewModel(DiyMainViewModel())) {
            DiyMainScreen(this, ::updateFlow)
        }
    }

    private fun logPackageActivation(
        shouldNotRefreshHome: Boolean,
        productPurchased: DiyProductsModel?,
        clicks: Int
    ) {
        // The flag is inverted: shouldNotRefreshHome true stores isSubscriberActive false, and
        // false stores true.
        AppConfigStore.getInstance().isSubscriberActive =
            !shouldNotRefreshHome
        // Posts a ProductSharedEvent on the default EventBus so subscribers elsewhere can react to
        // the purchase.
        EventBus.getDefault().post(ProductSharedEvent())
        packageOpenedFrom = intent?.extras?.getString("packageOpenedFrom")

        // Logs package_activation with the product name, the origin, the fixed combo and diy
        // types, and the click count as text. A missing origin is sent as an empty string.
        ConfigEventLogger.logEvent(
            "package_activation",
            Pair("item_name", productPurchased?.name),
            Pair("packageOpenedFrom", packageOpenedFrom.orEmpty()),
            Pair("bundle_type", "combo"),
            Pair("item_type", "diy"),
            Pair("interaction_clicks", clicks.toString()),
        )
        // The purchase goes to AnalyticsTracker only when packageOpenedFrom equals facebook, and a
        // missing price is logged as 0.0.
        if (StringUtils.equalsNonNull("facebook", packageOpenedFrom)) {
            AnalyticsTracker.logPurchase(
                "DIY",
                productPurchased?.name,
                productPurchased?.price ?: 0.0
            )
        }
        // The moments event is sent only when that SDK is initialized, and this is where
        // dorvovikIdLazy is first resolved.
        if (MomentsSdkBridge.instance.isSdkInitialized()) {
            MMEventsHelper(dorvovikIdLazy).logAnalyticsEventForPackageActivation(
                this,
                productPurchased?.name
            )
        }
        AppUtils.registerActivity(WeakReference(this))
    }

    override fun onCreate(argument: Bundle?) {
        super.onCreate(argument)
        initViewModel()
    }

}
