/*
 * Shows a screen where the user picks between activating a SIM and ordering one, and sends each
 * action to a shared view model that replies through updateSimSelectState. The order matters: init
 * in onViewCreated leads to InitState, which stores the configuration and only then fills the
 * texts and sets up listeners. A radio choice reports ACTIVATION or ORDER to the view model, and
 * its OptionSelected reply enables the continue button. Continue is also routed through the view
 * model, and ContinueWithFlowState then starts the in-app activation flow or opens the order web
 * view.
 */
package gr.dorvovik.whatsup.digitalOnBoarding.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import app.binding.SimSelectionBinding
import app.util3.AppHelper
import app.util3.ConfigEventLogger
import util.StringUtils
import dorvovik.fragments.DorvovikFragment
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.fragments.BaseMviFragment
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models.KmmDobConfigurationModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.simSelection.IKmmSelectSimViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.simSelection.KmmSelectSimViewModel
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.simSelection.KmmSelectionFlowStates
import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.simSelection.SelectionFlowEnum
import java.lang.ref.WeakReference
import webview.OnboardingWebViewFactory

class SimSelectionFragment : BaseMviFragment<KmmSelectSimViewModel>(), IKmmSelectSimViewModel {

    private var binding: SimSelectionBinding? = null

    companion object {
        private val screenName = DorvovikFragment.SIM_SELECTION_FRAGMENT
        fun newInstance() = SimSelectionFragment()
    }

    /**
     * Stays null until InitState arrives. Every text in showContent falls back to a string
     * resource when this model or the matching field is null.
     */
    private var dobConfigurationModel: KmmDobConfigurationModel? = null

    /**
     * Created once per fragment instance and holds the fragment only weakly, so states sent after
     * the fragment is gone have no strong reference to use.
     */
    private var simSelectViewModel = KmmSelectSimViewModel(WeakReference(this))

