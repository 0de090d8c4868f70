/*
 * Shows the categories of the policy model taken from ConsentManager in a RecyclerView, with
 * buttons to accept all, reject all or save the per-category choices. Each of these three buttons
 * calls ConsentManager and then finishes the host activity. Tapping a row replaces this screen
 * with CookieCategoryFragment and passes this fragment as its TrackerCategoryListener, so changes
 * made there come back through onTrackerCategoryChanged and refresh the list. The same policyModel
 * reference is handed to the adapter and to saveConsentWithModel. openedFromSettings is set only
 * by newInstance, decides which close control is shown and is passed on when saving.
 */
package app.consent.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ManageTrackersBinding
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.cookiesConsent.models.TrackerCategory
import gr.dorvovik.whatsup.cookiesConsent.models.TrackingDataPolicyModel
import gr.dorvovik.whatsup.fragments.ToolbarFragment
import gr.dorvovik.whatsup.fragments.replaceFragment
import app.tracking.ui.CategoryClickListener
import app.tracking.ui.TrackerCategoryAdapter
import app.util3.AccessibilityHelper
import app.util3.AppHelper
import app.util3.CollectionUtils
import tracking.ConsentManager
import java.lang.ref.WeakReference

/**
 * PrivacySettingsFragment for Tracking Consent.
 */
class PrivacySettingsFragment : ToolbarFragment(), CategoryClickListener, TrackerCategoryListener {
    private var binding: ManageTrackersBinding? = null
    /**
     * Read from the ConsentManager singleton when the fragment object is constructed, before any
     * view exists.
     */
    private var policyModel: TrackingDataPolicyModel = ConsentManager.instance().policyModel

    /**
     * Created in setupViews; onTrackerCategoryChanged does nothing while it is still null.
     */
    private var adapter: TrackerCategoryAdapter? = null
    /**
     * Defaults to false, so a fragment built without newInstance behaves as if it was not opened
     * from settings.
     */
    private var openedFromSettings: Boolean = false

    private fun bindAccessibilityLabels() {
        // Entries are null when the binding or the view is absent; filterNotNull below drops them
        // before registration.
        val allViews: Array<View?> = arrayOf(
            binding?.rejectButton,
            binding?.acceptButton,
            binding?.saveChangesButton,
            binding?.toolbarCloseButton,
            binding?.closeButtonWrapper
        )
        AccessibilityHelper.setViews(ArrayList(allViews.filterNotNull()))
        // Each action description is loaded through the application instance rather than the
        // fragment context.
        AccessibilityHelper.setActionDescription(binding?.rejectButton, DSQApplication.getInstance().getString(R.string.a11y_privacy_reject_button_action_description))
        AccessibilityHelper.setActionDescription(binding?.acceptButton, DSQApplication.getInstance().getString(R.string.a11y_privacy_accept_button_action_description))
        AccessibilityHelper.setActionDescription(binding?.saveChangesButton, DSQApplication.getInstance().getString(R.string.a11y_privacy_save_button_action_description))
        AccessibilityHelper.setActionDescription(binding?.toolbarCloseButton, DSQApplication.getInstance().getString(R.string.a11y_default_close_button_action))
        AccessibilityHelper.setActionDescription(binding?.closeButtonWrapper, DSQApplication.getInstance().getString(R.string.a11y_default_back_button_action))
    }

    private fun setupViews() {
        // The back wrapper's click handler is wired here, but for the settings case the block
        // further down hides this wrapper.
        binding?.closeButtonWrapper?.setOnClickListener { v: View? -> onBackPressed() }
        
        // Initialize Adapter
        adapter = TrackerCategoryAdapter(requireContext(), policyModel, this)
        binding?.recyclerView?.adapter = adapter
        // LinearLayoutManager with the default settings lays the categories out as a vertical
        // list.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)

        // Listeners
        binding?.acceptButton?.setOnClickListener { v: View? ->
            ConsentManager.instance().setConsent(
                true,
                WeakReference(activity as Activity)
            )
            // The activity finishes only after the consent call returns.
            activity?.finish()
        }
        
        // The click above runs only if applyPressAnimation returns false for the touch.
        binding?.acceptButton?.setOnTouchListener { v: View?, event: MotionEvent? ->
            AppHelper.applyPressAnimation(
                v,
                event
            )
        }

        binding?.rejectButton?.setOnClickListener { v: View? ->
            ConsentManager.instance().setConsent(
                false,
                WeakReference(activity as Activity)
            )
            // Rejecting all finishes the activity the same way accepting does.
            activity?.finish()
        }
        
        binding?.rejectButton?.setOnTouchListener { v: View?, event: MotionEvent? ->
            AppHelper.applyPressAnimation(
                v,
                event
            )
        }

        // Unlike the accept and reject buttons, this saves the whole policyModel, so per-category
        // changes made via the adapter or CookieCategoryFragment are included.
        binding?.saveChangesButton?.setOnClickListener { v: View? ->
            ConsentManager.instance().saveConsentWithModel(
                policyModel,
                WeakReference(activity as Activity),
                openedFromSettings
            )
            activity?.finish()
        }
        
        binding?.saveChangesButton?.setOnTouchListener { v: View?, event: MotionEvent? ->
            AppHelper.applyPressAnimation(
                v,
                event
            )
        }

        binding?.rejectButton?.setText(getString(R.string.tr_reject))

        binding?.acceptButton?.setText(getString(R.string.tr_accept))

        // The save label is only set in code, like the accept and reject labels.
        binding?.saveChangesButton?.setText(getString(R.string.tr_save_changes))

        // When opened from settings, the toolbar close button is shown and the back button wrapper is
        // hidden. The accept, reject and save listeners are still attached either way.
        if (openedFromSettings) {
            // The toolbar close button gets the same onBackPressed handler as the wrapper it
            // replaces.
            binding?.toolbarCloseButton?.visibility = View.VISIBLE
            binding?.toolbarCloseButton?.setOnClickListener { v: View? -> onBackPressed() }
            binding?.closeButtonWrapper?.visibility = View.GONE
        }
        
        // Runs last, so the descriptions apply to buttons whose visibility and text are already
        // set.
        bindAccessibilityLabels()
    }

    override fun onCategoryClicked(category: TrackerCategory) {
        replaceFragment(
            this,
            CookieCategoryFragment.newInstance(category, this),
            "TRSetCategoryTrackerFragment"
        )
    }

    override fun onTrackerCategoryChanged(category: TrackerCategory) {
        // Rebinds every row rather than only the changed category.
        adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own inflater, leaving attachment to the fragment manager.
        binding = ManageTrackersBinding.inflate(layoutInflater, container, false)
        return binding?.rootContainer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews needs the binding created in onCreateView and requireContext, so it runs only
        // after the view exists.
        setupViews()
    }

    companion object {
        /**
         * Method used to facilitate the instantiation of the fragment.
         *
         * @return The new instance of the fragment.
         */
        fun newInstance(openedFromSettings: Boolean = false): PrivacySettingsFragment {
            return PrivacySettingsFragment().apply {
                this.openedFromSettings = openedFromSettings
                // loadingFlag follows openedFromSettings, so with the default false argument both
                // fields stay false.
                this.loadingFlag = openedFromSettings
            }
        }
    }
}
