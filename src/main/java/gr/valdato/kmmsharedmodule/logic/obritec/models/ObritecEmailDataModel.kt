/*
 * Mutable holder for email message data whose six nullable fields all start as null.
 */
package gr.valdato.kmmsharedmodule.logic.obritec.models

class ObritecEmailDataModel() {
    var recipient: String? = null
    var subject: String? = null
    var timestamp: String? = null
    var targetMsisdn: String? = null
    var transactionId: String? = null
    var amount: String? = null
}
