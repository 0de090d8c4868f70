/*
 * Builds a DefineDateOfBirthResponse whose only content comes from applyMultipleStatus. That call
 * runs only when the reply has a data block; without one, the response is returned with its
 * defaults.
 */
package api.mapper

import api.mapper.BaseResponseMapper.applyMultipleStatus
import gr.dorvovik.whatsup.services.domainmodels.DefineDateOfBirthResponse
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse

class DateOfBirthResponseMapper {
    fun toDateOfBirthResponse(response: ApiMultipleAttributeResponse): DefineDateOfBirthResponse {
        val dateOfBirthResponse = DefineDateOfBirthResponse()
        if (response.data != null) {
            applyMultipleStatus(dateOfBirthResponse, response)
        }
        if (response.data == null || response.data.attributes == null) return dateOfBirthResponse
        if (response.data.attributes.list == null) return dateOfBirthResponse
        for (pos in 0 until response.data.attributes.list.size) {
            // list entries are not mapped
        }

        return dateOfBirthResponse
    }
}
