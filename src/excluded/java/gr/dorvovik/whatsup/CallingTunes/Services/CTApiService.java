/*
 * Declares the Retrofit calls to the calling-tunes backend. Every method posts to the same
 * BACKEND_URL template and fills its {path} segment from the caller's string. The methods differ
 * only in the response type Gson parses the reply into. No request body is sent, so the operation
 * and all its parameters must be encoded into that path string. CTRestClient builds the single
 * implementation.
 */
package gr.dorvovik.whatsup.CallingTunes.Services;

import gr.dorvovik.whatsup.CallingTunes.Services.ApiModels.ApiCTQuickSearchResponse;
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

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Because the annotation URL is absolute, Retrofit uses it as-is rather than resolving it against
 * the client's base URL.
 */
public interface CTApiService {
    /**
     * With encoded = true the path value is inserted without escaping, so slashes or query-like
     * text in it reach the server unchanged. Callers must escape any unsafe characters themselves.
     */
    @POST(CTApiConstants.BACKEND_URL)
    Call<ApiCTUserInfoResponse> getUserInfo(@Path(value = "path", encoded = true) String path);

    @POST(CTApiConstants.BACKEND_URL)
    Call<ApiCTArtistListResponse> getArtistList(@Path(value = "path", encoded = true) String path);

    @POST(CTApiConstants.BACKEND_URL)
    Call<ApiCTTrackListResponse> getTrackList(@Path(value = "path", encoded = true) String path);

    @POST(CTApiConstants.BACKEND_URL)
    Call<ApiCTTrackResponse> getTrack(@Path(value = "path", encoded = true) String path);

    @POST(CTApiConstants.BACKEND_URL)
    Call<ApiCTGenreListResponse> getGenreList(@Path(value = "path", encoded = true) String path);

    @POST(CTApiConstants.BACKEND_URL)
    Call<ApiCTCategoryListResponse> getCategoryList(@Path(value = "path", encoded = true) String path);

    @POST(CTApiConstants.BACKEND_URL)
    Call<ApiCTPurchaseResponse> purchase(@Path(value = "path", encoded = true) String path);

    @POST(CTApiConstants.BACKEND_URL)
    Call<ApiCTSearchResponse> searchTrack(@Path(value = "path", encoded = true) String path);

    @POST(CTApiConstants.BACKEND_URL)
    Call<ApiCTQuickSearchResponse> quickSearch(@Path(value = "path", encoded = true) String path);

    /**
     * libraryGet and librarySet share ApiCTLibraryResponse; only the path string tells the server
     * whether to read or write.
     */
    @POST(CTApiConstants.BACKEND_URL)
    Call<ApiCTLibraryResponse> libraryGet(@Path(value = "path", encoded = true) String path);

    @POST(CTApiConstants.BACKEND_URL)
    Call<ApiCTLibraryResponse> librarySet(@Path(value = "path", encoded = true) String path);

    @POST(CTApiConstants.BACKEND_URL)
    Call<ApiCTSubscribeResponse> subscribe(@Path(value = "path", encoded = true) String path);

    @POST(CTApiConstants.BACKEND_URL)
    Call<ApiCTUnsubscribeResponse> unsubscribe(@Path(value = "path", encoded = true) String path);

}
