/*
 * Converts an empty-attribute API response into a ZalleTorResponse.
 */
package app.zalletor

import api.mapper.BaseResponseMapper
import gr.dorvovik.whatsup.services.response.ApiEmptyAttributeResponse

object ZalleTorMapper {
    fun map(response: ApiEmptyAttributeResponse): ZalleTorResponse {
        val mapped = ZalleTorResponse()

        // Status is copied only when data is present. Otherwise a default ZalleTorResponse is
        // returned.
        response.data?.apply {
            BaseResponseMapper.applyEmptyStatus(mapped, response)
            attributes
        }
        return mapped
    }
}
