/*
 * Drives the number screen's view model through its repository and the gateway client against
 * StandInServer. A recording screen collects every state the view model pushes. askForCode enters
 * a number, clicks, and pumps the main looper until the state moves past GenerateKeyState.
 * Settings are installed before each test, and the server is stopped after it.
 */
package gr.valdato.kmmsharedmodule

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import gr.valdato.kmmsharedmodule.logic.onboarding.loginTelephone.IKmmOnBoardingTelephoneViewModel
import gr.valdato.kmmsharedmodule.logic.onboarding.loginTelephone.KmmOnBoardingLoginTelephoneState
import gr.valdato.kmmsharedmodule.logic.onboarding.loginTelephone.KmmOnBoardingLoginTelephoneViewModel
import java.lang.ref.WeakReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The number screen's view model, through its repository and the gateway client, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class OnBoardingTelephoneTest {
    private lateinit var server: StandInServer
    private val states = mutableListOf<KmmOnBoardingLoginTelephoneState>()
    /**
     * Held in a field because the view model keeps it only through a WeakReference. The recorded
     * states accumulate across calls within one test.
     */
    private val screen = object : IKmmOnBoardingTelephoneViewModel {
        override fun updateState(state: KmmOnBoardingLoginTelephoneState) {
            states.add(state)
        }
    }

    @Before
    fun startServer() {
        server = StandInServer.start(0).useForApp()
        // Installed before any view model is built, so the repository reads these settings.
        SharedModuleSetup.start(ApplicationProvider.getApplicationContext(), SharedModuleSetup.Settings("", "", "k".repeat(64)))
    }

    @After
    fun stopServer() = server.stop()

    private fun askForCode(number: String): KmmOnBoardingLoginTelephoneState {
        val viewModel = KmmOnBoardingLoginTelephoneViewModel(WeakReference(screen))
        viewModel.onTelephoneTextChanged(number)
        viewModel.onTelephoneButtonClicked()
        val end = System.currentTimeMillis() + 20_000
        // states.last() throws if the click pushed no state. The loop waits while the latest state
        // is GenerateKeyState, for up to 20 seconds.
        while (states.last() is KmmOnBoardingLoginTelephoneState.GenerateKeyState && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // On timeout this can still be GenerateKeyState, which the callers' assertions then
        // reject.
        return states.last()
    }

    @Test
    fun aSubscribersNumberGetsItsCodeBySms() {
        val state = askForCode("6900000001")

        // The success state carries the number with 30 in front: 6900000001 becomes 306900000001.
        assertEquals(KmmOnBoardingLoginTelephoneState.SuccessState("306900000001"), state)
        assertNotNull(server.sms().lastCodeTo("6900000001"))
    }

    @Test
    fun anUnknownNumberComesBackAsTheGatewaysError() {
        // The cast fails the test if any state other than a service error comes back. The expected
        // code is the one the gateway error carries.
        val state = askForCode("6999999999") as KmmOnBoardingLoginTelephoneState.OnServiceErrorState

        assertEquals("AUTERR02", state.error.apiError?.message)
    }
}
