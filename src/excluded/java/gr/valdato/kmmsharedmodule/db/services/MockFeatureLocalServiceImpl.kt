package gr.valdato.kmmsharedmodule.db.services

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import gr.valdato.kmmsharedmodule.communication.domainResponses.DidYouKnowFeatureModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDidYouKnowConfigurationResponse

import kotlinx.serialization.json.Json

import io.realm.kotlin.Realm

/**
 * In-memory implementation whose state is the shared companion field testDidYouKnowConfig.
 */
class MockFeatureLocalServiceImpl : FeatureLocalService, KoinComponent {
    private val realm: Realm by inject()
    private val json: Json = Json {
        isLenient = true
        ignoreUnknownKeys = true
    }

    companion object {
        const val LOG_TAG = "Realm"
        const val LOG_UPDATE_FEATURES_FAILED = "Realm Update Features Failed"
        const val LOG_GET_FEATURE_BY_ID = "Realm Get Feature by experience Id Failed"
        const val LOG_WRITE_FEATURE_SEEN_FAILED = "Realm set feature seen Failed"
        const val LOG_GET_UNSEEN_FEATURES_FAILED = "Realm Get Unseen Features Failed"
        const val LOG_GET_FEATURES_FAILED = "Realm Get Features Failed"
        const val LOG_INIT_FEATURES_IF_EMPTY = "Init Features If Empty update Failed"

        const val ZERO_INT = 0
        const val FEATURE_ID = "featureId"

        const val SEEN = "seen"

        /**
         * Shared by all instances; set only through initFeaturesIfEmpty.
         */
        var testDidYouKnowConfig: KmmDidYouKnowConfigurationResponse? = null
    }

    override suspend fun getFeatures(): KmmDidYouKnowConfigurationResponse? {
        return testDidYouKnowConfig
    }

    override suspend fun getFeatureById(featureId: String?): DidYouKnowFeatureModel? {
        return testDidYouKnowConfig?.features?.find { it.featureId == featureId }
    }

    /**
     * Falls back to 0 when no config or feature list is loaded. Example: three features, one seen,
     * gives 2.
     */
    override suspend fun getNoOfUnseenFeatures(): Int {
        return testDidYouKnowConfig?.features?.let { featureList ->
            featureList.count { !it.seen }
        } ?: ZERO_INT
    }

    /**
     * Matches with ==, so the argument must equal a stored entry; it changes the first match in
     * place. A null argument or no match leaves everything unchanged.
     */
    override suspend fun saveFeatureSeen(featureModel: DidYouKnowFeatureModel?) {
        testDidYouKnowConfig?.features?.firstOrNull {
            it == featureModel
        }?.seen = true
    }

    override suspend fun saveAllFeaturesAsSeen() {

    }

    override suspend fun updateFeaturesFromResponse(
        featureResponse: KmmDidYouKnowConfigurationResponse,
    ) {

    }

    /**
     * A null string keeps the current config; otherwise the config is replaced on every call, and
     * decode errors propagate.
     */
    override suspend fun initFeaturesIfEmpty(jsonResponse: String?) {
        jsonResponse?.let {
            testDidYouKnowConfig = KmmDidYouKnowConfigurationResponse()
            testDidYouKnowConfig = json.decodeFromString<KmmDidYouKnowConfigurationResponse>(
                jsonResponse,
            )
        }
    }
}
