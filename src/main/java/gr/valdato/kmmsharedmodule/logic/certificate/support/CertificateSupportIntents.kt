/*
 * Declares the user actions that the certificate support view model accepts, plus teardown.
 */
package gr.valdato.kmmsharedmodule.logic.certificate.support

import gr.valdato.kmmsharedmodule.base.Destroyable

interface CertificateSupportIntents: Destroyable {
    fun init()
    fun closeClicked()
    fun callSupportButtonClicked()
    override fun onDestroy()
}
