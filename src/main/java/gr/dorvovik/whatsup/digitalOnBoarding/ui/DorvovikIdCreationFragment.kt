/*
 * Drives the screen where a new user enters a username in the email field to create an ID. The
 * fragment hands itself to a shared view model through a weak reference and calls init once the
 * view exists. From then on it only reacts to the states the view model pushes back through
 * updateKmmDorvovikIdCreationState. A CleanState wires the toolbar, the buttons and a debounced
 * text listener, and nothing is set up before it arrives. Later states toggle the continue button
 * and error text, open error dialogs, or ask DigitalOnBoardingActivity to navigate.
 */
package gr.dorvovik.whatsup.digitalOnBoarding.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.IdCreationBinding
import app.listeners.CloseCallback
import app.util3.DialogFactory
import app.util3.ErrorUtils
import dorvovik.fragments.DorvovikFragment
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.fragments.BaseMviFragment
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdCreation.IKmmDorvovikIdCreationViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdCreation.KmmDorvovikIdCreationState
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdCreation.KmmDorvovikIdCreationViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_.KmmTextFieldStateEnum
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.simSelection.SelectionFlowEnum
import java.lang.ref.WeakReference

class DorvovikIdCreationFragment : BaseMviFragment<KmmDorvovikIdCreationViewModel>(),
    IKmmDorvovikIdCreationViewModel {

    companion object {
        /**
         * Sent as the first argument of both navigateTo calls below.
         */
        private val FLOW_TYPE = DorvovikFragment.CREATE_ID_FRAGMENT

        fun create(): DorvovikIdCreationFragment = DorvovikIdCreationFragment()
    }

    private var binding: IdCreationBinding? = null
    /**
     * Built when the fragment is constructed, with a weak reference back to this fragment. The
     * view model uses that reference to deliver states to the update method below without holding
     * a strong reference to the fragment.
     */
    private var viewModel: KmmDorvovikIdCreationViewModel = KmmDorvovikIdCreationViewModel(WeakReference(
        this
    ))
    /**
     * Time in milliseconds of the last keystroke the debounce counts. 0 means no window is open,
     * and both the delayed post and the over-one-second branch reset it to 0.
     */
    private var lastTypingTime = 0L
    /**
     * Main-thread handler that carries the delayed username update. The listener clears all of its
     * callbacks to restart the one-second wait.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun getMviView(): KmmDorvovikIdCreationViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = IdCreationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model reports back through updateKmmDorvovikIdCreationState; setup happens when
        // it sends CleanState, not here.
        getMviView().init()
    }

    /**
     * States not matched below are ignored. The loading, navigation and login branches use a safe
     * cast, so they do nothing if the host is not a DigitalOnBoardingActivity.
     */
    override fun updateKmmDorvovikIdCreationState(state: KmmDorvovikIdCreationState) {
        when {
            state is KmmDorvovikIdCreationState.CleanState -> setupViews()

            state is KmmDorvovikIdCreationState.LoadingState -> {
                val activity = activity as? DigitalOnBoardingActivity
                activity?.setProgressVisible(state.shouldShowLoader)
            }

            state is KmmDorvovikIdCreationState.IsValidUsernameState -> updateUsernameState(state.textFieldState)

            state is KmmDorvovikIdCreationState.UnavailableCredentialState -> showCredentialError(true)

            // The entered email is passed through navigateTo's phone parameter.
            state is KmmDorvovikIdCreationState.ProceedToFlowWithEmail -> {
                val activity = activity as? DigitalOnBoardingActivity
                activity?.navigateTo(
                    FLOW_TYPE,
                    DorvovikFragment.REGISTER_ACCOUNT_FRAGMENT,
                    phone = state.email
                )
            }

            state is KmmDorvovikIdCreationState.CredentialsAvailabilityErrorState -> {
                showErrorDialog(state.error)
            }

            state is KmmDorvovikIdCreationState.SuccessfulMessageValidation -> {
                val activity = activity as? DigitalOnBoardingActivity
                activity?.navigateTo(
                    FLOW_TYPE,
                    DorvovikFragment.OTP_FRAGMENT,
                    DorvovikFragment.CREATE_ID_FRAGMENT,
                    state.phoneNumber
                )
            }

            state is KmmDorvovikIdCreationState.UnsuccessfulMessageValidation -> {
                showMessageErrorDialog(state.errorMessage)
            }

            state is KmmDorvovikIdCreationState.MessageValidationErrorState -> {
                showErrorDialog(state.error)
            }

            // Hands over to the activation flow with the username the view model reports as
            // already existing.
            state is KmmDorvovikIdCreationState.RedirectToLoginState -> {
                val activity = activity as? DigitalOnBoardingActivity
                activity?.startFlow(
                    SelectionFlowEnum.ACTIVATION,
                    state.existingUserName
                )
            }
        }
    }

    /**
     * Only SUCCESS enables the continue button. ERROR shows the invalid-input message and disables
     * it, and EMPTY clears the message while keeping it disabled.
     */
    private fun updateUsernameState(textFieldState: KmmTextFieldStateEnum) {
        when (textFieldState) {
            KmmTextFieldStateEnum.ERROR -> {
                binding?.primaryButton?.isEnabled = false
                binding?.emailEditText?.error = getString(R.string.dorvovik_id_creation_invalid_input_error)
            }

            KmmTextFieldStateEnum.SUCCESS -> {
                binding?.primaryButton?.isEnabled = true
                binding?.emailEditText?.error = null
            }

            KmmTextFieldStateEnum.EMPTY -> {
                binding?.primaryButton?.isEnabled = false
                binding?.emailEditText?.error = null
            }
        }
    }

    // Sends the username to the view model once typing pauses for a second
    private fun setupUsernameListener() {
        // Every change first hides the unavailable-credential error and restores the continue
        // button, clearing any error text until the view model answers again.
        binding?.emailEditText?.setOnTextChangeListener { text ->
            showCredentialError(false)
            val currentTime = System.currentTimeMillis()

            // Example: a first key at t=5000 sets this to about 5000, so the gap is not over 1000.
            // Pending posts are removed and a new one is due at 6000. A key at 5400 repeats that
            // and moves the send to 6400. With no further key, the post sends the text and resets
            // the time to 0.
            if (lastTypingTime == 0L) {
                lastTypingTime = System.currentTimeMillis()
            }

            // An empty field is sent at once. The delayed post below is still scheduled, so the
            // empty value is sent again one second later.
            if (text.isEmpty()) {
                showCredentialError(false)
                viewModel.updateUsernameValue(binding?.emailEditText?.text.orEmpty())
                lastTypingTime = System.currentTimeMillis()
            }

            // Reached when a keystroke comes more than a second after the last counted one while
            // the time was not yet reset. The text is sent immediately, and pending posts are not
            // removed in this branch.
            if (currentTime - lastTypingTime > 1000) {
                viewModel.updateUsernameValue(binding?.emailEditText?.text.orEmpty())
                lastTypingTime = 0L
            } else mainHandler.removeCallbacksAndMessages(null)

            lastTypingTime = currentTime
            mainHandler.postDelayed({
                viewModel.updateUsernameValue(binding?.emailEditText?.text.orEmpty())
                lastTypingTime = 0L
            }, 1000)
        }
    }

    private fun setupViews() {
        (activity as? DigitalOnBoardingActivity)?.setToolbar(
            true,
            getString(R.string.dorvovik_id_creation_title)
        )

        setupContinueButton()
        setupUsernameListener()
        setupLoginButton()
    }

    private fun setupContinueButton() {
        binding?.primaryButton?.setText(getString(R.string.dorvovik_id_creation_button_text))
        binding?.primaryButton?.setOnClickListener { viewModel.onContinueButtonClicked() }
        // Starts disabled. Only a SUCCESS result in updateUsernameState enables it.
        binding?.primaryButton?.isEnabled = false
    }

    private fun setupLoginButton() {
        binding?.connectionButton?.setText(getString(R.string.dorvovik_login_primary_button_text))
        binding?.connectionButton?.setOnClickListener { viewModel.redirectToLogin() }
    }

    /**
     * true swaps the continue button for the unavailable-credentials layout and shows the
     * existing-credential message. false reverses all three changes, and every keystroke calls it
     * that way.
     */
    private fun showCredentialError(shouldShow: Boolean) {
        if (shouldShow) {
            binding?.primaryButton?.visibility = View.GONE
            binding?.unavailableCredentialsLayout?.visibility = View.VISIBLE
            binding?.emailEditText?.error = getString(R.string.dorvovik_id_creation_existing_credential_error)
        } else {
            binding?.unavailableCredentialsLayout?.visibility = View.GONE
            binding?.primaryButton?.visibility = View.VISIBLE
            binding?.emailEditText?.error = null
        }
    }

    private fun showErrorDialog(error: KmmErrorWrapperModel?) {
        val debugActivityReference = WeakReference<DebugActivity>(activity as? DebugActivity)
        // The host is wrapped only if it is a DebugActivity; otherwise the reference holds null.
        // Title and message both come from the API error message, which is null when the error or
        // its apiError is null.
        DialogFactory.showOkDialog(
            debugActivityReference,
            R.layout.item_custom_error_dialog,
            -1,
            ErrorUtils.getServiceErrorMessageAndTitle(error?.apiError?.message).title,
            ErrorUtils.getServiceErrorMessageAndTitle(error?.apiError?.message).message,
            null,
            CredentialErrorDialogListener()
        )
    }

    private fun showMessageErrorDialog(errorMessage: String?) {
        val debugActivityReference = WeakReference<DebugActivity>(activity as? DebugActivity)
        // Uses the app name as the title and shows the message text from the view model as given.
        DialogFactory.showOkDialog(
            debugActivityReference,
            R.layout.item_custom_error_dialog,
            -1,
            activity?.getString(R.string.app_name),
            errorMessage,
            null,
            MessageErrorDialogListener()
        )
    }

    /**
     * Both listener classes have empty callbacks, so pressing OK or cancelling triggers nothing
     * further in this fragment.
     */
    private class CredentialErrorDialogListener : CloseCallback {
        override fun onCancel() {}
        override fun okButtonPressed() {}
    }

    private class MessageErrorDialogListener : CloseCallback {
        override fun onCancel() {}
        override fun okButtonPressed() {}
    }

}
