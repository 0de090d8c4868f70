/*
 * Shows a certificate PDF that arrives as a string and acts as the view for a shared view model,
 * which pushes states into updateState. onViewCreated builds the view model and calls init only
 * when both the string and the title are present. A DataPdfState sets up the toolbar and buttons,
 * then asks PdfHelper to write a temp file named from pdfName and generatedAt. Its callback finds
 * that file in the cache directory and loads it into the PDF view. Button taps go to the view
 * model, which answers with DownloadPdfState or SharePdfState, and these rebuild the same file
 * name, so renderPdf must already have set generatedAt.
 */
package gr.dorvovik.whatsup.certificate.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.CertificatePdfBinding
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.fragments.BaseMviFragment
import gr.valdato.kmmsharedmodule.logic.certificate.pdf.CertificatePdfState
import gr.valdato.kmmsharedmodule.logic.certificate.pdf.CertificatePdfViewModel
import gr.valdato.kmmsharedmodule.logic.certificate.pdf.ICertificatePdfViewModel
import app.listeners.CloseCallback
import app.listeners.PermissionCallback
import app.util3.AppHelper
import app.util3.AppUtils
import app.util3.ConfigEventLogger
import app.util3.DialogFactory
import java.io.File
import java.lang.ref.WeakReference
import java.time.LocalDateTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.pdf.PdfHelper

internal class CertificatePdfFragment : BaseMviFragment<CertificatePdfViewModel>(), ICertificatePdfViewModel {

    /**
     * Assigned in both branches of onViewCreated, so getMviView and the click handlers must not
     * run before that.
     */
    lateinit var viewModel: CertificatePdfViewModel

    override fun getMviView(): CertificatePdfViewModel = viewModel

    private var binding: CertificatePdfBinding? = null

    /**
     * Set in renderPdf and built into every file name through AppUtils.buildPdfFileName. The cache
     * lookup, download and share all read this one value so they name the same file.
     */
    private var generatedAt: LocalDateTime? = null
    private var title: String? = null
    /**
     * Set only by newInstance. If it stays empty, onViewCreated finishes the host activity instead
     * of loading.
     */
    private var pdfString: String = ""
    /**
     * Filled from DataPdfState before rendering, then passed back to the view model on download
     * and share taps.
     */
    private var pdfName: String = ""
    private var pdfFile: File? = null

    companion object {
        /**
         * Stores the title and content directly on the new instance; onViewCreated checks both
         * before starting.
         */
        fun newInstance(title: String?, pdfString: String) =
            CertificatePdfFragment().apply {
                this.title = title
                this.pdfString = pdfString
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CertificatePdfBinding.inflate(inflater, container, false)
        return binding?.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing if onPdfLoaded never found the file and pdfFile stayed null.
        pdfFile?.deleteOnExit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When either value is missing, a view model with empty content is still created, so
        // viewModel is initialised before the activity finishes.
        if (pdfString.isEmpty().not() && title.isNullOrEmpty().not()) {
            this.viewModel = CertificatePdfViewModel(WeakReference(this), pdfString)
            viewModel.init()
        } else {
            this.viewModel = CertificatePdfViewModel(WeakReference(this), "")
            activity?.finish()
        }
    }

    override fun updateState(state: CertificatePdfState) {
        when (state) {
            is CertificatePdfState.LoadingState -> {
                setProgressVisible(true)
            }

            is CertificatePdfState.CloseState -> {
                activity?.finish()
            }

            is CertificatePdfState.PdfErrorState -> {
                showErrorDialog(state.errorMessage)
            }

            is CertificatePdfState.DataPdfState -> {
                // Stored before displayPdf because displayPdf and its helpers read this field, not
                // the state.
                this.pdfName = state.pdfName
                displayPdf(state.pdfString)
            }

            is CertificatePdfState.DownloadPdfState -> {
                downloadPdf(state.pdfName)
            }

            is CertificatePdfState.SharePdfState -> {
                initSharePdf(state.pdfName)
            }

            is CertificatePdfState.SupportState -> {
                (activity as? CertificateActivity)?.showSupport(title)
            }
        }
    }

    /**
     * Toolbar, texts and listeners are set up first; rendering finishes later through the
     * PdfHelper callback.
     */
    private fun displayPdf(pdfString: String) {
        setupToolbar(false, title, null)
        setupButtonTexts()
        setupClickListeners()
        renderPdf(pdfString, pdfName)
    }

    private fun setupClickListeners() {
        setupDownloadButton()
        setupShareButton()
        binding?.toolbar?.toolbarBackButton?.setOnClickListener { onCloseClicked() }
        binding?.supportButton?.setOnClickListener { onSupportClicked() }
    }

    private fun onCloseClicked() {
        viewModel.closeClicked()
    }

    private fun onSupportClicked() {
        ConfigEventLogger.logEvent("wrong_entry_coo")
        viewModel.supportButtonClicked()
    }

    private fun setupButtonTexts() {
        binding?.shareButton?.setText(getString(R.string.send_email_button))
        binding?.downloadButton?.setText(getString(R.string.certificate_download_button))
        binding?.supportButtonText?.text = AppUtils.underlinedColoredText(
            getString(R.string.certificate_support_button),
            resources.getColor(R.color.redesignGray)
        )
        // Gives the share and download buttons the same width once layout has run.
        AppUtils.equalizeViewWidthsOnLayout(
            activity,
            binding?.shareButton,
            binding?.downloadButton,
        )
    }

    private fun setupDownloadButton() {
        binding?.downloadButton?.run {
            setOnClickListener { onDownloadClicked() }
            setOnTouchListener { v: View?, event ->
                AppHelper.applyPressAnimation(v, event)
            }
        }
    }

    private fun onDownloadClicked() {
        ConfigEventLogger.logEvent("coo_download_tap")
        viewModel.downloadCertificateButtonClicked(pdfName)
    }

    private fun downloadPdf(pdfName: String) {
        // Checked on every request. Without permission the download continues only from the
        // permissionsGranted callback, and a denial does nothing.
        if (AppUtils.hasStoragePermission(requireContext())) {
            initDownloadPdf(pdfName)
        } else {
            requestStoragePermission(pdfName)
        }
    }

    private fun requestStoragePermission(pdfName: String) {
        // Only a DebugActivity host can request the permission; any other host makes this a no-op,
        // and exceptions are only printed.
        try {
            (activity as? DebugActivity)?.requestPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                object : PermissionCallback {
                    override fun permissionsNotGranted() {}
                    override fun permissionsGranted() {
                        initDownloadPdf(pdfName)
                    }

                    override fun permissionCheckEnded() {}
                })
        } catch (e: Exception) {
            println(e)
        }
    }

