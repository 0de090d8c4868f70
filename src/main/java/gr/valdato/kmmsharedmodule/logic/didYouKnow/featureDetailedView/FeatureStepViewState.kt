/*
 * Screen state: a loading flag plus title, description, steps and CTA text, all null by default
 * until a feature fills them.
 */
package gr.valdato.kmmsharedmodule.logic.didYouKnow.featureDetailedView

import gr.valdato.kmmsharedmodule.communication.domainResponses.StepModel

data class FeatureStepViewState(
        var isLoading:Boolean=false,
        var title:String?=null,
        var description:String?=null,
        var steps:ArrayList<StepModel>?=null,
        var ctaText:String?=null
)
