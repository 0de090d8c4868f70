/*
 * Mutable holder for the cached verticals response; null means nothing is cached.
 */
package gr.valdato.kmmsharedmodule.logic.verticals

import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmVerticalsResponse

data class VerticalsInfo(
    var response: KmmVerticalsResponse? = null
)
