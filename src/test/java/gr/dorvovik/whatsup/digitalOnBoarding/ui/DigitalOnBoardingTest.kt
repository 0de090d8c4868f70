package gr.dorvovik.whatsup.digitalOnBoarding.ui

import android.content.Intent
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.fragment.app.Fragment
import app.binding.IdCreationBinding
import app.binding.IdLoginBinding
import app.binding.IdRegisterBinding
import app.binding.OtpValidationBinding
import app.binding.SimSelectionBinding
import app.binding.FragmentAccountRegistrationSuccessBinding
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.digitalOnBoarding.customViews.CustomEditTextImplementation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import start.AppDriver
import start.LoggedInUser
import start.LoggedInUser.waitFor
import java.util.Base64

/**
 * Digital onboarding as the login screen opens it: a Dorvovik ID created for a number (its PIN sent by
 * SMS, a wrong PIN refused), registered with a password, then logged in with it, which opens the
 * activation page with that login. From the store's new-line package, the login's links show with a size and their
 * labels.
 */
@RunWith(RobolectricTestRunner::class)
class DigitalOnBoardingTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0).useForApp()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun dorvovikIdIsRegisteredAndLoggedInAndAWrongPinIsRefused() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DigitalOnBoardingActivity::class.java)
        val screen = Robolectric.buildActivity(DigitalOnBoardingActivity::class.java, intent).setup().get()

        val sim = SimSelectionBinding.bind(shown<SimSelectionFragment>(screen).requireView())
        waitFor { sim.mainButton.height > 0 }
        assertTrue(inWindow(sim.radioButton1) && inWindow(sim.radioButton2) && inWindow(sim.mainButton))
        sim.radioButton1.performClick()
        sim.mainButton.performClick()
        IdLoginBinding.bind(shown<DorvovikIdLoginFragment>(screen).requireView()).createIdButton.performClick()

        val creation = IdCreationBinding.bind(shown<DorvovikIdCreationFragment>(screen).requireView())
        type(creation.emailEditText, NUMBER)
        waitFor { creation.primaryButton.isEnabled }
        // The number shows as typed, and the page's one Continue is the step's own (the login's Log in shows for an ID taken).
        compose.onNode(hasSetTextAction() and hasText(NUMBER)).assertExists()
        assertEquals(listOf("Continue"), AppDriver.texts(screen.window.decorView).filter { it == "Continue" })
        creation.primaryButton.performClick()

        // A wrong PIN is refused and the step stays; the PIN sent by SMS goes on.
        val otp = OtpValidationBinding.bind(shown<DorvovikIdPinValidationFragment>(screen).requireView())
        val pin = server.sms().lastCodeTo(NUMBER)
        otp.invisibleEditText.setText(if (pin == "0000") "1111" else "0000")
        waitFor { otp.keyInputButton.isEnabled }
        otp.keyInputButton.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        otp.invisibleEditText.setText(pin)
        otp.keyInputButton.performClick()

        val register = IdRegisterBinding.bind(shown<DorvovikIdRegisterFragment>(screen).requireView())
        type(register.firstNameEditText, "Eleni")
        type(register.lastNameEditText, "Papa")
        type(register.passwordEditText, PASSWORD)
        waitFor { register.primaryButton.isEnabled }
        register.primaryButton.performClick()

        // Registered, the new ID logs in and the activation goes on in the order web view.
        FragmentAccountRegistrationSuccessBinding.bind(shown<IdRegistrationSuccessFragment>(screen).requireView()).primaryButton.performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val order = shadowOf(screen).nextStartedActivity
        assertEquals(DobWebViewActivity::class.java.name, order.component!!.className)

        // The activation page opens with the login's yolo token and installation id in its cookie.
        val web = Robolectric.buildActivity(DobWebViewActivity::class.java, order).setup().get()
        val page = shadowOf(web.findViewById<WebView>(R.id.webView))
        waitFor { page.lastLoadedUrl != null }
        assertTrue(page.lastLoadedUrl, page.lastLoadedUrl.contains("orderType=PRE_ACTIVATION"))
        val cookie = CookieManager.getInstance().getCookie(".operator.example").substringAfter("ACCOUNTYOLO=\"").substringBefore(";")
        assertTrue(String(Base64.getDecoder().decode(cookie)).matches(Regex("[0-9a-f]{32}:.+")))

        // Creating another ID for the number: it is taken, and the login's Log in shows in the step's Continue's place.
        val again = Robolectric.buildActivity(DigitalOnBoardingActivity::class.java, intent).setup().get()
        SimSelectionBinding.bind(shown<SimSelectionFragment>(again).requireView()).apply { radioButton1.performClick(); mainButton.performClick() }
        IdLoginBinding.bind(shown<DorvovikIdLoginFragment>(again).requireView()).createIdButton.performClick()
        val taken = IdCreationBinding.bind(shown<DorvovikIdCreationFragment>(again).requireView())
        type(taken.emailEditText, NUMBER)
        waitFor { taken.primaryButton.isEnabled }
        taken.primaryButton.performClick()
        waitFor { taken.connectionButton.isShown }
        assertEquals(listOf("Log in"), AppDriver.texts(again.window.decorView).filter { it == "Continue" || it == "Log in" })
        // The field says why: the message that the step sets as its error shows under it.
        val message = again.getString(R.string.dorvovik_id_creation_existing_credential_error)
        compose.waitForIdle()
        val error = compose.onAllNodes(hasText(message)).fetchSemanticsNodes().single { inside(it.root as View, taken.emailEditText) }
        // The field, its error and its Continue show inside the window.
        assertTrue(inWindow(taken.emailEditText) && inWindow(taken.connectionButton))
        assertTrue(error.boundsInWindow.top >= 0 && error.boundsInWindow.bottom <= again.window.decorView.height)
    }

    @Test
    fun theStoresNewLinePackageLeadsToTheLoginWhoseLinksShowWithTheirLabels() {
        LoggedInUser(server, "6900000001")
        val screen = Robolectric.buildActivity(DigitalOnBoardingActivity::class.java, LoggedInUser.openStorePackage("dob")).setup().get()
        val sim = SimSelectionBinding.bind(shown<SimSelectionFragment>(screen).requireView())
        sim.radioButton1.performClick()
        sim.mainButton.performClick()

        val login = IdLoginBinding.bind(shown<DorvovikIdLoginFragment>(screen).requireView())
        waitFor { login.whatIdIsButton.height > 0 }
        for (link in listOf(login.createIdButton, login.rememberPasswordButton, login.whatIdIsButton)) {
            assertTrue(link.isShown && link.width > 0 && link.height > 0)
        }
        assertEquals("Create a Dorvovik ID", login.createIdButtonText.text.toString())
        assertEquals("Forgot your password?", login.rememberPasswordButtonText.text.toString())
        assertEquals("What is Dorvovik ID?", login.whatIdIsButtonText.text.toString())
        // The wrong-login message waits for a wrong login.
        assertEquals(View.GONE, login.unsuccessfulLoginText.visibility)
    }

    @Test
    fun aTurnedScreenStaysOnItsStep() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DigitalOnBoardingActivity::class.java)
        val controller = Robolectric.buildActivity(DigitalOnBoardingActivity::class.java, intent).setup()
        SimSelectionBinding.bind(shown<SimSelectionFragment>(controller.get()).requireView()).apply { radioButton1.performClick(); mainButton.performClick() }
        shown<DorvovikIdLoginFragment>(controller.get())
        controller.recreate()
        shown<DorvovikIdLoginFragment>(controller.get())
    }

    /** The onboarding step on screen once it is this one. */
    private inline fun <reified T : Fragment> shown(screen: DigitalOnBoardingActivity): T {
        waitFor { screen.supportFragmentManager.fragments.lastOrNull { it.isVisible } is T }
        return screen.supportFragmentManager.fragments.last { it.isVisible } as T
    }

    /** Types into the field's text box as the user would, replacing what it held. */
    private fun type(field: CustomEditTextImplementation, text: String) {
        compose.waitForIdle()
        val boxes = compose.onAllNodes(hasSetTextAction())
        val box = boxes[boxes.fetchSemanticsNodes().indexOfFirst { inside(it.root as View, field) }]
        box.performTextClearance()
        box.performTextInput(text)
        compose.waitForIdle()
    }

    private fun inWindow(view: View): Boolean {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return view.isShown && view.width > 0 && view.height > 0 && at[1] >= 0 && at[1] + view.height <= view.rootView.height
    }

    private fun inside(view: View?, field: View): Boolean =
        view != null && (view === field || inside(view.parent as? View, field))

    companion object {
        const val NUMBER = "6900000099"
        const val PASSWORD = "Secret#2024"
    }
}
