/*
 * Hosts the store main screen inside a Compose view. Once its view exists, the fragment creates a
 * StoreMainViewModel, renders each emitted state through StoreMainScreen, and turns each emitted
 * flow event into back, extras, recharge or offer navigation. User actions from the screen come
 * back through a single StoreMainIntentListener, which forwards them to whatever view model
 * getViewModel returns. Public methods let the host refresh the balance, reload the store or run a
 * downtime check for the shop flow. Rendering writes into the binding's composeView through a safe
 * call, so a state that arrives while the binding is null is dropped.
 */
package app.storemain.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FullPageComposeBinding
import app.albenor.ContextualDialogs
import app.albenor.PackageRedirectionHelperProps
import app.util3.ContextualOfferUtils
import app.util3.StorePackageHelper
import gr.dorvovik.whatsup.activities.BaseActivity
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.activities.HomeActivity
import gr.dorvovik.whatsup.activities.RechargeActivity
import gr.dorvovik.whatsup.fragments.BaseViewModelFragment
import gr.dorvovik.whatsup.models.enums.DownTimeFlowEnum
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import gr.valdato.kmmsharedmodule.logic.store.main.StoreMainFlow
import gr.valdato.kmmsharedmodule.logic.store.main.StoreMainIntents
import gr.valdato.kmmsharedmodule.logic.store.main.StoreMainState
import gr.valdato.kmmsharedmodule.logic.store.main.StoreMainViewModel
import gr.valdato.sdk.DowntimeLib
import gr.valdato.sdk.callbacks.DowntimeModalListener
import java.lang.ref.WeakReference

class StoreMainFragment : BaseViewModelFragment<StoreMainViewModel>() {
    /**
     * Nullable because it is set in onCreateView and cleared in onDestroy; every access uses a
     * safe call.
     */
    private var binding: FullPageComposeBinding? = null

