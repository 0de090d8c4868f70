/*
 * Serves vertical items from a cache in a shared VerticalsInfo and fills that cache through
 * VerticalsRepository on first use. fetchVerticals turns the repository's callback API into a
 * suspending call. getFetchedVerticals reads the cache without making a request.
 * resetExistingVerticalsInfo clears the cache, so the next fetch goes back to the network.
 */
package gr.valdato.kmmsharedmodule.logic.verticals

import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmVerticalsRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmVerticalsRequestData
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmVerticalItemModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmVerticalsResponse
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class VerticalsManager(val repository: VerticalsRepository, val info: VerticalsInfo) {
    suspend fun fetchVerticals(): ArrayList<KmmVerticalItemModel>? {
        return suspendCoroutine { continuation ->
            // Serve the cached verticals if present, otherwise fetch and cache them
            if (info.response?.productOfferingQualificationItems != null) {
                continuation.resume(info.response?.productOfferingQualificationItems)
            } else {
                // On error the callback receives null, so null is stored and returned, and the
                // next call asks the network again.
                getVerticals {
                    info.response = it

                    continuation.resume(info.response?.productOfferingQualificationItems)
                }
            }
        }
    }

    fun getFetchedVerticals() = info.response?.productOfferingQualificationItems

    /**
     * Both the success and error callbacks end in onCompletion, with an error reported as null.
     */
    fun getVerticals(onCompletion: (KmmVerticalsResponse?) -> Unit) {
        repository.getVerticals(
            KmmVerticalsRequest(
                KmmVerticalsRequestData(
                    PROCESS_VALUE
                )
            ),
            {
                onCompletion(it)
            },
            {
                onCompletion(null)
            }
        )
    }


    /**
     * Call this before fetchVerticals to force a new request.
     */
    fun resetExistingVerticalsInfo() {
        info.response = null
    }

    companion object {
        const val PROCESS_VALUE: String = "PRODUCTOFFERINGQUALIFICATION"
    }
}
