/*
 * Shows a web-service store package and carries out the navigation, dialogs and tracking its view
 * model asks for. onCreate builds WebServicePackageViewModel and renders
 * BasicPackageDetailsScreen, whose events arrive in updateFlow and go to one private helper each.
 * logPackageViewed fills openedFrom and openedFromFacebook from the intent, and onPackageActivated
 * later reads them, so a viewed event must come first for the origin to be tracked. Dialog
 * confirmations and returns from the recharge or add-on screens call back into the view model.
 */
package gr.dorvovik.whatsup.store.webService

import android.content.Intent
import android.os.Bundle
import app.config.AppConfigStore
import app.listeners.DialogListener2
import app.albenor.ContextualDialogs
import app.albenor.PackageRedirectionHelperProps
import app.chat.util.StoreDataManager
import gr.dorvovik.whatsup.Utils.AnalyticsTracker
import app.util3.AppUtils
import app.util3.DialogFactory
import app.util3.PackageActivationTracker
import util.StringUtils
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.activities.RechargeActivity
import gr.dorvovik.whatsup.addonService.ui.AddonMainActivity
import gr.dorvovik.whatsup.models.enums.StorePackageIdentifierEnum
import gr.dorvovik.whatsup.utils.moments.MMEventsHelper
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.store.webService.WebServicePackageFlow
import gr.valdato.kmmsharedmodule.logic.store.webService.WebServicePackageViewModel
import java.lang.ref.WeakReference
import moments.bridge.MomentsSdkBridge
import org.greenrobot.eventbus.EventBus
import packagedetails.ui.BasicPackageDetailsScreen
import events.ProductSharedEvent
import org.koin.android.ext.android.getKoin
import kotlin.LazyThreadSafetyMode

class WebServicePackageDetailsActivity : BaseComponentActivity<WebServicePackageViewModel>() {

