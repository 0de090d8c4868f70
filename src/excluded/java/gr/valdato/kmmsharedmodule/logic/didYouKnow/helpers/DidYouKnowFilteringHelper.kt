package gr.valdato.kmmsharedmodule.logic.didYouKnow.helpers

import av.b_2
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.communication.domainResponses.DidYouKnowFeatureModel
import gr.valdato.kmmsharedmodule.utils.PromoEligibility

object DidYouKnowFilteringHelper {

    fun ArrayList<DidYouKnowFeatureModel>.filterFeatureModelListAvailability(): ArrayList<DidYouKnowFeatureModel> {
        // Returns a new list and leaves the receiver unchanged. Filtering keeps input order, and
        // sorting happens only when two or more items survive.
        return ArrayList(filter { isAvailableFeature(it) }).apply {
            if (size > 1) {
                sortBy { it.position }
            }
        }
    }

    private fun isAvailableFeature(model: DidYouKnowFeatureModel) : Boolean {
        // A feature must pass the plan and line rules and also the app version check to be shown.
        return PromoEligibility.isEligible(
            onlyForRatePlans = ArrayList(model.onlyForRatePlan),
            availableForLines = ArrayList(model.availableOnlyForUserLists),
            notAvailableForLines = ArrayList(model.notAvailableOnlyForUserLists)
        ) && isAvailableForAppVersion(model.appVersion)
    }

    // A feature without an app version is always available
    private fun isAvailableForAppVersion(appVersion : String?) : Boolean {
        // A non-null version is passed to b_2.b with the user region. The region is empty when
        // there is no communication interface or no region.
        return appVersion?.let { b_2.b(it, ModuleEnvironment.communicationInterface?.getUserRegion().orEmpty()) } ?: true
    }

}
