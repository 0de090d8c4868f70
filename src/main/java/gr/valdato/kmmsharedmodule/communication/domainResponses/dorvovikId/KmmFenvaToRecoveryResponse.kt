/*
 * Extends KmmBaseResponse with a nullable registration id and a nullable recovery token.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse

class KmmFenvaToRecoveryResponse: KmmBaseResponse() {
    var registrationId: String? = null
    var recoveryToken: String? = null
}
