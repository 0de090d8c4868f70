/*
 * User actions the features list screen hands to its view model.
 */
package gr.valdato.kmmsharedmodule.logic.didYouKnow.featuresList

interface FeaturesInfoIntents {
    fun onCloseClicked()
    fun onItemClicked(featureId: String)
}
