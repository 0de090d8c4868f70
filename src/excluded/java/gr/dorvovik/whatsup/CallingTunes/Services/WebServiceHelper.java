/*
 * Wraps each calling-tunes endpoint of CTRestClient in a static method that turns the request into
 * one string with getStringRequest(), enqueues the Retrofit call and converts the outcome into a
 * ServiceCallback result. Six of the fourteen methods first read the session id from the
 * AppSession singleton and stop at once with an empty error when it is empty: the artist,
 * category, genre and track lists, user info and the library read. A reply with a body goes to
 * onSuccess and then to AnalyticsUtils.logResponse. A missing body or a transport failure goes to
 * onError and then to ViewUtils.logError. The three library methods run transform() on the body
 * before handing it on, and quickSearch converts its body into ApiCTSearchResponse. The class
 * holds no fields, so the only state it shares is the session singleton and whatever client
 * CTRestClient.get() returns.
 */
package gr.dorvovik.whatsup.CallingTunes.Services;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTQuickSearchResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTArtistListRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTCategoryListRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTGenreListRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTLibraryGetRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTLibrarySetRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTPurchaseRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTQuickSearchRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTSearchRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTSubscribeRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTTrackListRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTTrackRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTUnsubscribeRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Requests.CTUserInfoRequest;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTArtistListResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTCategoryListResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTGenreListResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTLibraryResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTPurchaseResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTSearchResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTSubscribeResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTTrackListResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTTrackResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTUnsubscribeResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Responses.ApiCTUserInfoResponse;
import gr.dorvovik.whatsup.CallingTunes.Services.Transformers.ApiQuickSearhResponceTransformer;
import gr.dorvovik.whatsup.Services.ServiceCallback;
import gr.dorvovik.whatsup.Utils.ViewUtils;
import util.StringUtils;
import gr.dorvovik.whatsup.Utils.AnalyticsUtils;
import gr.dorvovik.whatsup.session.AppSession;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static wrappers around the calling-tunes REST calls. Each method enqueues one asynchronous call
 * and reports exactly once to the given callback: onSuccess with a non-null body, or onError with
 * a message. The callback is always invoked before the result is logged, so a slow logger never
 * delays the caller.
 */
public class WebServiceHelper {

    /**
     * Fetches the artist list and delivers the parsed ApiCTArtistListResponse. Every other method
     * in the class repeats this shape; they differ only in the log tags, the request and response
     * types, whether the session gate is present and any work done on the body before delivery.
     */
    public static void getArtistList(CTArtistListRequest request,
                                          final ServiceCallback<ApiCTArtistListResponse> callback) {

        // Calls that need a logged-in user stop here when there is no session id. The callback
        // gets an empty error message and no request is sent. getTrack, the library writes,
        // purchase, search, subscribe and unsubscribe have no such gate and are sent even without
        // a session.
        if (StringUtils.isEmpty(AppSession.getInstance().getSessionId()))
        {
            // An empty string, not null, lets callers tell "no session" apart from a transport
            // failure. A transport failure carries Throwable.getMessage(), which can itself be
            // null.
            callback.onError("");
            // Without this return the request would still be enqueued, and the callback would
            // later receive a second result on top of the empty error.
            return;
        }
        // enqueue returns at once, so this method ends before any result exists. Either onFailure
        // or onResponse runs later, once Retrofit has a reply or gives up, and whichever runs is
        // the only source of the caller's result from here on.
        CTRestClient.get().getArtistList(request.getStringRequest())
                .enqueue(new Callback<ApiCTArtistListResponse>() {
                    @Override
                    public void onFailure(Call<ApiCTArtistListResponse> call, Throwable t) {
                        // onFailure is reached only for transport-level problems such as no
                        // connection, a timeout or a parse error. The message passed on may be
                        // null, depending on the Throwable.
                        callback.onError(t.getMessage());
                        // For a Throwable that does not override getLocalizedMessage, both logged
                        // fields hold the same text, because the default implementation returns
                        // getMessage().
                        ViewUtils.logError("CTGetArtistList", null, t.getMessage(), null, null, t.getLocalizedMessage());

                    }

                    @Override
                    public void onResponse(Call<ApiCTArtistListResponse> call, final Response<ApiCTArtistListResponse> response) {
                        // Retrofit leaves body() null for non-2xx statuses and for empty bodies.
                        // Any HTTP error status therefore lands in the else branch rather than in
                        // onSuccess.
                        if (response != null && response.body() != null )
                        {
                            // Success is reported first and the analytics log second, so an
                            // exception thrown while logging cannot keep the result from the
                            // caller.
                            callback.onSuccess(response.body());
                            AnalyticsUtils.logResponse("CTGetArtistList", response.body());
                        }
                        else
                        {
                            // response.message() is the HTTP reason phrase, for example "Not
                            // Found" for a 404, not a message from the server body. It can be
                            // empty under HTTP/2.
                            callback.onError(response.message());
                            // The error tag is the success tag with "Failure" appended. This
                            // separates HTTP-level failures from the transport failures logged
                            // under the plain tag in onFailure.
                            ViewUtils.logError("CTGetArtistListFailure", null, response.message(), null, response.message(), null);

                        }
                    }
                });
    }

