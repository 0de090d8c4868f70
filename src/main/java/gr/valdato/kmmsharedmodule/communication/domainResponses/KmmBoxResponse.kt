/*
 * Extends KmmBaseResponse with one nullable string, jsonResponse, null until assigned.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse

class KmmBoxResponse : KmmBaseResponse() {
    var jsonResponse: String? = null
}
