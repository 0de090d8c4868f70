/*
 * Turns a deserialized API reply into a KmmAddonServiceEligibilityResponse. transform scans the
 * top-level attribute lists, and getProducts turns each entry of the products sub-list into one
 * ApiProductResponseModel.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeSublist
import gr.valdato.kmmsharedmodule.communication.domainResponses.ApiProductResponseModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmAddonServiceEligibilityResponse
import kotlinx.serialization.Serializable

@Serializable
class KmmApiOnlineProductResponse : KmmApiBaseResponse() {

    /**
     * Keys are matched case-insensitively, so PUID sets puid, and unknown keys are ignored. Every
     * entry yields a model even when no key matches, and a null list gives an empty result.
     */
    private fun getProducts(list: ApiAttributeSublist): List<ApiProductResponseModel> {
        val products = mutableListOf<ApiProductResponseModel>()

        list.list?.forEach { pList ->
            val model = ApiProductResponseModel()

            pList.attribute.forEach { attrModel ->
                when (attrModel.name?.lowercase()) {
                    "name" -> model.name = attrModel.value
                    "puid" -> model.puid = attrModel.value
                    "eligible" -> model.eligible = attrModel.value.toBoolean()
                    "reason" -> model.reason = attrModel.value
                    "price" -> model.price = attrModel.value
                }
            }

            products.add(model)
        }
        return products
    }

    override suspend fun transform(): KmmBaseResponse {
        val response = KmmAddonServiceEligibilityResponse()

        if (data != null) {
            transform(response)
        }

        if (data?.attributes?.list?.isEmpty() == true) {
            return response
        }

        data?.attributes?.list?.forEach { listAttrModel ->
            when (listAttrModel.name?.lowercase()) {
                "products" -> {
                    // A second products list would replace the first instead of adding to it.
                    response.products = getProducts(listAttrModel).toMutableList()
                }
            }
        }

        return response
    }

}
