/*
 * Serializable response type that adds payment and cashback details, all held as nullable strings,
 * to KmmBaseResponse.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses.obritec

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import kotlinx.serialization.Serializable

@Serializable
class ObritecRetrieveResponse : KmmBaseResponse() {
    var correlationId: String? = null
    /**
     * Amounts and dates are kept as raw strings; nothing here parses or validates them.
     */
    var totalAmount: String? = null
    var paymentDate: String? = null
    var statusDate: String? = null
    var status: String? = null
    var amountWithCashback: String? = null
    var fixedCashbackAmount: String? = null
    var percentCashbackAmount: String? = null
    var paymentChannel: String? = null
}
