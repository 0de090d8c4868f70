/*
 * Shows the success screen after an ID registration and passes user actions to a shared view
 * model, which replies by calling updateKmmDorvovikIdSuccessRegistrationViewModel with a state.
 * The fragment gives itself to that view model through a WeakReference, and it only starts the
 * flow in onViewCreated once the layout exists. The InitiateState picks one of two layouts: an
 * email layout with a clickable login link, or an MSISDN layout with a next button. The remaining
 * states toggle the activity's progress indicator, open the order web view, show an error dialog,
 * or restart the activation flow with the user name filled in.
 */
package gr.dorvovik.whatsup.digitalOnBoarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentAccountRegistrationSuccessBinding
import app.listeners.CloseCallback
import app.ui.util.setClickableLinks
import app.util3.DialogFactory
import app.util3.ErrorUtils
import app.util3.AppConfig
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.fragments.BaseMviFragment
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdSuccessRegistration.IKmmDorvovikIdSuccessRegistrationViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdSuccessRegistration.KmmDorvovikIdSuccessRegistrationState
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdSuccessRegistration.KmmDorvovikIdSuccessRegistrationViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models.DorvovikIdModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.simSelection.SelectionFlowEnum
import java.lang.ref.WeakReference
import webview.OnboardingWebViewFactory