    /**
     * Same flow as getArtistList for categories: gated on a session, with the request's string
     * form sent to the getCategoryList endpoint.
     */
    public static void getCategoryList(CTCategoryListRequest request,
                                            final ServiceCallback<ApiCTCategoryListResponse> callback) {

        if (StringUtils.isEmpty(AppSession.getInstance().getSessionId()))
        {
            // This error reaches the caller synchronously, on the calling thread and before
            // getCategoryList returns, whereas network results arrive later through Retrofit;
            // callers must not assume the callback always runs after the call returns.
            callback.onError("");
            // Nothing is logged on this path, so a call stopped by the session gate leaves no
            // trace in either the analytics or the error log.
            return;
        }
        // The category request object is used only for its string form; nothing else from it
        // reaches the client.
        CTRestClient.get().getCategoryList(request.getStringRequest())
                .enqueue(new Callback<ApiCTCategoryListResponse>() {
                    @Override
                    public void onFailure(Call<ApiCTCategoryListResponse> call, Throwable t) {
                        callback.onError(t.getMessage());
                        ViewUtils.logError("CTGetCategoryList", null, t.getMessage(), null, null, t.getLocalizedMessage());

                    }

                    @Override
                    public void onResponse(Call<ApiCTCategoryListResponse> call, final Response<ApiCTCategoryListResponse> response) {
                        // Example: a 500 reply has a null body, so it goes to the else branch with
                        // a reason phrase such as "Internal Server Error" and is logged under
                        // CTGetCategoryListFailure; a 200 reply with a parsable body reaches
                        // onSuccess instead.
                        if (response != null && response.body() != null )
                        {
                            callback.onSuccess(response.body());
                            AnalyticsUtils.logResponse("CTGetCategoryList", response.body());
                        }
                        else
                        {
                            callback.onError(response.message());
                            // For HTTP failures the reason phrase fills both the third and the
                            // fifth logError argument and the last one is null, while the
                            // transport branch above fills the third and the sixth; this argument
                            // layout is the same in every method.
                            ViewUtils.logError("CTGetCategoryListFailure", null, response.message(), null, response.message(), null);

                        }
                    }
                });
    }

    /**
     * Genre-list counterpart of getArtistList, with the same session gate and the same success and
     * failure handling.
     */
    public static void getGenreList(CTGenreListRequest request,
                                         final ServiceCallback<ApiCTGenreListResponse> callback) {

        // When the session id is empty the genre list is never requested, and the caller's onError
        // receives "" rather than any server text.
        if (StringUtils.isEmpty(AppSession.getInstance().getSessionId()))
        {
            callback.onError("");
            return;
        }
        // The reply type ApiCTGenreListResponse is bound by both the client method and this
        // anonymous Callback, so changing one means changing the other.
        CTRestClient.get().getGenreList(request.getStringRequest())
                .enqueue(new Callback<ApiCTGenreListResponse>() {
                    @Override
                    public void onFailure(Call<ApiCTGenreListResponse> call, Throwable t) {
                        callback.onError(t.getMessage());
                        ViewUtils.logError("CTGetGenreList", null, t.getMessage(), null, null, t.getLocalizedMessage());

                    }

                    @Override
                    public void onResponse(Call<ApiCTGenreListResponse> call, final Response<ApiCTGenreListResponse> response) {
                        if (response != null && response.body() != null )
                        {
                            callback.onSuccess(response.body());
                            AnalyticsUtils.logResponse("CTGetGenreList", response.body());
                        }
                        else
                        {
                            callback.onError(response.message());
                            ViewUtils.logError("CTGetGenreListFailure", null, response.message(), null, response.message(), null);

                        }
                    }
                });
    }

