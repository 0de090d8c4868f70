package gr.dorvovik.whatsup.newCid

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.chat.util.CidFlowRedirectionHelper
import app.chat.util.CidRedirectionProperties
import app.chat.util.BundlesLoader
import app.config.AppConfigStore
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.Services.ApiServiceCalls
import gr.dorvovik.whatsup.Services.ServiceCallback
import gr.dorvovik.whatsup.box.boxExclusiveOffer.ui.BoxMainOfferActivity
import gr.dorvovik.whatsup.models.configurationmodels.ConfigurationGenericModel
import gr.dorvovik.whatsup.models.configurationmodels.GenericErrorModel
import gr.dorvovik.whatsup.newCid.cidNewPassword.CidNewPasswordActivity
import gr.dorvovik.whatsup.newCid.evvaVex.EvvaVexActivity
import gr.dorvovik.whatsup.newCid.fenvaTo.FenvaToActivity
import gr.dorvovik.whatsup.newCid.fenvaTo.confirmTheNumberFromTheBoxPackage
import gr.dorvovik.whatsup.newCid.fenvaTo.registerTheNumber
import gr.dorvovik.whatsup.newCid.valneLor.ValneLorActivity
import gr.valdato.kmmsharedmodule.logic.dorvovikId.newPassword.CidNewPasswordState
import gr.valdato.kmmsharedmodule.logic.dorvovikId.newPassword.CidNewPasswordViewModel
import gr.valdato.kmmsharedmodule.logic.store.KmmActivationResultStatesEnum
import gr.valdato.kmmsharedmodule.logic.FormFieldProperties
import gr.valdato.kmmsharedmodule.logic.FieldValidity
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_.KmmTextFieldStateEnum
import gr.valdato.kmmsharedmodule.logic.dorvovikId.registrationView.CidRegistrationViewModel
import gr.dorvovik.whatsup.activities.HomeActivity
import gr.dorvovik.whatsup.newCid.torneLio.CidRegistrationActivity
import gr.dorvovik.whatsup.newCid.zalvaNex.ZalvaNexActivity
import gr.valdato.kmmsharedmodule.logic.dorvovikId.CIDManagerFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView.ZalvaNexFlow
import gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView.ZalvaNexState
import gr.valdato.kmmsharedmodule.logic.dorvovikId.loginView.ZalvaNexViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import start.AppDriver
import start.LoggedInUser
import start.LoggedInUser.waitFor

/**
 * The Dorvovik ID screens as the flow opens them, against the stand-in server: an account created on the
 * registration screen (the step for a number with no ID), then the login screen refuses a wrong password and
 * logs in with the account's own, which gets the user's ticket. From the store's BOX package: a forgotten password
 * recovered by SMS code, and the ID's information page. The passwords go out encrypted, as the app sends them.
 */
