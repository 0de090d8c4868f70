/*
 * Bridges coupon-loading calls to callback interfaces: each public fetch checks that a context is
 * held and that the id manager's box ticket is non-empty, runs the address-sync startup, then
 * loads active deals, redeemed deals or total earnings and maps the result for the callback. A
 * shared flag on AddressSyncManager records whether that startup has run. The fetches set it true
 * before loading, every load failure clears it so the next call repeats the startup, and openBox
 * reads it to choose between syncing first or going straight to theming and SDK start. With no
 * context, none of the public methods does anything.
 */
package gr.dorvovik.whatsup.utils.moments

import android.content.Context
import android.util.Log
import app.bridge.callback.BoxDealsCallback
import app.bridge.callback.DealsTotalEarningsCallback
import app.config.AppConfigStore
import coupons.CouponActions
import coupons.CouponLoader
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.model.BoxDealModel
import sdk.BoxSdk
import box.theme.BoxTheme
import box.theme.ThemeMode
import app.util3.AddressSyncManager
import app.util3.ContactsManager

class MMSdkBoxHelper(
    private var context: Context? = null,
    private var cidManager: DorvovikIdManager
) {
    /**
     * Maps every active coupon to a BoxDealModel, passing the status enum by name; an empty active
     * list still reaches the callback as an empty list with a null error.
     */
    private fun getCouponsForAsset(requestBoxDealsCallback: BoxDealsCallback) {
        CouponLoader.loadCouponsForAsset(
            cidManager.msisdn.orEmpty(),
            { couponsResponse ->
                val boxDealModel = ArrayList<BoxDealModel>()
                couponsResponse.active.forEach {
                    boxDealModel.add(
                        BoxDealModel(
                        it.image,
                        it.discount,
                        it.currency,
                        it.shopName,
                        it.expirationDate,
                        it.redemptionDate,
                        it.status.name
                    )
                    )
                }
                requestBoxDealsCallback.onBoxDealsReceived(boxDealModel, null)
            },
            {
                AddressSyncManager.setInitializedFlag(false)
                requestBoxDealsCallback.onBoxDealsReceived(null, "ERROR fetching Box Deals")
            }
        )
    }

    /**
     * Same mapping as getCouponsForAsset, but the loader takes a one-element list of numbers and
     * hands back the coupons directly rather than through an active field.
     */
    private fun getRedeemedCouponsForAssets(requestBoxDealsCallback: BoxDealsCallback) {
        CouponLoader.loadRedeemedCouponsForAssets(
            listOf(cidManager.msisdn.orEmpty()),
            { couponsResponse ->
                val boxDealModel = ArrayList<BoxDealModel>()
                couponsResponse.forEach {
                    boxDealModel.add(
                        BoxDealModel(
                        it.image,
                        it.discount,
                        it.currency,
                        it.shopName,
                        it.expirationDate,
                        it.redemptionDate,
                        it.status.name
                    )
                    )
                }
                requestBoxDealsCallback.onBoxDealsReceived(boxDealModel, null)
            },
            {
                AddressSyncManager.setInitializedFlag(false)
                requestBoxDealsCallback.onBoxDealsReceived(null, "ERROR fetching Box Deals")
            }
        )
    }

    /**
     * Earnings arrive in cents and are divided by 100 as a Double, so 1250 becomes "12.5". On
     * failure the callback gets "0.0" with a null error, so callers see zero rather than an error.
     */
    private fun getTotalEarnings(
        dealsTotalEarningsCallback: DealsTotalEarningsCallback
    ) {
        // Unlike the deal loaders, the number comes from AppConfigStore, formatted by
        // ContactsManager.
        CouponLoader.loadTotalEarnings(
            listOf(
                ContactsManager.getInstance().toDisplayPhoneNumber(
                    AppConfigStore.getInstance().msisdn
                )
            ),
            { amountInCents ->
                dealsTotalEarningsCallback.onDealsTotalEarningsReceived(
                    (amountInCents.toDouble().div(HUNDRED)).toString(), null
                )
            },
            {
                AddressSyncManager.setInitializedFlag(false)
                dealsTotalEarningsCallback.onDealsTotalEarningsReceived(ZERO_FLOAT.toString(), null)
            }
        )
    }

    private fun initBoxSdk() {
        // The theme is applied on every call, whatever type the held context has.
        BoxTheme.apply(theme = ThemeMode.DARK)

        // The SDK is only started when hosted by the debug screen
        (context as? DebugActivity)?.let {
            BoxSdk.start(
                WeakReference(it),
                "YOUR_BOX_APP_ID",
                "YOUR_BOX_APP_SECRET"
            )
        }
    }

    fun fetchBoxDeals(requestBoxDealsCallback: BoxDealsCallback) {
        context?.let {
            // A null or empty ticket answers at once with an error and leaves the sync flag
            // untouched.
            if(cidManager.boxTicket.isNullOrEmpty()) requestBoxDealsCallback.onBoxDealsReceived(null, "ERROR FETCHING BOX DEALS")
            else {
                initBoxSdk(it)
                // Set right after initBoxSdk(it) returns, which passed an empty completion; a
                // later load failure resets it.
                AddressSyncManager.setInitializedFlag(true)
                getCouponsForAsset(requestBoxDealsCallback)
            }
        }
    }

    fun fetchBoxRedeemedDeals(requestBoxDealsCallback: BoxDealsCallback) {
        context?.let {
            if(cidManager.boxTicket.isNullOrEmpty()) requestBoxDealsCallback.onBoxDealsReceived(null, "ERROR FETCHING BOX REDEEMED DEALS")
            else {
                initBoxSdk(it)
                AddressSyncManager.setInitializedFlag(true)
                getRedeemedCouponsForAssets(requestBoxDealsCallback)
            }
        }
    }

    fun getBoxTotalEarnings(
        dealsTotalEarningsCallback: DealsTotalEarningsCallback
    ) {
        context?.let {
            // The ticket check and loading run in a new MainScope coroutine on the main
            // dispatcher, not directly in the caller's frame.
            MainScope().launch {
                if(cidManager.boxTicket.isNullOrEmpty()) dealsTotalEarningsCallback.onDealsTotalEarningsReceived(null, "ERROR FETCHING TOTAL EARNINGS")
                else {
                    initBoxSdk(it)
                    AddressSyncManager.setInitializedFlag(true)
                    getTotalEarnings(dealsTotalEarningsCallback)
                }
            }
        }
    }

    fun onCouponClicked() {
        CouponActions.onCouponClicked()
    }

    fun openBox() {
        context?.let {
            // Without a ticket only an error is logged; no callback is involved.
            if(cidManager.boxTicket.isNullOrEmpty()) {
                Log.e("openBoxSdkUi", "showErrorAlertToGoToBox")
            }
            else {
                // If sync hasn't run, it starts with callAddresses true and a completion that sets
                // the flag and then themes and starts the SDK; otherwise theming and SDK start
                // happen at once.
                if(!AddressSyncManager.isInitializedFlag())
                    initBoxSdk(it, {
                        AddressSyncManager.setInitializedFlag(true)
                        initBoxSdk()
                    },true)
                else
                    initBoxSdk()
            }
        }
    }

    private fun initBoxSdk(
        context: Context,
        onInitiationComplete: () -> Unit = {},
        callAddresses: Boolean = false
    ) {
        // Because of this guard, when the flag is already set onInitiationComplete is never
        // called.
        if(!AddressSyncManager.isInitializedFlag())
            AddressSyncManager(context, cidManager).start(onInitiationComplete, callAddresses)
    }

    companion object {
        /**
         * Divisor turning cents into whole currency units.
         */
        private const val HUNDRED = 100
        /**
         * Fallback earnings value, sent as "0.0".
         */
        private const val ZERO_FLOAT = 0F
    }
}
