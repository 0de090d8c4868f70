/*
 * Extends KmmBaseResponse with a single nullable nonceId field.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse

class KmmCidRecoveryResponse: KmmBaseResponse() {
    var nonceId: String? = null
}
