/*
 * Sends a token to the conversation endpoint as a JSON POST and returns the reply asynchronously.
 * send serializes a ChatBotRequest with Gson and builds an OkHttp client with
 * server.LocalHosts.INSTANCE as interceptor. It then enqueues the call with a ChatCallback that
 * maps the outcome onto the two blocks.
 */
package chatbot

import gr.dorvovik.whatsup.chatbot.model.ChatBotRequest
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class ChatBotClient: ChatBotService{
    override fun send(token: String?, completionBlock: (String) -> Unit, errorBlock: () -> Unit) {
        val data = ChatBotRequest(token)
        val dataTask = Request
            .Builder()
            .url("https://assistant.example/api/conversation/")
            .addHeader("content-type", "application/json")

        // The format string has a single %s, so the extra "UTF-8" argument is ignored and json is
        // exactly the Gson output.
        val json = String.format("%s", Gson().toJson(data), "UTF-8")
        val body = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            json
        )
        val client = OkHttpClient.Builder().addInterceptor(server.LocalHosts.INSTANCE).build()
        // enqueue returns at once; either block later runs on an OkHttp worker thread, not on the
        // calling thread.
        client.newCall(dataTask.post(body).build())
            .enqueue(
                ChatCallback(errorBlock, completionBlock)
            )
    }

    companion object
}
