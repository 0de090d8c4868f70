/*
 * User actions the intro screen forwards to its view model; init() picks the starting state.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.intro

import gr.valdato.kmmsharedmodule.base.Destroyable

interface KmmOnBoardingIntroIntents: Destroyable{
    fun init()
    fun introButtonClicked()
    fun acceptTermsClicked()
    fun termsTextClicked()
    fun trackersTextClicked()
    fun trackerButtonClicked()
    override fun onDestroy()
}
