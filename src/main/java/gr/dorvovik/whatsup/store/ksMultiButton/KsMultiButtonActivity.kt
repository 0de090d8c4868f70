/*
 * Hosts the shared-module multi-button package screen and turns the flow events it emits into
 * closing, logout, analytics and activation side effects. onCreate builds the view model and
 * content, and every screen callback goes through updateFlow. The package-viewed event stores the
 * opening source and the facebook flag, and activation tracking reads both later. If activation
 * comes before any viewed event, it reports an empty source and a false flag.
 */
package gr.dorvovik.whatsup.store.ksMultiButton

import android.os.Bundle
import app.chat.util.StoreDataManager
import app.config.AppConfigStore
import app.util3.PackageActivationTracker
import gr.dorvovik.whatsup.Utils.AnalyticsTracker
import app.util3.AppUtils
import util.StringUtils
import events.ProductSharedEvent
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.utils.moments.MMEventsHelper
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.store.ksMutlibutton.KsMultiButtonPackageViewModel
import gr.valdato.kmmsharedmodule.logic.store.ksMutlibutton.KsMultiButtonPackagesFlow
import moments.bridge.MomentsSdkBridge
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import ui.store.multibutton.KsMultiButtonScreen

class KsMultiButtonActivity : BaseComponentActivity<KsMultiButtonPackageViewModel>() {
    /**
     * Becomes true only when a viewed event arrives with a "facebook" origin, and it is never
     * reset for the life of this activity.
     */
    private var facebookOpened: Boolean = false
    private val dorvovikIdManager: DorvovikIdManager by inject()
    private var openedFrom: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewModel()
    }

    private fun sendRedesignPackageViewed(packageModel: KmmStorePackageModel?) {
        // If the intent or its extras are null, openedFrom stays null, and the check below does
        // not match.
        openedFrom = intent?.extras?.getString("packageOpenedFrom")
        // Only the "facebook" origin logs a content view. A null model, title or id is sent as an
        // empty string.
        if (StringUtils.equalsNonNull("facebook", openedFrom)) {
            facebookOpened = true
            AnalyticsTracker.logContentView(
                packageModel?.title.orEmpty(),
                packageModel?.packageId.orEmpty(),
            )
        }
    }

    private fun initViewModel() {
        setKmmContent(KmmViewModel(KsMultiButtonPackageViewModel())) {
            KsMultiButtonScreen(
                viewModel = this,
                callbacks = ::updateFlow,
            )
        }
    }

    /**
     * The when covers each event type this screen emits: closing, logout, the viewed report and
     * activation.
     */
    private fun updateFlow(event: KsMultiButtonPackagesFlow) {
        when (event) {
            is KsMultiButtonPackagesFlow.GoBack -> finish()
            is KsMultiButtonPackagesFlow.RedirectToLogin -> redirectToLogin()
            is KsMultiButtonPackagesFlow.SendRedesignPackageViewedEvent ->
                sendRedesignPackageViewed(
                    event.packageModel,
                )

            is KsMultiButtonPackagesFlow.SendActivatedEvent ->
                sendActivatedEvent(
                    event.packageId,
                    event.shouldNotRefreshHome,
                )
        }
    }

    private fun redirectToLogin() {
        AppUtils.logout(this, this, false)
    }

    private fun sendActivatedEvent(packageId: String, shouldNotRefreshHome: Boolean) {
        val pack = StoreDataManager.findByIdAnyType(packageId)
        // openedFrom falls back to "" when no viewed event has set it.
        PackageActivationTracker.trackPackageActivation(pack, openedFrom.orEmpty(), facebookOpened, null)
        // The Moments analytics event is skipped when the SDK is not initialized. The other
        // tracking still runs.
        if (MomentsSdkBridge.instance.isSdkInitialized) {
            MMEventsHelper(dorvovikIdManager).logAnalyticsEventForPackageActivation(
                this,
                packageId,
            )
        }
        // Stores the inverse of the flag. For example, shouldNotRefreshHome true marks the
        // subscriber as not active.
        AppConfigStore.getInstance().isSubscriberActive = !shouldNotRefreshHome
        // This event is posted only after the subscriber flag has been written.
        EventBus.getDefault().post(ProductSharedEvent())
    }
}
