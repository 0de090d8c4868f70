package gr.dorvovik.whatsup.certificate.ui

import com.github.barteksc.pdfviewer.PDFView
import gr.dorvovik.whatsup.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import start.LoggedInUser
import start.LoggedInUser.waitFor

/**
 * The certificate of ownership, opened the way the store opens its package (ContextualDialogs routes
 * the custom CertificateOfOwnership to its screen, which reads the package from the store that the
 * splash loaded): issuing it shows the server's PDF, which names the number and its holder.
 */
@RunWith(RobolectricTestRunner::class)
class CertificateTest {

    private lateinit var server: StandInServer

    @Before
    fun logIn() {
        server = StandInServer.start(0).useForApp()
        LoggedInUser(server, "6900000001")
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun certificateIsIssuedAsAPdf() {
        val intent = LoggedInUser.openStorePackage("certificate_of_ownership")
        assertEquals(CertificateActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(CertificateActivity::class.java, intent).setup().get()

        val issue = screen.findViewById<android.view.View>(R.id.issuance_button)
        waitFor { issue.hasOnClickListeners() }
        issue.performClick()
        val pdf = screen.findViewById<android.view.View>(R.id.fragment_certificate_pdf_container)
        waitFor { pdf.isShown && screen.findViewById<PDFView?>(R.id.pdfView)?.pageCount == 1 }

        val document = screen.cacheDir.walk().first { it.name.endsWith(".pdf") }.readText(Charsets.ISO_8859_1)
        assertTrue(document, document.contains("The mobile number 6900000001 is registered to Eleni."))
    }

    /** Turned, the screen stays open with its one info page and can still issue the certificate. */
    @Test
    fun theCertificateScreenStaysOpenWhenTurned() {
        val controller = Robolectric.buildActivity(CertificateActivity::class.java, LoggedInUser.openStorePackage("certificate_of_ownership")).setup()
        controller.recreate()
        val screen = controller.get()
        assertFalse(screen.isFinishing)
        assertEquals(1, screen.supportFragmentManager.fragments.count { it is CertificateInfoFragment })
        val issue = screen.findViewById<android.view.View>(R.id.issuance_button)
        waitFor { issue.hasOnClickListeners() }
    }
}
