/*
 * Shows the outcome of an onboarding login attempt and sends the user on from there. onCreate
 * reads the "login_result" extra and passes it to the shared view model, which answers through
 * updateState. Error states set the icon, title and subtitle and adjust the two buttons. Flow
 * states leave the screen in one of three ways: finishing with RESULT_OK, opening the intent from
 * AppUtils.getRateAppIntent, or starting the payment screen. Button clicks only notify the view
 * model, and its reply comes back through the same updateState path.
 */
package gr.dorvovik.whatsup.onBoarding.ui

import androidx.appcompat.content.res.AppCompatResources
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import app.binding.OnboardingLoginResultBinding
import com.bumptech.glide.Glide
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.base.MVIBaseActivity
import gr.dorvovik.whatsup.activities.NativePaymentMainActivity
import gr.valdato.kmmsharedmodule.logic.onboarding.loginCode.LoginErrorResultEnum
import gr.valdato.kmmsharedmodule.logic.onboarding.loginResult.IKmmOnBoardingLoginResultViewModel
import gr.valdato.kmmsharedmodule.logic.onboarding.loginResult.KmmOnBoardingLoginResultState
import gr.valdato.kmmsharedmodule.logic.onboarding.loginResult.KmmOnBoardingLoginResultViewModel
import java.lang.ref.WeakReference
import app.util3.AppHelper
import app.util3.AppUtils
import app.util3.ConfigEventLogger

