/*
 * Builds a KmmDonorEligibilityResponse domain object from the serialized API response. transform
 * first lets the base class copy the common data. It then looks through the top-level attribute
 * sublists for the one named GIFTS, in any letter case, and passes it to getGifts. getGifts turns
 * each nested entry into an ApiXmasGiftModel by reading its name/value attributes and skipping
 * names it does not recognise.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeSublist
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiXmasGiftModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDonorEligibilityResponse

/*
***  API response holding the donor eligibility gift data;
***  it creates the domain model object and populates it from the given api response
*/

@kotlinx.serialization.Serializable
class KmmApiDonorEligibilityResponse : KmmApiBaseResponse() {

    /**
     * Returns one gift for each entry in the sublist's nested list, or an empty list when that
     * nested list is null.
     */
    private fun getGifts(list: ApiAttributeSublist): List<ApiXmasGiftModel> {
        val gifts = mutableListOf<ApiXmasGiftModel>()
        list.list?.forEach { apiAttributeSublist ->
            val giftModel = ApiXmasGiftModel()
            apiAttributeSublist.attribute.forEach { apiAttribute ->
                when (apiAttribute.name) {
                    "giftId" -> {
                        giftModel.giftId = apiAttribute.value
                    }
                    "eligibleToDonate" -> {
                        // toBoolean gives true only for the text "true" in any letter case, so any
                        // other value sets false.
                        giftModel.eligibleToDonate = apiAttribute.value.toBoolean()
                    }
                    "status" -> {
                        giftModel.status = apiAttribute.value
                    }

                    "asset" -> {
                        giftModel.asset = apiAttribute.value
                    }
                    "eligible" -> {
                        giftModel.eligible = apiAttribute.value.toBoolean()
                    }
                    "donorAsset" -> {
                        giftModel.donorAsset = apiAttribute.value
                    }
                    "giftType" -> {
                        giftModel.giftType = apiAttribute.value
                    }
                    "completionDate" -> {
                        giftModel.completionDate = apiAttribute.value
                    }
                    "donatedTo" -> {
                        giftModel.donatedTo = apiAttribute.value
                    }
                }
            }
            // The model is added even if none of its attributes matched, so the result always has
            // one gift per nested entry.
            gifts.add(giftModel)
        }
        return gifts

    }

    override suspend fun transform(): KmmBaseResponse {
        val resultDomainEntity = KmmDonorEligibilityResponse()
        data?.let {
            this.transform(resultDomainEntity)
        }

        // An empty attribute list returns the entity with only the common data filled in; a null
        // list also skips the loop below.
        if (data?.attributes?.list?.isEmpty() == true) return resultDomainEntity
        data?.attributes?.list?.forEach {
            // If more than one sublist is named GIFTS, the last one wins, because each match
            // replaces gifts.
            if (it.name?.uppercase() == "GIFTS") {
                resultDomainEntity.gifts = getGifts(it)
            }

        }
        return resultDomainEntity
    }


}