    // Resolved from the component scope on first access
    private val dorvovikIdManagerLazy: Lazy<DorvovikIdManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The lookup is by class only, with no qualifier or parameters; the SYNCHRONIZED mode
        // makes concurrent first reads share one instance.
        getKoin().get(DorvovikIdManager::class, null, null)
    }

    /**
     * Filled from the packageOpenedFrom extra by logPackageViewed. It stays null until that event
     * arrives, and activation tracking then sends an empty string.
     */
    private var openedFrom: String? = null
    /**
     * This is only ever set to true, when the extra equals facebook, and nothing in this class
     * resets it.
     */
    private var openedFromFacebook = false

    private fun initViewModel() {
        val viewModel = WebServicePackageViewModel()

        setKmmContent(KmmViewModel(viewModel)) {
            BasicPackageDetailsScreen(
                viewModel = this,
                callbacks = ::updateFlow,
                linkClicked = { url ->
                    openUri(url)
                },
            )
        }
    }

    private fun redirectToLogin() {
        AppUtils.logout(this, this, false)
    }

    /**
     * A null id is ignored; otherwise ContextualDialogs decides where to go, with the origin
     * packageDetails.
     */
    private fun redirectToPackage(packageId: String?) {
        packageId?.let {
            ContextualDialogs.determineRedirection(
                passedActivity = this,
                passedProps = PackageRedirectionHelperProps(
                    origin = "packageDetails"
                ),
                packageId = it
            )
        }
    }

    private fun onPackageActivated(packageId: String, shouldNotRefreshHome: Boolean) {
        // The package is looked up by id across any package type, and the result goes straight to
        // the tracker.
        val packageModel = StoreDataManager.findByIdAnyType(packageId)

        PackageActivationTracker.trackPackageActivation(
            packageModel,
            openedFrom ?: "",
            openedFromFacebook,
            null
        )

        // Moments analytics is logged only when its SDK is initialised. This is the only call that
        // resolves the lazy DorvovikIdManager.
        if (MomentsSdkBridge.isSdkInitialized()) {
            MMEventsHelper(getDorvovikIdManager()).logAnalyticsEventForPackageActivation(
                this,
                packageId
            )
        }

        // The flag is inverted: shouldNotRefreshHome = true stores isSubscriberActive = false, and
        // false stores true.
        AppConfigStore.getInstance().isSubscriberActive = !shouldNotRefreshHome

        EventBus.getDefault().post(ProductSharedEvent())

        AppUtils.registerActivity(WeakReference(this))
    }

    private fun logPackageViewed(packageModel: KmmStorePackageModel?) {
        // This is re-read on every viewed event; a missing intent or extra leaves openedFrom null.
        openedFrom = intent?.extras?.getString("packageOpenedFrom")

        // Only the value facebook sets the flag and logs a content view; a missing title or id is
        // sent as an empty string.
        if (StringUtils.equalsNonNull("facebook", openedFrom)) {
            openedFromFacebook = true

            AnalyticsTracker.logContentView(
                packageModel?.title ?: "",
                packageModel?.packageId ?: ""
            )
        }
    }

    /**
     * Only leftButtonPressed reaches the view model, to deactivate the recurring package; the
     * right button and cancel handlers are empty.
     */
    private fun showRecurringDeactivationDialog(dialogMessage: String) {
        DialogFactory.showTwoButtonDialogForComponent(
            WeakReference(this),
            -1,
            DSQApplication.getAppContext()
                .getString(R.string.webservice_package_details_recurring_dialog_deactivation_title),
            dialogMessage,
            DSQApplication.getAppContext()
                .getString(R.string.webservice_package_details_recurring_dialog_deactivation_button),
            DSQApplication.getAppContext().getString(R.string.cancelButton),
            object : DialogListener2 {
                override fun rightButtonPressed() {

                }

                override fun leftButtonPressed() {
                    viewModel?.onDeactivateRecurringDialogButtonClicked()
                }

                override fun onCancel() {}
            }
        )
    }

    /**
     * The layout matches the recurring dialog, but here a null message becomes empty inside the
     * method, and confirming calls onOtherDeactivationDialogClicked.
     */
    private fun showOtherDeactivationDialog(dialogMessage: String?) {
        DialogFactory.showTwoButtonDialogForComponent(
            WeakReference(this),
            -1,
            DSQApplication.getAppContext()
                .getString(R.string.webservice_package_details_recurring_dialog_other_deactivation_title),
            dialogMessage ?: "",
            DSQApplication.getAppContext()
                .getString(R.string.webservice_package_details_recurring_dialog_other_deactivation_button),
            DSQApplication.getAppContext().getString(R.string.cancelButton),
            object : DialogListener2 {
                override fun rightButtonPressed() {

                }

                override fun leftButtonPressed() {
                    viewModel?.onOtherDeactivationDialogClicked()
                }

                override fun onCancel() {

                }
            }
        )
    }

    private fun updateFlow(event: WebServicePackageFlow) {
        // Each event maps to exactly one helper. The recurring dialog message is defaulted to
        // empty here, and the other-package message inside its helper.
        when (event) {
            is WebServicePackageFlow.GoBack -> finish()
            is WebServicePackageFlow.GoToBalanceExtension -> openRecharge()
            is WebServicePackageFlow.RedirectToLogin -> redirectToLogin()
            is WebServicePackageFlow.RedirectToPackage -> redirectToPackage(event.packageId)
            is WebServicePackageFlow.ShowRecurringDeactivationDialog -> showRecurringDeactivationDialog(event.dialogMessage.orEmpty())
            is WebServicePackageFlow.ShowRecurringOtherPackageDeactivation -> showOtherDeactivationDialog(event.dialogMessage)
            is WebServicePackageFlow.GoToBalanceBoost -> openAddonMain()
            is WebServicePackageFlow.SendActivatedEvent -> onPackageActivated(event.packageId, event.shouldNotRefreshHome)
            is WebServicePackageFlow.SendPackageViewedEvent -> logPackageViewed(event.packageModel)
        }
    }

    private fun selectAddonPackage() {
        val packageIdentifier = StorePackageIdentifierEnum.ADDON.getId()
        StoreDataManager.findByCustomIdentifier(packageIdentifier)
    }

    private fun getDorvovikIdManager(): DorvovikIdManager = dorvovikIdManagerLazy.value

    private fun openAddonMain() {
        selectAddonPackage()

        val intent: Intent = Intent(this, AddonMainActivity::class.java)

        // This tags the launch as a package redirection, using the same extra key this screen
        // reads for its own origin.
        intent.putExtra("packageOpenedFrom", "packageRedirection")

        // On return from the add-on screen, the trailing callback reloads the view model data so
        // the details reflect changes made there.
        startIntentForResult(intent) {
            viewModel?.refreshData()
        }
    }

    private fun openRecharge() {
        val intent = Intent(this, RechargeActivity::class.java)
        intent.putExtra("packageOpenedFrom", "packageRedirection")

        // Returning from recharge refreshes the view model the same way the add-on path does.
        startIntentForResult(intent) {
            viewModel?.refreshData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewModel()
    }
}
