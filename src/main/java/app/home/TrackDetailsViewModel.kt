/*
 * Drives a track details screen. It copies the current track, user info and library from the
 * CallingTunesState singleton into LiveData, runs upgrade, gift, subscription, wish-list and
 * contact-check calls through CtService, and picks the TrackDetailsViewState to show. Each call
 * raises the shared loading flag, and its callback lowers it and posts either a dialog pair or an
 * error message. After a successful action the code reloads library, user info or wish list, and
 * those loaders write into CallingTunesState rather than into this model's LiveData. The screen
 * then calls the refresh methods to pull the new values in, and the three pending flags decide
 * whether the view state may be recomputed yet.
 */
package app.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.pelvarex.ui.AppConfig
import app.pelvarex.ui.EventLiveData
import app.pelvarex.ui.SubscriptionStatus
import app.pelvarex.ui.TuneHelper
import gr.dorvovik.callingtunesv2.CallingTunesState
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiTrackModel
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtUserInfoModel
import gr.dorvovik.callingtunesv2.data.models.enums.SubscriptionType
import gr.dorvovik.callingtunesv2.data.models.enums.TrackDetailsViewState
import gr.dorvovik.callingtunesv2.data.requests.CtAcceptGiftRequest
import gr.dorvovik.callingtunesv2.data.requests.CtAddFreeTrackRequest
import gr.dorvovik.callingtunesv2.data.requests.CtChangeBasicTrackRequest
import gr.dorvovik.callingtunesv2.data.requests.CtChangeBasicTrackRequestTryNBuy
import gr.dorvovik.callingtunesv2.data.requests.CtCheckUserRequest
import gr.dorvovik.callingtunesv2.data.requests.CtLibraryGetRequest
import gr.dorvovik.callingtunesv2.data.requests.CtSubscribeRequest
import gr.dorvovik.callingtunesv2.data.requests.CtUpgradeRequest
import gr.dorvovik.callingtunesv2.data.requests.CtUserInfoRequest
import gr.dorvovik.callingtunesv2.data.requests.CtWishListAddTrackRequest
import gr.dorvovik.callingtunesv2.data.requests.CtWishListShowRequest
import gr.dorvovik.callingtunesv2.data.responses.CtApiBaseDataResponse
import gr.dorvovik.callingtunesv2.data.responses.CtApiLibraryResponse
import gr.dorvovik.callingtunesv2.data.responses.CtCheckUserResponse
import gr.dorvovik.callingtunesv2.data.responses.CtUserInfoResponse
import gr.dorvovik.callingtunesv2.data.responses.CtWishListShowResponse
import gr.dorvovik.callingtunesv2.data.services.CtService
import gr.dorvovik.callingtunesv2.data.services.DefaultCallback

/**
 * Every write uses value rather than postValue, so the public methods and the CtService callbacks
 * that write here must run on the main thread, as LiveData requires.
 */
class TrackDetailsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Kept as a field so the anonymous callbacks can pass it to DefaultCallback and resolve string
     * resources for dialog text.
     */
    private val application = application

    /**
     * One flag is shared by all requests: each call sets it true, and each callback sets it false
     * when that call ends, even if other calls are still running.
     */
    private val loading = MutableLiveData<Boolean>()
    private val errorMessage = EventLiveData<String>()
    private val tracksLimitReached = EventLiveData<Boolean>() // fires when user tries to add 201st track
    /**
     * The phone number is the one passed to checkUser, and the status comes from the response. The
     * event fires only when the response carries a status.
     */
    private val contactCheckResult = EventLiveData<Pair<String?, String>>() // contact, status
    /**
     * Holds a title and a message; the title is null for the wish-list and basic-track messages.
     */
    private val dialogMessage = EventLiveData<Pair<String?, String>>()
    /**
     * Only loadInitialState sets it here; the request builders and updateViewState read its id and
     * name.
     */
    private val selectedTrack = MutableLiveData<CtApiTrackModel>()
    private val userInfo = MutableLiveData<CtUserInfoModel>()
    private val viewState = MutableLiveData<TrackDetailsViewState>()
    private val libraryResponse = MutableLiveData<CtApiLibraryResponse>()

    /**
     * Set true when acceptGift starts, and no method here sets it back to false. updateViewState
     * reads it so that a basic subscriber sees GIFT_RECEIVED_BASIC while a gift is being accepted.
     */
    private var giftAcceptInProgress = false

    // Track which API calls are still pending
    private var userInfoLoading = false
    private var libraryLoading = false
    private var wishListLoading = false

    /**
     * The getters return the mutable holders themselves, so the screen observes the same objects
     * this class writes to.
     */
    fun getLibraryResponse(): MutableLiveData<CtApiLibraryResponse> = libraryResponse

    fun getViewState(): MutableLiveData<TrackDetailsViewState> = viewState

    /**
     * Copies the library cached in CallingTunesState into LiveData. The view state is recomputed
     * only when neither a user-info load nor a wish-list load is pending.
     */
    fun refreshLibraryState() {
        libraryResponse.value = CallingTunesState.getInstance().library
        if (!userInfoLoading && !wishListLoading) updateViewState()
    }

    /**
     * Same pattern for user info, but only a pending library load holds back the recompute; a
     * pending wish-list load does not.
     */
    fun refreshUserInfoState() {
        userInfo.value = CallingTunesState.getInstance().userInfo
        if (!libraryLoading) updateViewState()
    }

    fun refreshViewState() {
        // Only update viewState if library is not currently loading
        if (!libraryLoading) updateViewState()
    }

    fun getContactCheckResult(): EventLiveData<Pair<String?, String>> = contactCheckResult

    fun getLoading(): MutableLiveData<Boolean> = loading

    fun getDialogMessage(): EventLiveData<Pair<String?, String>> = dialogMessage

    fun getTracksLimitReached(): EventLiveData<Boolean> = tracksLimitReached

    fun getErrorMessage(): EventLiveData<String> = errorMessage

    fun getSelectedTrack(): MutableLiveData<CtApiTrackModel> = selectedTrack

    fun getUserInfo(): MutableLiveData<CtUserInfoModel> = userInfo

    fun isGiftAcceptInProgress(): Boolean = giftAcceptInProgress

    /**
     * Seeds all three LiveData holders from the singleton and computes the view state at once,
     * without checking the pending flags.
     */
    fun loadInitialState() {
        selectedTrack.value = CallingTunesState.getInstance().currentTrack
        userInfo.value = CallingTunesState.getInstance().userInfo
        libraryResponse.value = CallingTunesState.getInstance().library
        updateViewState()
    }

    /**
     * With acceptGiftAfter true, a successful upgrade hands over to acceptGift with showDialog
     * set, so the upgrade dialog comes from the gift callback. Otherwise this callback shows the
     * dialog itself, adds the selected track and reloads user info and the wish list.
     */
    fun upgrade(acceptGiftAfter: Boolean = false) {
        loading.value = true

        val request = CtUpgradeRequest(CallingTunesState.getInstance().token)
        CtService.ctUpgrade(
            request,
            object : DefaultCallback<CtApiBaseDataResponse>(application) {
                override fun onResponse(response: CtApiBaseDataResponse?) {
                    // Loading is not lowered in this branch; acceptGift raises it again and its
                    // own callback lowers it.
                    if (acceptGiftAfter) {
                        acceptGift(refreshWishList = false, showDialog = true)
                    } else {
                        loading.value = false
                        dialogMessage.value = Pair(
                            application.getString(R.string.upgradeTitle),
                            application.getString(R.string.unlimitedActivatedMessage)
                        )

                        // Add the current track to library
                        selectedTrack.value?.id?.let { addFreeTrack() }

                        loadUserInfo()
                        // Passing false keeps the wish-list reload from posting its own dialog on
                        // top of the upgrade dialog.
                        loadWishList(false)
                    }
                }

                override fun onFailure(errorMessage: String?) {
                    loading.value = false
                    this@TrackDetailsViewModel.errorMessage.value = errorMessage
                }
            })
    }

    /**
     * Accept the gift attached to the user info, sending the
     * current subscription type and the configured gift duration.
     */
    fun acceptGift(refreshWishList: Boolean = false, showDialog: Boolean = false) {
        // Set before the inputs are checked, so it is still true after the early return below.
        giftAcceptInProgress = true
        val gift = userInfo.value?.gift
        // Non-subscribers send the NO_SUBSCRIPTION type instead of their stored type.
        val subscriptionType = if (SubscriptionStatus.isSubscriber()) {
            userInfo.value?.subscriptionType
        } else {
            SubscriptionType.NO_SUBSCRIPTION.type
        }

        // The request needs a donor, a gift id and a service id. If any of them is missing,
        // nothing is sent and the error event fires with null.
        if (gift?.donor == null || gift.id == null || subscriptionType == null) {
            errorMessage.value = null
            return
        }

        loading.value = true
        // The duration is AppConfig.retryLimit as a Long, or 7 when that is null; a limit of 3,
        // for example, sends 3.
        val duration = AppConfig.retryLimit?.toLong() ?: 7L

        // The !! operators rely on the null check above.
        val request = CtAcceptGiftRequest(
            trackId = gift.id!!,
            donor = gift.donor!!,
            serviceId = subscriptionType,
            duration = duration,
            token = CallingTunesState.getInstance().token
        )

        CtService.acceptGift(
            request,
            object : DefaultCallback<CtApiBaseDataResponse>(application) {
                override fun onResponse(response: CtApiBaseDataResponse?) {
                    loading.value = false
                    // With refreshWishList, the wish list is reloaded with its added-message
                    // dialog. Otherwise the optional upgrade dialog is shown and the library is
                    // reloaded. User info is reloaded in both cases.
                    if (refreshWishList) {
                        loadWishList(true)
                    } else {
                        if (showDialog) {
                            dialogMessage.value = Pair(
                                application.getString(R.string.upgradeTitle),
                                application.getString(R.string.unlimitedActivatedMessage)
                            )
                        }
                        loadLibrary()
                    }
                    loadUserInfo()
                }

                override fun onFailure(errorMessage: String?) {
                    loading.value = false
                    this@TrackDetailsViewModel.errorMessage.value = errorMessage
                }
            })
    }

    fun addTrackIfUnderLimit() {
        // tracksOwned is a string, and null counts as 0. Integer.valueOf throws
        // NumberFormatException on a value that is not numeric.
        val trackCount = Integer.valueOf(userInfo.value?.tracksOwned ?: "0")
        // With 199 tracks owned the track is added; at 200 or more only the limit event fires and
        // no request is sent.
        if (trackCount >= 200) {
            tracksLimitReached.value = true
        } else {
            addFreeTrack()
        }
    }

    /**
     * Asks the service for a contact's status, and the result reaches the screen through
     * contactCheckResult.
     */
    fun checkUser(contactPhone: String) {
        loading.value = true
        val request = CtCheckUserRequest(
            msisdn = contactPhone,
            token = CallingTunesState.getInstance().token
        )
        CtService.checkUser(
            request,
            object : DefaultCallback<CtCheckUserResponse>(application) {
                override fun onResponse(response: CtCheckUserResponse?) {
                    loading.value = false
                    // A response without data or status still lowers loading but posts no event.
                    response?.data?.status?.let { status ->
                        contactCheckResult.value = Pair(contactPhone, status)
                    }
                }

                override fun onFailure(errorMessage: String?) {
                    loading.value = false
                    this@TrackDetailsViewModel.errorMessage.value = errorMessage
                }
            })
    }

    /**
     * Fetches the library into the singleton only. The LiveData holder changes only when
     * refreshLibraryState runs afterwards.
     */
    private fun loadLibrary() {
        loading.value = true
        libraryLoading = true

        val request = CtLibraryGetRequest(CallingTunesState.getInstance().token)
        CtService.getLibrary(
            request,
            object : DefaultCallback<CtApiLibraryResponse>(application) {
                override fun onResponse(response: CtApiLibraryResponse?) {
                    loading.value = false
                    // A null response replaces the cached library with null.
                    CallingTunesState.getInstance().library = response
                    libraryLoading = false
                }

                override fun onFailure(errorMessage: String?) {
                    loading.value = false
                    this@TrackDetailsViewModel.errorMessage.value = errorMessage
                    // The flag is cleared on failure too, so the refresh methods are not blocked
                    // forever.
                    libraryLoading = false
                }
            })
    }

    /**
     * Fetches user info into the singleton; getUserInfo's holder changes only through
     * refreshUserInfoState.
     */
    private fun loadUserInfo() {
        loading.value = true
        userInfoLoading = true
        val token = CallingTunesState.getInstance().token
        val request = CtUserInfoRequest(token)
        CtService.getUserInfo(
            request,
            object : DefaultCallback<CtUserInfoResponse>(application) {
                override fun onResponse(response: CtUserInfoResponse?) {
                    loading.value = false
                    userInfoLoading = false
                    // Only a non-null response replaces the cached user info, though its data may
                    // itself be null.
                    response?.let {
                        CallingTunesState.getInstance().userInfo = it.data
                    }
                }

                override fun onFailure(errorMessage: String?) {
                    loading.value = false
                    userInfoLoading = false
                    this@TrackDetailsViewModel.errorMessage.value = errorMessage
                }
            })
    }

    /**
     * When showDialog is true, a successful load posts the wish-list-added message. The result
     * goes into the singleton.
     */
    internal fun loadWishList(showDialog: Boolean = false) {
        loading.value = true
        wishListLoading = true

        val request = CtWishListShowRequest(CallingTunesState.getInstance().token)

        CtService.wishListShow(
            request,
            object : DefaultCallback<CtWishListShowResponse>(application) {
                override fun onResponse(response: CtWishListShowResponse?) {
                    loading.value = false
                    wishListLoading = false

                    // The dialog is posted before the data is checked, so it appears even when the
                    // response carries no list.
                    if (showDialog) {
                        dialogMessage.value = Pair(
                            null,
                            application.getString(R.string.wishListAddedMessage)
                        )
                    }

                    response?.data?.let {
                        // The cast assumes the service returns an ArrayList; any other List type
                        // throws ClassCastException.
                        CallingTunesState.getInstance().wishList = it as ArrayList<CtApiTrackModel>
                    }
                }

                override fun onFailure(errorMessage: String?) {
                    wishListLoading = false
                    loading.value = false
                    this@TrackDetailsViewModel.errorMessage.value = errorMessage
                }
            })
    }

    /**
     * A duration of -1 sends a plain change request, and any other value sends the TryNBuy
     * variant. A null track id or subscription type is sent as 0.
     */
    fun changeBasicTrack(trackId: Int?, duration: Long = -1) {
        loading.value = true

        val request = if (duration == -1L) {
            CtChangeBasicTrackRequest(
                trackId ?: 0,
                userInfo.value?.subscriptionType ?: 0,
                duration,
                CallingTunesState.getInstance().token
            )
        } else {
            CtChangeBasicTrackRequestTryNBuy(
                trackId ?: 0,
                userInfo.value?.subscriptionType ?: 0,
                duration,
                CallingTunesState.getInstance().token
            )
        }

        CtService.changeBasicTrack(
            request,
            object : DefaultCallback<CtApiBaseDataResponse>(application) {
                override fun onResponse(response: CtApiBaseDataResponse?) {
                    loading.value = false

                    // Reloads library and wish list but not user info. The success dialog is set
                    // after both reloads have started.
                    loadLibrary()
                    loadWishList(false)

                    dialogMessage.value = Pair(
                        null,
                        application.getString(R.string.basicTrackChangedMessage)
                    )
                }

                override fun onFailure(errorMessage: String?) {
                    loading.value = false
                    this@TrackDetailsViewModel.errorMessage.value = errorMessage
                }
            })
    }

    /**
     * The subscription request carries the selected track id, or -1 when there is none.
     */
    fun subscribe(subscriptionType: SubscriptionType) {
        loading.value = true

        val request = CtSubscribeRequest(
            serviceId = subscriptionType.type,
            trackId = selectedTrack.value?.id ?: -1,
            token = CallingTunesState.getInstance().token
        )

        CtService.ctSubscribe(
            request,
            object : DefaultCallback<CtApiBaseDataResponse>(application) {
                override fun onResponse(response: CtApiBaseDataResponse?) {
                    loading.value = false

                    // Only UNLIMITED gets the unlimited message; every other type gets the basic
                    // message.
                    val subMessage =
                        if (subscriptionType.type == SubscriptionType.UNLIMITED.type) {
                            application.getString(R.string.unlimitedActivatedMessage)
                        } else {
                            application.getString(R.string.basicSubscribedMessage)
                        }

                    dialogMessage.value = Pair(
                        application.getString(R.string.subscribedTitle),
                        subMessage
                    )

                    // All three caches are reloaded because subscribing changes the plan, the
                    // library and the wish list.
                    loadLibrary()
                    loadUserInfo()
                    loadWishList(false)
                }

                override fun onFailure(errorMessage: String?) {
                    loading.value = false
                    this@TrackDetailsViewModel.errorMessage.value = errorMessage
                }
            })
    }

    /**
     * Sends the selected track id, or 0 when there is none. Success reloads the wish list with its
     * dialog.
     */
    fun addToWishList() {
        loading.value = true

        val request = CtWishListAddTrackRequest(
            selectedTrack.value?.id ?: 0,
            CallingTunesState.getInstance().token
        )

        CtService.wishListAddTrack(
            request,
            object : DefaultCallback<CtApiBaseDataResponse>(application) {
                override fun onResponse(response: CtApiBaseDataResponse?) {
                    loading.value = false
                    loadWishList(true)
                }

                override fun onFailure(errorMessage: String?) {
                    loading.value = false
                    this@TrackDetailsViewModel.errorMessage.value = errorMessage
                }
            })
    }

    /**
     * Add the current track to the user's library
     */
    private fun addFreeTrack() {
        // Loading is raised before the id is checked.
        loading.value = true

        // The !! below relies on this check.
        if (selectedTrack.value?.id != null) {
            val trackId = selectedTrack.value?.id
            val request = CtAddFreeTrackRequest(
                token = CallingTunesState.getInstance().token,
                trackId = trackId!!
            )

            CtService.addFreeTrack(
                request,
                object : DefaultCallback<CtApiBaseDataResponse>(application) {
                    override fun onResponse(response: CtApiBaseDataResponse?) {
                        loading.value = false
                        loadLibrary()
                    }

                    override fun onFailure(errorMessage: String?) {
                        loading.value = false
                        this@TrackDetailsViewModel.errorMessage.value = errorMessage
                    }
                })
        }
    }

    /**
     * Determine the current view state based on user's
     * gift status and subscription type.
     */
    private fun updateViewState() {
        // These four inputs decide the state. The when branches are tried in order, so regular
        // grace wins over silent grace, and both win over the donor and plan checks.
        val userIsDonor = TuneHelper.isUserGiftTrack(selectedTrack.value?.id)
        val inGrace = SubscriptionStatus.isInGracePeriod()
        val silentGrace = SubscriptionStatus.isInSilentGracePeriod()
        val subType = userInfo.value?.subscriptionType

        // Example: a non-donor outside grace on BASIC whose track is neither gifted nor in the
        // library passes the donor and NO_SUBSCRIPTION checks, enters the basic branch and ends at
        // BASIC.
        viewState.value = when {
            // Grace period
            inGrace -> {
                // In grace, a donor on BASIC gets GIFT_IN_GRACE_BASIC, any other donor gets
                // GIFT_IN_GRACE, and a non-donor gets IN_GRACE.
                if (userIsDonor && subType == SubscriptionType.BASIC.type) {
                    TrackDetailsViewState.GIFT_IN_GRACE_BASIC
                } else if (userIsDonor) {
                    if (subType == SubscriptionType.BASIC.type) {
                        TrackDetailsViewState.IN_GRACE
                    } else {
                        TrackDetailsViewState.GIFT_IN_GRACE
                    }
                } else {
                    TrackDetailsViewState.IN_GRACE
                }
            }

            // Reached only outside regular grace. It mirrors the grace mapping, except that a
            // donor on BASIC still gets GIFT_IN_GRACE_BASIC.
            silentGrace -> {
                if (userIsDonor && subType == SubscriptionType.BASIC.type) {
                    TrackDetailsViewState.GIFT_IN_GRACE_BASIC
                } else if (userIsDonor) {
                    if (subType == SubscriptionType.BASIC.type) {
                        TrackDetailsViewState.IN_SILENT_GRACE
                    } else {
                        TrackDetailsViewState.GIFT_IN_SILENT_GRACE
                    }
                } else {
                    TrackDetailsViewState.IN_SILENT_GRACE
                }
            }

            // Gift track outside of grace
            userIsDonor -> when (subType) {
                // Outside grace, BASIC_DISCOUNTED donors share the BASIC state, and a null or
                // unlisted type gives GIFT_RECEIVED_NO_PLAN.
                SubscriptionType.BASIC.type -> TrackDetailsViewState.GIFT_RECEIVED_BASIC
                SubscriptionType.BASIC_DISCOUNTED.type -> TrackDetailsViewState.GIFT_RECEIVED_BASIC

                SubscriptionType.UNLIMITED.type -> TrackDetailsViewState.GIFT_RECEIVED_UNLIMITED
                else -> TrackDetailsViewState.GIFT_RECEIVED_NO_PLAN
            }

            // User has no subscription
            subType == SubscriptionType.NO_SUBSCRIPTION.type -> TrackDetailsViewState.NO_PLAN

            // Checked in order: a basic plan whose track name matches the selected track, then a
            // gifted track or a gift being accepted, then library membership. Two null names
            // compare equal under ==.
            subType == SubscriptionType.BASIC.type ||
                    subType == SubscriptionType.BASIC_DISCOUNTED.type -> {
                // Basic plan whose track is the selected one
                if (SubscriptionStatus.isBasicPlan() && selectedTrack.value?.name == userInfo.value?.trackname) {
                    TrackDetailsViewState.GIFT_ACCEPTED_NO_PLAN
                } else if (TuneHelper.isGifted(selectedTrack.value?.id) || giftAcceptInProgress) {
                    TrackDetailsViewState.GIFT_RECEIVED_BASIC
                } else if (TuneHelper.isInLibrary(selectedTrack.value?.id)) {
                    TrackDetailsViewState.BASIC_OR_UNLIMITED_ACTIVATED
                } else {
                    TrackDetailsViewState.BASIC
                }
            }

            // Subscribed users
            subType == SubscriptionType.UNLIMITED.type -> {
                // Only non-donors reach this point, because donors were already handled by the
                // branch above.
                if (userIsDonor) {
                    TrackDetailsViewState.GIFT_ACCEPTED_UNLIMITED
                } else if (TuneHelper.isInLibrary(selectedTrack.value?.id)) {
                    TrackDetailsViewState.BASIC_OR_UNLIMITED_ACTIVATED
                } else {
                    TrackDetailsViewState.UNLIMITED
                }
            }

            // Try-and-buy users see the same BASIC state. Any type that matches none of the
            // branches falls to NO_PLAN.
            subType == SubscriptionType.TRY_AND_BUY.type -> TrackDetailsViewState.BASIC

            else -> TrackDetailsViewState.NO_PLAN
        }
    }

    companion object

}
