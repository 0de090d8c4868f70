package box.promos.services

import apiResponses.ApiConfigResponse
import apiResponses.ApiEmptyExtraInfo
import apiResponses.KmmApiBaseResponse
import g00.r_2
import g00.w_2
import app.http.ApiClientProvider
import kotlin.jvm.internal.n0_2

/**
 * Built like the other services. Only the relative path and the response type argument differ, so
 * edits to one usually belong in all.
 */
public class ConfigServiceImpl : SettingsApi {
  public override suspend fun getConfig(): KmmApiBaseResponse<ApiConfigResponse,
      ApiEmptyExtraInfo> {
    val client = ApiClientProvider.instance.client
    val url = ApiClientProvider.instance.buildUrl(url = "/configurations/promos-sdk/host-app-name")
    val requestConfig = pv.d_2()
    pv.f_2.b(requestConfig, url)
    requestConfig.n(uv.u_2.b.a())
    val call = rv.g_2(requestConfig, client).d().`X`()
    // Full generic type of the response, used to decode the body
    val responseType = n0_2.m(KmmApiBaseResponse::class.java,
        r_2.c.d(n0_2.l(ApiConfigResponse::class.java)),
        r_2.c.d(n0_2.l(ApiEmptyExtraInfo::class.java)))
    // The cast trusts responseType. If the response class changes, update it in both places,
    // because the compiler will not flag a mismatch.
    return call.a(fw.b_2.c(w_2.f(responseType), n0_2.b(KmmApiBaseResponse::class.java),
        responseType)) as KmmApiBaseResponse<ApiConfigResponse, ApiEmptyExtraInfo>
  }
}
