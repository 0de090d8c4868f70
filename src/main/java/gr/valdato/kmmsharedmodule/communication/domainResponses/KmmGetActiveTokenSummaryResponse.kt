/*
 * Adds an active-token count and an earliest expiry date, held as a string, to KmmBaseResponse;
 * both start as null.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse

class KmmGetActiveTokenSummaryResponse(): KmmBaseResponse(){
    var numOfActiveTokens: Int? = null
    var earliestExpDate: String? = null
}
