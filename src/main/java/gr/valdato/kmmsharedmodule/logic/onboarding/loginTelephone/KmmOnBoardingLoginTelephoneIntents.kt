/*
 * Declares the events the telephone-login screen forwards to its view model, covering number
 * input, navigation choices and teardown through Destroyable.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.loginTelephone

import gr.valdato.kmmsharedmodule.base.Destroyable

interface KmmOnBoardingLoginTelephoneIntents : Destroyable {
    fun onTelephoneTextChanged(phoneNumber: String)
    fun onTelephoneButtonClicked()
    fun onSimOrderRegisterClicked()
    fun onBackClicked()

    fun onThirdPartyFlowClicked()
    override fun onDestroy()
}
