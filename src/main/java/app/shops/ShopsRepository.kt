/*
 * Fetches shops near a latitude and longitude through the injected location service, wrapping the
 * call in safeApiCall and reducing the response to its shop list.
 */
package app.shops

import api.shop.ApiShop
import app.http.KmmResult
import app.http.mapOnSuccess
import box.promos.services.LocationApi
import box.promos.services.ShopsServiceImpl

class ShopsRepository(
    private val shopsService: LocationApi = ShopsServiceImpl(),
) : BaseRepository() {

    suspend fun getShopsByLatLng(lat: Double, lng: Double): KmmResult<List<ApiShop>> =
        safeApiCall { shopsService.fetchByLocation(lat, lng) }.mapOnSuccess {
            // A null shops list becomes an empty list rather than null.
            it.payload.shops?.toMutableList() ?: ArrayList()
        }
}
