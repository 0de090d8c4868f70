package gr.valdato.kmmsharedmodule

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import gr.valdato.kmmsharedmodule.logic.dorvovikId.CIDManagerFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.CIDServicesManager
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DeviceInfo
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.dorvovikId.EvvaVex
import gr.valdato.kmmsharedmodule.logic.dorvovikId.KmmDorvovikIdRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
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
 * Dorvovik ID through its manager, built as the app's Koin module builds it, against the stand-in server:
 * registration and login, and a forgotten password recovered with the code sent by SMS.
 */
@RunWith(RobolectricTestRunner::class)
class DorvovikIdTest {
    private lateinit var server: StandInServer
    private lateinit var manager: DorvovikIdManager

    @Before
    fun start() {
        server = StandInServer.start(0).useForApp()
        SharedModuleSetup.start(ApplicationProvider.getApplicationContext(), SharedModuleSetup.Settings("6900000001", "", "k".repeat(64)))
        manager = DorvovikIdManager(CIDServicesManager(KmmDorvovikIdRepository()), EvvaVex(deviceInfo = DeviceInfo("id", "model", "", "Android")))
    }

    @After
    fun stop() = server.stop()

    @Suppress("OPT_IN_USAGE")
    private fun step(call: suspend () -> CIDManagerFlow): CIDManagerFlow {
        val answer = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { call() }
        val end = System.currentTimeMillis() + 20_000
        while (!answer.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return answer.getCompleted()
    }

    @Test
    fun aRegisteredUserLogsInAndGetsTickets() {
        assertEquals(CIDManagerFlow.InitCIDReg, step { manager.handleCheckUnique() })
        assertEquals(CIDManagerFlow.SuccessfulRegistration, step { manager.handleLoginCase("6900000001", "Secret#1", "registration", "Anna", "Pappa", false) })
        assertEquals(CIDManagerFlow.SuccessfulLogin, step { manager.handleLoginCase("6900000001", "Secret#1") })

        assertNotNull(manager.rightGuid)
        assertNotNull(manager.boxTicket)
        assertEquals(CIDManagerFlow.ErrorToInit(), step { manager.handleLoginCase("6900000001", "wrong") })
    }

    @Test
    fun aForgottenPasswordIsResetWithTheCodeSentBySms() {
        step { manager.handleLoginCase("6900000001", "Secret#1", "registration", "Anna", "Pappa", false) }
        assertEquals(CIDManagerFlow.InitCIDSelectRecovery, step { manager.handleGetRegistrations(null, "6900000001") })
        val contact = manager.getSelectedRecoveryProfile(manager.recoveryProfileUsernames.single())!!
        assertEquals(CIDManagerFlow.MsisdnRecoverySent, step { manager.handleGetRecovery(null, contact.encryptedValue) })

        assertEquals(CIDManagerFlow.ErrorToInit(), step { manager.handleFenvaToRecovery("no code") })
        assertEquals(CIDManagerFlow.NewPassword, step { manager.handleFenvaToRecovery(server.sms().lastCodeTo("6900000001")!!) })
        assertEquals(CIDManagerFlow.PasswordChangedSuccessfully, step { manager.handleChangePassword("Other#22") })
        assertEquals(CIDManagerFlow.SuccessfulLogin, step { manager.handleLoginCase("6900000001", "Other#22") })
    }
}
