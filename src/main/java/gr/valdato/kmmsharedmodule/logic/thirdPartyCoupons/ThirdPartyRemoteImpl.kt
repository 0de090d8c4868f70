/*
 * Posts the coupon request as the body to the shared RestClient's base URL and decodes the reply
 * as KmmApiGetThirdPartyCouponResponse. The operation is selected by the PROCESS header rather
 * than by a URL path.
 */
package gr.valdato.kmmsharedmodule.logic.thirdPartyCoupons

import gr.valdato.kmmsharedmodule.base.communication.RestClient
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetThirdPartyCouponRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmApiGetThirdPartyCouponResponse
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url

class ThirdPartyRemoteImpl : ThirdPartyCouponsRemote {

    override suspend fun getCoupon(request: KmmGetThirdPartyCouponRequest?): KmmApiGetThirdPartyCouponResponse {

        val restClient = RestClient
        val client = restClient.baseHttpClient

        // An empty path keeps the bare base URL, so the header below is the only thing that names
        // this operation.
        val mainUrl: String = restClient.constructBaseURL("")

        val response = client.post {
            url(mainUrl)
            header("PROCESS", "GETTHIRDPARTYCOUPON")
            setBody(request)
        }
        // If decoding fails here, the exception reaches the repository's runCatching and ends up
        // in its error callback.
        return response.body<KmmApiGetThirdPartyCouponResponse>()
    }

}
