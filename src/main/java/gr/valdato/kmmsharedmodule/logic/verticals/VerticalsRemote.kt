/*
 * Abstracts the network call that turns a verticals request into the raw API response.
 */
package gr.valdato.kmmsharedmodule.logic.verticals

import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmVerticalsRequest
import gr.valdato.kmmsharedmodule.communication.apiResponses.KmmVerticalsApiResponse

interface VerticalsRemote {
    suspend fun getVerticals(request: KmmVerticalsRequest): KmmVerticalsApiResponse
}