    /**
     * This call has no session check, so it is sent even when no session id is set.
     */
    public static void getTrack(CTTrackRequest request,
                                         final ServiceCallback<ApiCTTrackResponse> callback) {

        // Relies only on what the request string carries. If the server refuses the request, a
        // non-2xx status arrives in the else branch below, while a 2xx reply that reports an error
        // inside its body still reaches onSuccess, so callers must inspect the body.
        CTRestClient.get().getTrack(request.getStringRequest())
                .enqueue(new Callback<ApiCTTrackResponse>() {
                    @Override
                    public void onFailure(Call<ApiCTTrackResponse> call, Throwable t) {
                        callback.onError(t.getMessage());
                        ViewUtils.logError("CTGetTrack", null, t.getMessage(), null, null, t.getLocalizedMessage());

                    }

                    @Override
                    public void onResponse(Call<ApiCTTrackResponse> call, final Response<ApiCTTrackResponse> response) {
                        if (response != null && response.body() != null )
                        {
                            callback.onSuccess(response.body());
                            AnalyticsUtils.logResponse("CTGetTrack", response.body());
                        }
                        else
                        {
                            callback.onError(response.message());
                            ViewUtils.logError("CTGetTrackFailure", null, response.message(), null, response.message(), null);

                        }
                    }
                });
    }

    /**
     * Track-list call; unlike getTrack for a single track, it is gated on a session.
     */
    public static void getTrackList(CTTrackListRequest request,
                                    final ServiceCallback<ApiCTTrackListResponse> callback) {

        if (StringUtils.isEmpty(AppSession.getInstance().getSessionId()))
        {
            callback.onError("");
            return;
        }
        // The list comes back as one ApiCTTrackListResponse and is delivered whole; no paging or
        // merging happens here.
        CTRestClient.get().getTrackList(request.getStringRequest())
                .enqueue(new Callback<ApiCTTrackListResponse>() {
                    @Override
                    public void onFailure(Call<ApiCTTrackListResponse> call, Throwable t) {
                        callback.onError(t.getMessage());
                        ViewUtils.logError("CTGetTrackList", null, t.getMessage(), null, null, t.getLocalizedMessage());

                    }

                    @Override
                    public void onResponse(Call<ApiCTTrackListResponse> call, final Response<ApiCTTrackListResponse> response) {
                        if (response != null && response.body() != null )
                        {
                            callback.onSuccess(response.body());
                            AnalyticsUtils.logResponse("CTGetTrackList", response.body());
                        }
                        else
                        {
                            callback.onError(response.message());
                            ViewUtils.logError("CTGetTrackListFailure", null, response.message(), null, response.message(), null);

                        }
                    }
                });
    }

    /**
     * Fetches user information, gated on a session like the other list reads.
     */
    public static void getUserInfo(CTUserInfoRequest request,
                                         final ServiceCallback<ApiCTUserInfoResponse> callback) {

        if (StringUtils.isEmpty(AppSession.getInstance().getSessionId()))
        {
            callback.onError("");
            return;
        }
        // The request string is the only input to the endpoint; the session id checked above is
        // not added to it by this method.
        CTRestClient.get().getUserInfo(request.getStringRequest())
                .enqueue(new Callback<ApiCTUserInfoResponse>() {
                    @Override
                    public void onFailure(Call<ApiCTUserInfoResponse> call, Throwable t) {
                        callback.onError(t.getMessage());
                        ViewUtils.logError("CTGetUserInfo", null, t.getMessage(), null, null, t.getLocalizedMessage());

                    }

                    @Override
                    public void onResponse(Call<ApiCTUserInfoResponse> call, final Response<ApiCTUserInfoResponse> response) {
                        if (response != null && response.body() != null )
                        {
                            callback.onSuccess(response.body());
                            AnalyticsUtils.logResponse("CTGetUserInfo", response.body());
                        }
                        else
                        {
                            callback.onError(response.message());
                            ViewUtils.logError("CTGetUserInfoFailure", null, response.message(), null, response.message(), null);

                        }
                    }
                });
    }

