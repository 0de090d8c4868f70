/*
 * An OTP entry screen that hands every user action to a KmmOtpRegistrationViewModel and redraws
 * itself only from the states that model pushes back through updateKmmOtpRegistrationState.
 * onViewCreated calls init with the phone number, and the screen is built only when the CleanState
 * reply arrives. Typed digits land in a hidden EditText, are mirrored into the visible keyInput
 * view and forwarded to optUpdate, and the model answers with states that enable or disable the
 * continue button. Loading, error, back and success states map to the progress indicator, dialogs,
 * back navigation and a move to the account registration flow.
 */
package gr.dorvovik.whatsup.digitalOnBoarding.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.OtpValidationBinding
import app.listeners.CloseCallback
import app.ui.util.showKeyboard
import app.util3.AppHelper
import app.util3.ContactsManager
import app.util3.DialogFactory
import app.util3.ErrorUtils
import dorvovik.fragments.DorvovikFragment
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.fragments.BaseMviFragment
import gr.dorvovik.whatsup.models.ErrorMessageAndTitleModel
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.otpRegistration.IKmmOtpRegistrationViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.otpRegistration.KmmOtpRegistrationState
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.otpRegistration.KmmOtpRegistrationViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * The fragment implements IKmmOtpRegistrationViewModel itself, so the view model built below can
 * call updateKmmOtpRegistrationState on it.
 */
class DorvovikIdPinValidationFragment : BaseMviFragment<KmmOtpRegistrationViewModel>(), IKmmOtpRegistrationViewModel {

    /**
     * Nullable binding; every access goes through ?. so a state arriving while no view exists
     * changes nothing.
     */
    private var binding: OtpValidationBinding? = null

    private val phoneNumber: String? get() = arguments?.getString("phoneNumber")

    /**
     * Built with the fragment, and the model holds the fragment only through a WeakReference.
     */
    private val viewModel: KmmOtpRegistrationViewModel = KmmOtpRegistrationViewModel(WeakReference(this))

