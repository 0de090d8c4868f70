/*
 * Shows a support screen for a certificate and acts as the view for its view model. The view model
 * is created with the fragment and, once the view exists, init runs only when a title was given;
 * otherwise the activity finishes. A DataState fills the toolbar, call button and texts. Tapping
 * call goes to the view model, whose CallSupportState dials a fixed number, while CloseState goes
 * back.
 */
package gr.dorvovik.whatsup.certificate.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CertificateSupportBinding
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.fragments.BaseMviFragment
import gr.valdato.kmmsharedmodule.logic.certificate.support.CertificateSupportState
import gr.valdato.kmmsharedmodule.logic.certificate.support.CertificateSupportViewModel
import gr.valdato.kmmsharedmodule.logic.certificate.support.ICertificateSupportViewModel
import app.util3.AppHelper
import app.util3.AppUtils
import java.lang.ref.WeakReference

class CertificateSupportFragment : BaseMviFragment<CertificateSupportViewModel>(),
    ICertificateSupportViewModel {

    private var binding: CertificateSupportBinding? = null
    /**
     * Built at construction with a weak reference to this fragment, so it exists before any
     * lifecycle callback and never needs a null check.
     */
    private val viewModel: CertificateSupportViewModel = CertificateSupportViewModel(WeakReference(this))

    override fun getMviView(): CertificateSupportViewModel = viewModel
    /**
     * Set only through newInstance; an empty or null value makes onViewCreated finish the
     * activity.
     */
    private var title: String? = null

    companion object {
        fun newInstance(title: String?) =
            CertificateSupportFragment().apply {
                this.title = title
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CertificateSupportBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (title.isNullOrEmpty().not()) {
            viewModel.init()
        } else {
            activity?.finish()
        }

    }

    override fun updateState(state: CertificateSupportState) {
        when (state) {
            is CertificateSupportState.DataState -> {
                showContent()
            }

            is CertificateSupportState.CloseState -> {
                onBackPressed()
            }

            is CertificateSupportState.CallSupportState -> {
                AppUtils.dialPhoneNumber("5550100", context)
            }
        }
    }

    private fun showContent() {
        // The first argument is true here, unlike the PDF screen's false, and the title comes from
        // newInstance.
        setupToolbar(true, this.title, null)
        setupCallButton()
        bindTexts()
    }

    /**
     * The label is set first, then the click and press-animation listeners; a tap only notifies
     * the view model, which decides whether to dial.
     */
    private fun setupCallButton() {
        binding?.callButton?.run {
            setText(this@CertificateSupportFragment.resources.getString(R.string.certificate_call_button))
        }

        binding?.callButton?.run {
            setOnClickListener { viewModel.callSupportButtonClicked() }
            setOnTouchListener { v: View?, event ->
                AppHelper.applyPressAnimation(v, event)
            }
        }
    }

    /**
     * Texts come from string resources only; nothing from the state is shown.
     */
    private fun bindTexts() {
        binding?.supportTitle?.text = resources.getString(R.string.certificate_support_subtitle)
        binding?.supportDescription?.text =
            resources.getString(R.string.certificate_support_description)
        binding?.callSupportText?.text = resources.getString(R.string.certificate_support_call)
    }
}
