/*
 * Shows a bottom-sheet consent dialog in one of two layouts, chosen from a string passed through
 * the fragment arguments. The terms layout has one accept button, and the trackers layout has
 * reject, accept and close buttons. newInstance stores the state and dim flag, onCreate reads them
 * back, and onCreateView inflates the binding and fills it for the chosen state. Every button,
 * link and cancel is forwarded to a NavigationListener, given either through setListener or taken
 * from the host context on attach.
 */
package app.consent2

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.binding.OnboardingIntroBottomSheetBinding
import app.listeners.NavigationListener
import gr.dorvovik.whatsup.R
import app.ui.util.setClickableLinks
import app.util3.AppHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ConsentBottomSheet : BottomSheetDialogFragment() {

    companion object {
        /**
         * The state string is matched in onCreateView against "TERMS" and "TRACKERS"; any other
         * value leaves the inflated layout unfilled.
         */
        fun newInstance(state: String, showDefaultBackgroundDim: Boolean): ConsentBottomSheet {
            val fragment = ConsentBottomSheet()
            val args = Bundle()
            args.putString("state", state)
            args.putBoolean("showDefaultBackgroundDim", showDefaultBackgroundDim)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Set by setListener or, failing that, by onAttach; every callback uses a safe call, so with
     * no listener taps do nothing.
     */
    private var listener: NavigationListener? = null
    private var binding: OnboardingIntroBottomSheetBinding? = null

    private var state: String? = null
    private var showDefaultDim = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because a dialog style has to be chosen before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme)

        arguments?.let {
            // If the fragment has no arguments, state stays null and no layout is filled.
            state = it.getString("state", "START")
            showDefaultDim = it.getBoolean("showDefaultBackgroundDim", true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A listener given through setListener before attach wins over the host; a host that is
        // not a NavigationListener yields null.
        if (listener == null)
            listener = context as? NavigationListener

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OnboardingIntroBottomSheetBinding.inflate(inflater, container, false)
        val root = binding?.root

        // An outside tap then goes through onCancel, which reports to the listener only for the
        // trackers state.
        dialog?.setCanceledOnTouchOutside(true)

        when (state) {
            "TERMS" -> showState(ConsentSheetState.TERMS)
            "TRACKERS" -> showState(ConsentSheetState.TRACKERS)
        }

        return root
    }

    fun setListener(mListener: NavigationListener) {
        listener = mListener
    }

    internal fun showState(state: ConsentSheetState) {
        when (state) {
            ConsentSheetState.TERMS -> showTermsState()
            ConsentSheetState.TRACKERS -> showTrackersState()
            else -> {}
        }
    }

    private fun setupTrackersButtons() {
        activity?.getString(R.string.tr_reject)?.let{
            binding?.firstBottomSheetButton?.setText(it)
        }
        binding?.firstBottomSheetButton?.setOnClickListener {
            listener?.onLeave()
        }
        // The Boolean returned by applyPressAnimation decides whether the touch event is consumed.
        binding?.firstBottomSheetButton?.setOnTouchListener { view, motionEvent ->
            AppHelper.applyPressAnimation(view, motionEvent)
        }

        activity?.getString(R.string.tr_accept)?.let{
            binding?.secondBottomSheetButton?.setText(it)
        }
        binding?.secondBottomSheetButton?.setOnClickListener {
            listener?.onValidate()
        }
        binding?.secondBottomSheetButton?.setOnTouchListener { view, motionEvent ->
            AppHelper.applyPressAnimation(view, motionEvent)
        }

        binding?.bottomSheetCloseButton?.setOnClickListener {
            listener?.onLeave()
        }
    }

    private fun setupContinueButton() {
        activity?.getString(R.string.tr_accept)?.let{
            binding?.singleButton?.setText(it)
        }
        // In the terms state the single button calls onReset, not onValidate as the trackers
        // accept button does.
        binding?.singleButton?.setOnClickListener {
            listener?.onReset()
        }
        binding?.singleButton?.setOnTouchListener { view, motionEvent ->
            AppHelper.applyPressAnimation(view, motionEvent)
        }
    }

    private fun showTermsState() {
        binding?.singleButtonBottomSheet?.visibility = View.VISIBLE
        binding?.doubleButtonBottomSheet?.visibility = View.GONE
        binding?.bottomSheetCloseButton?.visibility = View.GONE

        setupContinueButton()

        binding?.bottomSheetTitleText?.text = activity?.getString(R.string.intro_bottom_sheet_terms_title)
        binding?.bottomSheetDescription?.text = activity?.getString(R.string.intro_bottom_sheet_terms_text)

        setTermsLinkText()
    }

    private fun showTrackersState() {
        binding?.singleButtonBottomSheet?.visibility = View.GONE
        binding?.doubleButtonBottomSheet?.visibility = View.VISIBLE
        binding?.bottomSheetCloseButton?.visibility = View.VISIBLE

        setupTrackersButtons()

        binding?.bottomSheetTitleText?.text = activity?.getString(R.string.intro_bottom_sheet_trackers_title)
        binding?.bottomSheetDescription?.text = activity?.getString(R.string.intro_bottom_sheet_trackers_text)

        setTrackersLinkText()
    }

    private fun setTermsLinkText() {
        // With no activity, the highlight text falls back to an empty string and the colour to 0.
        binding?.bottomSheetDescription?.setClickableLinks(
            arrayOf(
                Pair(
                    activity?.getString(R.string.intro_bottom_sheet_terms_text_highlight) ?: "",
                    View.OnClickListener { listener?.onWarn() })
            ),
            Pair(
                activity?.resources?.getColor(R.color.dorvovikYellow) ?: 0,
                false
            )
        )
    }

    private fun setTrackersLinkText() {
        // Same as the terms link, but the highlight calls onLoad.
        binding?.bottomSheetDescription?.setClickableLinks(
            arrayOf(
                Pair(
                    activity?.getString(R.string.intro_bottom_sheet_trackers_text_highlight) ?: "",
                    View.OnClickListener { listener?.onLoad() })
            ),
            Pair(
                activity?.resources?.getColor(R.color.dorvovikYellow) ?: 0,
                false
            )
        )
    }

    // Only the trackers sheet reports a cancel to the listener
    override fun onCancel(dialog: DialogInterface) {
        // For any other state neither the base cancel handling nor the listener runs.
        if (state == "TRACKERS") {
            super.onCancel(dialog)
            listener?.onLeave()
        }
    }

    /**
     * The base dismiss handling runs for every state, so a sheet closed by an outside tap or back
     * press is removed with its dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()

        // Cleared in onStart because the dialog window exists by then; with the flag true the
        // default dim is kept.
        if (!showDefaultDim)
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

}
