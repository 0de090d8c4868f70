/*
 * Reuses the basic-track change request, except that here duration has no default and must always
 * be passed.
 */
package gr.dorvovik.callingtunesv2.data.requests

class CtChangeBasicTrackRequestTryNBuy(
    trackId: Int,
    serviceId: Int,
    duration: Long,
    token: String = "",
) : CtChangeBasicTrackRequest(
    trackId = trackId,
    serviceId = serviceId,
    duration = duration,
    token = token,
)
