/*
 * Bridges an OkHttp asynchronous call to a suspended coroutine. A failure resumes the continuation
 * with an error built from the request data and the IOException, and a response resumes it with
 * that response.
 */
package app.http2

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import io.ktor.client.request.HttpRequestData

internal class ContinuationCallback(
    private val requestData: HttpRequestData,
    private val continuation: CancellableContinuation<Response>
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        if (continuation.isCancelled) return

        continuation.resumeWithException(RequestErrors.create(requestData, e))
    }

    override fun onResponse(call: Call, response: Response) {
        // When the call was canceled, the response is dropped and the continuation is not resumed
        // from here.
        if (call.isCanceled()) return

        continuation.resume(response)
    }
}
