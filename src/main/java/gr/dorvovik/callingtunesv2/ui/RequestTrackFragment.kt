/*
 * Lets the user submit a track request from two text fields and reacts to the outcome reported by
 * the shared view model. Each field's watcher updates its own validity flag and recomputes the
 * submit button's enabled state from both flags, so the button starts disabled and turns on only
 * once both fields pass. A click reads both fields and passes them to proposeTrack. The result
 * comes back through proposeSuccess, and only a true result shows a confirmation dialog whose
 * dismissal clears the fields and navigates back through the host activity.
 */
package gr.dorvovik.callingtunesv2.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import databinding.RequestTrackTabFragmentBinding
import gr.dorvovik.callingtunesv2.R
import gr.dorvovik.callingtunesv2.data.interfaces.CustomOkDialogListener
import gr.dorvovik.callingtunesv2.ui.main.CtMainActivity
import app.pelvarex.ui.DialogHelper
import java.lang.ref.WeakReference
import app.home.TuneSearchViewModel

class RequestTrackFragment: Fragment() {
    /**
     * Scoped to the activity, so other fragments of the same host share this instance and its
     * proposeSuccess results.
     */
    private val viewModel by activityViewModels<TuneSearchViewModel>()

    // The submit button is enabled only while both fields hold more than one character
    private var firstFieldValid = false
    private var secondFieldValid = false

    private var binding: RequestTrackTabFragmentBinding? = null
    /**
     * Set in onAttach and cleared in onDetach; it is the target of the success dialog and of the
     * back navigation that follows it.
     */
    private var hostActivity: CtMainActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RequestTrackTabFragmentBinding.inflate(inflater, container, false)
        val rootView = binding?.root

        // The view's lifecycle owner ties result delivery to this view instead of to the fragment
        // instance.
        viewModel.proposeSuccess.observe(viewLifecycleOwner, Observer(this::onRequestResult))

        binding?.submitRequestButton?.apply {
            text = getString(R.string.RequestTrackTabFragmentTitle)
            // Starts disabled because both validity flags start false before anything is typed.
            setEnabled(false)
            setOnClickListener(this@RequestTrackFragment::onSubmitClick)
        }
        binding?.nonValidCodeEditText?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onFirstTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        binding?.nonValidPhoneWN?.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onSecondTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a CtMainActivity; any other activity makes this cast throw
        // ClassCastException.
        hostActivity = context as CtMainActivity
    }

    override fun onDetach() {
        super.onDetach()
        hostActivity = null
    }

    private fun onFirstTextChanged(s:String) {
        // For example, "a" keeps the button disabled while "ab" enables it, provided the other
        // field already holds two or more characters.
        firstFieldValid = s.length > 1
        binding?.submitRequestButton?.setEnabled((firstFieldValid && secondFieldValid))
    }

    private fun onSecondTextChanged(s: String) {
        secondFieldValid = s.length > 1
        binding?.submitRequestButton?.setEnabled((firstFieldValid && secondFieldValid))
    }

    private fun onSubmitClick(v: View) {
        val nonValidCode = binding?.nonValidCodeEditText?.text.toString()
        val nonValidPhone = binding?.nonValidPhoneWN?.text.toString()
        viewModel.proposeTrack(
            nonValidCode,
            nonValidPhone
        )
    }

    private fun onRequestResult(success: Boolean) {

        // A false result is ignored, leaving the entered values and the button state unchanged.
        if(success){
            DialogHelper.showOkDialog(WeakReference(this@RequestTrackFragment.hostActivity),-1, resources.getString(R.string.ProposalDialogTitle), resources.getString(
                            R.string.ProposalDialogMessage),resources.getString(R.string.DialogBtnOk),object:
                        CustomOkDialogListener {
                        override fun okButtonPressed() {
                            onCancel()
                        }

                        override fun onCancel() {
                            // Clearing the fields fires both watchers with empty text, which
                            // resets both flags and disables the submit button again.
                            binding?.nonValidCodeEditText?.setText(null)
                            binding?.nonValidPhoneWN?.setText(null)
                            this@RequestTrackFragment.hostActivity?.onBackPressed()

                        }
                    })
        }
    }
}
