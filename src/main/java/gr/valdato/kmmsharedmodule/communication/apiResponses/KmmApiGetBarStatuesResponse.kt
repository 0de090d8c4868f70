/*
 * Turns the deserialized bar-status payload into a KmmGetBarStatusResponse. When data is present,
 * it first calls the inherited transform overload with the domain object. It then takes the
 * barStatus value from the top-level attributes. Last, it copies the non-empty values of sublists
 * named whitelist or blacklist into the matching domain lists.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeSublist
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmGetBarStatusResponse
import kotlinx.serialization.Serializable

@Serializable
class KmmApiGetBarStatuesResponse: KmmApiBaseResponse() {

    /**
     * Collects the non-null, non-empty values of one sublist's attributes in their original order.
     * A sublist without attributes gives an empty list.
     */
    private fun getListCode(attributeList: ApiAttributeSublist): MutableList<String> {

        val places = mutableListOf<String>()

        attributeList.attribute?.also { items ->
            for (object_ in items) {
                if (object_.value.isNullOrEmpty()) {

                } else {
                    places.add(object_.value ?: "")
                }

            }
        }

        return places
    }
    override suspend fun transform(): KmmBaseResponse {
        val getBarStatusResponse = KmmGetBarStatusResponse()

        // The base overload gets the domain object only when data exists, and it runs before any
        // field-specific parsing.
        data?.also {
            transform(getBarStatusResponse)
        }

        if (data?.attributes?.attribute?.isNotEmpty() == true) {

            // Names are matched case-insensitively, so "BarStatus" also sets barStatus. If the
            // name repeats, the last value wins, and other names are ignored.
            data?.attributes?.attribute?.forEach { attribute ->
                when(attribute.name?.lowercase()) {
                    "barstatus" -> {
                        getBarStatusResponse.barStatus = attribute.value
                    }
                    else -> {

                    }
                }
            }
        }


        if (data?.attributes?.list?.isNotEmpty() == true) {

            data?.attributes?.list?.forEach { attributeList ->

                if (attributeList.attribute?.isNotEmpty() == true){
                    // The sublist's own name picks the target list. For example, "Whitelist" with
                    // values "a", "" and "b" adds "a" and "b". Sublists with any other name add
                    // nothing.
                    attributeList.attribute?.forEach { attribute ->
                        when(attributeList.name?.lowercase()) {
                            "whitelist" -> {
                                if (!attribute.value.isNullOrEmpty()){
                                    getBarStatusResponse.whitelist.add(attribute.value?:"")
                                }
                            }
                            "blacklist" -> {
                                if (!attribute.value.isNullOrEmpty()){
                                    getBarStatusResponse.blacklist.add(attribute.value?:"")
                                }
                            }
                            else -> {

                            }
                        }

                    }
                }
            }
        }


        return getBarStatusResponse
    }


}
