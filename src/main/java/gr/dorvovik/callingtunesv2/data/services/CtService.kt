/*
 * Wraps each calling-tune REST operation in an asynchronous method. The method serialises a
 * request object, enqueues a Retrofit call, and routes the outcome both to the caller's
 * DefaultCallback and to the contact listener held by the CallingTunesState singleton. Every
 * public method first reads the stored token and returns silently when it is null or empty, so
 * nothing is sent and the callback is never invoked. Requests go through CtRestClient.REST_CLIENT
 * with the client id and secret from AppConfig; the configuration fetch is the exception and uses
 * CONFIGURATION_CLIENT with no arguments. Transport errors are handled in each method's own
 * onFailure. Every HTTP reply passes through handleSuccessfulResponse, which picks success or
 * failure from the status, the body and the body's code.
 */
package gr.dorvovik.callingtunesv2.data.services

import gr.dorvovik.callingtunesv2.CallingTunesState
import gr.dorvovik.callingtunesv2.data.requests.CtAcceptGiftRequest
import gr.dorvovik.callingtunesv2.data.requests.CtAddFreeTrackRequest
import gr.dorvovik.callingtunesv2.data.requests.CtCancelUnsubscribeRequest
import gr.dorvovik.callingtunesv2.data.requests.CtCategoryTreeRequest
import gr.dorvovik.callingtunesv2.data.requests.CtChangeBasicTrackRequest
import gr.dorvovik.callingtunesv2.data.requests.CtChartsRequest
import gr.dorvovik.callingtunesv2.data.requests.CtCheckUserRequest
import gr.dorvovik.callingtunesv2.data.requests.CtDisableShuffleRequest
import gr.dorvovik.callingtunesv2.data.requests.CtDowngradeRequest
import gr.dorvovik.callingtunesv2.data.requests.CtEnableShuffleRequest
import gr.dorvovik.callingtunesv2.data.requests.CtLibraryGetRequest
import gr.dorvovik.callingtunesv2.data.requests.CtLibrarySetRequest
import gr.dorvovik.callingtunesv2.data.requests.CtProposeTrackRequest
import gr.dorvovik.callingtunesv2.data.requests.CtRemoveFromLibraryRequest
import gr.dorvovik.callingtunesv2.data.requests.CtSearchRequest
import gr.dorvovik.callingtunesv2.data.requests.CtSubscribeRequest
import gr.dorvovik.callingtunesv2.data.requests.CtTrackListRequest
import gr.dorvovik.callingtunesv2.data.requests.CtUnsubscribeRequest
import gr.dorvovik.callingtunesv2.data.requests.CtUpgradeRequest
import gr.dorvovik.callingtunesv2.data.requests.CtUserInfoRequest
import gr.dorvovik.callingtunesv2.data.requests.CtWishListAddTrackRequest
import gr.dorvovik.callingtunesv2.data.requests.CtWishListRemoveTrackRequest
import gr.dorvovik.callingtunesv2.data.requests.CtWishListShowRequest
import gr.dorvovik.callingtunesv2.data.responses.CtApiBaseDataResponse
import gr.dorvovik.callingtunesv2.data.responses.CtApiCategoryResponse
import gr.dorvovik.callingtunesv2.data.responses.CtApiLibraryResponse
import gr.dorvovik.callingtunesv2.data.responses.CtBaseResponse
import gr.dorvovik.callingtunesv2.data.responses.CtChartsResponse
import gr.dorvovik.callingtunesv2.data.responses.CtCheckUserResponse
import gr.dorvovik.callingtunesv2.data.responses.CtConfigurationResponse
import gr.dorvovik.callingtunesv2.data.responses.CtSearchQuickResponse
import gr.dorvovik.callingtunesv2.data.responses.CtTrackListResponse
import gr.dorvovik.callingtunesv2.data.responses.CtUserInfoResponse
import gr.dorvovik.callingtunesv2.data.responses.CtWishListShowResponse

