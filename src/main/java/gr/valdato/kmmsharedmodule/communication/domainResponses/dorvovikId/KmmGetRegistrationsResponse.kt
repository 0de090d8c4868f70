/*
 * Extends KmmBaseResponse with a correlation token, a registration id and a list of
 * DorvovikIdRecoveryData entries.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse

import java.util.ArrayList

class KmmGetRegistrationsResponse: KmmBaseResponse() {
    var sdpCorrelationToken: String? = null
    var registrationId: String? = null
    /**
     * Non-null and empty by default, so it is never absent.
     */
    var recoveryData: ArrayList<DorvovikIdRecoveryData> = arrayListOf()
}
