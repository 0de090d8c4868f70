/*
 * Extends the base response with an optional list of KmmTokenHistoryModel entries; it stays null
 * until assigned.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse

class KmmGetTokenHistoryResponse : KmmBaseResponse() {

    var historyTokens: List<KmmTokenHistoryModel>? = null

}
