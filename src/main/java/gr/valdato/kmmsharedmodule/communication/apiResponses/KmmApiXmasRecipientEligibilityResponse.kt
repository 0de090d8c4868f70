/*
 * Maps a generic attribute-based API reply into a KmmXmasRecipientEligibilityResponse. transform()
 * fills the base fields and takes the FLOW value from the top-level attributes. It then routes
 * list entries named gifts or products to getGifts and getProducts, each building one model per
 * nested entry. Matching is case-sensitive for FLOW and for the nested field names, but not for
 * the two list names.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeSublist
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiProductResponseModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiXmasGiftModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmXmasRecipientEligibilityResponse
import kotlinx.serialization.Serializable

@Serializable
class KmmApiXmasRecipientEligibilityResponse : KmmApiBaseResponse() {

    /**
     * Nested attribute names must match exactly, so eligibleToDonate written in another case is
     * ignored. A null list yields an empty result.
     */
    private fun getGifts(giftsAttribute: ApiAttributeSublist): List<ApiXmasGiftModel> {
        val gifts = mutableListOf<ApiXmasGiftModel>()
        giftsAttribute.list?.forEach { gift ->
            val giftItem = ApiXmasGiftModel()
            gift.attribute.forEach { attr ->
                when (attr.name) {
                    "eligible" -> giftItem.eligible = attr.value.toBoolean()
                    "eligibleToDonate" -> giftItem.eligibleToDonate = attr.value.toBoolean()
                    "donatedTo" -> giftItem.donatedTo = attr.value
                    "status" -> giftItem.status =  attr.value
                    "giftId" -> giftItem.giftId =  attr.value
                }
            }
            gifts.add(giftItem)
        }

        return gifts
    }

    /**
     * Works like getGifts but builds product models; price is kept as the raw text value.
     */
    private fun getProducts(productsAttribute: ApiAttributeSublist): List<ApiProductResponseModel> {

        val products = mutableListOf<ApiProductResponseModel>()
        productsAttribute.list?.forEach { gift ->
            val product = ApiProductResponseModel()
            gift.attribute.forEach { attr ->
                when (attr.name) {
                    "eligible" -> product.eligible = attr.value.toBoolean()
                    "reason" -> product.reason = attr.value
                    "price" -> product.price =  attr.value
                    "name" -> product.name =  attr.value
                    "puid" -> product.puid =  attr.value
                }
            }
            products.add(product)
        }

        return products
    }

    override suspend fun transform(): KmmBaseResponse {
        val response = KmmXmasRecipientEligibilityResponse()

        if (data != null) transform(response)

        data?.attributes?.attribute?.let { attributes ->
            if (attributes.isEmpty()) return@let
            attributes.forEach { attribute ->
                if (attribute.name == "FLOW") {
                    response.flow = attribute.value
                }
            }
        }

        // This early return comes after FLOW is read, so flow is kept even when the list is empty.
        if (data?.attributes?.list?.isEmpty() == true) return response
        // If two entries share a list name, the later one replaces the earlier result.
        data?.attributes?.list?.forEach { item ->
            when {
                item.name?.uppercase() == "GIFTS" -> response.gifts = getGifts(item)
                item.name?.lowercase() == "products" -> response.products = getProducts(item)
            }
        }

        return response
    }
}
