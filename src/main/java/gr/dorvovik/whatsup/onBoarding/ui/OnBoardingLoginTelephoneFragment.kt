/*
 * Runs the phone-number step of login onboarding. It inflates the view binding, wires the back,
 * third-party, primary and SIM-order buttons and the phone field, and sends each user action to a
 * KmmOnBoardingLoginTelephoneViewModel. The view model answers through updateState, which first
 * hides progress and then toggles the primary button, shows progress, shows a service error
 * dialog, or asks the hosting OnBoardingLoginActivity to navigate. The binding is nullable, and
 * every setup and update step reaches views through safe calls, so those steps do nothing while it
 * is null.
 */
package gr.dorvovik.whatsup.onBoarding.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.OnboardingTelephoneBinding
import app.ui.util.showKeyboard
import app.util3.AppHelper
import app.util3.DialogFactory
import app.util3.ErrorUtils
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.fragments.BaseMviFragment
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.onboarding.loginCode.LoginErrorResultEnum
import gr.valdato.kmmsharedmodule.logic.onboarding.loginTelephone.IKmmOnBoardingTelephoneViewModel
import gr.valdato.kmmsharedmodule.logic.onboarding.loginTelephone.KmmOnBoardingLoginTelephoneState
import gr.valdato.kmmsharedmodule.logic.onboarding.loginTelephone.KmmOnBoardingLoginTelephoneViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnBoardingLoginTelephoneFragment : BaseMviFragment<KmmOnBoardingLoginTelephoneViewModel>(),
    IKmmOnBoardingTelephoneViewModel {

    companion object {

        fun createInstance() = OnBoardingLoginTelephoneFragment()
    }

    /**
     * The click and text handlers below reach the view model through this method rather than
     * reading the field directly.
     */
    override fun getMviView(): KmmOnBoardingLoginTelephoneViewModel = viewModel

    private var binding: OnboardingTelephoneBinding? = null
    /**
     * The view model receives this fragment wrapped in a WeakReference, so that reference alone
     * does not keep the fragment alive.
     */
    private val viewModel = KmmOnBoardingLoginTelephoneViewModel(WeakReference(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = OnboardingTelephoneBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setupPhoneInput runs after setupPrimaryButton and disables the button
        // that step just configured.
        setupBackAndThirdPartyButtons()
        setupPrimaryButton()
        setupPhoneInput()
        setupSimOrderButton()
    }

    private fun setupPrimaryButton() = binding?.run {
        phoneInputButton.setText(getString(R.string.telephone_button_text))
        phoneInputButton.setOnClickListener { onPrimaryButtonClick(it) }
        phoneInputButton.setOnTouchListener { v, event -> onPrimaryButtonTouch(v, event) }
    }

    private fun onPrimaryButtonClick(view: View) {
        // The keyboard is hidden before the view model is told, so it is gone before any dialog,
        // progress or navigation that may follow.
        hideKeyboard()
        getMviView().onTelephoneButtonClicked()
    }

    private fun onPrimaryButtonTouch(view: View?, motionEvent: MotionEvent) =
        AppHelper.applyPressAnimation(view, motionEvent)

    private fun setupBackAndThirdPartyButtons() = binding?.run {
        backButton.setOnClickListener { onBackButtonClick(it) }
        thirdPartyText.setOnClickListener { onThirdPartyButtonClick(it) }
    }

    private fun onBackButtonClick(view: View) = getMviView().onBackClicked()
    private fun onThirdPartyButtonClick(view: View) = getMviView().onThirdPartyFlowClicked()

    private fun setupPhoneInput() = binding?.run {
        phoneInputText.requestFocus()
        // Request the keyboard again after a short delay, using the current binding
        lifecycleScope.launch {
            // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the
            // fragment is destroyed within the 500 ms wait.
            delay(500)
            binding?.phoneInputText?.let { it.showKeyboard() }
        }
        phoneInputText.setOnClickListener { onPhoneFieldClick(it) }
        phoneInputText.showKeyboard()
        phoneInputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Every edit, including deleting the last digit, forwards the whole current text
            // rather than the changed range.
            override fun afterTextChanged(s: Editable?) =
                getMviView().onTelephoneTextChanged(s.toString())
        })
        // The button starts disabled and is enabled only when updateState receives
        // EnabledPhoneButtonState.
        phoneInputButton.isEnabled = false
    }

    private fun onPhoneFieldClick(v: View) {
        v.requestFocus()
    }

    private fun setupSimOrderButton() = binding?.run {
        simButton.setOnClickListener { onSimOrderButtonClick(it) }
        simButton.setOnTouchListener { v, event -> onSimOrderButtonTouch(v, event) }
    }

    private fun onSimOrderButtonClick(view: View) {
        getMviView().onSimOrderRegisterClicked()
    }

    private fun onSimOrderButtonTouch(view: View?, motionEvent: MotionEvent) =
        AppHelper.applyPressAnimation(view, motionEvent)

    /**
     * CANCEL leaves the screen, and NON_WU and NON_DORVOVIK open the result screen. Any other value
     * is ignored.
     */
    private fun handleCloseServiceError(result: LoginErrorResultEnum) = when (result) {
        LoginErrorResultEnum.CANCEL -> onBackPressed()
        LoginErrorResultEnum.NON_WU,
        LoginErrorResultEnum.NON_DORVOVIK,
        -> (activity as? OnBoardingLoginActivity)?.openLoginResult(result)
        else -> Unit
    }

    override fun updateState(state: KmmOnBoardingLoginTelephoneState) {
        // Progress is hidden for every state, so it stays visible only after GenerateKeyState. For
        // example, GenerateKeyState followed by SuccessState hides the spinner and then opens the
        // code screen.
        setProgressVisible(false)
        when (state) {
            KmmOnBoardingLoginTelephoneState.EmptyPhoneState,
            KmmOnBoardingLoginTelephoneState.NotEligiblePhoneState,
            -> binding?.phoneInputButton?.isEnabled = false
            KmmOnBoardingLoginTelephoneState.EnabledPhoneButtonState -> binding?.phoneInputButton?.isEnabled =
                true
            KmmOnBoardingLoginTelephoneState.GenerateKeyState -> setProgressVisible(true)
            // The safe cast means that if the host is not an OnBoardingLoginActivity, this and the
            // other navigation branches do nothing.
            KmmOnBoardingLoginTelephoneState.ThirdPartyFlowState -> (activity as? OnBoardingLoginActivity)?.openTopUpPayment()
            is KmmOnBoardingLoginTelephoneState.OnServiceErrorState -> showServiceError(state.error)
            is KmmOnBoardingLoginTelephoneState.OnCloseServiceErrorState -> handleCloseServiceError(state.result)
            is KmmOnBoardingLoginTelephoneState.RedirectToSIMFlowState -> (activity as? OnBoardingLoginActivity)?.openDigitalOnBoarding()
            is KmmOnBoardingLoginTelephoneState.SuccessState -> (activity as? OnBoardingLoginActivity)?.showCodeFragment(state.phone)
        }
    }

    private fun showServiceError(error: KmmErrorWrapperModel) {
        // A dialog appears only when ErrorUtils turns the API error message into a non-null title
        // and message. Otherwise the error is dropped without any feedback.
        val serviceError = ErrorUtils.getServiceErrorMessageAndTitle(error.apiError?.message)
        if (serviceError != null) {
            // If the activity is not a DebugActivity, the WeakReference passed here holds null.
            // The null listener means pressing OK triggers no callback in this fragment.
            DialogFactory.showOkDialog(
                weakReference = WeakReference<DebugActivity>(activity as? DebugActivity),
                dialogLayout = R.layout.item_custom_error_dialog,
                imageResource = -1,
                dialogTitle = serviceError.title,
                dialogMessage = serviceError.message,
                buttonText = getString(R.string.ok_short_button),
                listener = null
            )
        }
    }
}
