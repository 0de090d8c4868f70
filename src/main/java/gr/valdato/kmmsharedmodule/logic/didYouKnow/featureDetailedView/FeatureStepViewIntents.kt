/*
 * User actions that the feature step screen forwards to its view model.
 */
package gr.valdato.kmmsharedmodule.logic.didYouKnow.featureDetailedView

interface FeatureStepViewIntents{
    fun onCloseClicked()
    fun onCTAClicked()
}