    companion object {
        // Passed as the first argument to navigateTo when SuccessState arrives.
        private val originScreen: DorvovikFragment = DorvovikFragment.OTP_FRAGMENT

        // phoneNumber travels in the arguments, so a fragment that the system recreates keeps it.
        fun newInstance(phoneNumber: String): DorvovikIdPinValidationFragment {
            val fragment = DorvovikIdPinValidationFragment()
            fragment.apply {
                arguments = Bundle().apply { putString("phoneNumber", phoneNumber) }
            }
            return fragment
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupButton() {
        binding?.keyInputButton?.setText(getString(R.string.dorvovik_id_otp_validation_button_text))
        binding?.keyInputButton?.setOnClickListener { onContinueClick(it) }
        // If applyPressAnimation returns true, Android treats the touch as consumed and the click
        // listener above does not fire.
        binding?.keyInputButton?.setOnTouchListener { view, event -> onButtonTouch(view, event) }
        // The button starts disabled; only EnabledKeyButtonState turns it on.
        binding?.keyInputButton?.isEnabled = false
    }

    private fun onContinueClick(view: View) {
        // The keyboard is hidden before the model is told, so it is already gone when loading or
        // result states come back.
        hideKeyboard()
        getMviView().onContinueButtonClicked()
    }

    private fun onButtonTouch(view: View, event: MotionEvent): Boolean {
        return AppHelper.applyPressAnimation(view, event)
    }

    private fun initCodeEditView() {
        binding?.keyInput?.setOnClickListener { onCodeViewClick(it) }
        // Focus goes to the hidden field so that typed digits reach the TextWatcher below.
        binding?.invisibleEditText?.requestFocus()
        // Show the keyboard once the screen has settled
        lifecycleScope.launch {
            delay(500)
            binding?.invisibleEditText?.let {
                it.showKeyboard()
            }
        }
        binding?.invisibleEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit with the whole current text, so after typing 1 then 2 both
                // keyInput and optUpdate receive "12".
                binding?.keyInput?.setText(s.toString())
                getMviView().optUpdate(s.toString())
            }
        })
    }

    /**
     * keyInput only displays digits, so tapping it refocuses the hidden field and reopens the
     * keyboard.
     */
    private fun onCodeViewClick(view: View) {
        binding?.invisibleEditText?.requestFocus()
        binding?.invisibleEditText?.let {
            it.showKeyboard()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OtpValidationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing phone number reaches the model as an empty string.
        getMviView().init(phoneNumber ?: "")
    }

    private fun setupScreen() {
        (activity as? DigitalOnBoardingActivity).let {
            it?.setToolbar(hasBackButton = true, toolBarTitle = resources.getString(R.string.dorvovik_id_otp_validation_page_title))
        }
        // The subtitle shows the number after toDisplayPhoneNumber has formatted it, not the raw
        // argument.
        binding?.subtitleText?.text = getString(R.string.insert_code_subtitle, ContactsManager.getInstance().toDisplayPhoneNumber(phoneNumber))
        setupButton()
        initCodeEditView()
    }

    private fun showServiceError(error: KmmErrorWrapperModel) {
        // When no title and message are found for the API error message, errorModel is null and no
        // dialog is shown.
        val errorModel: ErrorMessageAndTitleModel? = ErrorUtils.getServiceErrorMessageAndTitle(error.apiError?.message)
        errorModel?.let {
            // Both OK and cancel report a back action to the model, so dismissing the dialog
            // either way goes through onBackButtonClicked.
            DialogFactory.showOkDialog(WeakReference<DebugActivity>(activity as? DebugActivity), R.layout.item_custom_error_dialog, -1, it.title, it.message, getString(R.string.ok_short_button), object : CloseCallback {
                override fun okButtonPressed() {
                    getMviView().onBackButtonClicked()
                }

                override fun onCancel() {
                    getMviView().onBackButtonClicked()
                }
            })
        }
    }

    private fun showErrorMessage(errorMessage: String) {
        // Null button text and empty callbacks: closing this dialog leaves the user on the screen
        // to retry.
        DialogFactory.showOkDialog(WeakReference<DebugActivity>(activity as? DebugActivity), R.layout.item_custom_error_dialog, -1, activity?.getString(R.string.app_name), errorMessage, null, object : CloseCallback {
            override fun okButtonPressed() {
            }

            override fun onCancel() {
            }
        })
    }

    override fun getMviView(): KmmOtpRegistrationViewModel = viewModel

    override fun updateKmmOtpRegistrationState(state: KmmOtpRegistrationState) {
        // Each state sealed by the model maps to exactly one UI reaction; LoadingState shows or
        // hides progress according to shouldShowLoader.
        when (state) {
            is KmmOtpRegistrationState.CleanState -> setupScreen()
            is KmmOtpRegistrationState.NotEligibleCodeState -> binding?.keyInputButton?.isEnabled = false
            is KmmOtpRegistrationState.EnabledKeyButtonState -> binding?.keyInputButton?.isEnabled = true
            is KmmOtpRegistrationState.BackClickedState -> onBackPressed()
            is KmmOtpRegistrationState.LoadingState -> (activity as? DigitalOnBoardingActivity)?.setProgressVisible(state.shouldShowLoader)
            is KmmOtpRegistrationState.OnServiceErrorState -> showServiceError(state.error)
            is KmmOtpRegistrationState.UnsuccessfulState -> showErrorMessage(state.message)
            is KmmOtpRegistrationState.SuccessState -> (activity as? DigitalOnBoardingActivity).let {
                // Success hands the username and the token from dorvovikIdModel to the activity
                // for the next screens.
                it?.navigateTo(originScreen, DorvovikFragment.REGISTER_ACCOUNT_FRAGMENT, DorvovikFragment.CREATE_ID_FRAGMENT, state.username, state.dorvovikIdModel.token)
            }
        }
    }
}
