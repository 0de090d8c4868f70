package gr.valdato.kmmsharedmodule.base.communication.apiResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestMultipleData
import gr.valdato.kmmsharedmodule.communication.apiRequests.WUSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
abstract class KmmApiBaseResponse {
    /**
     * Response data
     */
    @SerialName("TSO_DATA")
    @Serializable(with = WUSerializer::class)
    var data: KmmApiRequestMultipleData? = null

    // Converts this response to its domain model
    abstract suspend fun transform(): KmmBaseResponse

    /**
     *
     * Transfers the attributes  that are common "to all" the responses
     *
     * @param baseResponse the domain response to fill
     */
    fun transform(baseResponse: KmmBaseResponse) {

        // Error fields are copied only when an error model is present; otherwise the domain
        // response keeps its own values.
        data?.errorModel?.let {
            baseResponse.statusCode = it.statusCode
            baseResponse.errorCode = it.errorCode
            baseResponse.errorDescription = it.errorDescription
        }

        // The header uuid becomes the domain id; without a header the id is left unchanged.
        data?.header?.let {
            baseResponse.id = it.uuid
        }
    }


    @Serializable
    class ApiErrorModel {
        var code: Double? = null

        /**
         * User message
         */
        var message: String? = null

        /**
         * url to be redirected.
         */
        var url: String? = null

        var waitDays : String? = null

        // Defaults code to 0.0 when it was not supplied, also after deserialization
        init {
            code = code ?: 0.0
        }

        /**
         * Truncates toward zero, e.g. 404.9 gives 404; null when code is null.
         */
        fun getCode(): Int? {
            return code?.toInt()
        }
    }
}