    override fun getMviView(): KmmSelectSimViewModel = simSelectViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SimSelectionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getMviView().init()
    }

    //================================================================================
    // Setup Flow
    //================================================================================

    @SuppressLint("ClickableViewAccessibility")
    private fun setupButton() {

        // A configured button label takes priority, and the string resource is used only when it
        // is null.
        binding?.mainButton?.let {
            it.setText(dobConfigurationModel?.simSelectionButton
                ?: DSQApplication.getInstance().getString(R.string.dorvovik_id_sim_selection_button_text))
        }

        // Stays disabled until an option is selected
        binding?.mainButton?.isEnabled = false

        binding?.mainButton?.setOnClickListener { onContinueClick(it) }

        // The returned Boolean decides whether the touch is consumed. Returning true would stop
        // the click listener above from firing.
        binding?.mainButton?.setOnTouchListener { v, event ->
            onButtonTouch(v, event)
        }
    }

    private fun onContinueClick(itemView: View) {
        getMviView().onContinueClicked()
    }

    private fun onButtonTouch(v: View, event: MotionEvent): Boolean {
        return AppHelper.applyPressAnimation(v, event)
    }

    private fun setupChoiceListener() {
        binding?.radioGroup?.setOnCheckedChangeListener { group, checkedId ->
            onChoiceChanged(group, checkedId)
        }
    }

    private fun onChoiceChanged(group: RadioGroup?, checkedRadioId: Int) {

        // The checked view is looked up by id so it can be compared by identity with radioButton1.
        val radioButton: RadioButton? = binding?.radioGroup?.findViewById(checkedRadioId)

        // The first option leads to activation, any other one to ordering a SIM
        if (radioButton == binding?.radioButton1) {

            // The view model records the choice and answers with OptionSelected, which enables the
            // continue button.
            getMviView().onChoiceClicked(SelectionFlowEnum.ACTIVATION)

        } else {

            // Any checked id other than radioButton1's, including one that finds no view, is
            // reported as ORDER.
            getMviView().onChoiceClicked(SelectionFlowEnum.ORDER)


        }

    }

    //================================================================================
    // Show
    //================================================================================

    private fun showContent() {
        (activity as? DigitalOnBoardingActivity)?.setToolbar(
            hasBackButton = false,
            toolBarTitle = dobConfigurationModel?.pageTitle ?: DSQApplication.getInstance()
                .getString(R.string.dorvovik_id_sim_selection_page_title),
            hasInfoButton = true
        )

        // The configuration must already be stored here, because this and the following texts read
        // dobConfigurationModel at the moment they run.
        binding?.descriptionTitle?.text = dobConfigurationModel?.longDescription ?: DSQApplication.getInstance().getString(R.string.dorvovik_id_sim_selection_description)

        binding?.radioButton1?.text = dobConfigurationModel?.option1 ?: DSQApplication.getInstance()
            .getString(R.string.dorvovik_id_sim_selection_option1)

        binding?.radioButton2?.text = dobConfigurationModel?.option2 ?: DSQApplication.getInstance()
            .getString(R.string.dorvovik_id_sim_selection_option2)

        binding?.priceText?.text = dobConfigurationModel?.giftDescription ?: DSQApplication.getInstance().getString(R.string.dorvovik_id_sim_selection_gift_Text)

    // Runs after the texts are filled. Because setupButton disables the button, a repeated
    // InitState also resets the button to disabled until a new choice is made.
    setupButton()
    setupChoiceListener()

        // Because method calls bind tighter than the elvis operator, only the fallback resource
        // has its newlines changed to <br> before HTML parsing. For example, "A\nB" becomes
        // "A<br>B", while a configured value is parsed exactly as received.
        val netSpeedDetailsToParse: String = dobConfigurationModel?.netSpeedDetails ?: DSQApplication.getInstance().getString(R.string.dorvovik_id_sim_selection_net_speed).replace("\n", "<br>")

        binding?.netSpeedText?.text =
            StringUtils.htmlToLinkedText(netSpeedDetailsToParse)

        // Without LinkMovementMethod, links in the parsed HTML would show but not respond to taps.
        binding?.netSpeedText?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun openSelectedFlow(flow: SelectionFlowEnum) {
        when (flow) {
            SelectionFlowEnum.ACTIVATION -> {
                // The analytics event is logged before navigating, so it is recorded even when the
                // host is not a DigitalOnBoardingActivity and nothing opens.
                ConfigEventLogger.logEvent("tappedOnActivateSim")
                (activity as? DigitalOnBoardingActivity)?.let {
                    it.startFlow(
                        flowEnum = SelectionFlowEnum.ACTIVATION
                    )
                }
            }

            SelectionFlowEnum.ORDER -> {
                ConfigEventLogger.logEvent("tappedOnOrderSim")

                // The order web view is opened without a token, unlike the activation order on the
                // registration success screen.
                val model = OnboardingWebViewFactory.createModel(
                    yoloToken = null,
                    orderType = SelectionFlowEnum.ORDER.selectionText
                )

                (activity as? DigitalOnBoardingActivity)?.let {
                    it.openWebView(model)
                }
            }
            else -> {}
        }
    }

    /**
     * Only the view model's OptionSelected state calls this, so the button's enabled state follows
     * the view model's selection.
     */
    private fun setContinueEnabled(enabled: Boolean){
        binding?.mainButton?.isEnabled = enabled
    }

       //================================================================================
    // KMM Listener Update
    //================================================================================

    override fun updateSimSelectState(state: KmmSelectionFlowStates) {
        // InitState must store the model before showContent runs, because showContent reads it.
        // Any other state type falls into else and is ignored.
        when (state) {
            is KmmSelectionFlowStates.InitState -> {
                this.dobConfigurationModel = state.dobConfigurationModel
                showContent()
            }
            is KmmSelectionFlowStates.OptionSelected -> {
                setContinueEnabled(state.selected)
            }

            is KmmSelectionFlowStates.ContinueWithFlowState -> {
                openSelectedFlow(state.selectedFlow)
            }
            else -> {}
        }
    }


}
