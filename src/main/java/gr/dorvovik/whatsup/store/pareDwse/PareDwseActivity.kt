/*
 * Shows the shared view model's screen and turns each flow event it emits into an Android action.
 * onCreate builds a fresh KmmPareDwseViewModel and passes it, together with updateFlow and a URL
 * opener, to the screen function. updateFlow then sends each event to finishing the activity, the
 * rating check, activation tracking or logout. The origin used for tracking is read from the
 * "packageOpenedFrom" intent extra when the activation event arrives.
 */
package gr.dorvovik.whatsup.store.pareDwse

import android.os.Bundle
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.utils.moments.MMEventsHelper
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.paredwse.KmmPareDwseFlow
import gr.valdato.kmmsharedmodule.logic.paredwse.KmmPareDwseViewModel
import app.util3.AppUtils
import moments.bridge.MomentsSdkBridge
import org.koin.android.ext.android.inject
import app.packages.PackageOpenTracker
import app.pare.options.screen
import java.lang.ref.WeakReference

class PareDwseActivity : BaseComponentActivity<KmmPareDwseViewModel>() {

    /**
     * Koin resolves this lazily, so the manager is only fetched the first time an activation needs
     * the analytics event.
     */
    private val dorvovikIdManager: DorvovikIdManager by inject()

    private fun activatePackage(packageId: String, shouldNotRefreshHome: Boolean, packageOrigin: String?) {
        PackageOpenTracker.openPackage(packageId, shouldNotRefreshHome, packageOrigin)

        // PackageOpenTracker is always called, but the analytics event is logged only once the SDK
        // reports that it is initialized.
        if (MomentsSdkBridge.isSdkInitialized()) {
            MMEventsHelper(dorvovikIdManager).logAnalyticsEventForPackageActivation(this, packageId)
        }
    }

    private fun initViewModel(){
        val viewModel = KmmPareDwseViewModel()

        // The content lambda runs with the view model as its receiver
        setKmmContent(BaseComponentActivity.ViewModelHolder(viewModel)) {
            screen(
                this,
                this@PareDwseActivity::updateFlow,
            ) { url -> openUri(url) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun updateFlow(event: KmmPareDwseFlow){
        // Any event type not matched below falls into the empty else branch and is ignored.
        when (event) {
            is KmmPareDwseFlow.GoBack -> {
                finish()
            }

            is KmmPareDwseFlow.CheckForAppRating -> {
                checkForAppRating()
            }

            is KmmPareDwseFlow.SendActivatedEvent -> {
                // packageOrigin is null when the activity was started without extras or without
                // the "packageOpenedFrom" key.
                activatePackage(
                    event.packageId,
                    event.shouldNotRefreshHome,
                    packageOrigin = intent?.extras?.getString("packageOpenedFrom")
                )
            }
            is KmmPareDwseFlow.RedirectToLogin -> {
                redirectToLogin()
            }
            else -> {}
        }
    }

    private fun checkForAppRating() {
        // Passing a WeakReference lets the activity still be garbage collected after it finishes.
        AppUtils.registerActivity(WeakReference(this))
    }

    private fun redirectToLogin() {
        AppUtils.logout(this, this, false)
    }
}
