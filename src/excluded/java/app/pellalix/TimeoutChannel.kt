/*
 * Creates a byte channel that swaps its close cause for a request-based value when that cause maps
 * to a socket timeout.
 */
package app.pellalix

import io.ktor.utils.io.ByteChannel
import java.net.SocketTimeoutException
import kv.x_2
import pv.e_2
import zv.d0_2

internal fun createTimeoutChannel(request: e_2): ByteChannel = ByteChannel { cause ->
    if (cause?.let { d0_2.a(it) } is SocketTimeoutException) x_2.b(request, cause) else cause
}
