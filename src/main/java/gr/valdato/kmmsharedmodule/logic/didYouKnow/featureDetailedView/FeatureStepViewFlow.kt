/*
 * Navigation outcomes for the feature step screen: close it, or open an in-app or web link.
 */
package gr.valdato.kmmsharedmodule.logic.didYouKnow.featureDetailedView

sealed class FeatureStepViewFlow{
    data object closeFlow : FeatureStepViewFlow()
    data class goToInApp(val inAppUrl:String?):FeatureStepViewFlow()

    data class goToExternal(val webUrl:String?, val isExternal:Boolean):FeatureStepViewFlow()
}
