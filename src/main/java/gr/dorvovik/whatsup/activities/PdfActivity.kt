/*
 * Downloads the PDF named by the "pdfUrl" extra and displays it in pdfView, titled by the "title"
 * extra. onCreate sets the title first, because loadPdf uses it in the saved file name. A missing
 * or empty URL, or a download that yields no file, leads to an error dialog whose buttons both
 * close the activity. The progress indicator is shown when the download starts and hidden once the
 * document loads or the error path runs.
 */
package gr.dorvovik.whatsup.activities

import android.os.Bundle
import android.view.View
import app.binding.PdfBinding
import app.pdf.PdfHelper
import gr.dorvovik.whatsup.R
import app.util3.DialogFactory
import app.listeners.CloseCallback
import java.lang.ref.WeakReference
import java.time.LocalDateTime

class PdfActivity : DebugActivity() {
    private var binding: PdfBinding? = null

    private var title: String? = null

    private var pdfUrl: String? = null

    private fun loadPdf() {
        setProgressVisible(true)

        binding?.pdfView?.visibility = View.VISIBLE

        // The file name is the title, an underscore, and the current LocalDateTime, so each open
        // gets a distinct name. A title of "Terms" gives "Terms_" followed by the timestamp, and a
        // null title gives "null_". A null file in the callback means the download failed.
        PdfHelper.downloadPdfFile(this, pdfUrl.orEmpty(), "${title}_${LocalDateTime.now()}") { file ->
            if (file != null) {
                binding?.pdfView
                    ?.fromFile(file)
                    ?.enableSwipe(true)
                    ?.swipeHorizontal(false)
                    ?.onLoad { _ ->
                        setProgressVisible(false)
                    }
                    ?.load()
            } else {
                showLoadError()
            }
        }
    }

    private fun setupTitle() {
        title = intent.getStringExtra("title")

        // Without a "title" extra the toolbar shows app_name, but title itself stays null.
        setupToolbar(true, title ?: resources.getString(R.string.app_name), null)
    }

    private fun showLoadError() {
        binding?.pdfView?.visibility = View.GONE

        setProgressVisible(false)

        // The activity is passed inside a WeakReference, so the dialog helper does not hold it
        // strongly.
        DialogFactory.showOkDialog(
            WeakReference(this),
            R.layout.item_custom_error_dialog,
            -1,
            resources.getString(R.string.app_name),
            resources.getString(R.string.certificate_pdf_error),
            resources.getString(R.string.ok_button),
            object : CloseCallback {
                override fun onCancel() {
                    finish()
                }

                override fun okButtonPressed() {
                    finish()
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PdfBinding.inflate(layoutInflater)

        setContentView(binding?.root)

        setupTitle()
        pdfUrl = intent.getStringExtra("pdfUrl")

        // Null and empty URLs skip the download and go straight to the error dialog.
        if (!pdfUrl.isNullOrEmpty()) {
            loadPdf()
        } else {
            showLoadError()
        }
    }
}
