/*
 * Navigation outcomes the features list emits: close it, or open a feature by optional id.
 */
package gr.valdato.kmmsharedmodule.logic.didYouKnow.featuresList

sealed class FeaturesInfoFlow {
    data object CloseView : FeaturesInfoFlow()
    data class GoToFeature(val featureId: String?) : FeaturesInfoFlow()
}
