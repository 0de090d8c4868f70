/*
 * Adds two nullable lists to KmmBaseResponse, one of regular tokens and one of surprise tokens,
 * each null until assigned.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse

class KmmGetActiveTokensResponse : KmmBaseResponse() {
    var tokenList: List<KmmTokenModel>? = null
    var surpriseTokenList: List<KmmSurpriseTokenModel>? = null
}
