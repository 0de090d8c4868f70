/*
 * Runs the registration screen where a user, whose username arrives in the fragment arguments,
 * enters a first name, surname and password. The fragment builds its view model with a weak
 * reference to itself and implements the state callback, so rendering happens in
 * updateKmmDorvovikIdRegisterState as states arrive. Once a username is present, onViewCreated
 * calls init, and a CleanState then wires up the toolbar, the button and the fields. Field text is
 * debounced on main-thread handlers before being passed to the view model, and the button calls
 * onNextClicked. A successful registration hands navigation to the hosting activity, and a service
 * error opens a dialog.
 */
package gr.dorvovik.whatsup.digitalOnBoarding.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.IdRegisterBinding
import app.listeners.CloseCallback
import app.util3.DialogFactory
import app.util3.ErrorUtils
import dorvovik.fragments.DorvovikFragment
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.digitalOnBoarding.customViews.CustomEditTextImplementation
import gr.dorvovik.whatsup.fragments.BaseMviFragment
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdRegister.IKmmDorvovikIdRegisterViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdRegister.KmmDorvovikIdRegisterState
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdRegister.KmmDorvovikIdRegisterViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.enum_.KmmTextFieldStateEnum
import java.lang.ref.WeakReference

class DorvovikIdRegisterFragment : BaseMviFragment<KmmDorvovikIdRegisterViewModel>(),
    IKmmDorvovikIdRegisterViewModel {
    companion object {
        /**
         * Passed as leaveFrom when navigating away after a successful registration.
         */
        private val registerFragment = DorvovikFragment.REGISTER_ACCOUNT_FRAGMENT

        /**
         * Creates a new instance of DorvovikIdRegisterFragment with the specified username and xAuthToken.
         * @param username - a username representing the DorvovikId account needed for the registration process
         * @param xAuthToken - the auth token passed to the view model on init
         */
        fun newInstance(username: String?, xAuthToken: String?): DorvovikIdRegisterFragment {
            // The bundle keys written here must match the ones the username and xAuthToken getters
            // read back. Either value may be null, and that is stored as given.
            return DorvovikIdRegisterFragment().apply {
                arguments = Bundle().apply {
                    putString("username", username)
                    putString("xAuthToken", xAuthToken)
                }
            }
        }
    }

    /**
     * Set in onCreateView. Every later access goes through a safe call, so code that runs without
     * a binding does nothing.
     */
    private var binding: IdRegisterBinding? = null
    private val username: String? get() = arguments?.getString("username")
    private val xAuthToken: String? get() = arguments?.getString("xAuthToken")

    /**
     * Timestamp of the last name change, with 0 meaning no debounce is in progress. The surname
     * and password pairs below follow the same rule, and each field has its own handler so
     * cancelling one never drops another field's pending update.
     */
    private var nameLastTyping: Long = 0
    private val nameHandler = Handler(Looper.getMainLooper())
    private var surnameLastTyping: Long = 0
    private val surnameHandler = Handler(Looper.getMainLooper())
    private var passwordLastTyping: Long = 0
    private val passwordHandler = Handler(Looper.getMainLooper())

    /**
     * Created along with the fragment. The weak reference means the view model's link back to this
     * fragment does not by itself keep the fragment alive.
     */
    private val viewModel : KmmDorvovikIdRegisterViewModel = KmmDorvovikIdRegisterViewModel(WeakReference(this))

    override fun getMviView(): KmmDorvovikIdRegisterViewModel {
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = IdRegisterBinding.inflate(inflater, container, false)
       return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Init runs only when a username was supplied, and a null token is sent as an empty
        // string.
        username?.let {
            this.getMviView().init(username = it, xAuthToken = xAuthToken.orEmpty())
        }
    }

    //region KmmDorvovikIdRegisterViewModel
    override fun updateKmmDorvovikIdRegisterState(state: KmmDorvovikIdRegisterState) {
        // Each state type updates just the part of the screen it covers. A CleanState rebuilds the
        // listeners and turns the button off again.
        if (state is KmmDorvovikIdRegisterState.CleanState) {
            setupScreen()
        } else if (state is KmmDorvovikIdRegisterState.LoadingState) {
            (activity as? DigitalOnBoardingActivity)?.setProgressVisible(state.shouldShowLoader)
        } else if (state is KmmDorvovikIdRegisterState.NameFieldState) {
            updateFieldState(
                binding?.firstNameEditText,
                state = state.nameState,
                errorMessage = resources.getString(R.string.dorvovik_id_register_name_error)
            )
        } else if (state is KmmDorvovikIdRegisterState.SurnameFieldState) {
            updateFieldState(
                binding?.lastNameEditText,
                state = state.surnameState,
                errorMessage = resources.getString(R.string.dorvovik_id_register_surname_error)
            )
        } else if (state is KmmDorvovikIdRegisterState.PasswordFieldState) {
            updateFieldState(
                binding?.passwordEditText,
                state = state.passwordState,
                errorMessage = resources.getString(R.string.dorvovik_id_register_password_error)
            )
        } else if (state is KmmDorvovikIdRegisterState.ValidatedFieldsState) {
            // The primary button is enabled only while the view model reports that all fields are
            // valid.
            binding?.primaryButton?.isEnabled = state.fieldsAreValid
        } else if (state is KmmDorvovikIdRegisterState.SuccessfulRegistrationState) {
            (activity as? DigitalOnBoardingActivity)?.navigateTo(
                leaveFrom = registerFragment,
                fragmentFlow = DorvovikFragment.SUCCESS,
                fragmentToReturnOnClose = DorvovikFragment.LOGIN_FRAGMENT,
                phone = state.username,
                xAuthToken = state.token,
                password = state.password
            )
        } else if (state is KmmDorvovikIdRegisterState.UnsuccessfulRegistrationState) {
            // A failed registration is shown as an error on the password field, using the same
            // message as a password validation error.
            updateFieldState(
                binding?.passwordEditText,
                state = KmmTextFieldStateEnum.ERROR,
                errorMessage = resources.getString(R.string.dorvovik_id_register_password_error)
            )
        } else if (state is KmmDorvovikIdRegisterState.ServiceErrorState) {
            showErrorDialog(state.errorModel)
        }
    }
    //endregion

    //region private methods
    private fun updateFieldState(
        textField: CustomEditTextImplementation?,
        state: KmmTextFieldStateEnum,
        errorMessage: String?
    ) {
        // SUCCESS clears the error and marks success, ERROR shows the message and clears success,
        // and EMPTY clears both. Any other enum value, or a null field, changes nothing.
        when (state) {
            KmmTextFieldStateEnum.SUCCESS -> {
                textField?.let{
                    it.error = null
                    it.isSuccess = true
                }
            }
            KmmTextFieldStateEnum.ERROR -> {
                textField?.let{
                    it.error = errorMessage
                    it.isSuccess = false
                }
            }

            KmmTextFieldStateEnum.EMPTY -> {
                textField?.let{
                    it.error = null
                    it.isSuccess = false
                }
            }

            else -> {}
        }
    }

    private fun setupScreen() {
        (activity as? DigitalOnBoardingActivity)?.setToolbar(true, resources.getString(R.string.dorvovik_id_register_page_title))
        // The button is set up before the field listeners, so it starts disabled until a
        // ValidatedFieldsState arrives.
        setupPrimaryButton()
        setupViews()
    }

    private fun setupViews() {
        setupUsernameField()
        setupNameField()
        setupSurnameField()
        setupPasswordField()
    }

    private fun setupPrimaryButton() {
        binding?.primaryButton?.let {
            it.isEnabled = false
            it.setText(resources.getString(R.string.dorvovik_id_register_button_text))
            it.setOnClickListener {
                getMviView().onNextClicked()
            }
        }
    }

    private fun setupUsernameField() {
        // With no username, the email field is left untouched. Otherwise it shows the username as
        // read-only and already successful.
        username?.let { username->
            binding?.emailEditText?.let { emailField->
                emailField.endDrawable = R.drawable.dob_edit_text_success_icon
                emailField.text = username
                emailField.readOnly = true
                emailField.isSuccess = true
            }
        }
    }

    // Text changes are forwarded to the view model right away after a pause of more than a second,
    // otherwise through a delayed post one second after the last change.
    private fun setupNameField() {
        binding?.firstNameEditText?.let{
            it.endDrawable = R.drawable.dob_edit_text_success_icon
            // Worked example: with a change at 0 ms and another at 300 ms, the second change
            // cancels the callback posted at 0 ms and posts a new one. The name is sent once, at
            // 1300 ms, and the runnable then resets the stamp to 0.
            it.setOnTextChangeListener{ value ->
                    val currentTimeMillis = System.currentTimeMillis()
                if (nameLastTyping == 0.toLong()) nameLastTyping = System.currentTimeMillis()
                // An empty value is sent at once. The stamp is then set later than
                // currentTimeMillis, so the difference below is not positive and the delayed post
                // sends the empty value again a second later.
                if (value.isEmpty()) {
                    getMviView().updateNameValue(nameValue = binding?.firstNameEditText?.text.orEmpty())
                    nameLastTyping = System.currentTimeMillis()
                }
                // The stamp is reset to 0 by every delayed send. This branch therefore fires only
                // if more than a second has passed since a change whose post has not yet run. It
                // does not remove that pending post.
                if (currentTimeMillis - nameLastTyping > 1000L) {
                    getMviView().updateNameValue(nameValue = binding?.firstNameEditText?.text.orEmpty())
                    nameLastTyping = 0L
                } else {
                    nameHandler.removeCallbacksAndMessages(null)
                }
                nameLastTyping = currentTimeMillis
                // The runnable reads the field when it runs rather than using the captured value,
                // so it sends the text as it stands at that moment.
                nameHandler.postDelayed({
                    getMviView().updateNameValue(nameValue = binding?.firstNameEditText?.text.orEmpty())
                    nameLastTyping = 0.toLong()
                }, 1000.toLong())
            }
        }
    }

    private fun setupSurnameField() {
        binding?.lastNameEditText?.let {
            it.endDrawable = R.drawable.dob_edit_text_success_icon
            // Uses the same debounce steps and timings as the name field, but with the surname
            // stamp and handler.
            it.setOnTextChangeListener{ value ->
                    val currentTimeMillis = System.currentTimeMillis()
                    if (surnameLastTyping == 0L) surnameLastTyping = System.currentTimeMillis()
                    if (value.isEmpty()) {
                        getMviView().updateSurnameValue(surnameValue = binding?.lastNameEditText?.text.orEmpty())
                        surnameLastTyping = System.currentTimeMillis()
                    }
                    if (currentTimeMillis - surnameLastTyping > 1000L) {
                        getMviView().updateSurnameValue(surnameValue = binding?.lastNameEditText?.text.orEmpty())
                        surnameLastTyping = 0L
                    } else {
                        surnameHandler.removeCallbacksAndMessages(null)
                    }
                    surnameLastTyping = currentTimeMillis

                    // Reposted on every change, so the surname goes to the view model one second
                    // after the last change.
                    surnameHandler.postDelayed({
                        getMviView().updateSurnameValue(surnameValue = binding?.lastNameEditText?.text.orEmpty())
                        surnameLastTyping = 0.toLong()
                    }, 1000.toLong())
                }
            }
        }

    private fun setupPasswordField() {
        binding?.passwordEditText?.let{
            it.endDrawable = R.drawable.dob_edit_text_success_icon
            // Uses the same debounce steps as the name field. Clearing the field sends an empty
            // password at once and again after one second.
            it.setOnTextChangeListener { value ->
                        val currentTimeMillis = System.currentTimeMillis()
                        if (passwordLastTyping == 0L) {
                            passwordLastTyping = System.currentTimeMillis()
                        }
                        if (value.isEmpty()) {
                            getMviView().updatePasswordValue(passwordValue = binding?.passwordEditText?.text.orEmpty())
                            passwordLastTyping = System.currentTimeMillis()
                        }
                        if (currentTimeMillis - passwordLastTyping > 1000L) {
                            getMviView().updatePasswordValue(passwordValue = binding?.passwordEditText?.text.orEmpty())
                            passwordLastTyping = 0L
                        } else {
                            passwordHandler.removeCallbacksAndMessages(null)
                        }
                        passwordLastTyping = currentTimeMillis

                        // The runnable reads the current password text when it runs. If the
                        // binding is missing, an empty string is sent.
                        passwordHandler.postDelayed({
                            getMviView().updatePasswordValue(passwordValue = binding?.passwordEditText?.text.orEmpty())
                            passwordLastTyping = 0L
                        }, 1000L)
                    }

                }
        }

    private fun showErrorDialog(error: KmmErrorWrapperModel?) {
        // The activity reference is passed only when the host is a DebugActivity; any other host
        // gives a null reference. The title and message both come from the same error message,
        // which may be null when the model or its apiError is null.
        DialogFactory.showOkDialog(
            weakReference = (activity as? DebugActivity)?.let { WeakReference(it) },
            dialogLayout = R.layout.item_custom_error_dialog,
            imageResource = -1,
            dialogTitle = ErrorUtils.getServiceErrorMessageAndTitle(error?.apiError?.message).title,
            dialogMessage = ErrorUtils.getServiceErrorMessageAndTitle(error?.apiError?.message).message,
            buttonText = null,
            listener = ErrorDialogListener()
        )
    }
    //endregion

    private class ErrorDialogListener() : CloseCallback {
        /**
         * Both callbacks are empty, so closing or cancelling the dialog does nothing more on this
         * screen.
         */
        override fun okButtonPressed() {

        }

        override fun onCancel() {

        }
    }
}