    /**
     * One callback object shared by the Compose screen, openRecharge and the public refresh
     * methods, so all of them reach the view model the same way.
     */
    private val intents = StoreMainIntentListener();

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FullPageComposeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        // A new view model is built each time the view is created, and both subscriptions are
        // registered before bindViewModel receives it.
        val viewModel = StoreMainViewModel()
        setFirstSubscription(viewModel.viewState.watchScope { renderState(it) })
        setSecondSubscription(viewModel.flow.watchScope { handleFlowEvent(it) })
        bindViewModel(viewModel)
    }

    /**
     * A null flow value, or any value not matched below, falls to the empty else branch and does
     * nothing.
     */
    private fun handleFlowEvent(flow: StoreMainFlow?) {
        when (flow) {
            StoreMainFlow.GoBack -> {
                // Back navigation only happens when the host is a DebugActivity; any other host
                // ignores the event.
                activity?.let { (it as? DebugActivity)?.onBackPressed() }
            }

            StoreMainFlow.GoToExtras -> {
                openExtras()
            }

            StoreMainFlow.GoToRechargeOptions -> {
                openRecharge()
            }

            is StoreMainFlow.GoToOffer -> {
                handleOffer(flow.packageId, flow.diyPreselectedProduct, flow.originatedCarouselId)
            }

            else -> {}
        }
    }

    private fun handleOffer(packageId: String?, diyProduct: String?, originCarouselId: String?) {
        // A matching offer for the package at the WHATS_UP_SHOP_IP interaction point selects the
        // contextual path. With no match, the DIY product and carousel origin go to the regular
        // redirection instead.
        val offer = ContextualOfferUtils.findOfferByCode(packageId, "WHATS_UP_SHOP_IP")
        if(offer != null)
            openContextualPackage(packageId)
        else
            openDebugStoreOffer(packageId, diyProduct, originCarouselId)
    }

    private fun openContextualPackage(packageId: String?) {
        val model = StorePackageModel()
        model.packageId = packageId
        model.contextualPackage = true
        // The tap is tracked before the host check, so it is recorded even when the host is not a
        // DebugActivity and no redirection follows.
        StorePackageHelper.trackCcmsTap(model.packageId, "WHATS_UP_SHOP_IP")
        (activity as? DebugActivity)?.let {
            // Unlike openDebugStoreOffer, a null packageId does not skip redirection here; it is
            // passed on as an empty string.
            ContextualDialogs.determineRedirection(
                it,
                PackageRedirectionHelperProps(
                    isContextual = model.contextualPackage,
                    interactionPoint = "WHATS_UP_SHOP_IP",
                    resultCode = 9,
                    origin = "WHATS_UP_SHOP_IP"
                ), model.packageId ?: ""
            )
        }
    }

    private fun openDebugStoreOffer(packageId: String?, diyProduct: String?, originCarouselId: String?) {
        val debugActivity = activity as? DebugActivity
        // The offer tap is dropped unless the host is a DebugActivity and packageId is non-null.
        // The origin falls back to store when the event carried no carousel id.
        if (debugActivity != null && packageId != null) {
            ContextualDialogs.determineRedirection(
                debugActivity,
                PackageRedirectionHelperProps(origin = originCarouselId ?: "store"),
                packageId,
                diyProduct
            )
        }
    }

    /**
     * Does nothing unless the host is a HomeActivity.
     */
    private fun openExtras() {
        (activity as? HomeActivity)?.openRenraRa()
    }

    private fun openRecharge() {
        val intent = Intent(activity, RechargeActivity::class.java)
        // The block given to launchIntent asks the view model for an updated balance, tied to this
        // recharge launch.
        launchIntent(intent) {
            intents.updateBalance()
        }
    }

    private fun renderState(s: StoreMainState) {
        // Each state replaces the whole Compose content. The context check skips composing while
        // the fragment has no context, for example when it is detached.
        binding?.composeView?.setContent {
            context?.let {
                StoreMainScreen(state = s, callbacks = intents)
            }
        }
    }

    fun checkDowntime() {
        // The activity is wrapped in a WeakReference so the downtime check does not hold a strong
        // reference to it; the listener handles the library's modal.
        DowntimeLib().checkAvailability(
            WeakReference<Activity>(activity),
            DownTimeFlowEnum.SHOP.flow,
            object : DowntimeModalListener {
                override fun onCloseView() {
                    // Closing the downtime modal acts like a back press from the screen.
                    getViewModel()?.onBackPressed()
                }

                override fun onContinue() {
                    (activity as? BaseActivity)?.setProgressVisible(false)
                    getViewModel()?.updateStoreExternally()
                }
            })
    }

    /**
     * Public entry points for the host, routed through the same listener the screen uses.
     */
    fun refreshBalance() {
        intents.updateBalance()
    }

    fun refreshStoreExternally() {
        intents.updateStoreExternally()
    }

    /**
     * Inner class so each callback can reach the fragment's getViewModel; every call does nothing
     * when that returns null.
     */
    private inner class StoreMainIntentListener : StoreMainIntents {
        override fun onBackPressed() {
            getViewModel()?.onBackPressed()
        }

        override fun onTeaserDismissed(teaserId: String) {
            getViewModel()?.onTeaserDismissed(teaserId)
        }

        override fun onRefreshContent() {
            getViewModel()?.onRefreshContent()
        }

        override fun onCarouselPackageSelected(
            packageId: String,
            originatedCarouselId: String,
            diyPreselectedProduct: String?
        ) {
            getViewModel()?.onCarouselPackageSelected(
                packageId,
                originatedCarouselId,
                diyPreselectedProduct
            )
        }

        override fun onExtrasClicked() {
            getViewModel()?.onExtrasClicked()
        }

        override fun onBalanceClicked() {
            getViewModel()?.onBalanceClicked()
        }

        override fun onCategorySelected(categoryIndex: Int) {
            getViewModel()?.onCategorySelected(categoryIndex)
        }

        override fun onPackageSelected(packageIndex: Int) {
            getViewModel()?.onPackageSelected(packageIndex)
        }

        override fun updateStoreExternally() {
            getViewModel()?.updateStoreExternally()
        }

        override fun updateBalance() {
            getViewModel()?.updateBalance()
        }

        override fun updateActivatedList() {
            getViewModel()?.updateActivatedList()
        }

        /**
         * Nothing is released here.
         */
        override fun onDestroy() {}

    }

    companion object {
        /**
         * Factory that takes no arguments, so nothing is put into the fragment's arguments bundle.
         */
        fun create() = StoreMainFragment()
    }
}
