package app.http2

import e40.h0_2
import gv.g_2
import okhttp3.OkHttpClient

internal class RequestBuilder : g_2() {

    var timeout: Int = 10

    /**
     * Assigning a new block replaces all three default calls.
     */
    var configure: OkHttpClient.Builder.() -> Unit = {
        l(false)
        m(false)
        V(true)
    }

    internal var request: OkHttpClient? = null

    internal var responseBuilder: h0_2.a_2? = null
}
