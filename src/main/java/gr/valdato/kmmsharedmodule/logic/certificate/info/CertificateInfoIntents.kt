/*
 * Declares the user actions that the certificate info screen forwards to its view model, plus
 * teardown.
 */
package gr.valdato.kmmsharedmodule.logic.certificate.info

import gr.valdato.kmmsharedmodule.base.Destroyable

internal interface CertificateInfoIntents : Destroyable {
    fun init()
    fun certificateButtonClicked(): Unit
    fun closeClicked()
    override fun onDestroy()
}
