/*
 * Maps the API reply onto a KmmFenvaToRecoveryResponse. The base transform(response) runs only
 * when data is non-null, and then recoveryToken and registration.id are picked out by exact
 * attribute name.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses.dorvovikId

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId.KmmFenvaToRecoveryResponse
import kotlinx.serialization.Serializable

@Serializable
public class KmmApiFenvaToRecoveryResponse : KmmApiBaseResponse() {

    public override suspend fun transform(): KmmBaseResponse {

        val response =
            KmmFenvaToRecoveryResponse()

        if (data != null)
            this.transform(response)

        data?.attributes?.attribute?.forEach {
            // Matching is exact and case-sensitive, and other names are skipped. A repeated name
            // overwrites the earlier value, and with null data both fields keep their defaults.
            when (it.name) {
                "recoveryToken" ->
                    response.recoveryToken = it.value

                "registration.id" ->
                    response.registrationId = it.value
            }
        }

        return response
    }
}
