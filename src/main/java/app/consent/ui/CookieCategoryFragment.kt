/*
 * Shows one tracker category: its title, its description, an enable switch and a list of its
 * trackers. onViewCreated binds the category, or leaves at once if none was given. Each toggle
 * flips the switch, copies its state into category.enabled and rebuilds the spoken description.
 * Leaving through onBackPressed hands the category to the listener.
 */
package app.consent.ui

import app.util3.AccessibilityHelper
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SetCategoryTrackerBinding
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.cookiesConsent.models.TrackerCategory
import gr.dorvovik.whatsup.fragments.ToolbarFragment
import app.tracking.ui.TrackerAdapter
import app.util3.CollectionUtils

class CookieCategoryFragment : ToolbarFragment() {

    companion object {
        /**
         * The category and listener are assigned as plain fields, not placed in the fragment's
         * arguments bundle.
         */
        fun newInstance(category: TrackerCategory?, delegate: TrackerCategoryListener?) = CookieCategoryFragment().apply {
            this.category = category
            this.delegate = delegate
        }
    }

    private var category: TrackerCategory? = null
    private var delegate: TrackerCategoryListener? = null
    private var binding: SetCategoryTrackerBinding? = null
    private var adapter: TrackerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = SetCategoryTrackerBinding.inflate(layoutInflater, container, false)
        return binding?.containerLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val category = category
        // With no category there is nothing to show, and onBackPressed then skips the listener
        // because category is null.
        if (category == null) onBackPressed() else bindCategory(category)
    }

    private fun bindCategory(category: TrackerCategory) {
        binding?.closeButtonWrapper?.setOnClickListener(::onBackClick)
        binding?.categoryTitle?.text = category.name
        binding?.trackerSwitch?.isChecked = category.isEnabled
        // Necessary categories cannot be toggled, so their switch is shown dimmed.
        if (category.isNecessary) {
            binding?.trackerSwitch?.alpha = 0.66f
            binding?.switchText?.alpha = 0.66f
        } else {
            binding?.trackerSwitch?.alpha = 1f
            binding?.switchText?.alpha = 1f
        }
        // The toggle is driven from activateButton, and onToggleClick flips the switch in code.
        binding?.activateButton?.setOnClickListener { onToggleClick(category, it) }
        binding?.descriptionTextView?.text = category.description
        val context: Context = requireContext()
        val adapter = TrackerAdapter(context, category.trackers)
        this.adapter = adapter
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(getContext())
        updateAccessibility()
    }
    private fun updateAccessibility() {
        updateSwitchDescription()
        AccessibilityHelper.setActionDescription(binding?.closeButtonWrapper, DSQApplication.getInstance().getString(
            R.string.a11y_default_back_button_action))
        // listOfNotNull drops any missing view, so the list holds zero to two views.
        AccessibilityHelper.setViews(ArrayList(listOfNotNull(binding?.closeButtonWrapper, binding?.activateButton)))
    }

    private fun onBackClick(view: View?) {
        onBackPressed()
    }

    /**
     * A tap on a necessary category is ignored entirely: neither the switch nor category.enabled
     * changes.
     */
    private fun onToggleClick(category: TrackerCategory, view: View?) {
        if (!category.isNecessary) {
            binding?.trackerSwitch?.also { it.isChecked = !it.isChecked }
            // The category takes its value from the switch after the flip, so the model and the
            // view stay equal; a null binding leaves enabled false.
            category.enabled = binding?.trackerSwitch?.isChecked == true
            updateSwitchDescription()
        }
    }

    /**
     * Builds the spoken text from the switch's current checked state, joining the state, the
     * switch label and the role with ". ".
     */
    private fun updateSwitchDescription() {
        val isTrackerEnabled = binding?.trackerSwitch?.isChecked == true
        val componentState = if (isTrackerEnabled)
            DSQApplication.getInstance().getString(R.string.a11y_default_switch_state_on)
        else DSQApplication.getInstance().getString(R.string.a11y_default_switch_state_off)

        binding?.activateButton?.also { button ->
            val text = binding?.switchText?.text ?: ""
            val role = DSQApplication.getInstance().getString(R.string.a11y_default_switch_role)
            button.contentDescription = "$componentState. $text. $role"
        }

        // The action string is chosen opposite to the state: an enabled switch gets the
        // inactive-action string, and a disabled one gets the active-action string.
        val actionDescription = if (isTrackerEnabled)
            DSQApplication.getInstance().getString(R.string.a11y_default_switch_inactive_action)
        else DSQApplication.getInstance().getString(R.string.a11y_default_switch_active_action)

        AccessibilityHelper.setActionDescription(binding?.activateButton, actionDescription)
        // A polite live region lets screen readers announce the changed description after a toggle
        // without interrupting current speech.
        binding?.activateButton?.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_POLITE)
    }

    override fun onBackPressed() {
        // Both the close button and the missing-category path exit through here, so the listener
        // receives the category with any toggles applied.
        category?.also { delegate?.onTrackerCategoryChanged(it) }
        super.onBackPressed()
    }
}
