/*
 * Runs the login step of the digital onboarding flow: it forwards username, password and button
 * clicks to a shared view model and renders the states that view model pushes back through
 * updateKmmDorvovikIdLoginState. Control starts in onViewCreated, which calls init. The UI is
 * wired only when a CleanState arrives. Text edits then send field values upward, and
 * FieldsValidState or FieldInvalidState come back to enable or disable the connect button. Login
 * outcomes show inline error text, show an error dialog, or hand a web view model to the hosting
 * activity. The selection flow and a prefilled username come from the arguments that create
 * writes.
 */
package gr.dorvovik.whatsup.digitalOnBoarding.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.binding.IdLoginBinding
import app.listeners.CloseCallback
import app.util3.AppHelper
import app.util3.DialogFactory
import app.util3.ErrorUtils
import dorvovik.fragments.DorvovikFragment
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.activities.WebViewActivity
import gr.dorvovik.whatsup.fragments.BaseMviFragment
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdLogin.IKmmDorvovikIdLoginViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdLogin.KmmDorvovikIdLoginState
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdLogin.KmmDorvovikIdLoginViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models.DorvovikIdModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.simSelection.SelectionFlowEnum
import java.lang.ref.WeakReference
import webview.OnboardingWebViewFactory

/**
 * Acts as both the view that receives state updates and the owner of the view model; the view
 * model reports back through updateKmmDorvovikIdLoginState.
 */
class DorvovikIdLoginFragment : BaseMviFragment<KmmDorvovikIdLoginViewModel>(), IKmmDorvovikIdLoginViewModel {
    /**
     * Set in onCreateView and null before that; every use is a safe call, so a state that arrives
     * without a view changes nothing.
     */
    private var binding: IdLoginBinding? = null
    /**
     * The view model holds only a weak reference back to this fragment, which it uses to deliver
     * state updates.
     */
    private var viewModel: KmmDorvovikIdLoginViewModel = KmmDorvovikIdLoginViewModel(WeakReference(this))
    /**
     * Read from the arguments on every access. A missing value falls back to ORDER, but a stored
     * name that matches no constant makes valueOf throw IllegalArgumentException.
     */
    private val selectionFlow: SelectionFlowEnum
        get() = arguments?.getString("selectionFlow")?.let { SelectionFlowEnum.valueOf(it) } ?: SelectionFlowEnum.ORDER
    private val existingUsername: String? get() = arguments?.getString("existingUsername")

    companion object {
        const val SPACING_DP = 8
        private val LOGIN_SCREEN = DorvovikFragment.LOGIN_FRAGMENT

        /**
         * Both values travel in the arguments, so a fragment that the system recreates keeps them.
         */
        fun create(orderType: SelectionFlowEnum, existingUsername: String?): DorvovikIdLoginFragment {
            return DorvovikIdLoginFragment().apply {
                arguments = Bundle().apply {
                    putString("selectionFlow", orderType.name)
                    putString("existingUsername", existingUsername)
                }
            }
        }
    }

    /**
     * All click and text handlers reach the view model through this accessor.
     */
    override fun getMviView(): KmmDorvovikIdLoginViewModel = viewModel

    /*** <b>************* UI ***********</b>  */
    private fun setErrorState(shouldDisplay: Boolean) {
        // Called with false after every edit and on a successful login, and with true only for
        // UnsuccessfulLoginState, so the inline error and the field error flags always change
        // together.
        when {
            shouldDisplay -> {
                binding?.unsuccessfulLoginText?.visibility = View.VISIBLE
            }
            else -> {
                binding?.unsuccessfulLoginText?.visibility = View.GONE
            }
        }

        binding?.emailEditText?.isError = shouldDisplay
        binding?.passwordEditText?.isError = shouldDisplay
    }

    private fun setupButtons() {
        binding?.primaryButton?.setText(resources.getString(R.string.dorvovik_login_primary_button_text))


        binding?.primaryButton?.setOnClickListener { onConnectClick(it) }
        setButtonTouchListener(binding?.primaryButton)
        // The button starts disabled and only FieldsValidState enables it, so a user can't connect
        // until the view model has accepted both fields.
        binding?.primaryButton?.isEnabled = false

        binding?.createIdButton?.setOnClickListener { onCreateIdClick(it) }

        binding?.whatIdIsButton?.setOnClickListener { onWhatIsIdClick(it) }
    }

    private fun onConnectClick(view: View) {
        hideKeyboard()
        getMviView().onConnectionClicked()
    }

    private fun onCreateIdClick(view: View) {
        getMviView().onCreateDorvovikIdClicked()
    }

    private fun onWhatIsIdClick(view: View) {
        getMviView().onWhatDorvovikIdIsClicked()
    }

    private fun setupTextListeners() {
        // The prefill is set before the change listener below is attached, so that listener does
        // not report this assignment to the view model.
        existingUsername?.let {
            binding?.emailEditText?.text = it
        }

        binding?.emailEditText?.setOnTextChangeListener {
            System.out.print(it)
            val text = binding?.emailEditText?.text
            System.out.print(text)
            getMviView().updateUsernameValue(binding?.emailEditText?.text)//input changed, so the error state is reset
            setErrorState(false)
        }

        binding?.passwordEditText?.setOnTextChangeListener {
            // The password is passed through orEmpty, so null becomes an empty string, while the
            // username above is passed as is and may be null.
            getMviView().updatePasswordValue(binding?.passwordEditText?.text.orEmpty())//input changed, so the error state is reset
            setErrorState(false)
        }
    }

