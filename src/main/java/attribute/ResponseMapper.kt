/*
 * Turns a multiple-attribute API response into a LabelsResponse: it copies status first, then the
 * HASC1 attribute sets hasC1, and every value of each list named LABELS is appended to labels.
 */
package attribute

import api.mapper.BaseResponseMapper
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse

class ResponseMapper {

    fun mapResponse(response: ApiMultipleAttributeResponse) : LabelsResponse {
        val ret = LabelsResponse()

        // If data is null, a default response is returned with no status applied.
        if (response.data != null) {
            BaseResponseMapper.applyMultipleStatus(ret, response)
        } else return ret


        // A missing or empty attribute array returns early, before lists are read, so labels stay
        // empty even when lists exist.
        if (response.data.attributes == null) return ret
        if (response.data.attributes.attribute.isEmpty()) return ret

        for (attribute in response.data.attributes.attribute) {
            if (attribute.name == "HASC1") {
                ret.hasC1 = attribute.value.toBoolean()
            }
        }

        if (response.data.attributes.list == null) return ret
        if (response.data.attributes.list.isEmpty()) return ret

        for (list in response.data.attributes.list) {
            if (list.name == "LABELS") {
                val labels = list.attribute.map {
                    it.value
                }
                ret.labels.addAll(labels)
            }
        }

        return ret
    }

}
