package box.promos.services

import apiResponses.ApiCouponsHistoryResponse
import apiResponses.ApiCouponsRedeemedResponse
import apiResponses.ApiEmptyExtraInfo
import apiResponses.ApiTotalEarningsResponse
import apiResponses.KmmApiBaseResponse
import apirequests.ApiAssetsListRequest
import apirequests.ApiCouponsRequest
import apirequests.TotalEarningsRequest
import g00.r_2
import g00.w_2
import app.http.ApiClientProvider
import kotlin.jvm.internal.n0_2

/**
 * The only open service here, so subclasses may override its methods. Each method builds a fresh
 * request config, so calls share no request state.
 */
public open class CouponsServiceImpl : FormApi {
  public override suspend fun getRedeemedCoupons(body: ApiAssetsListRequest?): KmmApiBaseResponse<ApiCouponsRedeemedResponse,
      ApiEmptyExtraInfo> {
    val client = ApiClientProvider.instance.client
    val url =
        ApiClientProvider.instance.buildUrl(url = "/coupons/promos-sdk/host-app-name/redeemed-coupons")
    val requestConfig = pv.d_2()
    pv.f_2.b(requestConfig, url)
    // A missing body is sent as empty content; ready-made content is sent without a body type
    when {
      body == null -> {
        requestConfig.j(vv.c_2.a)
        // Even with no body, the declared request type is still recorded. Anything reading the
        // body type sees the same value as for a real body.
        val bodyType = n0_2.l(ApiAssetsListRequest::class.java)
        requestConfig.k(fw.b_2.c(w_2.f(bodyType), n0_2.b(ApiAssetsListRequest::class.java),
            bodyType))
      }
      (body as Any?) is vv.d_2 -> {
        requestConfig.j(body)
        requestConfig.k(null)
      }
      else -> {
        requestConfig.j(body)
        val bodyType = n0_2.l(ApiAssetsListRequest::class.java)
        requestConfig.k(fw.b_2.c(w_2.f(bodyType), n0_2.b(ApiAssetsListRequest::class.java),
            bodyType))
      }
    }
    // This request-kind setting differs from the one used by the parameterless services in this
    // package. It is the same for all three coupon calls.
    requestConfig.n(uv.u_2.b.c())
    val call = rv.g_2(requestConfig, client).d().`X`()
    val responseType = n0_2.m(KmmApiBaseResponse::class.java,
        r_2.c.d(n0_2.l(ApiCouponsRedeemedResponse::class.java)),
        r_2.c.d(n0_2.l(ApiEmptyExtraInfo::class.java)))
    return call.a(fw.b_2.c(w_2.f(responseType), n0_2.b(KmmApiBaseResponse::class.java),
        responseType)) as KmmApiBaseResponse<ApiCouponsRedeemedResponse, ApiEmptyExtraInfo>
  }

  /**
   * Same three-way body handling as getRedeemedCoupons, with TotalEarningsRequest as the declared
   * type. A null body is allowed and still produces a request.
   */
  public override suspend fun getTotalEarnings(body: TotalEarningsRequest?): KmmApiBaseResponse<ApiTotalEarningsResponse,
      ApiEmptyExtraInfo> {
    val client = ApiClientProvider.instance.client
    val url =
        ApiClientProvider.instance.buildUrl(url = "/coupons/promos-sdk/host-app-name/total-earnings")
    val requestConfig = pv.d_2()
    pv.f_2.b(requestConfig, url)
    when {
      body == null -> {
        requestConfig.j(vv.c_2.a)
        val bodyType = n0_2.l(TotalEarningsRequest::class.java)
        requestConfig.k(fw.b_2.c(w_2.f(bodyType), n0_2.b(TotalEarningsRequest::class.java),
            bodyType))
      }
      (body as Any?) is vv.d_2 -> {
        requestConfig.j(body)
        requestConfig.k(null)
      }
      else -> {
        requestConfig.j(body)
        val bodyType = n0_2.l(TotalEarningsRequest::class.java)
        requestConfig.k(fw.b_2.c(w_2.f(bodyType), n0_2.b(TotalEarningsRequest::class.java),
            bodyType))
      }
    }
    requestConfig.n(uv.u_2.b.c())
    val call = rv.g_2(requestConfig, client).d().`X`()
    val responseType = n0_2.m(KmmApiBaseResponse::class.java,
        r_2.c.d(n0_2.l(ApiTotalEarningsResponse::class.java)),
        r_2.c.d(n0_2.l(ApiEmptyExtraInfo::class.java)))
    return call.a(fw.b_2.c(w_2.f(responseType), n0_2.b(KmmApiBaseResponse::class.java),
        responseType)) as KmmApiBaseResponse<ApiTotalEarningsResponse, ApiEmptyExtraInfo>
  }

  /**
   * Same body rules as the other coupon methods. The response's second type argument is always
   * ApiEmptyExtraInfo.
   */
  public override suspend fun getCouponsHistory(body: ApiCouponsRequest?): KmmApiBaseResponse<ApiCouponsHistoryResponse,
      ApiEmptyExtraInfo> {
    val client = ApiClientProvider.instance.client
    val url =
        ApiClientProvider.instance.buildUrl(url = "/coupons/promos-sdk/host-app-name/history")
    val requestConfig = pv.d_2()
    pv.f_2.b(requestConfig, url)
    when {
      body == null -> {
        requestConfig.j(vv.c_2.a)
        val bodyType = n0_2.l(ApiCouponsRequest::class.java)
        requestConfig.k(fw.b_2.c(w_2.f(bodyType), n0_2.b(ApiCouponsRequest::class.java),
            bodyType))
      }
      (body as Any?) is vv.d_2 -> {
        requestConfig.j(body)
        requestConfig.k(null)
      }
      else -> {
        requestConfig.j(body)
        val bodyType = n0_2.l(ApiCouponsRequest::class.java)
        requestConfig.k(fw.b_2.c(w_2.f(bodyType), n0_2.b(ApiCouponsRequest::class.java),
            bodyType))
      }
    }
    requestConfig.n(uv.u_2.b.c())
    val call = rv.g_2(requestConfig, client).d().`X`()
    val responseType = n0_2.m(KmmApiBaseResponse::class.java,
        r_2.c.d(n0_2.l(ApiCouponsHistoryResponse::class.java)),
        r_2.c.d(n0_2.l(ApiEmptyExtraInfo::class.java)))
    return call.a(fw.b_2.c(w_2.f(responseType), n0_2.b(KmmApiBaseResponse::class.java),
        responseType)) as KmmApiBaseResponse<ApiCouponsHistoryResponse, ApiEmptyExtraInfo>
  }
}
