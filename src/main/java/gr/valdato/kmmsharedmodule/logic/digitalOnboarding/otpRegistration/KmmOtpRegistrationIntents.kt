/*
 * Lists the user actions the OTP registration screen forwards to its view model, with teardown
 * through onDestroy.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.otpRegistration

import gr.valdato.kmmsharedmodule.base.Destroyable

interface KmmOtpRegistrationIntents : Destroyable {
    fun init(phoneNumber: String)
    fun onBackButtonClicked()
    fun onContinueButtonClicked()
    override fun onDestroy()
    fun optUpdate(code: String)
}
