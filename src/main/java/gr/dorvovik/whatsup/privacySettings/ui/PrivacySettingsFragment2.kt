/*
 * Shows a consent screen with three options, an accept button, a "see more" link and a back
 * button, and forwards each click to a view model shared with the hosting activity. That view
 * model's LiveData streams drive the screen back: which option shows its check indicator, whether
 * accepting is possible, and whether the progress bar is visible. onCreateView inflates the
 * binding, then sets texts, observers and click listeners. onViewCreated adds focus listeners that
 * scroll the focused control into view and hands the same controls to AccessibilityHelper. The
 * binding must be inflated before any other method runs.
 */
package gr.dorvovik.whatsup.privacySettings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import privacy.ConsentRadioButton
import privacy.FragmentType
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.privacySettings.viemodel.PrivacySettingsViewModel
import app.binding.PrivacyAdContactBinding
import app.util3.AccessibilityHelper

class PrivacySettingsFragment2 : Fragment() {
    /**
     * Scoped to the activity, so other fragments of the same activity see the same selection
     * state, and that state outlives this fragment.
     */
    private val viewModelDelegate by activityViewModels<PrivacySettingsViewModel>()
    /**
     * Assigned only in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PrivacyAdContactBinding

    companion object {
        private const val GONE =  View.GONE
        fun newInstance() = PrivacySettingsFragment2()
    }

    private fun scrollToView(view: View) {
         // Posting waits until the scroll view has been laid out, so view.top, view.bottom and
         // height hold measured values when the check runs.
         binding.privacyScrollView.post {
            scrollViewIntoView(view)
        }
    }

    // Scrolls only when the view is not fully visible, placing its top near the middle
    private fun scrollViewIntoView(view: View) {
        with(binding.privacyScrollView) {
            val viewTop = view.top
            val viewBottom = view.bottom
            val scrollViewHeight = height
            val currentScrollY = scrollY
            if (viewTop < currentScrollY || viewBottom > currentScrollY + scrollViewHeight) {
                // For example, with a height of 800, scrollY of 0 and a view spanning 1200 to
                // 1300, the bottom is past 800, so the target is 1200 - 400 = 800. That puts the
                // view's top at mid-screen.
                val scrollY = viewTop - scrollViewHeight / 2
                smoothScrollTo(0, scrollY)
            }
        }
    }

    /**
     * Sets only the accessibility checked state. Passing a null description leaves the view's
     * existing content description in place.
     */
    private fun updateRadioSelection(checkbox: ConsentRadioButton, hasSelected: Boolean) {
        val selectionView = when (checkbox) {
            ConsentRadioButton.RADDIO_BUTTON_1 -> binding.selection1
            ConsentRadioButton.RADDIO_BUTTON_2 -> binding.selection2
            ConsentRadioButton.RADDIO_BUTTON_3 -> binding.selection3
        }
        AccessibilityHelper.setCheckableDescription(
            view = selectionView,
            description = null,
            isSelected = hasSelected
        )

    }

    /**
     * The when-selected view is the checked indicator, shown only while its option is selected.
     * The call at the end keeps the accessibility state in step with the visual state.
     */
    private fun setCheckIndicatorVisible(checkbox: ConsentRadioButton, hasSelected: Boolean) {
        val visible = if (hasSelected) View.VISIBLE else GONE
        val uncheckedView = when (checkbox) {
            ConsentRadioButton.RADDIO_BUTTON_1 -> binding.selection1Checked
            ConsentRadioButton.RADDIO_BUTTON_2 -> binding.selection2Checked
            ConsentRadioButton.RADDIO_BUTTON_3 -> binding.selection3Checked
        }
        uncheckedView.visibility = visible
        updateRadioSelection(checkbox, hasSelected)
    }


