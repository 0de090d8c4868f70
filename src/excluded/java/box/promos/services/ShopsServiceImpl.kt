package box.promos.services

import apiResponses.ApiEmptyExtraInfo
import apiResponses.ApiShopsResponse
import apiResponses.KmmApiBaseResponse
import g00.r_2
import g00.w_2
import app.http.ApiClientProvider
import kotlin.jvm.internal.n0_2

public class ShopsServiceImpl : LocationApi {
  public override suspend fun getShops(latitude: Double, longitude: Double):
      KmmApiBaseResponse<ApiShopsResponse, ApiEmptyExtraInfo> {
    val client = ApiClientProvider.instance.client
    val url = ApiClientProvider.instance.buildUrl(url = "/shops/promos-sdk/host-app-name")
    val requestConfig = pv.d_2()
    pv.f_2.b(requestConfig, url)
    // Coordinates go in as named Double values, each under a fixed key. Nothing checks their range
    // here, so out-of-range or NaN values are forwarded unchanged.
    pv.k_2.c(requestConfig, "latitude", latitude)
    pv.k_2.c(requestConfig, "longitude", longitude)
    // Set after the coordinates and before the call is built. Everything the call needs must be on
    // requestConfig by the next line.
    requestConfig.n(uv.u_2.b.a())
    val call = rv.g_2(requestConfig, client).d().`X`()
    // Full generic type of the response, used to decode the body
    val responseType = n0_2.m(KmmApiBaseResponse::class.java,
        r_2.c.d(n0_2.l(ApiShopsResponse::class.java)),
        r_2.c.d(n0_2.l(ApiEmptyExtraInfo::class.java)))
    // The unchecked cast depends on responseType naming ApiShopsResponse. Change both together if
    // the response class changes.
    return call.a(fw.b_2.c(w_2.f(responseType), n0_2.b(KmmApiBaseResponse::class.java),
        responseType)) as KmmApiBaseResponse<ApiShopsResponse, ApiEmptyExtraInfo>
  }
}
