/*
 * A serializable response class extending KmmBaseResponse, with four nullable string fields.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so kotlinx.serialization can decode payloads that omit any of them.
 */
@Serializable
class KmmDealsForYouGenerateCodeResponse(
    var orderId : String? = null,
    var codePartners : String? = null,
    var codeExpiryDate : String? = null,
    var dealsForYouCode : String? = null
): KmmBaseResponse()
