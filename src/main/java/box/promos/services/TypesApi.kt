/*
 * Declares one suspending call that returns the discover-items response in the shared wrapper.
 */
package box.promos.services

import api.shop.ApiEmptyExtraInfo
import api.shop.DiscoverItemsResponse
import api.shop.BoxKmmBaseResponse

interface TypesApi {
    suspend fun fetchTypes(): BoxKmmBaseResponse<DiscoverItemsResponse, ApiEmptyExtraInfo>
}
