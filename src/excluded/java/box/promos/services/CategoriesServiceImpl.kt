package box.promos.services

import apiResponses.ApiDiscoverItemsResponse
import apiResponses.ApiEmptyExtraInfo
import apiResponses.KmmApiBaseResponse
import g00.r_2
import g00.w_2
import app.http.ApiClientProvider
import kotlin.jvm.internal.n0_2

/**
 * The path is relative. buildUrl adds it to the base held by ApiClientProvider.instance, so a path
 * change means editing this literal.
 */
public class CategoriesServiceImpl : TypesApi {
  public override suspend fun getDiscoverItems(): KmmApiBaseResponse<ApiDiscoverItemsResponse,
      ApiEmptyExtraInfo> {
    val client = ApiClientProvider.instance.client
    val url =
        ApiClientProvider.instance.buildUrl(url = "/categories/promos-sdk/host-app-name/discover-items")
    val requestConfig = pv.d_2()
    pv.f_2.b(requestConfig, url)
    requestConfig.n(uv.u_2.b.a())
    val call = rv.g_2(requestConfig, client).d().`X`()
    // Full generic type of the response, used to decode the body
    val responseType = n0_2.m(KmmApiBaseResponse::class.java,
        r_2.c.d(n0_2.l(ApiDiscoverItemsResponse::class.java)),
        r_2.c.d(n0_2.l(ApiEmptyExtraInfo::class.java)))
    // The unchecked cast cannot verify the type arguments at runtime. Keep them matching
    // responseType, or decoding and use will disagree.
    return call.a(fw.b_2.c(w_2.f(responseType), n0_2.b(KmmApiBaseResponse::class.java),
        responseType)) as KmmApiBaseResponse<ApiDiscoverItemsResponse, ApiEmptyExtraInfo>
  }
}
