/*
 * Extends KmmBaseResponse with a uniqueness flag, a hijacking flag, two correlation tokens, a
 * next-step string and a list of matching profiles.
 */
package gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId

import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse

import java.util.ArrayList

class KmmCheckUniqueResponse: KmmBaseResponse() {
    var isUnique: Boolean ?= null
    var isHijackingAllowed: Boolean? = null
    var correlationToken: String? = null
    var sdpCorrelationToken: String? = null
    var nextStep: String? = null
    /**
     * Starts as an empty list and its type is non-null, so callers can iterate it without a null
     * check.
     */
    var profiles: ArrayList<DorvovikIdProfiles> = arrayListOf()
}
