package box.promos.services

import apiResponses.ApiCampaignsResponse
import apiResponses.ApiEmptyExtraInfo
import apiResponses.KmmApiBaseResponse
import g00.r_2
import g00.w_2
import app.http.ApiClientProvider
import kotlin.jvm.internal.n0_2

/**
 * Each call reads the client and base URL from ApiClientProvider.instance at call time, so a
 * client swapped there applies to the next request.
 */
public class CampaignsServiceImpl : CompletionApi {
  public override suspend fun getCampaigns(): KmmApiBaseResponse<ApiCampaignsResponse,
      ApiEmptyExtraInfo> {
    val client = ApiClientProvider.instance.client
    val url =
        ApiClientProvider.instance.buildUrl(url = "/promos/promos-sdk/host-app-name/campaigns")
    val requestConfig = pv.d_2()
    pv.f_2.b(requestConfig, url)
    requestConfig.n(uv.u_2.b.a())
    val call = rv.g_2(requestConfig, client).d().`X`()
    // Full generic type of the response, used to decode the body
    val responseType = n0_2.m(KmmApiBaseResponse::class.java,
        r_2.c.d(n0_2.l(ApiCampaignsResponse::class.java)),
        r_2.c.d(n0_2.l(ApiEmptyExtraInfo::class.java)))
    // The cast is unchecked. A body that decodes to other type arguments surfaces later, where a
    // field is read, not here.
    return call.a(fw.b_2.c(w_2.f(responseType), n0_2.b(KmmApiBaseResponse::class.java),
        responseType)) as KmmApiBaseResponse<ApiCampaignsResponse, ApiEmptyExtraInfo>
  }
}
