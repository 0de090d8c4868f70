/*
 * Maps a generic attribute-based API reply into a KmmXChangeEligibilityResponse. transform() first
 * fills the base fields, then reads a top-level charge value, then passes the list entry named
 * categories to getCategories. getCategories turns each nested entry into one category model. All
 * name matching here ignores case.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeSublist
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmXChangeEligibilityResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.XChangeCategoriesResponseModel
import kotlinx.serialization.Serializable

@Serializable
class KmmApiXChangeEligibilityResponse : KmmApiBaseResponse() {

    /**
     * Returns an empty list when the sublist has no entries. Attributes with unrecognised names
     * are skipped, and a repeated name overwrites the earlier value.
     */
    private fun getCategories(categoriesAttribute: ApiAttributeSublist): List<XChangeCategoriesResponseModel> {
        val categories = mutableListOf<XChangeCategoriesResponseModel>()
        categoriesAttribute.list?.forEach { category ->
            val categoryItem = XChangeCategoriesResponseModel()
            // Every entry still yields a model even if no attribute name matches, leaving its
            // fields as constructed.
            category.attribute.forEach { attr ->
                when (attr.name?.lowercase()) {
                    "name" -> categoryItem.name = attr.value
                    "eligible" -> categoryItem.eligible = attr.value.toBoolean()
                    "title" -> categoryItem.title = attr.value
                    "description" -> categoryItem.description = attr.value
                }
            }
            categories.add(categoryItem)
        }

        return categories
    }

    override suspend fun transform(): KmmBaseResponse {
        val response = KmmXChangeEligibilityResponse()

        if (data != null) transform(response)

        // A list that is present but empty returns here before charge is read, so charge stays
        // unset even when the attribute exists.
        if (data?.attributes?.list?.isEmpty() == true) return response
        data?.attributes?.attribute?.forEach { attribute ->
            if (attribute.name?.lowercase() == "charge") {
                response.charge = attribute.value
            }
        }

        data?.attributes?.list?.forEach {
            if (it.name?.lowercase() == "categories") {
                response.categories = getCategories(it)
            }
        }

        return response
    }
}