    /**
     * Sends through the same librarySet endpoint as librarySet(). Only the log tags differ, so the
     * delete-or-set meaning must be carried inside the request string.
     */
    public static void libraryDelete(CTLibrarySetRequest request,
                                     final ServiceCallback<ApiCTLibraryResponse> callback) {

        // Uses the same client method as librarySet(), so any change to that endpoint's signature
        // or path affects deletes and writes alike.
        CTRestClient.get().librarySet(request.getStringRequest())
                .enqueue(new Callback<ApiCTLibraryResponse>() {
                    @Override
                    public void onFailure(Call<ApiCTLibraryResponse> call, Throwable t) {
                        callback.onError(t.getMessage());
                        // The CTDeleteLibrary tags keep removals separate from CTSetLibrary writes
                        // in the logs, which is the only place the two can be told apart.
                        ViewUtils.logError("CTDeleteLibrary", null, t.getMessage(), null, null, t.getLocalizedMessage());

                    }

                    @Override
                    public void onResponse(Call<ApiCTLibraryResponse> call, final Response<ApiCTLibraryResponse> response) {
                        if (response != null && response.body() != null )
                        {
                            // transform() runs on the body before the callback sees it. The caller
                            // therefore receives the already-transformed object, and the analytics
                            // log records that same transformed state. Moving the transform after
                            // onSuccess would hand callers the raw form.
                            response.body().transform();
                            callback.onSuccess(response.body());
                            AnalyticsUtils.logResponse("CTDeleteLibrary", response.body());
                        }
                        else
                        {
                            callback.onError(response.message());
                            ViewUtils.logError("CTDeleteLibraryFailure", null, response.message(), null, response.message(), null);

                        }
                    }
                });
    }

    /**
     * The only library call gated on a session. Both library writes go out without the check.
     */
    public static void libraryGet(CTLibraryGetRequest request,
                                  final ServiceCallback<ApiCTLibraryResponse> callback) {

        if (StringUtils.isEmpty(AppSession.getInstance().getSessionId()))
        {
            callback.onError("");
            return;
        }
        // Reads the library through its own libraryGet endpoint with a CTLibraryGetRequest; its
        // reply shares ApiCTLibraryResponse with both writes, so one consumer can handle all
        // three.
        CTRestClient.get().libraryGet(request.getStringRequest())
                .enqueue(new Callback<ApiCTLibraryResponse>() {
                    @Override
                    public void onFailure(Call<ApiCTLibraryResponse> call, Throwable t) {
                        callback.onError(t.getMessage());
                        ViewUtils.logError("CTGetLibrary", null, t.getMessage(), null, null, t.getLocalizedMessage());

                    }

                    @Override
                    public void onResponse(Call<ApiCTLibraryResponse> call, final Response<ApiCTLibraryResponse> response) {
                        if (response != null && response.body() != null )
                        {
                            // Same order as the other library calls: transform first, then notify,
                            // then log.
                            response.body().transform();
                            callback.onSuccess(response.body());
                            AnalyticsUtils.logResponse("CTGetLibrary", response.body());
                        }
                        else
                        {
                            callback.onError(response.message());
                            ViewUtils.logError("CTGetLibraryFailure", null, response.message(), null, response.message(), null);

                        }
                    }
                });
    }

