/*
 * Checks how KmmErrorWrapperModel turns a failure into the text the user sees. Each exception is
 * wrapped, its message is resolved against the Robolectric application context, and the result is
 * compared with the app's own string resources.
 */
package gr.valdato.kmmsharedmodule

import android.content.Context
import gr.dorvovik.whatsup.R
import androidx.test.core.app.ApplicationProvider
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The texts that a failed call shows: a timeout, no connection, anything else.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorMappingTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * getErrorMessage returns text that still needs a Context to resolve, and toString(context)
     * produces the final string.
     */
    private fun message(error: KmmErrorWrapperModel) = error.getErrorMessage().toString(context)

    @Test
    fun platformErrorsGetTheirOwnTextsAndOthersTheGenericOnes() {
        assertEquals(context.getString(R.string.timeout_error_message), message(KmmErrorWrapperModel(SocketTimeoutException("read"))))
        // A connect timeout maps to the connection text, not to the timeout text used for a socket
        // (read) timeout.
        assertEquals(context.getString(R.string.connection_error_message), message(KmmErrorWrapperModel(ConnectTimeoutException("connect"))))
        assertEquals(context.getString(R.string.generic_error_message), message(KmmErrorWrapperModel(IllegalStateException("x"))))
        // With neither title nor message given, the generic title resource is used.
        assertEquals(context.getString(R.string.generic_error_title), KmmErrorWrapperModel(title = null, userMessage = null).getErrorTitle().toString(context))
    }
}
