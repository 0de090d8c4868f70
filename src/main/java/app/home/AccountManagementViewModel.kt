/*
 * Drives an account-management screen by copying the shared user info from CallingTunesState into
 * userInfo and deriving viewState from SubscriptionStatus checks and two flags the caller sets.
 * Each subscription action (upgrade, unsubscribe, track downgrade, cancel unsubscribe) sends a
 * request with the stored token and, in its response callback, starts refetches. Those refetches
 * write fresh user info, library and wish list into CallingTunesState, not into this view model's
 * LiveData. The caller must then call syncUserInfo to pull the new user info in and recompute
 * viewState. Any failure clears loading and posts its message to errors.
 */
package app.home

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import gr.dorvovik.callingtunesv2.CallingTunesState
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtUserInfoModel
import gr.dorvovik.callingtunesv2.data.models.enums.CtAccountManagementViewStates
import gr.dorvovik.callingtunesv2.data.requests.CtCancelUnsubscribeRequest
import gr.dorvovik.callingtunesv2.data.requests.CtDowngradeRequest
import gr.dorvovik.callingtunesv2.data.requests.CtLibraryGetRequest
import gr.dorvovik.callingtunesv2.data.requests.CtUnsubscribeRequest
import gr.dorvovik.callingtunesv2.data.requests.CtUpgradeRequest
import gr.dorvovik.callingtunesv2.data.requests.CtUserInfoRequest
import gr.dorvovik.callingtunesv2.data.requests.CtWishListShowRequest
import gr.dorvovik.callingtunesv2.data.responses.CtApiBaseDataResponse
import gr.dorvovik.callingtunesv2.data.responses.CtApiLibraryResponse
import gr.dorvovik.callingtunesv2.data.responses.CtUserInfoResponse
import gr.dorvovik.callingtunesv2.data.responses.CtWishListShowResponse
import gr.dorvovik.callingtunesv2.data.services.CtService
import gr.dorvovik.callingtunesv2.data.services.DefaultCallback

import app.pelvarex.ui.EventLiveData
import app.pelvarex.ui.SubscriptionStatus

class AccountManagementViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Kept so that each DefaultCallback can be built with the Application.
     */
    private val app = application
    
    val loading = MutableLiveData<Boolean>()
    val errors = EventLiveData<String>()
    val userInfo = MutableLiveData<CtUserInfoModel>()
    val viewState = MutableLiveData<CtAccountManagementViewStates>()

    /**
     * Read only by updateViewState and never set in this class, so the screen must set these
     * before calling syncUserInfo or updateViewState.
     */
    var isUpgradeFinished = false
    var isShuffleUpgrade = false
    
    fun syncUserInfo() {
        // Uses equals(), so user info that is unchanged neither re-emits nor recomputes viewState,
        // even if the flags above have changed since the last call.
        if (userInfo.value != CallingTunesState.getInstance().userInfo) {
            userInfo.value = CallingTunesState.getInstance().userInfo
            updateViewState()
        }
    }

    private fun fetchUserInfo() {
        loading.value = true

        val request = CtUserInfoRequest(CallingTunesState.getInstance().token)
        CtService.getUserInfo(request, object : DefaultCallback<CtUserInfoResponse>(app) {
            override fun onResponse(response: CtUserInfoResponse?) {
                loading.value = false

                // A null response leaves the shared user info as it was, but loading is still
                // cleared.
                if (response != null) {
                    CallingTunesState.getInstance().userInfo = response.data
                }
            }

            override fun onFailure(errorMessage: String?) {
                loading.value = false
                errors.value = errorMessage
            }
        })
    }

    private fun fetchLibrary() {
        loading.value = true

        val request = CtLibraryGetRequest(CallingTunesState.getInstance().token)
        CtService.getLibrary(request, object : DefaultCallback<CtApiLibraryResponse>(app) {
            override fun onResponse(response: CtApiLibraryResponse?) {
                loading.value = false
                // Stores the response as it arrives, so a null response replaces the cached
                // library with null.
                CallingTunesState.getInstance().library = response
            }

            override fun onFailure(errorMessage: String?) {
                loading.value = false
                errors.value = errorMessage
            }
        })
    }

    private fun fetchWishList() {
        loading.value = true

        val request = CtWishListShowRequest(CallingTunesState.getInstance().token)
        CtService.wishListShow(request, object : DefaultCallback<CtWishListShowResponse>(app) {
            override fun onResponse(response: CtWishListShowResponse?) {
                loading.value = false

                // A null response or null data keeps the previous shared wish list.
                if (response != null && response.data != null) {
                    CallingTunesState.getInstance().wishList = response.data as ArrayList<CtApiTrackModel>
                }
            }

            override fun onFailure(errorMessage: String?) {
                loading.value = false
                errors.value = errorMessage
            }
        })
    }

    fun upgrade() {
        loading.value = true

        val request = CtUpgradeRequest(CallingTunesState.getInstance().token)
        CtService.ctUpgrade(request, object : DefaultCallback<CtApiBaseDataResponse>(app) {
            // loading is not cleared here; each of the three fetches sets it true and clears it
            // when it finishes, so it turns false as soon as the first one completes, not the
            // last.
            override fun onResponse(response: CtApiBaseDataResponse?) {
                fetchUserInfo()
                fetchLibrary()
                fetchWishList()
            }

            override fun onFailure(errorMessage: String?) {
                loading.value = false
                errors.value = errorMessage
            }
        })
    }

    fun unsubscribe() {
        loading.value = true

        val request = CtUnsubscribeRequest(CallingTunesState.getInstance().token)
        CtService.ctUnsubscribe(request, object : DefaultCallback<CtApiBaseDataResponse>(app) {
            // Only user info is refetched after unsubscribing; the library and wish list caches
            // stay as they were.
            override fun onResponse(response: CtApiBaseDataResponse?) {
                fetchUserInfo()
            }

            override fun onFailure(errorMessage: String?) {
                loading.value = false
                errors.value = errorMessage
            }
        })
    }

    fun downgradeTrack(trackId: Int) {
        loading.value = true

        val request = CtDowngradeRequest(trackId, CallingTunesState.getInstance().token)
        CtService.ctDowngrade(request, object : DefaultCallback<CtApiBaseDataResponse>(app) {
            // Same refetch set as upgrade, so the downgraded track is reflected in both the
            // library and the wish list.
            override fun onResponse(response: CtApiBaseDataResponse?) {
                fetchUserInfo()
                fetchLibrary()
                fetchWishList()
            }

            override fun onFailure(errorMessage: String?) {
                loading.value = false
                errors.value = errorMessage
            }
        })
    }

    fun cancelUnsubscribe() {
        loading.value = true

        val request = CtCancelUnsubscribeRequest(CallingTunesState.getInstance().token)
        CtService.cancelUnsubscribe(request, object : DefaultCallback<CtApiBaseDataResponse>(app) {
            override fun onResponse(response: CtApiBaseDataResponse?) {
                // Only user info is refetched, as with unsubscribe.
                fetchUserInfo()
            }

            override fun onFailure(errorMessage: String?) {
                loading.value = false
                errors.value = errorMessage
            }
        })
    }

    /**
     * Branches are tried in order, so the shuffle flag overrides everything else. Example:
     * isShuffleUpgrade false, isUpgradeFinished true and an unlimited plan gives FINISHED_UPGRADE.
     * With the flag set but a plan that is not unlimited, the check falls through to the plan
     * branches.
     */
    fun updateViewState() {
        viewState.value = when {
            isShuffleUpgrade -> {
                if (SubscriptionStatus.isBasicPlan()) CtAccountManagementViewStates.UPGRADE_BY_SHUFFLE_OR_BANNER
                else CtAccountManagementViewStates.FINISHED_UPGRADE_BY_SHUFFLE_OR_BANNER
            }
            isUpgradeFinished && SubscriptionStatus.isUnlimited() -> CtAccountManagementViewStates.FINISHED_UPGRADE
            // Gift subscriptions map to the same states as the basic plan.
            SubscriptionStatus.isBasicPlan() || SubscriptionStatus.isGift() -> when {
                // Auto-renew-disabled is checked before the grace checks, so a cancelled plan that
                // is in grace still shows CANCELLED. The unlimited branch follows the same order.
                SubscriptionStatus.isAutoRenewDisabled() -> CtAccountManagementViewStates.CANCELLED
                SubscriptionStatus.isInGracePeriod() -> CtAccountManagementViewStates.BASIC_GRACE
                SubscriptionStatus.isInSilentGracePeriod() -> CtAccountManagementViewStates.BASIC_SILENT_GRACE
                else -> CtAccountManagementViewStates.BASIC
            }
            SubscriptionStatus.isUnlimited() -> when {
                SubscriptionStatus.isAutoRenewDisabled() -> CtAccountManagementViewStates.CANCELLED
                SubscriptionStatus.isInGracePeriod() -> CtAccountManagementViewStates.UNLIMITED_GRACE
                SubscriptionStatus.isInSilentGracePeriod() -> CtAccountManagementViewStates.UNLIMITED_SILENT_GRACE
                else -> CtAccountManagementViewStates.UNLIMITED
            }
            else -> CtAccountManagementViewStates.NO_PLAN
        }
    }
}