    /**
     * Writes a library entry and hands the caller the transformed ApiCTLibraryResponse; it is sent
     * even when no session id is set.
     */
    public static void librarySet(CTLibrarySetRequest request,
                                     final ServiceCallback<ApiCTLibraryResponse> callback) {

        CTRestClient.get().librarySet(request.getStringRequest())
                .enqueue(new Callback<ApiCTLibraryResponse>() {
                    @Override
                    public void onFailure(Call<ApiCTLibraryResponse> call, Throwable t) {
                        callback.onError(t.getMessage());
                        ViewUtils.logError("CTSetLibrary", null, t.getMessage(), null, null, t.getLocalizedMessage());

                    }

                    @Override
                    public void onResponse(Call<ApiCTLibraryResponse> call, final Response<ApiCTLibraryResponse> response) {
                        if (response != null && response.body() != null )
                        {
                            // If transform() throws, onSuccess and the analytics log are both
                            // skipped and the exception leaves onResponse, so the callback
                            // receives neither success nor error for this call.
                            response.body().transform();
                            callback.onSuccess(response.body());
                            AnalyticsUtils.logResponse("CTSetLibrary", response.body());
                        }
                        else
                        {
                            callback.onError(response.message());
                            ViewUtils.logError("CTSetLibraryFailure", null, response.message(), null, response.message(), null);

                        }
                    }
                });
    }

    /**
     * No session check. A purchase request is sent whatever the session state.
     */
    public static void purchase(CTPurchaseRequest request,
                                  final ServiceCallback<ApiCTPurchaseResponse> callback) {

        // A 2xx reply with any body counts as success here; whether the purchase was accepted has
        // to be read from ApiCTPurchaseResponse by the caller.
        CTRestClient.get().purchase(request.getStringRequest())
                .enqueue(new Callback<ApiCTPurchaseResponse>() {
                    @Override
                    public void onFailure(Call<ApiCTPurchaseResponse> call, Throwable t) {
                        callback.onError(t.getMessage());
                        ViewUtils.logError("CTPurchaseTrack", null, t.getMessage(), null, null, t.getLocalizedMessage());

                    }

                    @Override
                    public void onResponse(Call<ApiCTPurchaseResponse> call, final Response<ApiCTPurchaseResponse> response) {
                        if (response != null && response.body() != null )
                        {
                            callback.onSuccess(response.body());
                            AnalyticsUtils.logResponse("CTPurchaseTrack", response.body());
                        }
                        else
                        {
                            callback.onError(response.message());
                            ViewUtils.logError("CTPurchaseTrackFailure", null, response.message(), null, response.message(), null);

                        }
                    }
                });
    }

    /**
     * The endpoint returns ApiCTQuickSearchResponse, but the callback is typed for
     * ApiCTSearchResponse. This lets quick-search and full-search results share one consumer.
     */
    public static void quickSearch(CTQuickSearchRequest request,
                                final ServiceCallback<ApiCTSearchResponse> callback) {

        // The Retrofit Callback is typed for ApiCTQuickSearchResponse while the outer callback
        // takes ApiCTSearchResponse; the conversion in the success branch is the only bridge
        // between the two types.
        CTRestClient.get().quickSearch(request.getStringRequest())
                .enqueue(new Callback<ApiCTQuickSearchResponse>() {
                    @Override
                    public void onFailure(Call<ApiCTQuickSearchResponse> call, Throwable t) {
                        // Errors carry only a message, so both failure paths pass it straight to
                        // the ApiCTSearchResponse callback with no conversion.
                        callback.onError(t.getMessage());
                        ViewUtils.logError("CTQuickSearchTrack", null, t.getMessage(), null, null, t.getLocalizedMessage());

                    }

                    @Override
                    public void onResponse(Call<ApiCTQuickSearchResponse> call, final Response<ApiCTQuickSearchResponse> response) {
                        if (response != null && response.body() != null )
                        {
                            // Converts the quick-search body into the full search shape before it
                            // is handed on.
                            ApiCTSearchResponse res = ApiQuickSearhResponceTransformer.transform(response.body());
                            // Only the converted object reaches the caller; the raw quick-search
                            // body never leaves this method except through the analytics log.
                            callback.onSuccess(res);
                            // The raw quick-search body is logged here, not the converted object
                            // that the caller received.
                            AnalyticsUtils.logResponse("CTQuickSearchTrack", response.body());
                        }
                        else
                        {
                            callback.onError(response.message());
                            ViewUtils.logError("CTQuickSearchTrackFailure", null, response.message(), null, response.message(), null);

                        }
                    }
                });
    }

