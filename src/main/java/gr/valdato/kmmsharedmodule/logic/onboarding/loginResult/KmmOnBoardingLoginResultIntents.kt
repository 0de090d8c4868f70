/*
 * Declares the events the login-result screen forwards to its view model, plus initialisation from
 * a result string and teardown through Destroyable.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.loginResult

import gr.valdato.kmmsharedmodule.base.Destroyable

interface KmmOnBoardingLoginResultIntents : Destroyable {

    fun onMyDorvovikButtonClicked()
    fun onThirdPartyButtonClicked()
    fun onLoginAgainButtonClicked()
    fun init(result: String)
    override fun onDestroy()
}
