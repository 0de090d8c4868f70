/*
 * Declares the suspend API for the locally stored "did you know" feature configuration: read all
 * of it or one feature by id, count unseen features, mark features seen, and replace or seed the
 * data from a response object or a JSON string.
 */
package gr.valdato.kmmsharedmodule.db.services

import gr.valdato.kmmsharedmodule.communication.domainResponses.DidYouKnowFeatureModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDidYouKnowConfigurationResponse

interface FeatureLocalService {

    suspend fun getFeatures(): KmmDidYouKnowConfigurationResponse?

    suspend fun getFeatureById(featureId: String?): DidYouKnowFeatureModel?

    suspend fun getNoOfUnseenFeatures(): Int

    suspend fun saveFeatureSeen(featureModel: DidYouKnowFeatureModel?)

    suspend fun saveAllFeaturesAsSeen()

    suspend fun updateFeaturesFromResponse(
        featureResponse: KmmDidYouKnowConfigurationResponse,
    )

    suspend fun initFeaturesIfEmpty(jsonResponse: String?)
}
