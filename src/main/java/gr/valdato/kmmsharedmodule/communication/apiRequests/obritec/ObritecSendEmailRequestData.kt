/*
 * Turns an email data model into request data by appending six named attributes to the inherited
 * attribute list. The process value goes to the parent constructor first. The attributes then
 * follow in a fixed order, from targetmsisdn to timestamp.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.obritec

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import gr.valdato.kmmsharedmodule.logic.obritec.models.ObritecEmailDataModel
import kotlinx.serialization.Serializable

@Serializable
class ObritecSendEmailRequestData : KmmApiRequestData {
    constructor (processValue: String, emailDataModel: ObritecEmailDataModel)
            : super (processValue) {

        val targetMsisdn = ApiAttributeModel(emailDataModel.targetMsisdn, "targetmsisdn")
        // Because of the safe calls, if the parent leaves attributes or its list null, this add
        // and every later add is skipped without error.
        attributes?.attribute?.add(targetMsisdn)

        val recipient = ApiAttributeModel(emailDataModel.recipient, "recipient")
        attributes?.attribute?.add(recipient)

        val subject = ApiAttributeModel(emailDataModel.subject, "subject")
        attributes?.attribute?.add(subject)

        val amount = ApiAttributeModel(emailDataModel.amount, "amount")
        attributes?.attribute?.add(amount)

        val transactionId = ApiAttributeModel(emailDataModel.transactionId, "transactionId")
        attributes?.attribute?.add(transactionId)

        val timestamp = ApiAttributeModel(emailDataModel.timestamp, "timestamp")
        attributes?.attribute?.add(timestamp)
    }
}