@RunWith(RobolectricTestRunner::class)
class DorvovikIdScreensTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: StandInServer
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun logIn() {
        server = StandInServer.start(0).useForApp()
        LoggedInUser(server, "6900000001")
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun anAccountIsCreatedThenAWrongPasswordIsRefusedAndItsOwnLogsIn() {
        val manager = GlobalContext.get().get<DorvovikIdManager>()
        CidFlowRedirectionHelper.redirectToFlow(app, CidRedirectionProperties(cidFlow = CIDManagerFlow.InitCIDReg))
        val registration = Robolectric.buildActivity(CidRegistrationActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        var fields: List<FormFieldProperties>? = null
        (registration.get().viewModel as CidRegistrationViewModel).viewState.watchScope { fields = it?.listOfFields }
        type(hasText("First name"), "Anna")
        type(hasText("Last name"), "Pappa")
        type(hasText("Password"), PASSWORD)
        // The hint under a password that meets the rules.
        val typed = fields!!.first { it.fieldValidity == FieldValidity.PASSWORD }
        assertEquals(KmmTextFieldStateEnum.SUCCESS to "Your password meets the requirements.", typed.fieldState to typed.fieldSuccessText)
        click("Continue")
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val registered = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(AppDriver.texts(registered.window!!.decorView).contains("Your account was created."))
        registered.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { registration.get().isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(registration.get()).nextStartedActivity.component!!.className)
        registration.pause().stop().destroy()

        manager.evvaVex.ticket = null
        CidFlowRedirectionHelper.redirectToFlow(app, CidRedirectionProperties(cidFlow = CIDManagerFlow.RestartCidFlow))
        val login = Robolectric.buildActivity(ZalvaNexActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        var state: ZalvaNexState? = null
        val flows = mutableListOf<ZalvaNexFlow>()
        (login.viewModel as ZalvaNexViewModel).viewState.watchScope { state = it }
        (login.viewModel as ZalvaNexViewModel).flow.watchScope { flows.add(it) }
        type(password, "Wrong#2024")
        click("Continue")
        waitFor { state?.dialogModel != null }
        compose.onNode(hasText(state!!.dialogModel!!.message!!)).assertExists()
        click("OK")
        assertNull(manager.ticket)
        type(password, PASSWORD)
        click("Continue")
        waitFor { flows.isNotEmpty() }

        assertEquals(listOf(ZalvaNexFlow.RedirectToFlow(CIDManagerFlow.SuccessfulLogin)), flows)
        assertNotNull(manager.ticket)
    }

    /**
     * From the store's BOX package to the login of an ID whose password is forgotten: a wrong password is refused
     * with the server's message; "Forgot password?" lists the ID's recovery contacts, a code goes by SMS to the one
     * chosen (a wrong code refused with the server's message), and the new password is saved (its page shows a Done
     * button). The BOX package opened again logs in with the new password, and the BOX offer opens.
     */
    @Test
    fun aForgottenPasswordIsRecoveredBySmsCodeAndTheNewOneLogsIntoTheBoxOffer() {
        loadWhatTheStartLoads()
        assertEquals(CIDManagerFlow.SuccessfulRegistration, registerTheNumber(PASSWORD))
        val login = fromTheBoxPackageToTheLogin()
        type(password, "Wrong#2024")
        click("Continue")
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("The username or password is wrong. Try again or recover your password.")).fetchSemanticsNodes().isNotEmpty() }
        click("OK")

        click("Forgot password?")
        val contacts = open(ValneLorActivity::class.java, login)
        compose.onNode(hasText("Recover account")).assertExists()
        // The option's marker beside the contact is what takes the tap.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("6900000001"))).performSemanticsAction(SemanticsActions.OnClick)
        click("Continue")
        val code = open(FenvaToActivity::class.java, contacts)
        val sent = server.sms().lastCodeTo("6900000001")!!
        type(hasSetTextAction(), if (sent == "0000") "1111" else "0000")
        click("Continue")
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("The code you entered is not the one we sent you.")).fetchSemanticsNodes().isNotEmpty() }
        click("OK")
        type(hasSetTextAction(), sent)
        click("Continue")
        val newPassword = open(CidNewPasswordActivity::class.java, code)
        var result: CidNewPasswordState? = null
        (newPassword.get().viewModel as CidNewPasswordViewModel).viewState.watchScope { result = it }
        type(hasText("New password"), NEW_PASSWORD)
        type(hasText("Confirm password"), NEW_PASSWORD)
        click("Save password")
        waitFor { result?.resultModel != null }
        assertEquals(KmmActivationResultStatesEnum.SUCCESS, result!!.resultModel!!.activationResultState)
        compose.waitForIdle()
        compose.onNode(hasText("Done") and hasClickAction()).assertIsDisplayed() // the "Password changed" page's button
        newPassword.pause().stop().destroy()

        val again = fromTheBoxPackageToTheLogin()
        type(password, NEW_PASSWORD)
        click("Continue")
        assertEquals(BoxMainOfferActivity::class.java.name, next(again.get()).component!!.className)
    }

    /** On the recovery contacts' screen, a code that cannot be sent (the connection lost) is told in a dialog. */
    @Test
    fun aRecoveryCodeThatCannotBeSentIsToldInADialog() {
        registerTheNumber(PASSWORD)
        val login = fromTheBoxPackageToTheLogin()
        click("Forgot password?")
        open(ValneLorActivity::class.java, login)
        compose.onNode(hasClickAction() and hasAnySibling(hasText("6900000001"))).performSemanticsAction(SemanticsActions.OnClick)
        server.stop()
        click("Continue")
        compose.waitUntil(15_000) { compose.onAllNodes(hasText(app.getString(R.string.ok)) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    /** The login's information link opens the Dorvovik ID page with what the configuration tells of the ID. */
    @Test
    fun theLoginsInformationLinkShowsWhatTheConfigurationTellsOfTheId() {
        loadWhatTheStartLoads()
        registerTheNumber(PASSWORD)
        val login = fromTheBoxPackageToTheLogin()
        click("I already have an account")
        open(EvvaVexActivity::class.java, login)
        compose.onNode(hasText("With your Dorvovik ID")).assertExists()
        compose.onNode(hasText("Get your BOX deals and coupons")).assertExists()
    }

    /** The configuration and the errors' texts, which the splash loads at the start. */
    private fun loadWhatTheStartLoads() {
        var loaded = 0
        ApiServiceCalls.getConfiguration(object : ServiceCallback<ConfigurationGenericModel>() {
            override fun onSuccess(model: ConfigurationGenericModel?) {
                AppConfigStore.applyConfiguration(model)
                loaded++
            }
        })
        ApiServiceCalls.getErrors2(object : ServiceCallback<GenericErrorModel>() {
            override fun onSuccess(model: GenericErrorModel?) {
                BundlesLoader.updateErrorModel(model)
                loaded++
            }
        })
        waitFor { loaded == 2 }
    }

    /** The store's BOX package, its code typed: the login of the number's ID. */
    private fun fromTheBoxPackageToTheLogin() = open(ZalvaNexActivity::class.java, compose.confirmTheNumberFromTheBoxPackage(server))

    /** The screen that this one starts. */
    private fun next(screen: Activity): Intent {
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        return shadowOf(screen).nextStartedActivity
    }

    /** The screen of this kind that the one shown starts, shown in its place. */
    private fun <T : Activity> open(kind: Class<T>, shown: ActivityController<*>): ActivityController<T> {
        val intent = next(shown.get())
        assertEquals(kind.name, intent.component!!.className)
        shown.pause().stop().destroy()
        return Robolectric.buildActivity(kind, intent).setup()
    }

    private fun click(text: String) {
        compose.waitForIdle()
        compose.onNode(hasText(text) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    /** Types into the text box, replacing what it held. */
    private fun type(field: SemanticsMatcher, text: String) {
        compose.waitForIdle()
        val box = compose.onNode(hasSetTextAction() and field)
        box.performTextClearance()
        box.performTextInput(text)
        compose.waitForIdle()
    }

    companion object {
        const val PASSWORD = "Secret#2024"
        const val NEW_PASSWORD = "Other#2025"
        /** The login screen's password box. */
        val password = SemanticsMatcher.keyIsDefined(SemanticsProperties.Password)
    }
}
