package gr.valdato.kmmsharedmodule.logic.didYouKnow.helpers

import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.communication.domainResponses.DidYouKnowFeatureModel
import gr.valdato.kmmsharedmodule.utils.PromoEligibility

object DidYouKnowFilteringHelper {

    fun filterFeatureModelListAvailability(list: List<DidYouKnowFeatureModel>): ArrayList<DidYouKnowFeatureModel> {
        // Returns a new list and leaves the receiver unchanged. Filtering keeps input order, and
        // sorting happens only when two or more items survive.
        return ArrayList(list.filter { isAvailableFeature(it) }).apply {
            if (size > 1) {
                sortBy { it.position }
            }
        }
    }

    private fun isAvailableFeature(model: DidYouKnowFeatureModel) : Boolean {
        // A feature must pass the plan and line rules and also the app version check to be shown.
        return PromoEligibility.isEligible(
            phonePlanAvailability = ArrayList(model.onlyForRatePlan),
            userListAvailability = ArrayList(model.availableOnlyForUserLists),
            userListUnavailability = ArrayList(model.notAvailableOnlyForUserLists)
        ) && isAvailableForAppVersion(model.appVersion)
    }

    // A feature without an app version is always available
    private fun isAvailableForAppVersion(appVersion : String?) : Boolean {
        // A non-null version is compared with the installed one (getUserRegion gives the app's
        // version). It is empty when there is no communication interface.
        return appVersion?.let { isVersionReached(it, ModuleEnvironment.communicationInterface?.getUserRegion().orEmpty()) } ?: true
    }

    // True when the installed dotted version is at least the required one, e.g. 4.57.2 reaches 4.9.
    private fun isVersionReached(required: String, installed: String): Boolean {
        val a = required.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val b = installed.split('.').map { it.trim().toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val difference = b.getOrElse(i) { 0 } - a.getOrElse(i) { 0 }
            if (difference != 0) return difference > 0
        }
        return true
    }

}
