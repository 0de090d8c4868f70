/*
 * Builds create-call request data by passing the process value to KmmApiRequestData and then
 * appending four named attributes to the inherited list, in this order: channel access, initiation
 * date, payment reason and correlator id.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.obritec

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import kotlinx.serialization.Serializable

class ObritecCreateRequestData(processValue: String, channelAccessValue: String, initiationDateValue: String, correlationIdValue: String) :
    KmmApiRequestData(processValue) {
    // MARK: -
    // MARK: Init

    init {
        // Channel Access
        val channelAccess = ApiAttributeModel(
            channelAccessValue,
            "channelAccess"
        )
        // Because of the safe calls, a null attributes holder or list makes each add do nothing,
        // so the data carries no attributes.
        attributes?.attribute?.add(channelAccess)
        //Initiation Date
        val initiationDate = ApiAttributeModel(
            initiationDateValue,
            "initiationDate"
        )
        attributes?.attribute?.add(initiationDate)
        //Payment Reason
        val paymentReason = ApiAttributeModel(
            "topup",
            "paymentReason"
        )
        // Payment reason is always the constant topup, whatever the caller passes.
        attributes?.attribute?.add(paymentReason)
        //Correlator Id
        val correlatorId = ApiAttributeModel(
            correlationIdValue,
            "correlatorId"
        )
        // Each attribute is built with its value first and its name second.
        attributes?.attribute?.add(correlatorId)
    }

}
