/*
 * Loads coupon and earnings data for assets and hands the results to caller-supplied callbacks.
 * Each public method starts its own coroutine, first asks the profile repository to resolve the
 * given assets, then builds coupon requests from each asset's number and campaigns for the coupons
 * repository. The fetch runs on the injected context, which is Dispatchers.Default unless a caller
 * passes another. Results and failures are delivered on Dispatchers.Main, so the callbacks may
 * touch UI. Either callback may be null, in which case that outcome is only logged or dropped.
 */
package projection.coupons

import address.KmmCoupon.CouponStatus
import apiResponses.ApiTotalEarningsResponse
import app.http.KmmResult
import app.mapper.CouponMapper
import app.shops.BaseRepository
import app.shops.ProfileRepository
import app.util.Logger
import apirequests.ApiAssetsListRequest
import apirequests.ApiCouponsRequest
import apirequests.ApiTotalEarningsRequest
import coupons.CouponsRepository
import app.box.dialog.ErrorDialogBuilder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Both repositories and the context are constructor parameters with defaults, so a caller can
 * substitute its own instances or dispatcher.
 */
class ProjectionRepository(
    private val coroutineContext: CoroutineContext = Dispatchers.Default,
    private val profileRepository: ProfileRepository = ProfileRepository(),
    private val couponsRepository: CouponsRepository = CouponsRepository(),
) : BaseRepository() {

    /**
     * Resolves a single asset, fetches its coupons and reports the filtered active and redeemed
     * lists; any failure along the way ends in onError.
     */
    fun getCouponsForAsset(
        asset: String,
        onSuccess: ((BoxCouponData) -> Unit)?,
        onError: (() -> Unit)?,
    ) {
        // The passed context replaces MainScope's main dispatcher, so the network work runs off
        // the main thread.
        MainScope().launch(coroutineContext) {
            // Every thrown exception, including the ones raised below for non-success results,
            // becomes a failed Result rather than escaping the coroutine.
            val data = runCatching {
                val profileResult = profileRepository.getProfile(listOf(asset))
                // A non-success profile result is turned into an exception so the failure path
                // handles it.
                val assets = (if (profileResult is KmmResult.SuccessResult) profileResult.data else null)
                    ?: throw Exception()
                // Only the first resolved asset is used. If the profile returned none, the request
                // is still built from the fallback values below.
                val currentAsset = assets.firstOrNull()
                val couponsRequests = ApiCouponsRequest(
                    asset = currentAsset?.number ?: "",
                    campaigns = currentAsset?.campaigns ?: emptyList(),
                )

                val couponsResult = couponsRepository.getCoupons(couponsRequests)
                val coupons = (if (couponsResult is KmmResult.SuccessResult) couponsResult.data else null)
                    ?: throw Exception()
                // The backend lists are filtered again on the client. An active entry whose
                // isActive is false, or a redeemed entry with any other status, is dropped rather
                // than shown.
                coupons.let { response ->
                    BoxCouponData(
                        active = response.activeCoupons
                            .mapNotNull {
                                if (it.isActive) CouponMapper.toCouponUi(
                                    it,
                                    CouponUi.Status.ACTIVE
                                )
                                else null
                            }.toMutableList(),
                        redeemed = response.redeemedCoupons
                            .mapNotNull {
                                if (it.status == CouponStatus.REDEEMED) CouponMapper.toCouponUi(
                                    it,
                                    CouponUi.Status.REDEEMED
                                )
                                else null
                            }.toMutableList(),
                    )
                }
            }

            // Exactly one of onSuccess or onFailure runs. Each switches to the main dispatcher
            // before calling back.
            data.onSuccess { response ->
                launch(Dispatchers.Main) {
                    onSuccess?.invoke(response)
                }
            }

            data.onFailure { error ->
                launch(Dispatchers.Main) {
                    // The full stack trace is logged before the caller learns of the failure.
                    Logger.info(TAG, error.stackTraceToString())
                    onError?.invoke()
                }
            }
        }
    }

    /**
     * Works like getCouponsForAsset for many assets, but asks only for redeemed coupons, in one
     * batched call.
     */
    fun getRedeemedCouponsForAssets(
        assets: List<String>,
        onSuccess: ((List<CouponUi>) -> Unit)?,
        onError: (() -> Unit)?,
    ) {
        MainScope().launch(coroutineContext) {
            val data = runCatching {
                val profileResult = profileRepository.getProfile(assets)
                val profileAssets = (if (profileResult is KmmResult.SuccessResult) profileResult.data else null)
                    ?: throw Exception()
                // Each resolved asset becomes one request entry. For example, three profile assets
                // yield three entries inside the single ApiAssetsListRequest. A null campaigns
                // list is sent as an empty one.
                val couponsAssets = profileAssets.map { asset ->
                    ApiCouponsRequest(
                        asset = asset.number,
                        campaigns = asset.campaigns ?: emptyList(),
                    )
                }

                val requestData = ApiAssetsListRequest(couponsAssets)
                val redeemedResult = couponsRepository.getRedeemedCoupons(requestData)
                val redeemedCoupons = (if (redeemedResult is KmmResult.SuccessResult) redeemedResult.data else null)
                    ?: throw Exception()
                // Only entries with status REDEEMED reach the caller. Any others in the response
                // are discarded.
                redeemedCoupons
                    .mapNotNull {
                        if (it.status == CouponStatus.REDEEMED) CouponMapper.toCouponUi(
                            it,
                            CouponUi.Status.REDEEMED
                        )
                        else null
                    }.toMutableList()
            }

            data.onSuccess { response ->
                launch(Dispatchers.Main) {
                    onSuccess?.invoke(response)
                }
            }

            data.onFailure { error ->
                launch(Dispatchers.Main) {
                    Logger.info(TAG, error.stackTraceToString())
                    onError?.invoke()
                }
            }
        }
    }

    /**
     * Unlike the other methods, non-success results here are not thrown. They flow through as an
     * ErrorResult and are handled in the success branch.
     */
    fun getTotalEarnings(
        assets: List<String>,
        onSuccess: ((Int) -> Unit)?,
        onError: (() -> Unit)?,
    ) {
        MainScope().launch(coroutineContext) {
            val data = runCatching {
                // Stays an error result unless both the profile and the earnings request succeed
                var response: KmmResult<ApiTotalEarningsResponse> = KmmResult.ErrorResult(ErrorDialogBuilder())
                val assetsResult = profileRepository.getProfile(assets)
                if (assetsResult is KmmResult.SuccessResult) {
                    // Campaigns are copied into mutable lists for the earnings request, with null
                    // treated as empty.
                    val requestBody = ApiTotalEarningsRequest(
                        assets = assetsResult.data.map { asset ->
                            ApiCouponsRequest(
                                asset = asset.number,
                                campaigns = asset.campaigns?.toMutableList() ?: mutableListOf(),
                            )
                        },
                    )
                    val earningsResult = couponsRepository.getTotalEarnings(requestBody)
                    if (earningsResult is KmmResult.SuccessResult) {
                        response = KmmResult.SuccessResult(earningsResult.data.payload)
                    }
                }

                response
            }

            data.onSuccess { kmmResult ->
                launch(Dispatchers.Main) {
                    // An ErrorResult logs its error object and calls onError. A success whose
                    // totalEarnings is null is reported as 0.
                    when (kmmResult) {
                        is KmmResult.SuccessResult -> onSuccess?.invoke(kmmResult.data.totalEarnings ?: 0)
                        is KmmResult.ErrorResult -> {
                            Logger.info(TAG, kmmResult.error.toString())
                            onError?.invoke()
                        }
                    }
                }
            }

            // Reached only when something throws, such as a repository call, not when a result is
            // merely unsuccessful.
            data.onFailure { error ->
                launch(Dispatchers.Main) {
                    Logger.info(TAG, error.stackTraceToString())
                    onError?.invoke()
                }
            }
        }
    }

    /**
     * Result of getCouponsForAsset: the active and redeemed coupons, already mapped to UI models
     * with their status set.
     */
    data class BoxCouponData(
        val active: List<CouponUi>,
        private val redeemed: List<CouponUi>,
    )

    companion object {
        private const val TAG = "ProjectionRepository"
    }
}
