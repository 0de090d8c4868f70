/*
 * Adds a phone plan and a token, both null until set, to the fields inherited from
 * KmmBaseResponse.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse

class KmmCheckKeyFromMTSmsResponse : KmmBaseResponse() {
    var phonePlan: String? = null
    var token: String? = null
}