    /**
     * Covers the same six controls that onViewCreated passes to AccessibilityHelper.setViews.
     * Keyboard or D-pad focus on any of them scrolls it into view.
     */
    private fun setupFocusListeners() {
        with(binding) {
            listOf(
                selection1,
                selection2,
                selection3,
                acceptButton,
                seeMoreButton,
                toolbarBackButton
            ).forEach { focusedView ->
                focusedView.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        scrollToView(focusedView)
                    }
                }
            }
        }
    }

    private fun setupClickListeners() {
        with(binding) {
            // Method references need the (View) signature, which is why each handler takes a View
            // it never uses.
            selection1.setOnClickListener(::onRadio1Click)
            selection2.setOnClickListener(::onRadio2Click)
            selection3.setOnClickListener(::onRadio3Click)
            toolbarBackButton.setOnClickListener (::onBackClick)
            acceptButton.setOnClickListener(::onAcceptClick)
            seeMoreButton.setOnClickListener(::onSeeMoreClick)

        }
    }

    private fun onRadio1Click(it: View) {
        viewModelDelegate.onRadioButtonClicked(ConsentRadioButton.RADDIO_BUTTON_1)
    }

    private fun onRadio2Click(it: View) {
        viewModelDelegate.onRadioButtonClicked(ConsentRadioButton.RADDIO_BUTTON_2)
    }

    private fun onRadio3Click(it: View) {
        viewModelDelegate.onRadioButtonClicked(ConsentRadioButton.RADDIO_BUTTON_3)
    }

    private fun onBackClick(it: View) {
        // The back button only calls the view model. Any navigation or popping happens there, not
        // in this fragment.
        viewModelDelegate.onTermsClicked()
    }

    private fun onAcceptClick(it: View) {
        viewModelDelegate.submitConsent()
    }

    private fun onSeeMoreClick(it: View) {
        viewModelDelegate.navigateTo(FragmentType.WEB_VIEW_SEE_MORE_REGISTER11_FRAGMENT)
    }

    private fun observeViewModel() {
        with(viewModelDelegate) {
            // Tying observers to viewLifecycleOwner removes them when the view is destroyed, so a
            // recreated view registers fresh observers without duplicates. It also receives the
            // latest values at once, which restores the indicators.
            fromAllSelected.observe(viewLifecycleOwner) {
                setCheckIndicatorVisible(ConsentRadioButton.RADDIO_BUTTON_1, it)
            }
            fromDorvovikSelected.observe(viewLifecycleOwner) {
                setCheckIndicatorVisible(ConsentRadioButton.RADDIO_BUTTON_2, it)
            }
            noneSelected.observe(viewLifecycleOwner) {
                setCheckIndicatorVisible(ConsentRadioButton.RADDIO_BUTTON_3, it)
            }
            // canSave is compared with == true, so a null value counts as false.
            canSave.observe(viewLifecycleOwner) { canSave ->
                binding.acceptButton.isClickable = canSave == true
                // When saving is not allowed, the button stays enabled but stops taking clicks,
                // and disableButtonLayout is shown over it.
                binding.disableButtonLayout.visibility =  if (canSave == true) GONE else View.VISIBLE
                binding.acceptButton.contentDescription = if (canSave == true) {
                    binding.acceptButton.text
                } else {
                    // Appends the localized disabled-state text after a period, so a screen reader
                    // announces the button as disabled.
                    binding.acceptButton.text.toString() + "." + DSQApplication.getInstance().getString(R.string.a11y_default_selector_disabled_state_description)
                }
            }
            progressVisible.observe(viewLifecycleOwner) { visible ->
                binding.privacyAdContactBarLayout.root.visibility =  if(visible) View.VISIBLE else GONE
            }
        }
    }

    /**
     * Runs before the observers are attached. updateContentDescriptions reads the option titles
     * and descriptions already set in the layout.
     */
    private fun bindTexts() {
        binding.toolbarTitleText.text = getString(R.string.privacy_ad_contact_title)
        binding.acceptButton.setText(getString(R.string.terms_accept_contact_button))
        binding.toolbarBackButton.contentDescription = DSQApplication.getInstance().getString(R.string.a11y_default_back_button_text)
        AccessibilityHelper.setActionDescription(binding.toolbarBackButton,  DSQApplication.getInstance().getString(R.string.a11y_default_back_button_action))
        updateContentDescriptions()
    }

    private fun updateContentDescriptions() {
        with(binding) {
            // Each option reads as "Title. Description", so a screen reader speaks the whole card
            // as one item.
            selection1.contentDescription = selection1Title.text.toString() + ". " + selection1Description.text
            selection2.contentDescription = selection2Title.text.toString() + ". " + selection2Description.text
            selection3.contentDescription = selection3Title.text.toString() + ". " + selection3Description.text
        }
    }

    private fun announceTitle() {
        binding.toolbarTitleText.announceForAccessibility(binding.toolbarTitleText.text)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = PrivacyAdContactBinding.inflate(inflater, container, false)
        bindTexts()
        observeViewModel()
        setupClickListeners()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFocusListeners()
        // Posting delays the announcement until the view is attached and can speak.
        view.post { announceTitle() }
        AccessibilityHelper.setViews(arrayListOf(
            binding.selection1,
            binding.selection2,
            binding.selection3,
            binding.acceptButton,
            binding.seeMoreButton,
            binding.toolbarBackButton
        ))

    }
}
