/*
 * Logs in through both onboarding view models, then redeems a Reload It token through
 * KmmEvdaRenRepository against StandInServer. The number screen triggers the SMS, the code screen
 * turns that code into a session token, and SharedModuleSetup is started again with that token.
 * The test then lists the tokens, redeems the BOX_FOOD gift, and lists them again. Every callback
 * is awaited by pumping the main looper.
 */
package gr.valdato.kmmsharedmodule

import android.os.Looper
import app.resources.DateParser
import androidx.test.core.app.ApplicationProvider
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiProvisionRequestData
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetActiveTokensRequest
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmGetProvisionRequest
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmGetActiveTokensResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmGetProvisionResponse
import gr.valdato.kmmsharedmodule.logic.evdaRen.KmmEvdaRenRepository
import gr.valdato.kmmsharedmodule.logic.onboarding.loginCode.IKmmOnBoardingLoginCodeViewModel
import gr.valdato.kmmsharedmodule.logic.onboarding.loginCode.KmmOnBoardingLoginCodeState
import gr.valdato.kmmsharedmodule.logic.onboarding.loginCode.KmmOnBoardingLoginCodeViewModel
import gr.valdato.kmmsharedmodule.logic.onboarding.loginTelephone.IKmmOnBoardingTelephoneViewModel
import gr.valdato.kmmsharedmodule.logic.onboarding.loginTelephone.KmmOnBoardingLoginTelephoneState
import gr.valdato.kmmsharedmodule.logic.onboarding.loginTelephone.KmmOnBoardingLoginTelephoneViewModel
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * Redeeming a Reload It token for its BOX gift through the shared module's repository, logged in with
 * the number screens' code, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class ReloadItRedeemTest {
    private lateinit var server: StandInServer
    // The view models hold their screens weakly, as the app's fragments pass themselves: the test keeps its screens
    // here, or a garbage collection during the wait drops the states that the replies bring.
    private val numbers = mutableListOf<KmmOnBoardingLoginTelephoneState>()
    private val numberScreenUi = object : IKmmOnBoardingTelephoneViewModel {
        override fun updateState(state: KmmOnBoardingLoginTelephoneState) { numbers.add(state) }
    }
    private val codes = mutableListOf<KmmOnBoardingLoginCodeState>()
    private val codeScreenUi = object : IKmmOnBoardingLoginCodeViewModel {
        override fun updateState(state: KmmOnBoardingLoginCodeState) { codes.add(state) }
    }

    @Before
    fun logIn() {
        server = StandInServer.start(0).useForApp()
        // The first setup carries no number or session, as before login.
        SharedModuleSetup.start(ApplicationProvider.getApplicationContext(), SharedModuleSetup.Settings("", "", "k".repeat(64)))
        val numberScreen = KmmOnBoardingLoginTelephoneViewModel(WeakReference(numberScreenUi))
        numberScreen.onTelephoneTextChanged("6900000001")
        numberScreen.onTelephoneButtonClicked()
        // The number screen's success means the server has sent the code read below.
        waitFor { numbers.last() is KmmOnBoardingLoginTelephoneState.SuccessState }
        val codeScreen = KmmOnBoardingLoginCodeViewModel(WeakReference(codeScreenUi))
        // The code screen is initialized with the prefixed number the number screen's success
        // state carries.
        codeScreen.init("306900000001")
        codeScreen.onKeyTextChanged(server.sms().lastCodeTo("6900000001"))
        codeScreen.onKeyButtonClicked()
        waitFor { codes.last() is KmmOnBoardingLoginCodeState.SuccessState }
        val token = (codes.last() as KmmOnBoardingLoginCodeState.SuccessState).token
        // Starts the module again with the number and the new session token, so the repository
        // calls below carry that session.
        SharedModuleSetup.start(ApplicationProvider.getApplicationContext(), SharedModuleSetup.Settings("6900000001", token, "k".repeat(64)))
    }

    @After
    fun stop() = server.stop()

    /**
     * Same polling as the other tests. This version also fails with "timed out" when done() is
     * still false after 20 seconds.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("timed out", done())
    }

    private fun tokens(repository: KmmEvdaRenRepository): KmmGetActiveTokensResponse {
        var answer: KmmGetActiveTokensResponse? = null
        // The failure callback turns an API error into an AssertionError carrying the error's
        // message.
        repository.getActiveTokens(KmmGetActiveTokensRequest(), { answer = it }, { throw AssertionError(it.apiError?.message) })
        waitFor { answer != null }
        return answer!!
    }

    @Test
    fun aTokenRedeemedForItsBoxGiftGivesACouponAndIsSpent() {
        val repository = KmmEvdaRenRepository()
        val before = tokens(repository)
        // Expects exactly one token and takes its first gift named BOX_FOOD. single() or first()
        // throws otherwise.
        val gift = before.tokenList!!.single().gifts!!.first { it.giftName == "BOX_FOOD" }

        var redeemed: KmmGetProvisionResponse? = null
        // The request pairs the gift's purchase id with its gift name. The !! operators fail the
        // test if either is missing.
        repository.sendProvisionRequest(KmmGetProvisionRequest(KmmApiProvisionRequestData("PROVISIONREQ", gift.purchaseId!!, gift.giftName!!, "", "")),
            { redeemed = it }, { throw AssertionError(it.apiError?.message) })
        waitFor { redeemed != null }

        assertEquals("BOXFOOD5521", redeemed!!.boxCouponModel?.boxCoupon)
        // The list's dates as the app's token readers parse them: the token expires on 31/01/2030.
        val expiry = DateParser.parseDate(before.tokenList!!.single().expDate!!, "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        // The parsed value is milliseconds since the epoch, formatted here as day/month/year and
        // hour:minute.
        assertEquals("31/01/2030 23:59", SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH).format(Date(expiry!!)))
        assertEquals(listOf("B"), before.surpriseTokenList!!.map { it.name })
        // After redeeming, the token is gone from the list. orEmpty counts a null list as zero.
        assertEquals(0, tokens(repository).tokenList.orEmpty().size)
    }
}
