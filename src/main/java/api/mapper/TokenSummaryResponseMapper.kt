/*
 * Maps a reply to a GetTokenSummaryResponse in two passes. First, scalar attributes fill the token
 * count, expiry dates and birthdate fields; then the availableTokens list becomes a list of
 * AvailableTokenInfoModel entries. applyMultipleStatus runs first whenever a data block exists,
 * and each early return keeps what was already set.
 */
package api.mapper

import api.mapper.BaseResponseMapper.applyMultipleStatus
import gr.dorvovik.whatsup.models.configurationmodels.AvailableTokenInfoModel
import gr.dorvovik.whatsup.services.domainmodels.GetTokenSummaryResponse
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse

class TokenSummaryResponseMapper {
    fun toTokenSummaryResponse(response: ApiMultipleAttributeResponse): GetTokenSummaryResponse {
        val tokenSummaryResponse = GetTokenSummaryResponse()
        if (response.data != null) {
            applyMultipleStatus(tokenSummaryResponse, response)
        }
        // The safe call covers both a missing data block and missing attributes. An empty
        // attribute list also stops here, so tokens in the list field are not read.
        if (response.data?.attributes == null) return tokenSummaryResponse
        if (response.data.attributes.attribute == null) return tokenSummaryResponse
        if (response.data.attributes.attribute.size == 0) return tokenSummaryResponse

        // numOfActiveTokens must be an integer string, or toInt throws NumberFormatException.
        // CHANGE_BIRTHDATE is true only for "true" in any case.
        response.data.attributes.attribute.forEach{ attributeModel ->
            when (attributeModel.name) {
                "numOfActiveTokens" -> tokenSummaryResponse.numOfActiveTokens = attributeModel.value.toInt()
                "earliestExpDate" -> tokenSummaryResponse.earliestExpDate = attributeModel.value
                "earliestMysteryExpDate" -> tokenSummaryResponse.earliestMysteryExpDate = attributeModel.value
                "BIRTHDATE" -> tokenSummaryResponse.birthdate = attributeModel.value
                "CHANGE_BIRTHDATE" -> tokenSummaryResponse.canChangeBirthdate = attributeModel.value.toBoolean()
            }
        }

        if (response.data.attributes.list == null) return tokenSummaryResponse
        if (response.data.attributes.list.isEmpty()) return tokenSummaryResponse

        // A fresh token list is made for every list entry and assigned only for "availableTokens"
        // entries, so the last such entry wins.
        response.data.attributes.list.forEach { listModel ->
            val tokenList: ArrayList<AvailableTokenInfoModel> = ArrayList()
            if (listModel.name == "availableTokens") {
                listModel.list?.forEach{ token ->
                    if (token.name?.contains("availableToken") == true) {
                        val availableTokenInfoModel = AvailableTokenInfoModel()
                        // A token lacking name or expDate is still added, with that field unset.
                        token.attribute.forEach { attribute ->
                            if (attribute.name == "name") availableTokenInfoModel.name = attribute.value
                            else if (attribute.name == "expDate") availableTokenInfoModel.expDate = attribute.value
                        }
                        tokenList.add(availableTokenInfoModel)
                    }
                }
                // When the entry's list is null or holds no matching tokens, an empty list is
                // assigned.
                tokenSummaryResponse.availableTokens = tokenList
            }
        }

        return tokenSummaryResponse
    }
}
