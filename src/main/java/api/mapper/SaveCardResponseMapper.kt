/*
 * Maps a reply to a GetSaveCardResponse. applyMultipleStatus runs when a data block exists, and
 * then the SAVECARD attribute sets saveCard.
 */
package api.mapper

import api.mapper.BaseResponseMapper.applyMultipleStatus
import gr.dorvovik.whatsup.services.domainmodels.GetSaveCardResponse
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse

class SaveCardResponseMapper {
    fun toSaveCardResponse(response: ApiMultipleAttributeResponse): GetSaveCardResponse {
        val saveCardResponse = GetSaveCardResponse()
        if (response.data != null) {
            applyMultipleStatus(saveCardResponse, response)
        }
        if (response.data == null || response.data.attributes == null) return saveCardResponse
        if (response.data.attributes.attribute == null) return saveCardResponse
        if (response.data.attributes.attribute.size == 0) return saveCardResponse

        // saveCard is true only for the text "true" in any case. Other names are ignored, and a
        // repeated SAVECARD keeps its last value. When attributes are missing or empty, the method
        // returns with just the status.
        response.data.attributes.attribute.forEach{ attributeModel ->
            when (attributeModel.name) {
                "SAVECARD" -> saveCardResponse.saveCard = attributeModel.value.toBoolean()
            }
        }

        return saveCardResponse
    }
}
