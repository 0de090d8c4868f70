/*
 * Inflates MainViewBinding in onCreateView and keeps it in a nullable field, then wires the
 * buttons in onViewCreated once that field is set. The close wrapper and the reject button lead to
 * the same rejection call, and accept leads to the matching approval call; each passes the host
 * activity to ConsentManager through a WeakReference. "More info" is the only action that leaves
 * the activity running.
 */
package app.consent.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.binding.MainViewBinding
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.fragments.ToolbarFragment
import gr.dorvovik.whatsup.fragments.replaceFragment
import app.util3.AppHelper
import tracking.ConsentManager
import java.lang.ref.WeakReference

/**
 * Consent screen: accepting or rejecting records the choice through ConsentManager and closes the
 * host activity, while "more info" swaps in PrivacySettingsFragment instead.
 */
class CookieConsentFragment : ToolbarFragment() {

    /**
     * Null until onCreateView assigns it, so every use below goes through a null check.
     */
    private var binding: MainViewBinding? = null

    private fun setupListeners() {
        // Wiring is skipped entirely when the view has not been inflated.
        val currentBinding = binding ?: return
        currentBinding.closeButtonWrapper?.setOnClickListener { onRejectClick() }
        currentBinding.moreInfoButton?.setOnClickListener { onManageClick() }
        currentBinding.acceptButton?.setOnClickListener { onAcceptClick() }
        // The returned Boolean decides whether the touch is consumed; the click listener above
        // runs only if applyPressAnimation returns false.
        currentBinding.acceptButton?.setOnTouchListener { v: View?, event: MotionEvent? -> AppHelper.applyPressAnimation(v, event) }
        currentBinding.rejectButton?.setOnClickListener { onRejectButtonClick() }
        currentBinding.rejectButton?.setOnTouchListener { v: View?, event: MotionEvent? -> AppHelper.applyPressAnimation(v, event) }

        // Button labels are set in code from string resources rather than from the layout.
        currentBinding.rejectButton?.setText(getString(R.string.tr_reject))

        currentBinding.acceptButton?.setText(getString(R.string.tr_accept))
    }

    private fun onRejectClick() {
        ConsentManager.instance().setConsent(false, WeakReference(activity as Activity))
        activity?.finish()
    }

    private fun onManageClick() {
        showManageTrackers()
    }

    private fun onAcceptClick() {
        ConsentManager.instance().setConsent(true, WeakReference(activity as Activity))
        activity?.finish()
    }

    /**
     * Gives the same result as the close wrapper: consent false, then the activity finishes.
     */
    private fun onRejectButtonClick() {
        ConsentManager.instance().setConsent(false, WeakReference(activity as Activity))
        activity?.finish()
    }

    private fun showManageTrackers() {
        // The tag string identifies the replacement fragment for the fragment manager.
        replaceFragment(this, PrivacySettingsFragment.newInstance(), "TRManageTrackersFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater and attachToRoot false, leaving attachment to the
        // fragment manager.
        binding = MainViewBinding.inflate(layoutInflater, container, false)
        return binding?.container
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    companion object {

        fun newInstance(): CookieConsentFragment {
            return CookieConsentFragment().apply {
                // loadingFlag is set on every instance before it is returned.
                loadingFlag = true
            }
        }
    }
}
