/*
 * Shows a two-section consent screen whose rows and buttons send clicks to an activity-scoped
 * PrivacySettingsViewModel. It redraws check marks, accessibility descriptions, the submit button
 * state and a progress bar from that view model's LiveData. onCreateView inflates the binding
 * first, because every later step reads it. It then sets up the toolbar, configured wordings and
 * button widths, registers observers and attaches click handlers. onViewCreated adds focus
 * listeners that scroll the focused view into sight, announces the title and registers views with
 * AccessibilityHelper. The isInitial argument from newInstance decides whether the toolbar is
 * shown.
 */
package gr.dorvovik.whatsup.privacySettings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.binding.PrivacyPersonalProfileBinding
import app.config.AppConfigStore
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.privacySettings.viemodel.PrivacySettingsViewModel
import app.util3.AccessibilityHelper
import app.util3.AppUtils
import privacy.ConsentCheckbox
import privacy.FragmentType

/**
 * Fragment display privacy consent view
 */

class PrivacySettingsFragment3 : Fragment() {
    //privacy personal profile binding
    private lateinit var binding: PrivacyPersonalProfileBinding


    /**
     * Read from the arguments on every access, so it is false when there are no arguments or no
     * "isInitial" key.
     */
    private val isInitial: Boolean get() = arguments?.getBoolean("isInitial") ?: false


    companion object {

        /**
         * The flag goes into the arguments bundle rather than a field, so it is still there when
         * the framework recreates the fragment.
         */
        fun newInstance(isInitial: Boolean = false) = PrivacySettingsFragment3().apply {
            arguments = Bundle().apply { putBoolean("isInitial", isInitial) }
        }
    }


