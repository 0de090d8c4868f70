/*
 * Mutable screen snapshot: a loading flag plus an optional title, description and feature list,
 * all empty by default.
 */
package gr.valdato.kmmsharedmodule.logic.didYouKnow.featuresList

import gr.valdato.kmmsharedmodule.communication.domainResponses.DidYouKnowFeatureModel

data class FeaturesInfoViewState(
    var isLoading: Boolean = false,

    var title : String? = null,
    var descriptionText: String? = null,
    var features: ArrayList<DidYouKnowFeatureModel>? = null,
)