import app.pelvarex.ui.AppConfig

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object CtService {

    /**
     * Value of a response body's code field that turns an otherwise successful HTTP reply into a
     * failure. It is public, so code outside this object can compare against the same number.
     */
    const val ERROR_CODE_FROM_ARXNET = 501

    /**
     * Classifies a reply that came back from the server. It is a failure when the HTTP status is
     * not successful, the body is null, or the body's code equals ERROR_CODE_FROM_ARXNET. Example:
     * HTTP 200 with code 501 and an errorMessage yields onFailure with that message. HTTP 404
     * yields onFailure(null), because Retrofit leaves body() null for non-2xx replies. HTTP 200
     * with any other code reaches onResponse.
     */
    private fun <T : CtBaseResponse?> handleSuccessfulResponse(
        callback: DefaultCallback<T>,
        response: Response<T?>,
        token: String?,
        callId: String?,
    ) {
        // The listener is read from the singleton when the reply arrives, not when the call was
        // made, so whichever listener is set at that moment is notified. A null listener is simply
        // skipped.
        val listener = CallingTunesState.getInstance().contactListener
        // A body carrying ERROR_CODE_FROM_ARXNET is reported as a failure with its error message
        if (!response.isSuccessful || response.body() == null ||
            (response.body() != null && response.body()!!.code == ERROR_CODE_FROM_ARXNET)
        ) {
            // The code check is repeated so the message is taken only from a body that exists and
            // carries that code. Non-2xx statuses and null bodies give the caller null instead.
            callback.onFailure(if (response.body() != null && response.body()!!.code == ERROR_CODE_FROM_ARXNET) response.body()!!.errorMessage else null)
            // The HTTP reason phrase fills the third and fifth positions and the sixth is null.
            // The transport-failure handlers below fill them the other way: the throwable's
            // message goes third, null fifth and its localized message sixth.
            listener?.onApiCallFailure(callId, null, response.message(), token, response.message(), null)
            // Returning here keeps a failed reply from also reaching the success notifications
            // below.
            return
        }
        // On success the listener is told before the caller's callback, so listener side effects
        // have already run when the caller sees the body.
        listener?.onApiCallSuccess(callId, response.body())
        // The non-null assertion holds because the branch above returned on a null body.
        callback.onResponse(response.body()!!)
    }

    /**
     * Sends the accept-gift request and reports under the tag CT_ACCEPT_GIFT. Every REST_CLIENT
     * method below has the same shape: token guard, a call built from the request's string form
     * plus client credentials, enqueue, then routing of the reply or the transport error.
     */
    fun acceptGift(request: CtAcceptGiftRequest, callback: DefaultCallback<CtApiBaseDataResponse?>) {
        // The guard checks the token stored in CallingTunesState, not request.token, which is only
        // forwarded to the listener. With no stored token the method returns without sending and
        // without any callback.
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        // REST_CLIENT is nullable. If it is null, the safe call leaves call null, nothing is
        // enqueued and neither callback path ever runs.
        val call = CtRestClient.REST_CLIENT?.acceptGift(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        // enqueue returns at once and the callbacks run later, when Retrofit has a reply or an
        // error. Callers must not expect a result when this method returns.
        call?.enqueue(object : Callback<CtApiBaseDataResponse?> {
            override fun onResponse(
                call: Call<CtApiBaseDataResponse?>,
                response: Response<CtApiBaseDataResponse?>,
            ) {
                // Every HTTP reply, including error statuses, is classified by
                // handleSuccessfulResponse rather than here.
                handleSuccessfulResponse(callback, response, request.token, "CT_ACCEPT_GIFT")
            }

            // Retrofit calls this when no HTTP reply was obtained, such as on a network error, or
            // when building the request or converting the reply threw.
            override fun onFailure(call: Call<CtApiBaseDataResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_ACCEPT_GIFT",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                // Transport failures never pass a message to the caller; the details go only to
                // the listener above.
                callback.onFailure(null)
            }
        })
    }

    /**
     * Adds a free track through addFreeTrack and reports under CT_ADD_FREE_TRACK. A
     * CtApiBaseDataResponse reaches the caller only when handleSuccessfulResponse accepts the
     * reply.
     */
    fun addFreeTrack(request: CtAddFreeTrackRequest, callback: DefaultCallback<CtApiBaseDataResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        val call = CtRestClient.REST_CLIENT?.addFreeTrack(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        call?.enqueue(object : Callback<CtApiBaseDataResponse?> {
            override fun onResponse(
                call: Call<CtApiBaseDataResponse?>,
                response: Response<CtApiBaseDataResponse?>,
            ) {
                // request.token travels only to the listener, so a request built without a token
                // still sends, as long as the stored token is present.
                handleSuccessfulResponse(callback, response, request.token, "CT_ADD_FREE_TRACK")
            }

            override fun onFailure(call: Call<CtApiBaseDataResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_ADD_FREE_TRACK",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                callback.onFailure(null)
            }
        })
    }

    /**
     * Calls cancelUnsubscribe on REST_CLIENT and reports under CT_CANCEL_UNSUBSCRIBE. Success
     * delivers a CtApiBaseDataResponse, and a body with the 501 code becomes a failure carrying
     * its errorMessage.
     */
    fun cancelUnsubscribe(request: CtCancelUnsubscribeRequest, callback: DefaultCallback<CtApiBaseDataResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        val call = CtRestClient.REST_CLIENT?.cancelUnsubscribe(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        call?.enqueue(object : Callback<CtApiBaseDataResponse?> {
            override fun onResponse(
                call: Call<CtApiBaseDataResponse?>,
                response: Response<CtApiBaseDataResponse?>,
            ) {
                handleSuccessfulResponse(callback, response, request.token, "CT_CANCEL_UNSUBSCRIBE")
            }

            override fun onFailure(call: Call<CtApiBaseDataResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_CANCEL_UNSUBSCRIBE",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                callback.onFailure(null)
            }
        })
    }

    /**
     * Calls changeBasicTrack and reports under CT_CHANGE_BASIC_TRACK. The guard, null-client
     * behaviour and failure routing match acceptGift.
     */
    fun changeBasicTrack(request: CtChangeBasicTrackRequest, callback: DefaultCallback<CtApiBaseDataResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        val call = CtRestClient.REST_CLIENT?.changeBasicTrack(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        call?.enqueue(object : Callback<CtApiBaseDataResponse?> {
            override fun onResponse(
                call: Call<CtApiBaseDataResponse?>,
                response: Response<CtApiBaseDataResponse?>,
            ) {
                handleSuccessfulResponse(
                    callback,
                    response,
                    request.token,
                    "CT_CHANGE_BASIC_TRACK",
                )
            }

            override fun onFailure(call: Call<CtApiBaseDataResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_CHANGE_BASIC_TRACK",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                // As in every transport handler here, the caller receives null and has no way to
                // tell a network error from a non-2xx status.
                callback.onFailure(null)
            }
        })
    }

    /**
     * Success delivers a CtCheckUserResponse instead of the base data type. The 501 check still
     * applies, because handleSuccessfulResponse requires every response type to extend
     * CtBaseResponse. Reports under CT_CHECK_USER.
     */
    fun checkUser(request: CtCheckUserRequest, callback: DefaultCallback<CtCheckUserResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        val call = CtRestClient.REST_CLIENT?.checkUser(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        call?.enqueue(object : Callback<CtCheckUserResponse?> {
            override fun onResponse(
                call: Call<CtCheckUserResponse?>,
                response: Response<CtCheckUserResponse?>,
            ) {
                handleSuccessfulResponse(callback, response, request.token, "CT_CHECK_USER")
            }

            override fun onFailure(call: Call<CtCheckUserResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_CHECK_USER",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                callback.onFailure(null)
            }
        })
    }

    /**
     * Calls ctDowngrade and reports under CT_DOWNGRADE. A blank stored token makes this a silent
     * no-op, so a caller waiting on the callback waits indefinitely.
     */
    fun ctDowngrade(request: CtDowngradeRequest, callback: DefaultCallback<CtApiBaseDataResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        val call = CtRestClient.REST_CLIENT?.ctDowngrade(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        call?.enqueue(object : Callback<CtApiBaseDataResponse?> {
            override fun onResponse(
                call: Call<CtApiBaseDataResponse?>,
                response: Response<CtApiBaseDataResponse?>,
            ) {
                handleSuccessfulResponse(callback, response, request.token, "CT_DOWNGRADE")
            }

            override fun onFailure(call: Call<CtApiBaseDataResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_DOWNGRADE",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                callback.onFailure(null)
            }
        })
    }

    /**
     * Takes a CtSearchRequest, calls ctQuickSearch and delivers a CtSearchQuickResponse. Both the
     * reply path and the transport-failure path report under the tag CT_SEARCH.
     */
    fun ctQuickSearch(request: CtSearchRequest, callback: DefaultCallback<CtSearchQuickResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        val call = CtRestClient.REST_CLIENT?.ctQuickSearch(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        call?.enqueue(object : Callback<CtSearchQuickResponse?> {
            override fun onResponse(
                call: Call<CtSearchQuickResponse?>,
                response: Response<CtSearchQuickResponse?>,
            ) {
                handleSuccessfulResponse(callback, response, request.token, "CT_SEARCH")
            }

            override fun onFailure(call: Call<CtSearchQuickResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_SEARCH",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                callback.onFailure(null)
            }
        })
    }

    /**
     * Calls ctSubscribe and reports under CT_SUBSCRIBE. The reply goes to the caller's
     * DefaultCallback only after the listener has seen it.
     */
    fun ctSubscribe(request: CtSubscribeRequest, callback: DefaultCallback<CtApiBaseDataResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        val call = CtRestClient.REST_CLIENT?.ctSubscribe(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        call?.enqueue(object : Callback<CtApiBaseDataResponse?> {
            override fun onResponse(
                call: Call<CtApiBaseDataResponse?>,
                response: Response<CtApiBaseDataResponse?>,
            ) {
                handleSuccessfulResponse(callback, response, request.token, "CT_SUBSCRIBE")
            }

            override fun onFailure(call: Call<CtApiBaseDataResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_SUBSCRIBE",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                callback.onFailure(null)
            }
        })
    }

    /**
     * Calls ctUnsubscribe and reports under CT_UNSUBSCRIBE; cancelUnsubscribe above uses the same
     * request and response flow with its own request type.
     */
    fun ctUnsubscribe(request: CtUnsubscribeRequest, callback: DefaultCallback<CtApiBaseDataResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        val call = CtRestClient.REST_CLIENT?.ctUnsubscribe(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        call?.enqueue(object : Callback<CtApiBaseDataResponse?> {
            override fun onResponse(
                call: Call<CtApiBaseDataResponse?>,
                response: Response<CtApiBaseDataResponse?>,
            ) {
                handleSuccessfulResponse(callback, response, request.token, "CT_UNSUBSCRIBE")
            }

            override fun onFailure(call: Call<CtApiBaseDataResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_UNSUBSCRIBE",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                callback.onFailure(null)
            }
        })
    }

    /**
     * Calls ctUpgrade and reports under CT_UPGRADE. The client id and secret are read from
     * AppConfig on each call rather than cached here.
     */
    fun ctUpgrade(request: CtUpgradeRequest, callback: DefaultCallback<CtApiBaseDataResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        val call = CtRestClient.REST_CLIENT?.ctUpgrade(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        call?.enqueue(object : Callback<CtApiBaseDataResponse?> {
            override fun onResponse(
                call: Call<CtApiBaseDataResponse?>,
                response: Response<CtApiBaseDataResponse?>,
            ) {
                handleSuccessfulResponse(callback, response, request.token, "CT_UPGRADE")
            }

            override fun onFailure(call: Call<CtApiBaseDataResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_UPGRADE",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                callback.onFailure(null)
            }
        })
    }

    /**
     * Calls disableShuffle and reports under CT_DISABLE_SHUFFLE, delivering a
     * CtApiBaseDataResponse on success.
     */
    fun disableShuffle(request: CtDisableShuffleRequest, callback: DefaultCallback<CtApiBaseDataResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        val call = CtRestClient.REST_CLIENT?.disableShuffle(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        call?.enqueue(object : Callback<CtApiBaseDataResponse?> {
            override fun onResponse(
                call: Call<CtApiBaseDataResponse?>,
                response: Response<CtApiBaseDataResponse?>,
            ) {
                handleSuccessfulResponse(callback, response, request.token, "CT_DISABLE_SHUFFLE")
            }

            override fun onFailure(call: Call<CtApiBaseDataResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_DISABLE_SHUFFLE",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                callback.onFailure(null)
            }
        })
    }

    /**
     * Takes a CtEnableShuffleRequest but invokes ctShuffle on REST_CLIENT. Both listener paths use
     * the tag CT_ENABLE_SHUFFLE.
     */
    fun enableShuffle(request: CtEnableShuffleRequest, callback: DefaultCallback<CtApiBaseDataResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        val call = CtRestClient.REST_CLIENT?.ctShuffle(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        call?.enqueue(object : Callback<CtApiBaseDataResponse?> {
            override fun onResponse(
                call: Call<CtApiBaseDataResponse?>,
                response: Response<CtApiBaseDataResponse?>,
            ) {
                handleSuccessfulResponse(callback, response, request.token, "CT_ENABLE_SHUFFLE")
            }

            override fun onFailure(call: Call<CtApiBaseDataResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_ENABLE_SHUFFLE",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                callback.onFailure(null)
            }
        })
    }

    /**
     * Calls getCategoryTree and delivers a CtApiCategoryResponse, reporting under
     * CT_GET_CATEGORY_TREE.
     */
    fun getCategoryTree(request: CtCategoryTreeRequest, callback: DefaultCallback<CtApiCategoryResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        // categoryTree holds the unsent Call object, not the tree itself; the tree arrives later
        // through the callback.
        val categoryTree = CtRestClient.REST_CLIENT?.getCategoryTree(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        categoryTree?.enqueue(object : Callback<CtApiCategoryResponse?> {
            override fun onResponse(
                call: Call<CtApiCategoryResponse?>,
                response: Response<CtApiCategoryResponse?>,
            ) {
                handleSuccessfulResponse(callback, response, request.token, "CT_GET_CATEGORY_TREE")
            }

            override fun onFailure(call: Call<CtApiCategoryResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_GET_CATEGORY_TREE",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                callback.onFailure(null)
            }
        })
    }

    /**
     * Calls getCharts and delivers a CtChartsResponse, reporting under CT_GET_CHARTS. A chart body
     * with the 501 code is still treated as a failure.
     */
    fun getCharts(request: CtChartsRequest, callback: DefaultCallback<CtChartsResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        val charts = CtRestClient.REST_CLIENT?.getCharts(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        charts?.enqueue(object : Callback<CtChartsResponse?> {
            override fun onResponse(
                call: Call<CtChartsResponse?>,
                response: Response<CtChartsResponse?>,
            ) {
                handleSuccessfulResponse(callback, response, request.token, "CT_GET_CHARTS")
            }

            override fun onFailure(call: Call<CtChartsResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_GET_CHARTS",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                callback.onFailure(null)
            }
        })
    }

    /**
     * Takes no request. It still needs a stored token to proceed but sends nothing derived from
     * it, and passes null as the token to both listener paths under the tag CT_CONFIGURATION.
     */
    fun getCtConfiguration(callback: DefaultCallback<CtConfigurationResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        // CONFIGURATION_CLIENT is a separate nullable client with its own getCtConfiguration
        // method taking no arguments. If the client is null, nothing is sent and the callback
        // never fires.
        val ctConfiguration = CtRestClient.CONFIGURATION_CLIENT?.getCtConfiguration()
        ctConfiguration?.enqueue(object : Callback<CtConfigurationResponse?> {
            override fun onResponse(
                call: Call<CtConfigurationResponse?>,
                response: Response<CtConfigurationResponse?>,
            ) {
                // The token argument is null because there is no request object to take one from.
                handleSuccessfulResponse(callback, response, null, "CT_CONFIGURATION")
            }

            override fun onFailure(call: Call<CtConfigurationResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_CONFIGURATION",
                    null,
                    t.message,
                    null,
                    null,
                    t.localizedMessage,
                )
                callback.onFailure(null)
            }
        })
    }

    /**
     * Calls getLibrary with a CtLibraryGetRequest and delivers a CtApiLibraryResponse, reporting
     * under CT_GET_LIBRARY.
     */
    fun getLibrary(request: CtLibraryGetRequest, callback: DefaultCallback<CtApiLibraryResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        val library = CtRestClient.REST_CLIENT?.getLibrary(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        library?.enqueue(object : Callback<CtApiLibraryResponse?> {
            override fun onResponse(
                call: Call<CtApiLibraryResponse?>,
                response: Response<CtApiLibraryResponse?>,
            ) {
                handleSuccessfulResponse(callback, response, request.token, "CT_GET_LIBRARY")
            }

            override fun onFailure(call: Call<CtApiLibraryResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_GET_LIBRARY",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                callback.onFailure(null)
            }
        })
    }

    /**
     * Calls getTrackList and delivers a CtTrackListResponse, reporting under CT_GET_TRACK_LIST. As
     * everywhere here, several overlapping calls each get their own anonymous Callback and
     * complete independently.
     */
    fun getTrackList(request: CtTrackListRequest, callback: DefaultCallback<CtTrackListResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        val trackList = CtRestClient.REST_CLIENT?.getTrackList(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        trackList?.enqueue(object : Callback<CtTrackListResponse?> {
            override fun onResponse(
                call: Call<CtTrackListResponse?>,
                response: Response<CtTrackListResponse?>,
            ) {
                handleSuccessfulResponse(callback, response, request.token, "CT_GET_TRACK_LIST")
            }

            override fun onFailure(call: Call<CtTrackListResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_GET_TRACK_LIST",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                callback.onFailure(null)
            }
        })
    }

    /**
     * Calls getUserInfo and delivers a CtUserInfoResponse, reporting under CT_USER_INFO.
     */
    fun getUserInfo(request: CtUserInfoRequest, callback: DefaultCallback<CtUserInfoResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        val userInfo = CtRestClient.REST_CLIENT?.getUserInfo(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        userInfo?.enqueue(object : Callback<CtUserInfoResponse?> {
            override fun onResponse(
                call: Call<CtUserInfoResponse?>,
                response: Response<CtUserInfoResponse?>,
            ) {
                handleSuccessfulResponse(callback, response, request.token, "CT_USER_INFO")
            }

            override fun onFailure(call: Call<CtUserInfoResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_USER_INFO",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                callback.onFailure(null)
            }
        })
    }

    /**
     * Sends a CtProposeTrackRequest through proposeTrack on REST_CLIENT and delivers a
     * CtApiBaseDataResponse on success.
     */
    fun proposeTrack(request: CtProposeTrackRequest, callback: DefaultCallback<CtApiBaseDataResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        val call = CtRestClient.REST_CLIENT?.proposeTrack(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        call?.enqueue(object : Callback<CtApiBaseDataResponse?> {
            override fun onResponse(
                call: Call<CtApiBaseDataResponse?>,
                response: Response<CtApiBaseDataResponse?>,
            ) {
                handleSuccessfulResponse(
                    callback,
                    response,
                    request.token,
                    "CT_WISH_LIST_ADD_TRACK",
                )
            }

            override fun onFailure(call: Call<CtApiBaseDataResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_WISH_LIST_ADD_TRACK",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                callback.onFailure(null)
            }
        })
    }

    /**
     * Calls removeFromLibrary and reports under CT_REMOVE_FROM_LIBRARY. Success delivers only the
     * base data response, not an updated library.
     */
    fun removeFromLibrary(request: CtRemoveFromLibraryRequest, callback: DefaultCallback<CtApiBaseDataResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        val call = CtRestClient.REST_CLIENT?.removeFromLibrary(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        call?.enqueue(object : Callback<CtApiBaseDataResponse?> {
            override fun onResponse(
                call: Call<CtApiBaseDataResponse?>,
                response: Response<CtApiBaseDataResponse?>,
            ) {
                handleSuccessfulResponse(
                    callback,
                    response,
                    request.token,
                    "CT_REMOVE_FROM_LIBRARY",
                )
            }

            override fun onFailure(call: Call<CtApiBaseDataResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_REMOVE_FROM_LIBRARY",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                callback.onFailure(null)
            }
        })
    }

    /**
     * Calls setLibrary with a CtLibrarySetRequest. Success delivers a CtApiLibraryResponse, the
     * same type getLibrary returns, reporting under CT_SET_LIBRARY.
     */
    fun setLibrary(request: CtLibrarySetRequest, callback: DefaultCallback<CtApiLibraryResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        val call = CtRestClient.REST_CLIENT?.setLibrary(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        call?.enqueue(object : Callback<CtApiLibraryResponse?> {
            override fun onResponse(
                call: Call<CtApiLibraryResponse?>,
                response: Response<CtApiLibraryResponse?>,
            ) {
                handleSuccessfulResponse(callback, response, request.token, "CT_SET_LIBRARY")
            }

            override fun onFailure(call: Call<CtApiLibraryResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_SET_LIBRARY",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                callback.onFailure(null)
            }
        })
    }

    /**
     * Calls wishListAddTrack and reports under CT_WISH_LIST_ADD_TRACK, delivering a
     * CtApiBaseDataResponse on success.
     */
    fun wishListAddTrack(request: CtWishListAddTrackRequest, callback: DefaultCallback<CtApiBaseDataResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        val call = CtRestClient.REST_CLIENT?.wishListAddTrack(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        call?.enqueue(object : Callback<CtApiBaseDataResponse?> {
            override fun onResponse(
                call: Call<CtApiBaseDataResponse?>,
                response: Response<CtApiBaseDataResponse?>,
            ) {
                handleSuccessfulResponse(
                    callback,
                    response,
                    request.token,
                    "CT_WISH_LIST_ADD_TRACK",
                )
            }

            override fun onFailure(call: Call<CtApiBaseDataResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_WISH_LIST_ADD_TRACK",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                callback.onFailure(null)
            }
        })
    }

    /**
     * Sends a CtWishListRemoveTrackRequest through wishListRemoveTrack on REST_CLIENT; the guard,
     * null-client and failure routing match the other methods.
     */
    fun wishListRemoveTrack(request: CtWishListRemoveTrackRequest, callback: DefaultCallback<CtApiBaseDataResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        val call = CtRestClient.REST_CLIENT?.wishListRemoveTrack(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        call?.enqueue(object : Callback<CtApiBaseDataResponse?> {
            override fun onResponse(
                call: Call<CtApiBaseDataResponse?>,
                response: Response<CtApiBaseDataResponse?>,
            ) {
                handleSuccessfulResponse(
                    callback,
                    response,
                    request.token,
                    "CT_WISH_LIST_ADD_TRACK",
                )
            }

            override fun onFailure(call: Call<CtApiBaseDataResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_WISH_LIST_ADD_TRACK",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                callback.onFailure(null)
            }
        })
    }

    /**
     * Calls wishListShow and delivers a CtWishListShowResponse, reporting under CT_WISH_LIST_SHOW.
     */
    fun wishListShow(request: CtWishListShowRequest, callback: DefaultCallback<CtWishListShowResponse?>) {
        if (CallingTunesState.getInstance().token.isNullOrEmpty()) {
            return
        }

        val call = CtRestClient.REST_CLIENT?.wishListShow(
            request.getStringRequest(),
            AppConfig.clientId(),
            AppConfig.clientSecret(),
        )
        call?.enqueue(object : Callback<CtWishListShowResponse?> {
            override fun onResponse(
                call: Call<CtWishListShowResponse?>,
                response: Response<CtWishListShowResponse?>,
            ) {
                handleSuccessfulResponse(callback, response, request.token, "CT_WISH_LIST_SHOW")
            }

            override fun onFailure(call: Call<CtWishListShowResponse?>, t: Throwable) {
                val listener = CallingTunesState.getInstance().contactListener
                listener?.onApiCallFailure(
                    "CT_WISH_LIST_SHOW",
                    null,
                    t.message,
                    request.token,
                    null,
                    t.localizedMessage,
                )
                // Like every transport handler in this object, this runs after the listener is
                // notified, so listener side effects precede the caller's failure handling.
                callback.onFailure(null)
            }
        })
    }
}
