/*
 * Selects what's-new data for one hard-coded app version from a remote list: one call returns the
 * first matching entry, the other flattens the features of every matching entry into local feature
 * models.
 */
package onboarding.whatsnew

import gr.dorvovik.whatsup.onBoarding.models.WhatsNewFeatureModel
import gr.valdato.kmmsharedmodule.logic.onboarding.models.FeatureModel

object WhatsNewHelper {

    @JvmStatic
    fun findWhatsNewByVersion(whatsNewFeatures: ArrayList<WhatsNewFeatureModel>): WhatsNewFeatureModel? {
        val version = "4.57.2"
        // Only the first match is returned, or null when no entry has this version.
        return whatsNewFeatures.find { it.version == version }
    }

    @JvmStatic
    fun mapFeaturesForVersion(whatsNewFeatures: ArrayList<WhatsNewFeatureModel>): ArrayList<FeatureModel> {
        val localFeatureModels: ArrayList<FeatureModel> = arrayListOf()
        val version = "4.57.2"

        for (whatsNewModel in whatsNewFeatures) {
            if (whatsNewModel.version == version) {
                // Null feature lists are treated as empty; several entries with this version each
                // add their features in list order.
                for (remoteFeatureModel in whatsNewModel.features.orEmpty()) {
                    localFeatureModels.add(
                        FeatureModel(
                            featureImagePath = remoteFeatureModel.featureImagePath,
                            featureDescription = remoteFeatureModel.featureDescription
                        )
                    )
                }
            }
        }

        return localFeatureModels
    }
}
