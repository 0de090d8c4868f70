/*
 * Drives the screen where the user types the login code sent to their phone. Keystrokes go into a
 * hidden edit text, are copied into the visible code view and passed to the shared view model. The
 * view model answers through updateState with a state that enables the button, shows progress,
 * reports an error or completes login. On success the token and phone plan are written to both
 * config stores before the hosting OnBoardingLoginActivity is told to finish. The view model holds
 * the fragment only through a WeakReference.
 */
package gr.dorvovik.whatsup.onBoarding.ui

import app.chat.util.BundlesLoader
import app.chat.util.UserInfoStore
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.OnboardingCodeBinding
import app.config.AppConfigStore
import app.ui.util.showKeyboard
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.fragments.BaseMviFragment
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.onboarding.loginCode.IKmmOnBoardingLoginCodeViewModel
import gr.valdato.kmmsharedmodule.logic.onboarding.loginCode.KmmOnBoardingLoginCodeState
import gr.valdato.kmmsharedmodule.logic.onboarding.loginCode.KmmOnBoardingLoginCodeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import app.util3.AppHelper
import app.util3.ContactsManager
import app.util3.DialogFactory
import app.util3.ErrorUtils

class OnBoardingLoginCodeFragment : BaseMviFragment<KmmOnBoardingLoginCodeViewModel>(),
    IKmmOnBoardingLoginCodeViewModel {

    companion object {
        /**
         * The phone number travels in the fragment arguments, so a fragment recreated by the
         * system keeps it and still initializes the view model.
         */
        fun newInstance(phone: String): OnBoardingLoginCodeFragment {
            return OnBoardingLoginCodeFragment().apply {
                arguments = Bundle().apply { putString("phone", phone) }
            }
        }
    }

    /**
     * Set in onCreateView. Every use goes through a safe call, so callbacks that arrive while no
     * view exists do nothing.
     */
    private var binding: OnboardingCodeBinding? = null
    /**
     * Read from the arguments on each access. It is null when the fragment was not built through
     * newInstance, and then onViewCreated skips both the subtitle and the view model init.
     */
    private val phone: String? get() = arguments?.getString("phone")

    /**
     * Created together with the fragment, before onCreateView, and given the fragment as its
     * delegate so that its states come back through updateState.
     */
    private var viewModel = KmmOnBoardingLoginCodeViewModel(
        delegate = WeakReference(this)
    )

    override fun getMviView(): KmmOnBoardingLoginCodeViewModel {
        return viewModel
    }

    override fun updateState(state: KmmOnBoardingLoginCodeState) {
        // Progress is hidden first on every state, and only CheckKeyState turns it back on, so any
        // later state ends the spinner.
        setProgressVisible(false)
        when (state) {
            KmmOnBoardingLoginCodeState.EmptyCodeState,
            KmmOnBoardingLoginCodeState.NotEligibleCodeState -> {
                binding?.keyInputButton?.isEnabled = false
            }

            KmmOnBoardingLoginCodeState.EnabledKeyButtonState -> {
                binding?.keyInputButton?.isEnabled = true
            }

            KmmOnBoardingLoginCodeState.BackClickedState -> {
                onBackPressed()
            }

            KmmOnBoardingLoginCodeState.CheckKeyState -> {
                setProgressVisible(true)
            }

            is KmmOnBoardingLoginCodeState.OnServiceErrorState -> {
                showError(state.error)
            }

            is KmmOnBoardingLoginCodeState.OnKeyServiceErrorState -> {
                (activity as? OnBoardingLoginActivity)?.openLoginResult(state.result)
            }

            is KmmOnBoardingLoginCodeState.SuccessState -> {
                // The session is stored before finishWithSuccess. If the host is not an
                // OnBoardingLoginActivity, the session is still saved but the screen stays open.
                saveLoginSession(state.phonePlan, state.token)
                (activity as? OnBoardingLoginActivity)?.finishWithSuccess()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingCodeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        initCustomEditText()
        phone?.let { phone ->
            binding?.subtitleText?.text = getString(
                R.string.insert_code_subtitle,
                ContactsManager.getInstance().toDisplayPhoneNumber(phone)
            )
            // init receives the raw argument value, while the subtitle shows the number as
            // formatted by ContactsManager.
            getMviView().init(phone)
        }
    }

    private fun setupListeners() {
        binding?.backButton?.setOnClickListener {
            getMviView().onBackClicked()
        }
        binding?.keyInputButton?.setText(getString(R.string.insert_code_button_text))
        binding?.keyInputButton?.setOnClickListener {
            // The keyboard is hidden before the view model is asked to check the code.
            hideKeyboard()
            getMviView().onKeyButtonClicked()
        }
        binding?.keyInputButton?.setOnTouchListener { v, event ->
            AppHelper.applyPressAnimation(
                v,
                event
            )
        }
        // Tapping the visible code view refocuses the hidden field, which is the one that actually
        // receives the text.
        binding?.keyInput?.setOnClickListener {
            binding?.invisibleEditText?.requestFocus()
            binding?.invisibleEditText?.showKeyboard()
        }
    }

    private fun initCustomEditText() {
        binding?.invisibleEditText?.requestFocus()
        // The keyboard request waits 500 ms on the fragment's lifecycleScope, so it is cancelled
        // if the fragment is destroyed first. The safe call skips it if the binding is gone.
        lifecycleScope.launch {
            delay(500)
            binding?.invisibleEditText?.showKeyboard()
        }
        // Mirror the hidden input into the visible code view
        binding?.invisibleEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The full current text, not just the change, is copied and sent on every edit, so
                // the view model always sees the whole code typed so far.
                binding?.keyInput?.setText(s.toString())
                getMviView().onKeyTextChanged(s.toString())
            }

        })
    }

    private fun saveLoginSession(phonePlan: String, token: String) {
        // The token and plan go to both AppConfigStore and UserInfoStore, and the plan is stored
        // before isSupportedPlan is read.
        AppConfigStore.getInstance().setAuthToken(token)
        AppConfigStore.getInstance().setPhonePlan(phonePlan)
        UserInfoStore.saveToken(token)
        UserInfoStore.savePhonePlan(phonePlan)
        if (AppConfigStore.getInstance().isSupportedPlan) {
            BundlesLoader.refreshUserPackages()
        }
        // The plan is also sent as an analytics user property. The safe call skips this when
        // getAnalytics returns null.
        DSQApplication.getAnalytics()?.setUserProfile("phone_plan", phonePlan)
    }

    private fun showError(error: KmmErrorWrapperModel) {
        val serviceErrorContent = ErrorUtils.getServiceErrorMessageAndTitle(
            error.apiError?.message
        )
        // A dialog appears only when ErrorUtils maps the API message to a title and text.
        // Otherwise the error passes silently, with progress already hidden by updateState.
        serviceErrorContent?.let { model ->
            DialogFactory.showOkDialog(
                WeakReference(getActivity() as? DebugActivity),
                R.layout.item_custom_error_dialog,
                -1,
                model.title,
                model.message,
                getString(R.string.ok_short_button),
                null
            )
        }
    }
}
