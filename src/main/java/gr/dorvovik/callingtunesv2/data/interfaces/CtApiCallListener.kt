package gr.dorvovik.callingtunesv2.data.interfaces

import gr.dorvovik.callingtunesv2.data.responses.CtBaseResponse

/**
 * The host app's side of calling tunes: CtService reports each call's outcome to it, and the
 * screens ask it for what only the host can do (pick a contact, top up, log an event).
 */
interface CtApiCallListener {
    fun onApiCallSuccess(serviceName: String?, response: CtBaseResponse?)

    fun onApiCallFailure(
        serviceName: String?,
        errorCode: String?,
        errorMessage: String?,
        tsoId: String?,
        titleMessage: String?,
        message: String?
    )

    /** Opens the host's contact picker; the pick comes back through CallingTunesState.chooseFriend. */
    fun requestContactSelection(isForWuOnly: Boolean)

    fun requestTopUp()

    fun sendFireBaseEvent(type: String)
}