class IdRegistrationSuccessFragment : BaseMviFragment<KmmDorvovikIdSuccessRegistrationViewModel?>(),
    IKmmDorvovikIdSuccessRegistrationViewModel {

    /**
     * Set in onCreateView. Every use goes through a safe call, so binding calls made before the
     * view exists do nothing.
     */
    private var binding: FragmentAccountRegistrationSuccessBinding? = null

    companion object {
        /**
         * Each argument may be null. A null value is stored as-is and later reads back as null
         * from the getters below.
         */
        fun newInstance(
            userName: String?,
            password: String?,
            token: String?
        ): IdRegistrationSuccessFragment {
            // The arguments travel in a Bundle, so a fragment that the system recreates keeps them.
            return IdRegistrationSuccessFragment().apply {
                arguments = Bundle().apply {
                    putString("userName", userName)
                    putString("token", token)
                    putString("password", password)
                }
            }
        }
    }

    /**
     * Each getter reads the Bundle again on every access, so a value is only present while
     * arguments is set.
     */
    private val userName: String? get() = arguments?.getString("userName")
    private val token: String? get() = arguments?.getString("token")
    private val password: String? get() = arguments?.getString("password")

    /**
     * Created when the fragment is constructed. The WeakReference means the view model does not
     * keep the fragment alive.
     */
    private val viewModel = KmmDorvovikIdSuccessRegistrationViewModel(WeakReference(this))

    override fun getMviView(): KmmDorvovikIdSuccessRegistrationViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAccountRegistrationSuccessBinding.inflate(inflater, container, false)

        return binding?.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there is no userName argument, init is never called, so no state arrives and neither
        // layout is shown.
        userName?.let { getMviView().init(it, password, token) }
    }

    //================================================================================
    // Setup Flow
    //================================================================================

    private fun setupNextButton() {
        binding?.primaryButton?.let {
            it.setText(getString(R.string.dorvovik_id_success_button_text))
        }

        binding?.primaryButton?.setOnClickListener { onNextClick(it) }

    }

    private fun onNextClick(itemView: View) {
        getMviView().onNextClicked()
    }


    //================================================================================
    // Show
    //================================================================================

    private fun showEmailLayout(onEmail: Boolean) {
        // The two scroll containers are toggled in opposite directions, so only one layout is
        // visible at a time.
        if (onEmail) {
            binding?.emailScrollview?.visibility = View.VISIBLE
            binding?.msisdnScroll?.visibility = View.GONE

            // A null userName is replaced with an empty string before it goes into the format
            // resource, so formatting never receives null.
            binding?.infoText1?.let {
                it.text =
                    getString(R.string.dorvovik_id_success_email_info1_text, userName.orEmpty())
            }

            // The text of the clickable span is chosen by the app language, so it must match the
            // wording already present in infoText2 for that language.
            val spannableText =
                if (AppConfig.isGreek()) "\u03a3\u03c5\u03bd\u03b4\u03ad\u03c3\u03bf\u03c5 \u03b5\u03b4\u03ce" else "Log in here"

            // Tapping the span does not navigate directly. It asks the view model, which answers
            // with a state such as RedirectToLoginState.
            binding?.infoText2?.let {
                it.setClickableLinks(
                    arrayOf(Pair(spannableText, object : View.OnClickListener {

                        override fun onClick(v: View?) {
                            getMviView().onConnectHereClicked()
                        }
                    })
                    ),
                    Pair(0, true)
                )
            }
        } else {
            binding?.emailScrollview?.visibility = View.GONE
            // The next button is only set up in the MSISDN branch, which is the layout that shows
            // it.
            setupNextButton()

            binding?.msisdnScroll?.visibility = View.VISIBLE
        }
    }

    //================================================================================
    // KMM Helpers
    //================================================================================

    private fun openWebViewForOrder(model: DorvovikIdModel) {

        // The order web view gets the yolo token and installation id from the state's model, with
        // the order type fixed to activation.
        val model = OnboardingWebViewFactory.createModel(
            yoloToken = model.yolo,
            orderType = SelectionFlowEnum.ACTIVATION.selectionText,
            installationId = model.installationId
        )

        (activity as? DigitalOnBoardingActivity)?.let {
            it.openWebView(model)
        }
    }

    private fun error(data: KmmErrorWrapperModel?) {
        // If the host activity is not a DebugActivity, the reference holds null and DialogFactory
        // receives an empty reference.
        val weakActivity = WeakReference<DebugActivity>(activity as? DebugActivity)
        // The title and message both come from the same API error message. A null error gives a
        // null message to ErrorUtils.
        DialogFactory.showOkDialog(
            weakActivity,
            R.layout.item_custom_error_dialog, -1,
            ErrorUtils.getServiceErrorMessageAndTitle(data?.apiError?.message).title,
            ErrorUtils.getServiceErrorMessageAndTitle(data?.apiError?.message).message,
            null,
            ErrorDialogListener()
        )
    }

    //================================================================================
    // KMM Listener Update
    //================================================================================

    override fun updateKmmDorvovikIdSuccessRegistrationViewModel(state: KmmDorvovikIdSuccessRegistrationState) {

        // This is the only place view-model states reach the UI. Any state not listed here falls
        // into else and is ignored.
        when (state) {
            is KmmDorvovikIdSuccessRegistrationState.InitiateState -> {
                showEmailLayout(onEmail = state.isFromEmail)
            }

            is KmmDorvovikIdSuccessRegistrationState.LoadingState -> {
                (activity as? DigitalOnBoardingActivity)?.setProgressVisible(state.shouldShowLoader)
            }

            is KmmDorvovikIdSuccessRegistrationState.RedirectWebViewForOrderState -> {
                openWebViewForOrder(state.model)
            }

            is KmmDorvovikIdSuccessRegistrationState.ErrorState -> {
                error(state.error)
            }

            is KmmDorvovikIdSuccessRegistrationState.RedirectToLoginState -> {
                (activity as? DigitalOnBoardingActivity)?.let {
                    // Restarts the activation flow with the registered user name filled in, or an
                    // empty string if it is missing.
                    it.startFlow(
                        flowEnum = SelectionFlowEnum.ACTIVATION,
                        existingUserName = userName.orEmpty()
                    )

                }
            }

            else -> {}
        }

    }

    //================================================================================
    // Listeners
    //================================================================================

    class ErrorDialogListener : CloseCallback {
        /**
         * Both callbacks are empty, so closing the error dialog leaves the screen as it is.
         */
        override fun onCancel() {}
        override fun okButtonPressed() {}
    }
}
