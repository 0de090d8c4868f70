/*
 * Turns OkHttp's callback into two plain blocks: a transport failure calls errorBlock and any
 * response calls completionBlock.
 */
package chatbot

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class ChatCallback(private val errorBlock: () -> Unit, private val completionBlock: (String) -> Unit): Callback {
    override fun onFailure(call: Call, e: IOException) {
        errorBlock()
    }

    override fun onResponse(call: Call, response: Response) {
        // Every HTTP status, including error codes, lands here; a missing body is passed on as an
        // empty string.
        completionBlock(response.body?.string() ?: "")
    }
}
