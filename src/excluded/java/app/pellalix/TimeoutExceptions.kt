package app.pellalix

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.c
import io.ktor.utils.io.writer
import kotlinx.coroutines.CoroutineScope
import pv.e_2
import zv.v_2

/**
 * Copies [input] into a channel whose socket timeouts are mapped for [request].
 */
fun CoroutineScope.mapEngineExceptions(input: ByteReadChannel, request: e_2): ByteReadChannel {
    // When this check passes, the original channel is returned and no copy coroutine is started.
    if (v_2.a.c()) return input

    val mappedChannel = createTimeoutChannel(request)
    writer(channel = mappedChannel) {
        try {
            input.c(mappedChannel)
        } catch (t: Throwable) {
            // A copy failure cancels the input with that throwable.
            input.cancel(t)
        }
    }
    // Returns at once; copying continues in the writer coroutine.
    return mappedChannel
}
