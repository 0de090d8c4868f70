/*
 * Fills a token-less request payload by appending named attributes taken from an EvvaVex, plus an
 * optional otp, to the inherited attribute list in a fixed order.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestDataWithoutToken
import gr.valdato.kmmsharedmodule.logic.dorvovikId.EvvaVex
import kotlinx.serialization.Serializable

@Serializable
class KmmCheckUniqueRequestData : KmmApiRequestDataWithoutToken {

    constructor(
        actionValue: String,
        evvaVex: EvvaVex,
        otp: String? = null
    ) : super(actionValue = actionValue) {

        // Each token becomes an attribute only when it is non-null, so a missing token adds
        // nothing.
        evvaVex.correlationToken?.let { correlationToken ->
            attributes?.attribute?.add(ApiAttributeModel(correlationToken, "X-Correlation-Token")) }
        evvaVex.sdpCorrelationToken?.let { sdpCorrelationToken ->
            attributes?.attribute?.add(ApiAttributeModel(sdpCorrelationToken, "X-Request-Session-Id")) }
        // Because of the safe calls, every add is skipped when the inherited list is null.
        attributes?.attribute?.add(ApiAttributeModel(evvaVex.deviceInfo.toString(), "X-Device-Info"))
        attributes?.attribute?.add(ApiAttributeModel(evvaVex.msisdn, "msisdn"))
        otp?.let { attributes?.attribute?.add(ApiAttributeModel(it, "otp"))}
        // Comparing with true treats a null flag like false, so the attribute is left out.
        if(evvaVex.isHijackingAllowed == true)
            attributes?.attribute?.add(ApiAttributeModel("true", "isHijackingAllowed"))
    }
}
