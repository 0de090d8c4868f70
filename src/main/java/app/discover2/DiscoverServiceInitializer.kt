/*
 * Builds the startup loads for a discover screen and hands them to a ServiceInitializer to run.
 * Each load is wrapped as a ServiceInitializer.AsyncCall whose onResult casts the result with
 * handleFormat and passes successful data to one of the caller's save callbacks. Error results are
 * dropped without calling anything. The shop load is queued only for nonzero coordinates, while
 * the cuisine, campaign and profile-plus-coupon loads are queued on every call.
 */
package app.discover2

import address.KmmCampaign
import address.KmmCouponsHistoryResponse
import address.KmmCuisine
import api.shop.ApiAsset
import api.shop.ApiShop
import apirequests.ApiCouponsRequest
import app.box.dialog.ErrorDialogBuilder
import app.http.KmmResult
import app.http.handleFormat
import app.shops.CampaignRepository
import app.shops.CategoriesRepository
import app.shops.ProfileRepository
import app.shops.ShopsRepository
import coupons.CouponsRepository
import app.box.viewmodel.BaseViewModel
import kotlin.coroutines.CoroutineContext

class DiscoverServiceInitializer(
    private val shopsRepository: ShopsRepository = ShopsRepository(),
    private val profileRepository: ProfileRepository = ProfileRepository(),
    private val campaignsRepository: CampaignRepository = CampaignRepository(),
    private val couponsRepository: CouponsRepository = CouponsRepository(),
    private val categoriesRepository: CategoriesRepository = CategoriesRepository(),
) {

    /**
     * Assigned anew by each initialize call and not read anywhere else in this class.
     */
    private lateinit var initializer: ServiceInitializer

    /**
     * Carries the loaded assets and their coupon history together, so one callback receives both.
     */
    data class ProfileAndCoupons(
        val profileResponse: List<ApiAsset>,
        val couponResponse: KmmCouponsHistoryResponse
    )

    /**
     * Resolves the assets (reused or fetched), then requests coupons for the selected asset's
     * campaigns. It gives an ErrorResult if either fetch fails.
     */
    private suspend fun getProfileAndCoupons(
        assets: List<String>,
        apiAssets: List<ApiAsset>?,
        selectedAsset: String
    ): KmmResult<ProfileAndCoupons> {
        // Already loaded assets are reused; the profile is only fetched when none are given
        val profileResult = when {
            !apiAssets.isNullOrEmpty() -> KmmResult.SuccessResult(apiAssets ?: emptyList())
            else -> {
                profileRepository.getProfile(assets)
            }
        }

        if (profileResult is KmmResult.SuccessResult) {
            // Takes the campaigns of the first asset whose number equals selectedAsset. For
            // example, with assets A and B and selectedAsset "B" holding campaigns c1 and c2, the
            // request carries c1 and c2; with no match, the list is empty.
            val vehicleCoupons = (profileResult.data.firstOrNull { it.number == selectedAsset }
                ?.campaigns ?: emptyList())
                .map { it }

            // With no campaigns there is nothing to query, so an empty history is returned and the
            // assets are still delivered as a success.
            if (vehicleCoupons.isEmpty()) {
                return KmmResult.SuccessResult(
                    ProfileAndCoupons(
                        profileResponse = profileResult.data,
                        couponResponse = KmmCouponsHistoryResponse()
                    )
                )
            }

            // A coupon failure discards the already loaded assets too, because the whole result
            // becomes an error and saveApiAssetsAndCoupons is then not called.
            return when (val couponResponse = couponsRepository.getCoupons(
                ApiCouponsRequest(asset = selectedAsset, campaigns = vehicleCoupons)
            )) {
                is KmmResult.SuccessResult -> KmmResult.SuccessResult(
                    ProfileAndCoupons(
                        profileResponse = profileResult.data,
                        couponResponse = couponResponse.data
                    )
                )

                is KmmResult.ErrorResult -> KmmResult.ErrorResult(
                    ErrorDialogBuilder()
                )
            }
        }
        /**
         * Reached only when the profile fetch itself did not succeed.
         */
        return KmmResult.ErrorResult(
            ErrorDialogBuilder()
        )

    }

    /**
     * Queues the loads, builds the initializer and starts it. Data reaches the caller only through
     * the save callbacks, and onComplete and onClose are passed on unchanged to start.
     */
    suspend fun initialize(
        selectedAsset: String,
        assets: List<String>,
        apiAssets: List<ApiAsset>?,
        latitude: Double,
        longitude: Double,
        viewModel: BaseViewModel<*, *, *>,
        saveApiAssetsAndCoupons: (ProfileAndCoupons) -> Unit,
        saveShops: (List<ApiShop>) -> Unit,
        saveCuisines: (List<KmmCuisine>) -> Unit,
        saveCampaigns: (List<KmmCampaign>) -> Unit,
        coroutineContext: CoroutineContext,
        onComplete: () -> Unit,
        onClose: () -> Unit
    ) {

        val hep = mutableListOf<ServiceInitializer.AsyncCall>()

        // A value of exactly 0.0 in either coordinate skips the shop load. For example, latitude
        // 0.0 with longitude 13.4 queues no shop call, so saveShops is never invoked.
        if (latitude != 0.0 && longitude != 0.0) {
            hep.add(
                ServiceInitializer.AsyncCall(
                    {
                        shopsRepository.getShopsByLatLng(
                            lat = latitude,
                            lng = longitude
                        )
                    },
                    true,
                    onResult = {
                        when (val result = it.handleFormat { it as List<ApiShop> }) {
                            is KmmResult.SuccessResult -> {
                                // Only a successful lookup reaches the caller; a failed one leaves
                                // the previously saved shops untouched.
                                saveShops(result.data)
                            }

                            is KmmResult.ErrorResult -> {}
                        }
                    }
                )
            )
        }

        // Cuisines do not depend on location or assets, so this load is queued unconditionally.
        hep.add(
            ServiceInitializer.AsyncCall(
                { categoriesRepository.getCuisines() },
                true,
                onResult = {
                    when (val result = it.handleFormat { it as List<KmmCuisine> }) {
                        is KmmResult.SuccessResult -> {
                            saveCuisines(result.data)
                        }

                        is KmmResult.ErrorResult -> {}
                    }
                }
            )
        )

        hep.add(
            ServiceInitializer.AsyncCall(
                { campaignsRepository.getCampaigns() },
                true,
                onResult = {
                    when (val result = it.handleFormat { it as List<KmmCampaign> }) {
                        is KmmResult.SuccessResult -> {
                            saveCampaigns(result.data)
                        }

                        is KmmResult.ErrorResult -> {}
                    }
                }
            )
        )


        // The handleFormat cast below relies on getProfileAndCoupons returning a ProfileAndCoupons
        // on success.
        hep.add(
            ServiceInitializer.AsyncCall(
                {
                    getProfileAndCoupons(assets, apiAssets, selectedAsset)
                }, true,
                onResult = {
                    when (val result = it.handleFormat { it as ProfileAndCoupons }) {
                        is KmmResult.SuccessResult -> {
                            saveApiAssetsAndCoupons(result.data)
                        }

                        is KmmResult.ErrorResult -> {

                        }
                    }
                }
            )
        )

        // Each call replaces any earlier initializer with one built from this call's list and view
        // model.
        initializer =
            ServiceInitializer(coroutineContext, hep, viewModel)
        // An empty list is passed as the first argument of start.
        initializer.start(emptyList(), onComplete, onClose)
    }
}
