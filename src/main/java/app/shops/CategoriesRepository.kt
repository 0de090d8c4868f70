/*
 * Fetches cuisines through the injected service inside safeApiCall and converts each one with
 * ProductMapper.
 */
package app.shops

import address.KmmCuisine
import app.http.KmmResult
import app.http.mapOnSuccess
import app.mapper.ProductMapper
import box.promos.services.CategoriesServiceImpl
import box.promos.services.TypesApi

class CategoriesRepository(private val categoriesService: TypesApi = CategoriesServiceImpl()) : BaseRepository() {

    /**
     * Items are sorted by name before mapping, so the output keeps that order; a null list becomes
     * empty.
     */
    suspend fun getCuisines(): KmmResult<List<KmmCuisine>> =
        safeApiCall { categoriesService.fetchTypes() }
            .mapOnSuccess { response -> response.payload.cuisines.orEmpty().sortedBy { it.name }.map { item -> ProductMapper.toProduct(item) } }
}