    // The onCreateView method is called when Fragment should create its View object hierarchy
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        // This assignment must come before the setup calls, since they all touch the lateinit
        // binding.
        binding = PrivacyPersonalProfileBinding.inflate(inflater, container, false)
        setupViews()
        observeViewModel()
        setupClickListeners()
        return binding.root
    }

    //view model to share info between views
    private val viewModel: PrivacySettingsViewModel by activityViewModels()

    /** Update the checkable accessibility description of a checkbox section */
    private fun updateCheckboxLabel(checkbox: ConsentCheckbox, isSelected: Boolean) {
        // Both vals are assigned exactly once by the when below. That only compiles while every
        // ConsentCheckbox constant has a branch, so a new constant needs a branch here and in
        // setCheckboxVisibility.
        val section: RelativeLayout
        val textView: TextView
        when (checkbox) {
            ConsentCheckbox.SECTION_1_BUTTON_1 -> {
                section = binding.section1Button1
                textView = binding.section1Button1Text
            }
            ConsentCheckbox.SECTION_1_BUTTON_2 -> {
                section = binding.section1Button2
                textView = binding.section1Button2Text
            }
            ConsentCheckbox.SECTION_1_BUTTON_3 -> {
                section = binding.section1Button3
                textView = binding.section1Button3Text
            }
            ConsentCheckbox.SECTION_1_BUTTON_4 -> {
                section = binding.section1Button4
                textView = binding.section1Button4Text
            }
            ConsentCheckbox.SECTION_2_BUTTON_1 -> {
                section = binding.section2Button1
                textView = binding.section2Button1Text
            }
            ConsentCheckbox.SECTION_2_BUTTON_2 -> {
                section = binding.section2Button2
                textView = binding.section2Button2Text
            }
        }
        // The description is built from the row's current text. Rows therefore read the configured
        // wording, because setupViews runs applyConsentWordings before any observer can deliver a
        // value.
        AccessibilityHelper.setCheckableDescription(section,textView.text.toString(),isSelected)
    }

    /** Change checkbox visibility based on its selected state and update its label */
    private fun setCheckboxVisibility(checkbox: ConsentCheckbox, isSelected: Boolean) {
        // GONE rather than INVISIBLE, so an unchecked mark takes no layout space.
        val visibility = if (isSelected) View.VISIBLE else View.GONE

        val checkImage: ImageView
        when (checkbox) {
            ConsentCheckbox.SECTION_1_BUTTON_1 -> {
                checkImage = binding.section1Checkbox1
            }
            ConsentCheckbox.SECTION_1_BUTTON_2 -> {
                checkImage = binding.section1Checkbox2
            }
            ConsentCheckbox.SECTION_1_BUTTON_3 -> {
                checkImage = binding.section1Checkbox3
            }
            ConsentCheckbox.SECTION_1_BUTTON_4 -> {
                checkImage = binding.section1Checkbox4
            }
            ConsentCheckbox.SECTION_2_BUTTON_1 -> {
                checkImage = binding.section2Checkbox1
            }
            ConsentCheckbox.SECTION_2_BUTTON_2 -> {
                checkImage = binding.section2Checkbox2
            }
        }
        checkImage.visibility = visibility
        // The spoken checked state is updated together with the visible mark, so both always
        // reflect the same LiveData value.
        updateCheckboxLabel(checkbox, isSelected)
    }

    /** Only configure toolbar if not the initial screen */
    private fun configureToolbar(){
        // On the initial flow the whole toolbar is hidden. Otherwise it shows the title and back
        // arrow, hides the toolbar's own accept button, and gives the back button a description
        // and action text from application-context strings.
        if (isInitial) {
            binding.toolbar.visibility = View.GONE
        }else {
            binding.toolbar.visibility = View.VISIBLE
            binding.toolbarTitleText.text = getString(R.string.privacy_personal_profile_title)
            binding.toolbarBackButtonIcon.setImageResource(R.drawable.back_arrow_button)
            binding.toolbarAcceptButton.visibility = View.GONE
            binding.toolbarBackButton.contentDescription = DSQApplication.getAppContext().getString(R.string.a11y_default_back_button_text)
            AccessibilityHelper.setActionDescription(binding.toolbarBackButton, DSQApplication.getAppContext().getString(R.string.a11y_default_back_button_action))
        }
    }

    /** Change the text of elements to fetched wordings
     * Fetched from configuration */
    private fun applyConsentWordings() {
        // Each configured wording replaces the layout text only when it is non-null, so a missing
        // entry leaves the text from the layout in place.
        AppConfigStore.getInstance().consentWordings?.profileCreationTitle?.let { binding.profileCreationTitle.text = it }
        AppConfigStore.getInstance().consentWordings?.acceptOffersDescription?.let { binding.section1Button1Text.text = it }
        AppConfigStore.getInstance().consentWordings?.acceptAddsDescription?.let { binding.section1Button2Text.text = it }
        AppConfigStore.getInstance().consentWordings?.acceptExternalDescription?.let { binding.section1Button3Text.text = it }
        AppConfigStore.getInstance().consentWordings?.rejectCreationDescription?.let { binding.section1Button4Text.text = it }
        AppConfigStore.getInstance().consentWordings?.profilePreservationTitle?.let { binding.preservationTitle.text = it }
        AppConfigStore.getInstance().consentWordings.acceptPreservationDescription?.let { binding.section2Button1Text.text = it }
        AppConfigStore.getInstance().consentWordings.rejectPreservationDescription?.let { binding.section2Button2Text.text = it }
        AppConfigStore.getInstance().consentWordings.acceptAllAbuttonTitle?.let { binding.agreeAllButton.setText(it) }
        AppConfigStore.getInstance().consentWordings.submitButtonTitle?.let { binding.acceptButton.setText(it) }
    }

    /** Setup focus listeners for accessibility scrolling */
    private fun setupFocusListeners() {
        // Each view here that gains focus, for example through keyboard or accessibility
        // navigation, is scrolled into the visible part of the scroll view.
        listOf<View>(
            binding.profileCreationTitle,
            binding.section1Button1,
            binding.section1Button2,
            binding.section1Button3,
            binding.section1Button4,
            binding.preservationTitle,
            binding.section2Button1,
            binding.section2Button2,
            binding.acceptButton,
            binding.agreeAllButton,
            binding.seeMoreButton,
            binding.toolbarBackButton
        )
            .forEach { view ->

                view?.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // Scrolling only happens when focus is gained, not when it is lost.
                        scrollToView(view)
                    }
                }
            }
    }

    /** Scroll to a specific view if it's not already fully visible */
    private fun scrollToView(view: View) {
        // Posting defers the measurement until the queued layout work has run, so the height and
        // scroll offset are current.
        binding.privacyScrollView.post {
            val scrollBounds = binding.privacyScrollView.height
            val scrollY = binding.privacyScrollView.scrollY
            val viewTop = view.top
            val viewBottom = view.bottom

            // Example: height 1000 and scrollY 500 give a visible range of 500 to 1500. A view at
            // 1600 to 1700 passes 1500, so the scroll goes to 1600 - 500 = 1100, which puts the
            // view's top at mid-screen.
            if (viewTop < scrollY || viewBottom > scrollY + scrollBounds) {
                // Scroll only if the view is not already fully visible
                binding.privacyScrollView.smoothScrollTo(0, viewTop - scrollBounds / 2)
            }
        }
    }

    /** Setup all click listeners of elements */
    private fun setupClickListeners() {
        // Row clicks only notify the view model. The check marks change later, when the matching
        // LiveData observer fires.
        binding.section1Button1.setOnClickListener {
            viewModel.onSectionCheckboxClicked(ConsentCheckbox.SECTION_1_BUTTON_1)
        }
        binding.section1Button2.setOnClickListener {
            viewModel.onSectionCheckboxClicked(ConsentCheckbox.SECTION_1_BUTTON_2)
        }
        binding.section1Button3.setOnClickListener {
            viewModel.onSectionCheckboxClicked(ConsentCheckbox.SECTION_1_BUTTON_3)
        }
        binding.section1Button4.setOnClickListener {
            viewModel.onSectionCheckboxClicked(ConsentCheckbox.SECTION_1_BUTTON_4)
        }
        binding.section2Button1.setOnClickListener {
            viewModel.onSectionCheckboxClicked(ConsentCheckbox.SECTION_2_BUTTON_1)

        }
        binding.section2Button2.setOnClickListener {
            viewModel.onSectionCheckboxClicked(ConsentCheckbox.SECTION_2_BUTTON_2)
        }
        // The back button only calls onTermsClicked; this fragment does no navigation itself.
        binding.toolbarBackButton.setOnClickListener {
            viewModel.onTermsClicked()
        }
        // Whether this listener can fire is controlled by the submitEnabled observer, which
        // toggles isClickable.
        binding.acceptButton.setOnClickListener {
            viewModel.submitPreferences()
        }
        // Selections are reset before submitting, so the submission sees the state left by
        // resetSelections.
        binding.agreeAllButton.setOnClickListener {
            viewModel.resetSelections()
            viewModel.submitPreferences()
        }
        // Navigation to the see-more page is delegated to the view model with a FragmentType.
        binding.seeMoreButton.setOnClickListener {
            viewModel.navigateTo(FragmentType.WEB_VIEW_SEE_MORE_FRAGMENT)
        }
    }

    /** Match the widths of the two buttons once the layout is done */
    private fun matchButtonWidths() {
        // The listener sits on the window's root view and runs after the next global layout, when
        // both buttons have measured widths. It removes itself so the widths are matched only
        // once. Without an activity, nothing is registered.
        val contentView = activity?.window?.decorView?.rootView
        contentView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                AppUtils.matchViewWidths(binding.agreeAllButton, binding.acceptButton)
                contentView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /** Main view model live data listeners */
    private fun observeViewModel(){
        // Each LiveData drives exactly one row. Values arrive once the view lifecycle is started,
        // and again on every change, and the observers are dropped when the view is destroyed.
        viewModel.personalizedServiceAccepted.observe(this.viewLifecycleOwner) {
            setCheckboxVisibility(ConsentCheckbox.SECTION_1_BUTTON_1, it)
        }
        viewModel.personalizedAdvertisementAccepted.observe(this.viewLifecycleOwner) {
            setCheckboxVisibility(ConsentCheckbox.SECTION_1_BUTTON_2, it)
        }
        viewModel.personalDataAccepted.observe(this.viewLifecycleOwner) {
            setCheckboxVisibility(ConsentCheckbox.SECTION_1_BUTTON_3, it)
        }
        viewModel.rejectAll.observe(this.viewLifecycleOwner) {
            setCheckboxVisibility(ConsentCheckbox.SECTION_1_BUTTON_4, it)
        }
        viewModel.profilePreservationAccepted.observe(this.viewLifecycleOwner) {
            setCheckboxVisibility(ConsentCheckbox.SECTION_2_BUTTON_1, it)
        }
        viewModel.profilePreservationDeclined.observe(this.viewLifecycleOwner) {
            setCheckboxVisibility(ConsentCheckbox.SECTION_2_BUTTON_2, it)
        }
        viewModel.submitEnabled.observe(this.viewLifecycleOwner) {
            // The value is compared with true, so a null value counts as disabled. Observers
            // deliver only after onCreateView, so this runs after setOnClickListener, which would
            // otherwise have made the button clickable again.
            binding.acceptButton.isClickable = it == true
            // When submit is disabled, the disableButtonLayout view is shown instead of hidden.
            binding.disableButtonLayout.visibility = if (it == true) View.GONE else View.VISIBLE
            // When disabled, the spoken label gets a period and the disabled-state string
            // appended. For example, a button reading Submit is announced as "Submit." followed by
            // that string.
            binding.acceptButton.contentDescription =  if (it == true) binding.acceptButton.text else binding.acceptButton.text.toString() + "."+DSQApplication.getAppContext().getString(R.string.a11y_default_selector_disabled_state_description)

        }
        viewModel.progressVisible.observe(this.viewLifecycleOwner) {
            // The progress bar sits in an included layout, so its root view is the one that gets
            // toggled.
            binding.profileBar.root.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /** Setup initial screen setting */
    private fun setupViews(){
        // The toolbar and wordings are applied before width matching, so the widths are matched on
        // the final button text.
        configureToolbar()
        // applyConsentWordings runs only when a consentWordings object exists.
        AppConfigStore.getInstance().consentWordings?.let {
            applyConsentWordings()
        }
        matchButtonWidths()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus listeners are attached here, after onCreateView has returned the view.
        setupFocusListeners()
        // Posting delays the announcement until the view is attached, so the title set in
        // configureToolbar is what gets read.
        view.post {
            binding.toolbarTitleText.announceForAccessibility(binding.toolbarTitleText.text)
        }
        // The clickable rows, the accept and see-more buttons and the back button are passed
        // together to AccessibilityHelper.setViews.
        AccessibilityHelper.setViews(
            arrayListOf<View>(binding.section1Button1,
                binding.section1Button2,
                binding.section1Button3,
                binding.section1Button4,
                binding.section2Button1,
                binding.section2Button2,
                binding.acceptButton,
                binding.seeMoreButton,
                binding.toolbarBackButton))

    }
}
