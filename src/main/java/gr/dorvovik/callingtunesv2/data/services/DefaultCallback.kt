package gr.dorvovik.callingtunesv2.data.services

import android.app.Application

/**
 * The caller's side of one CtService call: exactly one of onResponse or onFailure runs. The
 * failure message is the server's own error text, or null when there is none (an HTTP error, an
 * empty body or no connection).
 */
abstract class DefaultCallback<out T>(val app: Application) {
    abstract fun onResponse(response: @UnsafeVariance T?)

    abstract fun onFailure(errorMessage: String?)
}
