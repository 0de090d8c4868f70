/*
 * Builds a KmmGetRegistrationsResponse in two passes over data.attributes. Flat attributes fill
 * registrationId and sdpCorrelationToken, and then named sublists fill recoveryData through
 * getRecoveryData.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses.dorvovikId

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId.KmmGetRegistrationsResponse
import kotlinx.serialization.Serializable

@Serializable
public class KmmApiGetRegistrationsResponse : KmmApiBaseResponse() {

    public override suspend fun transform(): KmmBaseResponse {

        val response =
            KmmGetRegistrationsResponse()

        if (data != null)
            this.transform(response)

        data?.attributes?.attribute?.forEach {
            when (it.name) {
                "id" -> response.registrationId = it.value
                "SDP-Correlation-Token" -> response.sdpCorrelationToken = it.value
            }
        }

        // An empty list returns early. A null list passes this check, but the forEach below then
        // does nothing, so in both cases recoveryData stays unset.
        if (data?.attributes?.list?.isEmpty() == true) {
            return response
        }

        data?.attributes?.list?.forEach {
            when (it.name) {
                "recoveryData" -> {
                    // Each matching sublist replaces the whole list, so if two sublists are named
                    // recoveryData, only the last one's entries remain.
                    response.recoveryData = it.getRecoveryData()
                }
            }
        }

        return response
    }
}
