/*
 * Package details screen in which the shared view model emits flow events and updateFlow turns
 * them into navigation, dialogs and tracking. Two fields carry state from the "viewed" event to
 * the "activated" event. If activation comes first, tracking gets an empty origin and a false
 * Facebook flag. The recharge and add-on screens are opened for a result, and the view model
 * reloads its data when they return. An eligibility error shows a dialog that finishes this
 * activity on either OK or cancel.
 */
package gr.dorvovik.whatsup.store.shortData

import android.content.Intent
import android.os.Bundle
import app.config.AppConfigStore
import events.ProductSharedEvent
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.activities.RechargeActivity
import gr.dorvovik.whatsup.addonService.ui.AddonMainActivity
import gr.dorvovik.whatsup.utils.moments.MMEventsHelper
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.store.shortDataPackages.ShortDataRedesignPackageFlow
import gr.valdato.kmmsharedmodule.logic.store.shortDataPackages.ShortDataRedesignPackageViewModel
import gr.dorvovik.whatsup.Utils.AnalyticsTracker
import app.util3.AppUtils
import app.util3.DialogFactory
import app.util3.ErrorUtils
import app.util3.PackageActivationTracker
import util.StringUtils
import app.listeners.CloseCallback
import org.greenrobot.eventbus.EventBus
import moments.bridge.MomentsSdkBridge
import org.koin.android.ext.android.inject
import valnora.ShortDataPackageDetailsScreen
import app.chat.util.StoreDataManager
import java.lang.ref.WeakReference

class ShortDataPackageDetailsActivity : BaseComponentActivity<ShortDataRedesignPackageViewModel>() {
    /**
     * This is null until handlePackageViewed runs, and handlePackageActivated then substitutes ""
     * for it.
     */
    private var packageOpenedFrom: String? = null
    /**
     * This becomes true only when the origin equals "facebook", and nothing here resets it to
     * false.
     */
    private var openedFromFacebook = false

    private val dorvovikIdManager: DorvovikIdManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun initViewModel(){
        val viewModel = ShortDataRedesignPackageViewModel()

        // The content lambda runs with the view model as its receiver
        setKmmContent(BaseComponentActivity.ViewModelHolder(viewModel)) {
            ShortDataPackageDetailsScreen(
                this,
                this@ShortDataPackageDetailsActivity::updateFlow,
            ) { url -> openUri(url) }
        }
    }

    private fun redirectToLogin() {
        AppUtils.logout(this, this, false)
    }

    private fun handlePackageActivated(packageId: String, shouldNotRefreshHome: Boolean) {
        // The looked-up model is passed to the activation tracker unchanged, with the origin and
        // Facebook flag set earlier.
        val packageModel = StoreDataManager.findByIdAnyType(packageId)

        PackageActivationTracker.trackPackageActivation(packageModel, packageOpenedFrom?: "", openedFromFacebook, null)

        if (MomentsSdkBridge.isSdkInitialized()) {
            MMEventsHelper(dorvovikIdManager).logAnalyticsEventForPackageActivation(this, packageId)
        }

        // The value is the inverse of the flag. For example, shouldNotRefreshHome = false stores
        // true as the subscriber's active state.
        AppConfigStore.getInstance().setSubscriberActive(!shouldNotRefreshHome)
        // Posting on the default EventBus notifies every registered subscriber that a product was
        // activated.
        EventBus.getDefault().post(ProductSharedEvent())
        // This is the same weak-reference registration that the rating check uses, so an
        // activation also triggers it.
        AppUtils.registerActivity(WeakReference(this))
    }

    private fun handlePackageViewed(packageModel: KmmStorePackageModel?){
        // The origin is re-read from the intent on every viewed event, which overwrites any
        // earlier value.
        packageOpenedFrom = intent?.extras?.getString("packageOpenedFrom")

        // Only the "facebook" origin sets the flag and logs a content view. Any other origin
        // leaves both untouched.
        if (StringUtils.equalsNonNull("facebook", packageOpenedFrom)) {
            openedFromFacebook = true

            // When the model is null, the title and id fall back to empty strings so the log call
            // still runs.
            val itemTitle = packageModel?.title ?: ""
            val itemId = packageModel?.packageId ?: ""
            AnalyticsTracker.logContentView(itemTitle, itemId)
        }
    }

    private fun showEligibilityError(errorModel: KmmErrorWrapperModel) {
        // The error text is looked up twice with the same input, once for the title and once for
        // the message. A missing apiError passes a null message.
        DialogFactory.showOkDialogForComponent(
            WeakReference(this),
            R.layout.item_custom_error_dialog,
            -1,
            ErrorUtils.getServiceErrorMessageAndTitle(errorModel.apiError?.message).title,
            ErrorUtils.getServiceErrorMessageAndTitle(errorModel.apiError?.message).message,
            resources.getString(R.string.ok_short_button),
            object : CloseCallback {
                override fun okButtonPressed() {
                    finish()
                }

                override fun onCancel() {
                    finish()
                }
            }
        )
    }

    private fun prepareBalanceBoost(){

    }

    private fun openAddonMain() {
        prepareBalanceBoost()

        val intent = Intent(this, AddonMainActivity::class.java)
        // The target screen is told that it was reached through a package redirection.
        intent.putExtra("packageOpenedFrom", "packageRedirection")
        // When a result comes back, the view model reloads its data, so balance changes show up.
        // If viewModel is null, nothing is refreshed.
        startIntentForResult(intent) { viewModel?.refreshData() }
    }

    private fun openRecharge(){
        val intent = Intent(this, RechargeActivity::class.java)
        intent.putExtra("packageOpenedFrom", "packageRedirection")
        startIntentForResult(intent) { viewModel?.refreshData() }
    }

    /**
     * Any event type not listed here is ignored by the empty else branch.
     */
    private fun updateFlow(event: ShortDataRedesignPackageFlow){
        when (event) {
            is ShortDataRedesignPackageFlow.GoBack -> {
                finish()
            }

            is ShortDataRedesignPackageFlow.GoToBalanceExtension -> {
                openRecharge()
            }

            is ShortDataRedesignPackageFlow.GoToBalanceBoost -> {
                openAddonMain()
            }

            is ShortDataRedesignPackageFlow.SendActivatedEvent -> {
                handlePackageActivated(
                    event.packageId,
                    event.shouldNotRefreshHome
                )
            }

            is ShortDataRedesignPackageFlow.RedirectToLogin -> {
                redirectToLogin()
            }

            is ShortDataRedesignPackageFlow.SendRedesignPackageViewedEvent -> {
                handlePackageViewed(event.packageModel)
            }

            is ShortDataRedesignPackageFlow.ShowEligibilityErrorDialog -> {
                // The dialog is shown only when the event carries an error model. A null model
                // does nothing.
                event.errorModel?.let{ showEligibilityError(it) }
            }
            else -> {}
        }
    }
}
