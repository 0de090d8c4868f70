/*
 * Actions the screen sends to its view model: start with a transferred model, or go back.
 */
package gr.valdato.kmmsharedmodule.logic.digitalOnboarding.dorvovikIdWebView

import gr.valdato.kmmsharedmodule.logic.digitalOnboarding.models.KmmDigitalOnBoardingWebViewModel

interface KmmDorvovikIdWebViewIntent {
    fun init(transferableModel: KmmDigitalOnBoardingWebViewModel?)
    fun backButtonClicked()
}
