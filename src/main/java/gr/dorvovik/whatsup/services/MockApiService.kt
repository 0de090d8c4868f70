/*
 * Declares two Retrofit calls that both POST to the base URL's root path. They differ only in the
 * PROCESS header value and the request body type, and both return an
 * ApiMultipleDorvovikOneAttributeResponse.
 */
package gr.dorvovik.whatsup.Services

import gr.dorvovik.whatsup.services.apimodels.ApiMultipleDorvovikOneAttributeResponse
import gr.dorvovik.whatsup.services.request.DorvovikOneCheckGiftsRequest
import gr.dorvovik.whatsup.services.request.DorvovikOneRetrieveAssetsRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

public interface MockApiService {
    /**
     * The path is the same for both calls, so the process argument is what tells the two requests
     * apart.
     */
    @POST("/")
    fun mockDorvovikOneCheckGiftsRequest(@Header("PROCESS") process: String, @Body dorvovikOneCheckGiftsRequest: DorvovikOneCheckGiftsRequest): Call<ApiMultipleDorvovikOneAttributeResponse>

    @POST("/")
    fun mockRetrieveDorvovikOneAssetsRequest(@Header("PROCESS") process: String, @Body dorvovikOneRetrieveAssetsRequest: DorvovikOneRetrieveAssetsRequest): Call<ApiMultipleDorvovikOneAttributeResponse>
}
