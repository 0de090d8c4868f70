/*
 * Builds a KmmGetShortCodesResponse from the deserialized payload. After the inherited transform
 * overload runs, each top-level sublist is read as one candidate short code. The candidate is kept
 * only when its psms value names a mobile-originated or mobile-terminated type.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeSublist
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmGetShortCodesResponse
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.models.KmmShortCodeModel
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.models.KmmShortCodeTypeEnum
import gr.valdato.kmmsharedmodule.utils.isYes
import kotlinx.serialization.Serializable

@Serializable
class KmmApiGetShortCodesResponse : KmmApiBaseResponse() {

    /**
     * Reads the shortcode, psms and charity attributes, matching their names case-insensitively.
     * The result holds at most one model.
     */
    private fun getShortCodes(attributeList: ApiAttributeSublist) : MutableList<KmmShortCodeModel> {

        val shortCodes = mutableListOf<KmmShortCodeModel>()
        // Only one instance exists per sublist, so a repeated attribute name overwrites the
        // earlier value.
        val shortCodeModel = KmmShortCodeModel()

        attributeList.attribute?.also { attributeList ->

            attributeList.forEach { attribute ->

                when(attribute.name?.lowercase()) {
                    "shortcode" -> {
                        shortCodeModel.shortCode = attribute.value
                    }
                    "psms" -> {
                        shortCodeModel.type = attribute.value
                    }
                    "charity" -> {
                        // The charity flag comes from isYes on the raw value.
                        shortCodeModel.isCharity = attribute.value.isYes()
                    }
                }
            }

            // The psms value must equal one of the two enum type strings. A missing or different
            // value drops the whole sublist.
            if (shortCodeModel.type == KmmShortCodeTypeEnum.MOBILEORIGINATED.type ||
                shortCodeModel.type == KmmShortCodeTypeEnum.MOBILETERMINATED.type) {
                shortCodes.add(shortCodeModel)
            }
        }

        return shortCodes
    }

    override suspend fun transform(): KmmBaseResponse {
        val shortCodeResponse = KmmGetShortCodesResponse()

        data?.also {
            transform(shortCodeResponse)
        }

        // If there are no sublists, the response is returned with shortCodes left untouched.
        if (data?.attributes?.list.isNullOrEmpty()) {
            return shortCodeResponse
        }

        // Each sublist adds zero or one short code, appended in sublist order.
        data?.attributes?.list?.also { list ->

            list.forEach { item ->

                shortCodeResponse.shortCodes.addAll(getShortCodes(item))
            }
        }

        return shortCodeResponse

    }
}
