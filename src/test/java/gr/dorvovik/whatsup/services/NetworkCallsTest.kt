package gr.dorvovik.whatsup.services

import android.os.Looper
import app.chat.util.BundlesLoader
import gr.dorvovik.whatsup.Services.ApiService2
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.ServiceCallback
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.dorvovik.whatsup.models.configurationmodels.GenericErrorModel
import gr.dorvovik.whatsup.services.domainmodels.GetCheckKeyFromMTSmsResponse
import gr.dorvovik.whatsup.services.domainmodels.GetGenerateKeyWithMTSmsResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The app's own clients against the stand-in server: the errors configuration that the splash loads, and the login
 * by the code that the SMS brought, a wrong code refused with the configured error.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkCallsTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        // The server that useForApp returns is kept so that stop can end it after each test.
        server = StandInServer.start(0).useForApp()
    }

    @After
    fun stop() = server.stop()

    /**
     * Returns either the T given to onSuccess or the ErrorMessageAndTitleModel given to onError,
     * typed as Any. Callers cast to the outcome they expect, so the other outcome fails the test
     * with a ClassCastException.
     */
    private fun <T> call(request: (ServiceCallback<T>) -> Unit): Any {
        var answer: Any? = null
        request(object : ServiceCallback<T>() {
            override fun onSuccess(response: T) { answer = response }
            override fun onError(error: ErrorMessageAndTitleModel) { answer = error }
        })
        // The deadline is 15 seconds. Idling the main looper runs callbacks posted to the main
        // thread, and the 20 ms sleep leaves time for work off that thread. A success that
        // delivers null looks the same as no answer and ends in the AssertionError.
        val end = System.currentTimeMillis() + 15_000
        while (answer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return answer ?: throw AssertionError("no answer")
    }

    @Test
    fun theErrorsConfigurationIsLoadedIntoTheAppsModels() {
        val errors = call<GenericErrorModel> { ApiServiceCalls.getErrors2(it) } as GenericErrorModel
        // A non-zero lastUpdate shows that the response was parsed into the model rather than left
        // at defaults.
        assertNotEquals(0L, errors.lastUpdate)
        assertEquals("Wrong code", errors.serviceErrors.first { it.errorCode == "AUTERR03" }.errorTitle)
        assertNotNull(errors.activationErrors.firstOrNull())
    }

    @Test
    fun theCodeSentBySmsLogsInAndAWrongCodeIsRefusedWithTheConfiguredError() {
        // The configuration must be loaded before checkKey, so that the refusal can carry the
        // configured title asserted below.
        BundlesLoader.updateErrorModel(call<GenericErrorModel> { ApiServiceCalls.getErrors2(it) } as GenericErrorModel)
        call<GetGenerateKeyWithMTSmsResponse> { ApiService2.generateKey("6900000001", it) }
        val sent = server.sms().lastCodeTo("6900000001")
        // Picks a code that is sure to differ from the sent one. For example, when the server sent
        // "000000" the wrong code is "111111".
        val wrong = if (sent == "000000") "111111" else "000000"

        val refusal = call<GetCheckKeyFromMTSmsResponse> { ApiService2.checkKey(wrong, "6900000001", it) } as ErrorMessageAndTitleModel
        assertEquals("Wrong code", refusal.title)

        val login = call<GetCheckKeyFromMTSmsResponse> { ApiService2.checkKey(sent, "6900000001", it) } as GetCheckKeyFromMTSmsResponse
        assertNotNull(login.token)
        assertNotNull(login.phonePlan)
    }
}
