/*
 * Converts the API response into a KmmGetActiveTokensResponse. After the base transform copies the
 * common data, transform sends the top-level sublist named availableTokenList to getSurpriseTokens
 * and the one named tokenList to getTokens. getTokens builds a token for each nested entry and
 * calls getTokenGifts on that entry's own nested list, so gifts sit one level below each token.
 * Every model also records the name of the sublist it came from. Attribute names missing from a
 * when block are ignored.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeSublist
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmGetActiveTokensResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmSurpriseTokenModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmTokenGiftModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmTokenModel

/*
***  API response holding the available and active token lists;
***  it creates the domain model object and populates it from the given api response
*/

@kotlinx.serialization.Serializable
class KmmApiGetActiveTokensResponse : KmmApiBaseResponse() {
    /**
     * Creates one surprise token per nested entry and returns an empty list when the nested list
     * is null.
     */
    private fun getSurpriseTokens(list: ApiAttributeSublist): List<KmmSurpriseTokenModel> {
        val surpriseTokenList = mutableListOf<KmmSurpriseTokenModel>()
        list.list?.forEach { apiAttributeSublist ->
            val surpriseTokenModel = KmmSurpriseTokenModel()
            // Every model gets the parent sublist's name (availableTokenList when called from
            // transform), not the entry's own name.
            surpriseTokenModel.availableTokenModelName = list.name
            apiAttributeSublist.attribute.forEach {
                when (it.name) {
                    "claimId" -> {
                        surpriseTokenModel.claimId = it.value
                    }
                    "name" -> {
                        surpriseTokenModel.name = it.value
                    }
                    "expDate" -> {
                        surpriseTokenModel.expDate = it.value
                    }
                }
            }
            surpriseTokenList.add(surpriseTokenModel)
        }
        return surpriseTokenList
    }

    /**
     * Only entries whose name contains "gift" in any letter case become gifts, for example
     * "tokenGift" or "GIFT_1". Entries with other names or a null name are skipped, and a null
     * input gives an empty list.
     */
    private fun getTokenGifts(list: List<ApiAttributeSublist>?): List<KmmTokenGiftModel> {
        val giftsList = mutableListOf<KmmTokenGiftModel>()

        list?.forEach {
            if (it.name?.lowercase()?.contains("gift") == true) {
                val tokenGiftModel = KmmTokenGiftModel()
                tokenGiftModel.giftModelName = it.name
                it.attribute.forEach { attributeItem ->
                    when (attributeItem.name) {
                        "preferred" -> {
                            // toBoolean gives true only for "true" in any letter case; anything
                            // else becomes false.
                            tokenGiftModel.preferred = attributeItem.value.toBoolean()
                        }
                        "type" -> {
                            tokenGiftModel.type = attributeItem.value
                        }
                        "purchaseId" -> {
                            tokenGiftModel.purchaseId = attributeItem.value
                        }
                        "giftName" -> {
                            tokenGiftModel.giftName = attributeItem.value
                        }
                    }
                }
                giftsList.add(tokenGiftModel)

            }
        }
        return giftsList
    }

    private fun getTokens(list: ApiAttributeSublist): List<KmmTokenModel> {
        val tokenList = mutableListOf<KmmTokenModel>()
        // The variable is declared outside the loop but gets a new model on each pass, so no two
        // entries share an object.
        var tokenModel: KmmTokenModel
        list.list?.forEach { apiAttributeSublist ->
            tokenModel = KmmTokenModel()
            tokenModel.tokenModelName = list.name
            apiAttributeSublist.attribute.forEach {
                when (it.name) {
                    "expDate" -> {
                        tokenModel.expDate = it.value
                    }
                    "origin" -> {
                        tokenModel.origin = it.value
                    }
                    "name" -> {
                        tokenModel.name = it.value
                    }
                    "category" -> {
                        tokenModel.category = it.value
                    }
                    "acquireDate" -> {
                        tokenModel.acquireDate = it.value
                    }
                }
            }
            // Gifts are read from the entry's nested list, not from its attribute list.
            tokenModel.gifts = getTokenGifts(apiAttributeSublist.list)
            tokenList.add(tokenModel)
        }
        return tokenList
    }

    override suspend fun transform(): KmmBaseResponse {
        val resultDomainEntity = KmmGetActiveTokensResponse()
        data?.let {
            this.transform(resultDomainEntity)
        }

        // An empty attribute list returns only the common data.
        if (data?.attributes?.list?.isEmpty() == true) return resultDomainEntity

        // This is the same object as resultDomainEntity, so the assignments below change the
        // object that is returned.
        var returnedResponse = resultDomainEntity
        data?.attributes?.list?.forEach {
            if (it.name == "availableTokenList") {
                val tokenList = getSurpriseTokens(it)
                returnedResponse.surpriseTokenList = tokenList
                // return@forEach moves on to the next sublist, like continue; it does not leave
                // transform.
                return@forEach
            }
            if (it.name == "tokenList") {
                // If tokenList appears more than once, the last occurrence replaces the earlier
                // results.
                returnedResponse.tokenList = getTokens(it)
                return@forEach
            }
        }

        return returnedResponse
    }
}
