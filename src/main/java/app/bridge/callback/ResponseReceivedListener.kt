/*
 * Reports the outcome of sendExternalOffersEvent; callers that omit the second argument get true
 * for showing an error.
 */
package app.bridge.callback

interface ResponseReceivedListener {
    fun onResponseReceived(isSuccess: Boolean, shouldShowErrorMessage: Boolean = true)
}
