/*
 * States the What's new view model sends to its delegate: either show the feature list or close
 * the screen.
 */
package gr.valdato.kmmsharedmodule.logic.onboarding.whatsNewFeatures

import gr.valdato.kmmsharedmodule.logic.onboarding.models.FeatureModel

sealed class KmmOnBoardingWhatsNewState {

    /**
     * The list may be null here; init turns a null or empty list into CloseState instead.
     */
    data class ShowListState(val features: List<FeatureModel>?) : KmmOnBoardingWhatsNewState()

    object CloseState : KmmOnBoardingWhatsNewState()
}