    private fun initDownloadPdf(pdfName: String) {
        // The button is disabled for 500 ms to absorb repeated taps; because lifecycleScope
        // re-enables it, that step is cancelled if the fragment's lifecycle ends first.
        binding?.downloadButton?.isEnabled = false

        lifecycleScope.launch {
            delay(500L)
            binding?.downloadButton?.isEnabled = true
        }

        // Rebuilds the name from the generatedAt that renderPdf set, so it points at the file
        // already written.
        PdfHelper.base64ToPdf(
            activity as? CertificateActivity,
            AppUtils.buildPdfFileName(pdfName, generatedAt),
            PdfHelper.PdfAction.ToSave
        )
    }

    private fun showErrorDialog(errorMessage: String) {
        // Both OK and cancel call closeClicked, so any dismissal of the error hands control back
        // to the view model.
        DialogFactory.showOkDialog(
            WeakReference<DebugActivity>(activity as? DebugActivity),
            R.layout.item_custom_error_dialog,
            -1,
            activity?.getString(R.string.app_name),
            errorMessage,
            getString(R.string.ok_short_button),
            object : CloseCallback {
                override fun okButtonPressed() {
                    viewModel.closeClicked()
                }

                override fun onCancel() {
                    viewModel.closeClicked()
                }
            })
    }

    /**
     * Called from onRender and hides the progress indicator whatever page count arrives.
     */
    private fun hideLoadingAfterPage(page: Int) {
        setProgressVisible(false)
    }

    private fun onPdfLoaded(loaded: Boolean, pdfName: String) {
        if (loaded) {
            // Walks the cache directory recursively and takes the first file whose name matches
            // the rendered one. If none matches, pdfFile stays null and that null is passed to
            // fromFile.
            this.pdfFile = activity?.cacheDir?.walk()?.filter {
                it.name == AppUtils.buildPdfFileName(pdfName, generatedAt)
            }?.firstOrNull()

            binding?.pdfView?.run {
                fromFile(pdfFile)
                    ?.enableSwipe(true)
                    ?.swipeHorizontal(false)
                    ?.onRender { items -> hideLoadingAfterPage(items) }
                    ?.load()
            }
            (activity as? DebugActivity)?.let {
                AppUtils.registerActivity(WeakReference(it))
            }
        } else {
            // Loading is hidden before the error message goes to the view model.
            setProgressVisible(false)
            viewModel.pdfError(resources.getString(R.string.certificate_pdf_error))
        }
    }

    private fun renderPdf(pdfString: String, pdfName: String) {
        // A fresh timestamp on each render gives a new file name, so after a second DataPdfState
        // later actions use the newer file.
        this.generatedAt = LocalDateTime.now()
        PdfHelper.createTempFile(
            activity as? CertificateActivity,
            AppUtils.buildPdfFileName(pdfName, generatedAt),
            pdfString
        ) { loaded -> onPdfLoaded(loaded, pdfName) }
    }

    private fun setupShareButton() {
        binding?.shareButton?.run {
            setOnClickListener { onShareClicked() }
            setOnTouchListener { v: View?, event ->
                AppHelper.applyPressAnimation(v, event)
            }
        }
    }

    private fun onShareClicked() {
        ConfigEventLogger.logEvent("coo_share_tap")
        viewModel.shareCertificateButtonClicked(pdfName)
    }

    private fun initSharePdf(pdfName: String) {
        // Same 500 ms tap guard as download, then the same file is handed to PdfHelper for
        // sharing.
        binding?.shareButton?.isEnabled = false

        lifecycleScope.launch {
            delay(500L)
            binding?.shareButton?.isEnabled = true
        }
        PdfHelper.base64ToPdf(
            activity as? CertificateActivity,
            AppUtils.buildPdfFileName(pdfName, generatedAt),
            PdfHelper.PdfAction.ToShare
        )
    }
}
