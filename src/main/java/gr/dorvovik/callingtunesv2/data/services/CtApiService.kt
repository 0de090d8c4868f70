/*
 * Declares the Retrofit calls of the calling-tunes API, each returning a Call whose body Gson
 * parses into the listed response type. Every path-based operation shares the same POST template,
 * so the server sees only the path string, and the method chosen decides just how the answer is
 * parsed. The path is inserted unescaped, so callers must pass it already URL-encoded, and these
 * requests carry no body.
 */
package gr.dorvovik.callingtunesv2.data.services

import gr.dorvovik.callingtunesv2.data.responses.CtApiBaseDataResponse
import gr.dorvovik.callingtunesv2.data.responses.CtApiCategoryResponse
import gr.dorvovik.callingtunesv2.data.responses.CtApiLibraryResponse
import gr.dorvovik.callingtunesv2.data.responses.CtChartsResponse
import gr.dorvovik.callingtunesv2.data.responses.CtCheckUserResponse
import gr.dorvovik.callingtunesv2.data.responses.CtConfigurationResponse
import gr.dorvovik.callingtunesv2.data.responses.CtSearchQuickResponse
import gr.dorvovik.callingtunesv2.data.responses.CtTrackListResponse
import gr.dorvovik.callingtunesv2.data.responses.CtUserInfoResponse
import gr.dorvovik.callingtunesv2.data.responses.CtWishListShowResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The calling-tunes API. Every operation posts to v2/{path}, where the path is the request's
 * getStringRequest() (its sub-path, then name/value segments, the token last); the client id and
 * secret go as headers, left out when null.
 */
interface CtApiService {
    /**
     * No path-based call takes a body parameter, so every argument, the token included, must
     * already be in the path; passing another operation's path would reach that operation yet be
     * parsed as this method's type.
     */
    @POST(PATH) fun acceptGift(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtApiBaseDataResponse?>
    @POST(PATH) fun addFreeTrack(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtApiBaseDataResponse?>
    @POST(PATH) fun cancelUnsubscribe(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtApiBaseDataResponse?>
    @POST(PATH) fun changeBasicTrack(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtApiBaseDataResponse?>
    /**
     * checkUser is one of nine calls here whose answer is parsed into its own response type rather
     * than the shared base response.
     */
    @POST(PATH) fun checkUser(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtCheckUserResponse?>
    @POST(PATH) fun ctDowngrade(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtApiBaseDataResponse?>
    /**
     * ctQuickSearch parses into the quick-search response; the search terms, like every other
     * value, travel in the path.
     */
    @POST(PATH) fun ctQuickSearch(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtSearchQuickResponse?>
    @POST(PATH) fun ctSubscribe(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtApiBaseDataResponse?>
    @POST(PATH) fun ctUnsubscribe(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtApiBaseDataResponse?>
    @POST(PATH) fun ctUpgrade(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtApiBaseDataResponse?>
    @POST(PATH) fun disableShuffle(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtApiBaseDataResponse?>
    /**
     * disableShuffle and ctShuffle differ only by the path the caller builds; their template and
     * response type are the same.
     */
    @POST(PATH) fun ctShuffle(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtApiBaseDataResponse?>
    @POST(PATH) fun getCategoryTree(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtApiCategoryResponse?>
    @POST(PATH) fun getCharts(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtChartsResponse?>
    @POST(PATH) fun getLibrary(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtApiLibraryResponse?>
    @POST(PATH) fun getTrackList(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtTrackListResponse?>
    @POST(PATH) fun getUserInfo(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtUserInfoResponse?>
    @POST(PATH) fun proposeTrack(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtApiBaseDataResponse?>
    @POST(PATH) fun removeFromLibrary(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtApiBaseDataResponse?>
    /**
     * Parsed into the same library response as getLibrary, while removeFromLibrary gets only the
     * base response.
     */
    @POST(PATH) fun setLibrary(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtApiLibraryResponse?>
    @POST(PATH) fun wishListAddTrack(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtApiBaseDataResponse?>
    @POST(PATH) fun wishListRemoveTrack(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtApiBaseDataResponse?>
    /**
     * wishListShow is the only wish-list call with its own response type; adding and removing use
     * the base response.
     */
    @POST(PATH) fun wishListShow(@Path(value = "path", encoded = true) path: String, @Header(CLIENT_ID) clientId: String?, @Header(CLIENT_SECRET) clientSecret: String?): Call<CtWishListShowResponse?>

    /** The prices, texts and banners of the service; the configuration client asks for it alone. */
    @GET("v2/bannerconfiguration")
    fun getCtConfiguration(): Call<CtConfigurationResponse?>

    /**
     * Constants used inside the annotations above, which only accept compile-time constants, hence
     * const val.
     */
    companion object {
        // Relative template with no leading slash, so Retrofit resolves it under the base URL's
        // path; for example, the path "a/b" becomes v2/a/b with its slash kept, because encoded is
        // true.
        const val PATH = "v2/{path}"
        // Header name sent with each path-based call, paired with CLIENT_SECRET below.
        const val CLIENT_ID = "client_id"
        const val CLIENT_SECRET = "client_secret"
    }
}
