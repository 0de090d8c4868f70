/*
 * Shows a store package, looked up from the "packageId" intent extra, through up to three
 * fragments. The info fragment is added when the activity starts, while the PDF and support
 * fragments are swapped in on request and slide in from the right. onCreate must find the package
 * before showCertificateInfo runs, because that method dereferences it with !!. A missing package,
 * or any exception while showing a fragment, finishes the activity. Back closes the support panel
 * if it is showing and falls through to the default behaviour otherwise.
 */
package gr.dorvovik.whatsup.certificate.ui

import android.os.Bundle
import android.view.View
import app.binding.CertificateBinding
import app.util3.ViewAnimations
import app.chat.util.StoreDataManager
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.DebugActivity
import gr.dorvovik.whatsup.models.realmmodels.store.StorePackageModel

class CertificateActivity: DebugActivity() {
    /**
     * Each field holds the most recent instance created by its show method. supportFragment being
     * non-null also tells onBackPressed that support was opened at least once.
     */
    private var infoFragment: CertificateInfoFragment? = null
    private var pdfFragment: CertificatePdfFragment? = null
    private var supportFragment: CertificateSupportFragment? = null

    /**
     * Set once in onCreate; if it stays null, the activity finishes there.
     */
    private var storePackage: StorePackageModel? = null

    private var binding: CertificateBinding? = null

    companion object

    private fun showCertificateInfo() {
        try {
            // If storePackage were null, the !! would throw here; the catch below would then
            // finish the activity.
            infoFragment = CertificateInfoFragment.create(storePackage!!)

            supportFragmentManager.beginTransaction().also {
                it.add(R.id.fragment_certificate_info, infoFragment!!)
            }.commit()
        } catch (ex: Exception) {
            println(ex)
            finish()
        }
    }

    fun showPdf(title: String?, pdfString: String) {
        try {
            pdfFragment = CertificatePdfFragment.newInstance(
                title = title,
                pdfString = pdfString
            )

            supportFragmentManager.beginTransaction().also {
                // replace, unlike the add used for info, means a second showPdf swaps out the
                // earlier document instead of stacking it.
                it.replace(R.id.fragment_certificate_pdf, pdfFragment!!)
            }.commit()

            ViewAnimations.showFragmentFromRight(
                binding?.pdfContainer,
                binding?.pdf,
                null
            )
        } catch (ex: Exception) {
            println(ex)
            finish()
        }
    }

    fun showSupport(title: String?) {
        try {
            supportFragment = CertificateSupportFragment.newInstance(
                title = title
            )

            supportFragmentManager.beginTransaction().also {
                it.replace(R.id.fragment_certificate_support, supportFragment!!)
            }.commit()

            ViewAnimations.showFragmentFromRight(
                binding?.supportContainer,
                binding?.support,
                null
            )
        } catch (ex: Exception) {
            println(ex)
            finish()
        }
    }

    override fun onBackPressed() {
        // if the support page is visible, close it
        if (binding?.supportContainer?.visibility == View.VISIBLE && supportFragment != null) {
            ViewAnimations.hideFragmentToRight(
                binding?.supportContainer,
                binding?.support,
                null
            )
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fragments here keep their data in fields, so they are always built fresh rather than restored.
        super.onCreate(null)

        binding = CertificateBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // A missing extra or an unknown id leaves storePackage null.
        val packageId = intent.getStringExtra("packageId")
        storePackage = packageId?.let {
            StoreDataManager.findByIdAnyType(it)
        }

        if (storePackage == null) {
            finish()
            // Returning here stops showCertificateInfo from running on an activity that is already
            // finishing.
            return
        }

        showCertificateInfo()
    }
}
