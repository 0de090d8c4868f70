/*
 * Builds the model for the onboarding web view and maps onboarding URLs to selection flows.
 * createModel takes the cookie name and base URL from constants and the order type from the
 * caller. Token, installation id and locale each come from the caller's value or from a fallback.
 * selectionFromUrl looks only at the URL's last path segment.
 */
package webview

import android.net.Uri
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models.KmmDigitalOnBoardingWebViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.simSelection.SelectionFlowEnum
import app.util3.AppConfig
import app.util3.PreferencesHelper

object OnboardingWebViewFactory {

    /**
     * These two values are the same for every model built here.
     */
    private const val HTTP_COOKIE_NAME = "ACCOUNTYOLO"
    private const val WEBVIEW_BASE_URL = "https://www.mobile-operator.example/online-kartokinito"

    @JvmStatic
    fun createModel(
        yoloToken: String? = null,
        orderType: String,
        installationId: String? = null,
    ): KmmDigitalOnBoardingWebViewModel = KmmDigitalOnBoardingWebViewModel().also { model ->
        model.httpCookieName = HTTP_COOKIE_NAME
        model.webViewBaseUrl = WEBVIEW_BASE_URL
        model.orderType = orderType
        model.yoloToken = resolveYoloToken(yoloToken)
        model.installationId = resolveInstallationId(installationId)
        model.locale = resolveLocale()
    }

    private fun resolveYoloToken(yoloToken: String?): String? =
        if (!yoloToken.isNullOrEmpty()) {
            yoloToken
        } else {
            PreferencesHelper.getStringPref(
                "gr.dorvovik.whatsup.yoloToken",
                "gr.dorvovik.whatsup.yoloToken",
            )
        }

    private fun resolveInstallationId(installationId: String?): String {
        val settings = ModuleEnvironment.communicationInterface
        // Precedence is the explicit id, then the build number from the shared module's
        // communication interface, then "". For example, a null id and no interface give "", so
        // the result is never null.
        return installationId
            ?: settings?.getBuildNumber()
            ?: ""
    }

    private fun resolveLocale(): String =
        if (AppConfig.isGreek()) "EL" else "EN"

    // Maps the last path segment of an onboarding URL to its selection flow
    @JvmStatic
    fun selectionFromUrl(url: String): String? {
        val lastSegment = Uri.parse(url)?.lastPathSegment
        // For example, a URL whose path ends in dob_activate gives ACTIVATION's text. A query
        // string is not part of the segment, and an unknown or missing segment gives null.
        return when (lastSegment) {
            "dob_order" -> SelectionFlowEnum.ORDER.selectionText
            "dob_activate" -> SelectionFlowEnum.ACTIVATION.selectionText
            else -> null
        }
    }
}
