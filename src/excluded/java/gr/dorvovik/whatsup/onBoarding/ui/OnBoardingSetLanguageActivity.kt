package gr.dorvovik.whatsup.onBoarding.ui

import android.os.Bundle
import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.valdato.kmmsharedmodule.logic.onboarding.languageSelect.SetLanguageFlow
import gr.valdato.kmmsharedmodule.logic.onboarding.languageSelect.SetLanguageViewModel
import java.lang.ref.WeakReference
import screens.SetLanguageScreen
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
                SetLanguageScreen(this, this@OnBoardingSetLanguageActivity::updateFlow)
            }
        )
    }

    /**
     * The flag is saved and the activity closed before the language is applied, so reapplying the
     * locale does not leave this screen on the stack.
     */
    private fun onLanguageChanged(locale: String?){
        PreferencesHelper.setBooleanPref(
            true,
            "userHasSeenLanguageSelection",
            "userHasSeenLanguageSelection"
        )
        setResult(RESULT_OK)
        finish()
        // A null selection defaults to "EN".
        AppConfig.setAppLanguage(WeakReference(this), locale ?: "EN")
    }

    private fun updateFlow(event: SetLanguageFlow) {
        when (event) {
            is SetLanguageFlow.GoBack -> finishActivity()
            is SetLanguageFlow.LanguageChangedSuccessfully -> {
                onLanguageChanged(event.languageSelected)
            }
            else -> {}
        }
    }

    // Going back is ignored on this screen
    override fun finishActivity() {}

}