class OnBoardingLoginResultActivity : MVIBaseActivity<KmmOnBoardingLoginResultViewModel>(),
    IKmmOnBoardingLoginResultViewModel {

    private var binding: OnboardingLoginResultBinding? = null

    /**
     * Built when the field is initialised and holds the activity only through a weak reference;
     * getView returns this one instance for every call.
     */
    private var viewModel: KmmOnBoardingLoginResultViewModel = KmmOnBoardingLoginResultViewModel(
        WeakReference(this)
    )

    private var loginResult: String? = null

    companion object {}

    override fun getView(): KmmOnBoardingLoginResultViewModel {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = OnboardingLoginResultBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        loginResult = intent.getStringExtra("login_result")
        setupButtons()
        // A missing extra is passed on as "CANCEL". This runs after setupButtons so that a state
        // delivered during init can relabel and rewire operatorButton without setupButtons then
        // overwriting it.
        getView().init(loginResult ?: "CANCEL")

    }
    private fun setupButtons() {
        binding?.thirdPartyButton?.setOnClickListener { view ->
            getView().onThirdPartyButtonClicked()
        }

        // Set here as the My Dorvovik entry; showLoginButton later relabels and rewires this same
        // button to log in again.
        binding?.operatorButton?.setText(getString(R.string.result_one_app_button))

        binding?.operatorButton?.setOnClickListener { view ->
            getView().onMyDorvovikButtonClicked()
        }

        binding?.operatorButton?.setOnTouchListener { view, event ->
            AppHelper.applyPressAnimation(view, event)
        }

        binding?.loginAgainButton?.setText(getString(R.string.result_login_button))

        binding?.loginAgainButton?.setOnClickListener { view ->
            getView().onLoginAgainButtonClicked()
        }

        binding?.loginAgainButton?.setOnTouchListener { view, event ->
            AppHelper.applyPressAnimation(view, event)
        }
    }

    /**
     * Each state maps to exactly one handler, and any unlisted state falls back to the generic
     * error display.
     */
    override fun updateState(state: KmmOnBoardingLoginResultState) {
        when (state) {
            KmmOnBoardingLoginResultState.NonDorvovikUserState -> showNonDorvovikError()
            KmmOnBoardingLoginResultState.NonWuUserState -> showNonWuError()
            KmmOnBoardingLoginResultState.GenericState -> showGenericError()
            KmmOnBoardingLoginResultState.MyDorvovikFlowState -> openMyDorvovik()
            KmmOnBoardingLoginResultState.LoginAgainFlowState -> finishWithResult()
            KmmOnBoardingLoginResultState.ThirdPartyFlowState -> openTopUp()
            else -> showGenericError()
        }
    }


    private fun showNonDorvovikError() {
        loadIcon(getIconForResult(LoginErrorResultEnum.NON_DORVOVIK))
        binding?.resultTitle?.text = getString(R.string.result_non_dorvovik_title)
        binding?.resultSubtitle?.text = getString(R.string.result_non_dorvovik_subtitle)
        showLoginButton()
    }

    /**
     * Unlike the other two error handlers, this one does not call showLoginButton, so
     * operatorButton keeps the click action set in setupButtons.
     */
    private fun showNonWuError() {

        loadIcon(getIconForResult(LoginErrorResultEnum.NON_WU))
        binding?.resultTitle?.text = getString(R.string.result_non_wu_title)
        binding?.resultSubtitle?.text = getString(R.string.result_non_wu_subtitle)
        // Only this state keeps the login-again button in its layout default and shows the dorvovik
        // button as the My Dorvovik link.
        binding?.operatorButton?.visibility = View.VISIBLE

    }

    private fun showGenericError() {

        loadIcon(getIconForResult(LoginErrorResultEnum.CANCEL))
        binding?.resultTitle?.text = getString(R.string.result_generic_title)
        binding?.resultSubtitle?.text = getString(R.string.result_generic_subtitle)
        showLoginButton()
    }

    /**
     * Every result currently resolves to the same drawable, so the icon does not vary by error.
     * The when has no else branch, so adding an enum value requires adding a branch here before
     * the code compiles.
     */
    private fun getIconForResult(result: LoginErrorResultEnum): Drawable?{

        return when (result) {
            LoginErrorResultEnum.NON_DORVOVIK -> AppCompatResources.getDrawable(this, R.drawable.yoga_icon)
            LoginErrorResultEnum.NON_WU -> AppCompatResources.getDrawable(this, R.drawable.yoga_icon)
            LoginErrorResultEnum.CANCEL -> AppCompatResources.getDrawable(this, R.drawable.yoga_icon)
        }
    }

    /**
     * A null drawable leaves the image view untouched. Otherwise Glide loads the drawable sized to
     * 270 by 266 dp, converted to pixels.
     */
    private fun loadIcon(icon: Drawable?) {

        if(icon != null){
            binding?.resultImage?.let {
                Glide.with(this)
                    .load(icon)
                    .override(AppHelper.dpToPx(270f).toInt(), AppHelper.dpToPx(266f).toInt())
                    .into(it)
        }
        }
    }

    /**
     * Reuses dorvovikButton as the single visible action: it is shown, relabelled, and its click
     * now triggers login again, replacing the earlier listener.
     */
    private fun showLoginButton() {
        binding?.operatorButton?.visibility = View.VISIBLE
        binding?.loginAgainButton?.visibility = View.GONE
        binding?.operatorButton?.setText(getString(R.string.result_login_button))
        // A view holds a single click listener, so this drops the handler set in setupButtons. The
        // press-animation touch listener stays in place.
        binding?.operatorButton?.setOnClickListener { view ->
            getView().onLoginAgainButtonClicked()
        }
    }

    /**
     * Handles LoginAgainFlowState: it returns RESULT_OK to whichever activity launched this one
     * and closes the screen.
     */
    private fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }

    private fun openMyDorvovik() {
        // A null intent means nothing happens. Any exception from startActivity is only printed,
        // and this screen stays open.
        val intent = AppUtils.getRateAppIntent(this)
        if (intent != null) {
            try {
                // The event is logged before the launch, so it is recorded even if startActivity
                // then throws.
                ConfigEventLogger.logEvent("onboarding_redirect_to_my_dorvovik")
                startActivity(intent)
            } catch (e: Exception) {
                println(e.message)
            }
        }
    }

    /**
     * This activity is not finished here, so pressing back on the payment screen returns to this
     * result screen.
     */
    private fun openTopUp() {
        val intent = Intent(this, NativePaymentMainActivity::class.java)
        intent.putExtra("packageId", "avtTopUp")
        ConfigEventLogger.logEvent("onboarding_redirect_to_top_up")
        startActivity(intent)
    }

}
