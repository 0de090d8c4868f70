/*
 * Runs the onboarding language picker as a Compose screen backed by a shared view model. The
 * screen reports events to updateFlow. A successful change marks the picker as seen, returns
 * RESULT_OK, finishes, and then applies the chosen locale. Back presses are swallowed.
 */
package gr.dorvovik.whatsup.onBoarding.ui

import android.app.Activity
import android.os.Bundle
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.valdato.kmmsharedmodule.logic.onboarding.languageSelect.SetLanguageFlow
import gr.valdato.kmmsharedmodule.logic.onboarding.languageSelect.SetLanguageViewModel
import java.lang.ref.WeakReference
import app.onboarding.compose.SetLanguageScreen
import app.util3.AppConfig
import app.util3.PreferencesHelper

class OnBoardingSetLanguageActivity : BaseComponentActivity<SetLanguageViewModel>()  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        setKmmContent(
            BaseComponentActivity.KmmViewModel(SetLanguageViewModel()),
            {
                // updateFlow is passed as the callback through which the screen reports its
                // events.
                SetLanguageScreen(this, this@OnBoardingSetLanguageActivity::updateFlow)
            }
        )
    }

    private fun onLanguageChanged(locale: String?){
        PreferencesHelper.setBooleanPref(
            true,
            "userHasSeenLanguageSelection",
            "userHasSeenLanguageSelection"
        )
        // finish only schedules teardown, so the activity is still available to setAppLanguage on
        // the next line. A null locale falls back to "EN".
        setResult(RESULT_OK)
        finish()
        AppConfig.setAppLanguage(WeakReference<Activity>(this), locale ?: "EN")
    }

    private fun updateFlow(event: SetLanguageFlow) {
        // Events other than GoBack and LanguageChangedSuccessfully are ignored.
        when (event) {
            is SetLanguageFlow.GoBack -> handleBack()
            is SetLanguageFlow.LanguageChangedSuccessfully -> {
                onLanguageChanged(event.languageSelected)
            }
            else -> {}
        }
    }

    // Going back is ignored on this screen
    override fun handleBack() {}

}
