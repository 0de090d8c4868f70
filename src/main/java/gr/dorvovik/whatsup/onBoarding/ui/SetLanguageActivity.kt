/*
 * Hosts the Compose language picker and acts on the flow events it reports. GoBack just finishes
 * the activity, while a successful change logs an event, stores the chosen language and refreshes
 * the activity.
 */
package gr.dorvovik.whatsup.onBoarding.ui

import android.app.Activity
import android.os.Bundle
import app.onboarding.compose.SetLanguageScreen
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.valdato.kmmsharedmodule.logic.onboarding.languageSelect.SetLanguageFlow
import gr.valdato.kmmsharedmodule.logic.onboarding.languageSelect.SetLanguageViewModel
import java.lang.ref.WeakReference
import app.util3.AppConfig
import app.util3.ConfigEventLogger

class SetLanguageActivity : BaseComponentActivity<SetLanguageViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        // A new view model is made on each onCreate, so a recreated activity starts with a fresh
        // one.
        val viewModel = SetLanguageViewModel()
        setKmmContent(BaseComponentActivity.KmmViewModel(viewModel)) {
            SetLanguageScreen(this, ::updateFlow)
        }
    }

    private fun updateFlow(flow: SetLanguageFlow) {
        when (flow) {
            is SetLanguageFlow.GoBack -> {
                finish()
            }
            is SetLanguageFlow.LanguageChangedSuccessfully -> {
                // The selection may be null; changeLanguage then falls back to "EN".
                changeLanguage(flow.languageSelected)
            }
        }
    }

    private fun changeLanguage(languageSelected: String?) {
        ConfigEventLogger.logEvent("menu_language_change")
        val appConfig: AppConfig = AppConfig
        // The language is set before refreshActivity, so the refresh happens only after the new
        // language is stored.
        appConfig.setAppLanguage(WeakReference<Activity>(this@SetLanguageActivity), languageSelected ?: "EN")

        appConfig.refreshActivity(WeakReference<Activity>(this@SetLanguageActivity))
    }
}
