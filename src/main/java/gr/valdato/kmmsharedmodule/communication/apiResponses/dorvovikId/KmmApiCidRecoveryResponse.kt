/*
 * Converts the deserialized API reply into a KmmCidRecoveryResponse. When data is present, the
 * base-class transform(response) runs first, and then the attribute named "nonce" is copied into
 * nonceId.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses.dorvovikId

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId.KmmCidRecoveryResponse
import kotlinx.serialization.Serializable

@Serializable
public class KmmApiCidRecoveryResponse : KmmApiBaseResponse() {

    public override suspend fun transform(): KmmBaseResponse {

        val response =
            KmmCidRecoveryResponse()

        if (data != null)
            this.transform(response)

        // Only the exact name "nonce" is used and other attributes are ignored. If the name
        // repeats, the last value wins, and with null data nonceId keeps its default.
        data?.attributes?.attribute?.forEach {
            when (it.name) {
                "nonce" -> {
                    response.nonceId = it.value
                }
            }
        }

        return response
    }
}