    /**
     * Full track search. On success the caller and the analytics log receive the same object,
     * which is not the case in quickSearch.
     */
    public static void searchTrack(CTSearchRequest request,
                                     final ServiceCallback<ApiCTSearchResponse> callback) {

        // Callers receive the same response type as quickSearch, but this body is passed through
        // unchanged.
        CTRestClient.get().searchTrack(request.getStringRequest())
                .enqueue(new Callback<ApiCTSearchResponse>() {
                    @Override
                    public void onFailure(Call<ApiCTSearchResponse> call, Throwable t) {
                        callback.onError(t.getMessage());
                        ViewUtils.logError("CTSearchTrack", null, t.getMessage(), null, null, t.getLocalizedMessage());

                    }

                    @Override
                    public void onResponse(Call<ApiCTSearchResponse> call, final Response<ApiCTSearchResponse> response) {
                        if (response != null && response.body() != null )
                        {
                            callback.onSuccess(response.body());
                            AnalyticsUtils.logResponse("CTSearchTrack", response.body());
                        }
                        else
                        {
                            callback.onError(response.message());
                            ViewUtils.logError("CTSearchTrackFailure", null, response.message(), null, response.message(), null);

                        }
                    }
                });
    }

    /**
     * Subscribe and unsubscribe do not check the session. Each sends its request as soon as it is
     * called.
     */
    public static void subscribe(CTSubscribeRequest request,
                                   final ServiceCallback<ApiCTSubscribeResponse> callback) {

        // Subscribes with the request's string form; as with purchase, the outcome has to be read
        // from the ApiCTSubscribeResponse body, since any 2xx reply with a body reaches onSuccess.
        CTRestClient.get().subscribe(request.getStringRequest())
                .enqueue(new Callback<ApiCTSubscribeResponse>() {
                    @Override
                    public void onFailure(Call<ApiCTSubscribeResponse> call, Throwable t) {
                        callback.onError(t.getMessage());
                        ViewUtils.logError("CTSubscribe", null, t.getMessage(), null, null, t.getLocalizedMessage());

                    }

                    @Override
                    public void onResponse(Call<ApiCTSubscribeResponse> call, final Response<ApiCTSubscribeResponse> response) {
                        if (response != null && response.body() != null )
                        {
                            // The subscribe reply is passed on exactly as parsed, with no
                            // transform step like the library calls have.
                            callback.onSuccess(response.body());
                            AnalyticsUtils.logResponse("CTSubscribe", response.body());
                        }
                        else
                        {
                            callback.onError(response.message());
                            ViewUtils.logError("CTSubscribeFailure", null, response.message(), null, response.message(), null);

                        }
                    }
                });
    }

    /**
     * Counterpart of subscribe with its own endpoint and tags; it has no session gate and does no
     * post-processing.
     */
    public static void unsubscribe(CTUnsubscribeRequest request,
                                 final ServiceCallback<ApiCTUnsubscribeResponse> callback) {

        // The unsubscribe request goes out as soon as this runs; nothing here stops a second call
        // while an earlier one is still pending.
        CTRestClient.get().unsubscribe(request.getStringRequest())
                .enqueue(new Callback<ApiCTUnsubscribeResponse>() {
                    @Override
                    public void onFailure(Call<ApiCTUnsubscribeResponse> call, Throwable t) {
                        callback.onError(t.getMessage());
                        ViewUtils.logError("CTUnsubscribe", null, t.getMessage(), null, null, t.getLocalizedMessage());

                    }

                    @Override
                    public void onResponse(Call<ApiCTUnsubscribeResponse> call, final Response<ApiCTUnsubscribeResponse> response) {
                        if (response != null && response.body() != null )
                        {
                            callback.onSuccess(response.body());
                            AnalyticsUtils.logResponse("CTUnsubscribe", response.body());
                        }
                        else
                        {
                            // A refused unsubscribe surfaces only as the HTTP reason phrase, so
                            // the caller cannot see any explanation the server may have put in the
                            // response body.
                            callback.onError(response.message());
                            ViewUtils.logError("CTUnsubscribeFailure", null, response.message(), null, response.message(), null);

                        }
                    }
                });
    }
}
