/*
 * Shows the coupons of one selected asset. init restores the saved assets, per-asset coupon
 * histories and selected asset, shows a shimmer, and then builds the screen state through
 * CouponsStateBuilder from the history cached under the selected asset's number. That history is
 * fetched only when it is missing. couponHistories is the state shared by every getter; a
 * successful fetch adds an entry to it, and nothing here removes one. A failed fetch shows a
 * dialog whose primary action retries the fetch and whose dismiss action closes the screen.
 */
package coupons

import address.KmmAsset
import address.KmmCoupon
import address.KmmCouponsHistoryResponse
import app.util.FirebaseHelper
import apirequests.ApiCouponsRequest
import app.box.viewmodel.BaseViewModel
import discover.KmmDiscoverViewModel
import app.helpers.AssetHelper
import app.http.KmmResult
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import navigation.CouponsHelpNavigator
import app.prefs.AppPrefs
import app.prefs.Clearable
import strings.DefaultStrings

/**
 * Prefs are read from AppPrefs when the object is constructed, so init sees whatever was saved
 * before this instance existed.
 */
class KmmCouponsViewModel(
    private val prefs: KmmCouponsViewModel.Prefs? = AppPrefs.loadCoupons(),
    override val coroutineContext: CoroutineContext = Dispatchers.Main,
    private val couponsRepository: CouponsRepository = CouponsRepository()
) : BaseViewModel<KmmCouponsViewModel.Prefs, KmmCouponsState, CouponsEvent>() {

    /**
     * These are all the assets the user can pick from; onAssetChanged only accepts a number found
     * in this list.
     */
    private var coupons = listOf<KmmAsset>()
    /**
     * Holds one history per asset number, filled from prefs and then from successful fetches.
     */
    private var couponHistories = HashMap<String, KmmCouponsHistoryResponse>()
    private var selectedAsset = KmmAsset()

    override fun getPrefs() = prefs
    override fun init() {
        loadPrefs()
        updateState {
            KmmCouponsState(showShimmer = true)
        }

        // Cached history from prefs is used when present; otherwise the selected asset's history
        // is requested before the state is built.
        launch {
            getCoupons {
                updateState {
                    CouponsStateBuilder.build(
                        getAvailableCoupons(),
                        getHistoryCoupons(),
                        getCouponCount(),
                        selectedAsset,
                        coupons
                    )
                }
            }
            FirebaseHelper.sendEvent("enteredHistory")
        }
    }

    private fun loadPrefs() {
        val prefs = getPrefs()
        // Copies the saved list, or uses an empty one when prefs or their assets are absent.
        this.coupons = prefs?.assets?.toMutableList() ?: mutableListOf()
        this.couponHistories = prefs?.couponsHistories ?: HashMap()
        this.selectedAsset = prefs?.selectedAsset ?: KmmAsset()
    }

    private fun getAvailableCoupons(): List<KmmCoupon> {
        // An asset with no cached history yields an empty list, and inactive coupons are dropped
        // even when the server lists them as active.
        return couponHistories[selectedAsset.number]?.activeCoupons.orEmpty().filter {
            it.isActive
        }
    }

    private fun getHistoryCoupons(): List<KmmCoupon> {
        return couponHistories[selectedAsset.number]?.redeemedCoupons.orEmpty()
    }

    private fun getCouponCount(): Int {
        // Falls back to 0 when the selected asset has no history yet.
        return couponHistories[selectedAsset.number]?.totalEarnings ?: 0
    }

    private suspend fun getCoupons(onComplete: () -> Unit) {
        // History already loaded for the selected asset: no request needed.
        if (couponHistories[selectedAsset.number] != null) {
            onComplete.invoke()
            return
        }

        // The number is captured before the suspending call because selectedAsset can change while
        // the request is in flight.
        val requestedNumber = selectedAsset.number
        val apiCouponsRequest =
            ApiCouponsRequest(requestedNumber, selectedAsset.campaigns.map { it.id }.toMutableList())
        val couponsResponse = couponsRepository.getCoupons(apiCouponsRequest)
        when (couponsResponse) {
            is KmmResult.SuccessResult -> {
                couponHistories[requestedNumber] = couponsResponse.data
                // If the user switched from asset "A" to "B" during the request, A's history is
                // still cached under "A", but the callback is skipped so B's screen is not built
                // from a stale selection.
                if (requestedNumber == selectedAsset.number) {
                    onComplete.invoke()
                }
            }

            is KmmResult.ErrorResult -> {
                showDialog(
                    couponsResponse.error.buildDialog(
                        onPrimary = {
                            launch {
                                // The retry calls getCoupons again with the same callback, and
                                // that call reads selectedAsset afresh.
                                getCoupons(onComplete)
                            }
                        },
                        onDismiss = {
                            sendEvent(CouponsEvent.Close)
                        }
                    ).copy(
                        title = DefaultStrings.errorTitle(),
                        message = DefaultStrings.errorMessage()
                    )
                )
            }
        }
    }

    private fun updateCoupons() {
        updateState {
            it?.copy(showShimmer = true)
        }

        launch {
            getCoupons {
                val couponsState = CouponsStateBuilder.build(
                    getAvailableCoupons(),
                    getHistoryCoupons(),
                    getCouponCount(),
                    selectedAsset,
                    coupons
                )
                updateState {
                    couponsState
                }
                // Saves the selected number paired with its cached history into the discover prefs
                // after each rebuild.
                AppPrefs.saveDiscover(
                    KmmDiscoverViewModel.Prefs(
                        assetsListener = Pair(
                            selectedAsset.number,
                            couponHistories[selectedAsset.number]
                        )
                    )
                )
            }
        }
    }

    fun onAssetChanged(number: String) {
        updateState {
            it?.copy(selectAssetDialogData = null)
        }

        launch {
            // An unknown number leaves the selection and state unchanged, though the analytics
            // event is still sent.
            coupons.find { it.number == number }?.let {
                selectedAsset = it
                AssetHelper.saveSelectedAssetNumber(it.number)
                updateCoupons()
            }
            FirebaseHelper.sendEvent("changedAsset")
        }
    }

    fun onAssetSelectorClicked() {
        launch {
            val dialogData = AssetHelper.buildSelection(
                coupons,
                selectedAsset,
                getPrefs()?.campaignAndTags ?: emptyMap()
            )
            updateState {
                it?.copy(selectAssetDialogData = dialogData)
            }
        }
    }

    fun onCloseClicked() {
        sendEvent(CouponsEvent.Close)
    }

    fun onDismissError() {
        updateState {
            it?.copy(selectAssetDialogData = null)
        }
    }

    fun onClearSelection() {
        updateState {
            it?.copy(selectRedeemedCouponsData = null)
        }
    }

    fun onOpenHelp() {
        CouponsHelpNavigator.openHelp()
    }

    fun onFilterApplied() {
        updateState {
            // Re-applies the current filters to the current state using the redeemed coupons of
            // the selected asset.
            CouponsStateBuilder.withFilters(it, getHistoryCoupons())
        }
    }

    /**
     * selectedAsset has no default value, so every caller that builds Prefs must supply it, even
     * if only as null.
     */
    @Serializable
    data class Prefs(
        val couponsHistories: HashMap<String, KmmCouponsHistoryResponse> = HashMap(),
        val selectedAsset: KmmAsset?,
        val campaignAndTags: Map<String, String>? = null,
        val assets: List<KmmAsset> = listOf()
    ) : Clearable {
        /**
         * Clearing saves null coupon prefs; the fields already loaded into a running instance are
         * not reset.
         */
        override fun clear() {
            AppPrefs.saveCoupons(null)
        }
    }
}