    private fun setupRememberPasswordButton() {
        binding?.rememberPasswordButton?.setOnClickListener { onRememberPasswordClick(it) }
    }

    private fun onRememberPasswordClick(view: View) {
        getMviView().rememberPasswordClicked()
    }

    private fun setupScreen() {
        // The toolbar is set only when the host is DigitalOnBoardingActivity; any other host keeps
        // its own toolbar.
        if (activity is DigitalOnBoardingActivity) {
            (activity as? DigitalOnBoardingActivity)?.setToolbar(
                false,
                resources.getString(R.string.dorvovik_login_page_title)
            )
        }
        // This runs on each CleanState, so a repeated CleanState replaces the listeners and sets
        // the primary button back to disabled.
        setupButtons()
        setupTextListeners()
        setupRememberPasswordButton()
    }

    private fun openResetPasswordWebView() {
        // Any exception from building or starting the intent is printed and swallowed, so the user
        // stays on this screen.
        try {
            activity?.let {
                val intent = Intent(it, WebViewActivity::class.java)
                intent.putExtra("Title", resources.getString(R.string.dorvovik_login_page_title))
                intent.putExtra(
                    "URL",
                    "https://account.telecom.example/user-login?userRecover=username"
                )
                startActivity(intent)
            }
        } catch (e: Exception) {
            println(e)
        }
    }

    private fun onLoginSuccess(model: DorvovikIdModel) {
        // Combines two fields of the login result with the text of the current selection flow. If
        // the host is not DigitalOnBoardingActivity, nothing opens.
        val webViewModel =
            OnboardingWebViewFactory.createModel(
                model.yolo,
                selectionFlow.selectionText,
                model.installationId
            )
        (activity as? DigitalOnBoardingActivity)?.openWebView(webViewModel)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setButtonTouchListener(button: ViewGroup?) {
        // The value returned by applyPressAnimation decides whether Android treats the touch as
        // consumed. If it returns true, the click listener set above does not receive the click.
        button?.setOnTouchListener(::onButtonTouch)
    }

    private fun onButtonTouch(v: View, event: MotionEvent): Boolean {
        return AppHelper.applyPressAnimation(v, event)
    }

    /** Shows a dialog with the title and message of an error response. */
    private fun showErrorDialog(error: KmmErrorWrapperModel?) {
        // The message is parsed twice, once for the title and once for the text. A null error
        // still reaches the parser, with a null message. The activity reference is null when the
        // host is not a DebugActivity.
        DialogFactory.showOkDialog(
            WeakReference<DebugActivity>(activity as? DebugActivity),
            R.layout.item_custom_error_dialog,
            -1,
            ErrorUtils.getServiceErrorMessageAndTitle(error?.apiError?.message).title,
            ErrorUtils.getServiceErrorMessageAndTitle(error?.apiError?.message).message,
            null,
            DialogCallback()
        )
    }

    /**
     * Both callbacks are empty, so closing the dialog triggers nothing in this fragment.
     */
    class DialogCallback : CloseCallback {
        override fun onCancel() {
//empty method
        }

        override fun okButtonPressed() {
//empty method
        }

    }
    /*** </b>************* UI ***********</b>  */

    /*** **************Lifecycle *********** */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached to the container here; the fragment machinery adds the returned
        // view itself.
        binding = IdLoginBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupScreen runs only when the view model answers with CleanState, so the buttons and
        // text fields stay unwired until then.
        getMviView().init()
    }
    /*** **************Lifecycle *********** */

    /*** ************** State *****************/
    override fun updateKmmDorvovikIdLoginState(state: KmmDorvovikIdLoginState) {
        // Each state maps to one UI action, and any state not listed falls into the empty else
        // branch.
        when (state) {
            is KmmDorvovikIdLoginState.CleanState -> {
                setupScreen()
            }
            is KmmDorvovikIdLoginState.FieldInvalidState -> {
                // Disabling the button on every invalid state keeps the connect action unavailable
                // while either field fails validation.
                binding?.primaryButton?.isEnabled = false
            }
            is KmmDorvovikIdLoginState.FieldsValidState -> {
                binding?.primaryButton?.isEnabled = true
            }
            is KmmDorvovikIdLoginState.SuccessfulLoginState -> {
                setErrorState(false)
                onLoginSuccess(state.dorvovikUserInfo)
            }
            is KmmDorvovikIdLoginState.UnsuccessfulLoginState -> {
                // A rejected login is shown inline on the fields, while ErrorState is shown as a
                // dialog instead.
                setErrorState(true)
            }
            is KmmDorvovikIdLoginState.ErrorState -> {
                showErrorDialog(state.error)
            }
            is KmmDorvovikIdLoginState.RedirectToIdCreationState -> {
                (activity as? DigitalOnBoardingActivity)?.navigateTo(
                    LOGIN_SCREEN,
                    DorvovikFragment.CREATE_ID_FRAGMENT
                )
            }
            is KmmDorvovikIdLoginState.LoadingState -> {
                (activity as? DigitalOnBoardingActivity)?.setProgressVisible(state.shouldShowLoading)
            }
            is KmmDorvovikIdLoginState.RememberPasswordState -> {
                openResetPasswordWebView()
            }
            else -> {}
        }
    }
    /*** </b> ************** State *****************</b> */

}
