/*
 * Shows the details of one store certificate package and lets the user ask for the certificate to
 * be issued. A shared CertificateInfoViewModel drives the screen: onViewCreated calls init, and
 * the view model reports each new state back through updateState. Each state updates the UI: it
 * shows the package data, toggles progress, shows an error dialog, closes the screen or passes the
 * issued PDF to the host activity. The package must be set through create before the view is
 * created.
 */
package gr.dorvovik.whatsup.certificate.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CertificateInfoBinding
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.fragments.BaseMviFragment
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel
import app.util3.AppHelper
import app.util3.DialogFactory
import app.util3.ErrorUtils
import util.StringUtils
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.certificate.info.CertificateInfoState
import gr.valdato.kmmsharedmodule.logic.certificate.info.CertificateInfoViewModel
import gr.valdato.kmmsharedmodule.logic.certificate.info.ICertificateInfoViewModel
import java.lang.ref.WeakReference

internal class CertificateInfoFragment : BaseMviFragment<CertificateInfoViewModel>(), ICertificateInfoViewModel {

    companion object {

        fun create(certificatePackage: StorePackageModel): CertificateInfoFragment {

            val fragment = CertificateInfoFragment()
            // The package is kept only in a field, not in the arguments bundle, so a fragment the
            // system rebuilds has a null package and onViewCreated finishes the activity.
            fragment.storePackage = certificatePackage

            return fragment
        }

    }

    override fun getMviView(): CertificateInfoViewModel {
        return viewModel
    }

    /**
     * The view model holds this fragment through a weak reference, so it does not keep the
     * fragment alive.
     */
    private val viewModel: CertificateInfoViewModel = CertificateInfoViewModel(WeakReference(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CertificateInfoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    private var storePackage: StorePackageModel? = null

    private var binding: CertificateInfoBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.toolbar?.root?.visibility = View.VISIBLE

        // Without a package there is nothing to show, so the host activity is finished and init is
        // never called.
        if (storePackage == null) {
            activity?.finish()
            return
        }

        // Listeners are not set here; setupListeners runs only once a DataState arrives.
        getMviView().init()
    }

    private fun setupListeners() {
        binding?.toolbar?.toolbarBackButton?.setOnClickListener { getMviView().closeClicked() }
        binding?.issuanceButton?.setOnClickListener { getMviView().certificateButtonClicked() }
        // The result of applyPressAnimation becomes the listener's result, which decides whether
        // the touch counts as consumed.
        binding?.issuanceButton?.setOnTouchListener { v, event ->
            return@setOnTouchListener AppHelper.applyPressAnimation(v, event)
        }
    }

    /**
     * Only the loading state turns progress on; the error and issuance states turn it off again.
     */
    override fun updateState(state: CertificateInfoState) {

        when (state) {
            is CertificateInfoState.CloseState -> onBackPressed()
            is CertificateInfoState.DataState -> showData()
            is CertificateInfoState.ServiceLoadingState -> setProgressVisible(true)
            is CertificateInfoState.ErrorState -> {
                setProgressVisible(false)
                showError(state.error)
            }
            is CertificateInfoState.CertificateIssuanceState -> {
                // The PDF goes to the host only if it is a CertificateActivity; any other host
                // gets nothing.
                setProgressVisible(false)
                (activity as? CertificateActivity)?.showPdf(storePackage?.title, state.pdfString)
            }
        }
    }

    private fun showData() {
        setupToolbar(true, storePackage?.title, null)
        bindPackageDetails()
        setupListeners()
    }

    private fun bindPackageDetails() {
        binding?.title?.text = storePackage?.shortDescription

        // If the long description is null or empty, the description view keeps its layout default.
        if (!storePackage?.longDescription.isNullOrEmpty()) {
            // Line breaks become <br> so they survive the HTML conversion
            val s = storePackage?.longDescription?.replace("\n", "<br>")
            binding?.description?.text = StringUtils.htmlToLinkedText(s)
            binding?.description?.movementMethod = LinkMovementMethod.getInstance()
        }

        val buttonTitle = storePackage?.activationMethod?.custom?.buttonTitle
        // A custom button title that is null or empty falls back to the default string resource.
        if (buttonTitle.isNullOrEmpty()) {
            binding?.issuanceButton?.setText(resources.getString(R.string.certificate_issuance_button))
        } else {
            binding?.issuanceButton?.setText(buttonTitle)
        }
    }

    private fun showError(error: KmmErrorWrapperModel) {
        val serviceError = ErrorUtils.getServiceErrorMessageAndTitle(error.apiError?.message)
        // A dialog appears only when ErrorUtils gives back a title and message; otherwise the
        // error shows nothing.
        if (serviceError != null)
            DialogFactory.showOkDialog(
                WeakReference<DebugActivity>(activity as? DebugActivity),
                R.layout.item_custom_error_dialog,
                -1,
                serviceError.title,
                serviceError.message,
                getString(R.string.ok_short_button),
                null
            )
    }

}
