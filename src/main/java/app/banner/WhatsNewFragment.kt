/*
 * Shows a what's-new panel, marks it as seen as soon as its view is created, and closes it when
 * either of two views is tapped. onAttach casts the host context to CtMainActivity, so only that
 * activity can host this fragment. Both click handlers end in navigateBack, which asks the host
 * activity to dismiss the panel.
 */
package app.banner

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.pelvarex.ui.AppSettingsInitializer
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.ui.main.CtMainActivity
import ui.binding.ButtonPanelBinding

class WhatsNewFragment : Fragment() {
    
    private var binding: ButtonPanelBinding? = null
    private var activity: CtMainActivity? = null

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as CtMainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ButtonPanelBinding.inflate(inflater, container, false)
        val view = binding?.root
        // The seen flag is written on each view creation, before any tap, and is skipped when no
        // activity is attached.
        activity?.let { AppSettingsInitializer.setWhatsNewSeen(it) }
        bindButtons()
        return view
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    private fun bindButtons() {
        binding?.contentLayout?.setOnClickListener(this::onPrimaryClicked)
        binding?.actionButton?.text = resources.getString(R.string.action_button_label)
        binding?.actionButton?.setOnClickListener(this::onSecondaryClicked)
    }

    private fun onPrimaryClicked(view: View) {
        navigateBack()
    }

    /**
     * Same effect as onPrimaryClicked; the two views differ only in which one was tapped.
     */
    private fun onSecondaryClicked(view: View) {
        navigateBack()
    }

    private fun navigateBack() {
        // Uses the host activity of the fragment, not the reference kept since onAttach
        (getActivity() as? CtMainActivity)?.dismissWhatsNew()
    }

}
