/*
 * Keeps the "did you know" feature configuration in a Realm database and answers queries on it.
 * Every public method catches its own exceptions, logs them through
 * ModuleEnvironment.loggerInterface, and returns null, zero or nothing. The configuration is
 * seeded from raw JSON only while none is stored, and later replaced from a fresh response, with
 * each new feature keeping the seen flag of the stored feature that has the same featureId. Reads
 * return detached copies through copyFromRealm, which the seen-marking code changes and then
 * copies back inside a write transaction.
 */
package gr.valdato.kmmsharedmodule.db.services

import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.communication.domainResponses.DidYouKnowFeatureModel
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmDidYouKnowConfigurationResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.StepModel
import gr.valdato.kmmsharedmodule.logic.didYouKnow.helpers.DidYouKnowFilteringHelper
import gr.valdato.kmmsharedmodule.utils.ComparisonOperator
import gr.valdato.kmmsharedmodule.utils.RealmQueryBuilder
import gr.valdato.kmmsharedmodule.utils.asFlow
import gr.valdato.kmmsharedmodule.utils.copyAllToRealm
import gr.valdato.kmmsharedmodule.utils.copyToRealm
import gr.valdato.kmmsharedmodule.utils.findFirst
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlinx.serialization.json.Json

class FeatureLocalServiceImpl : FeatureLocalService, KoinComponent {
    /**
     * Koin resolves this lazily on first use, so a Realm must be registered in Koin before any
     * method here runs.
     */
    private val realm: Realm by inject()

    // Configure Json to ignore unknown keys
    private val json = Json {
        ignoreUnknownKeys = true // Skip fields that are not defined in the class
        coerceInputValues = true // Handle nulls gracefully if applicable
    }

    companion object {
        /**
         * Returned by getNoOfUnseenFeatures when its query throws.
         */
        const val ZERO_INT = 0

        /**
         * Property names used in query conditions; they must match the fields of
         * DidYouKnowFeatureModel.
         */
        const val FEATURE_ID = "featureId"
        const val SEEN = "seen"

        const val LOG_TAG = "Realm"
        const val LOG_GET_FEATURE_BY_ID = "Realm Get Feature by experience Id Failed"
        const val LOG_GET_FEATURES_FAILED = "Realm Get Features Failed"
        const val LOG_GET_UNSEEN_FEATURES_FAILED = "Realm Get Unseen Features Failed"
        const val LOG_INIT_FEATURES_IF_EMPTY = "Init Features If Empty update Failed"
        const val LOG_UPDATE_FEATURES_FAILED = "Realm Update Features Failed"
        const val LOG_WRITE_FEATURE_SEEN_FAILED = "Realm set feature seen Failed"
    }

    /**
     * Deletes every stored KmmDidYouKnowConfigurationResponse and inserts the given one, both in
     * one blocking transaction, so at most one configuration object stays stored.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun deleteAndUpdateModels(featureResponse: KmmDidYouKnowConfigurationResponse) {
        try {
            realm.writeBlocking {
                delete(KmmDidYouKnowConfigurationResponse::class)
                copyToRealm(featureResponse)
            }
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_UPDATE_FEATURES_FAILED, e)
        }
    }

    /**
     * Copies seen flags into the new features, replaces all stored feature and step objects with
     * them, then replaces the configuration. For example, with stored A seen=true and B
     * seen=false, a response with A and C gives A seen=true, C with its own value, and B dropped.
     */
    @Suppress("TooGenericExceptionCaught")
    private suspend fun migrateFeatureModels(featureResponse: KmmDidYouKnowConfigurationResponse) {
        val newFeatures = featureResponse.features
            ?.toCollection(ArrayList<DidYouKnowFeatureModel>())
            ?: ArrayList<DidYouKnowFeatureModel>()

        try {
            // Read before the deletes below, because those deletes remove the seen flags this loop
            // copies.
            val existingFeatures = getFeatures()
            newFeatures.forEach { newFeature ->
                existingFeatures?.features?.forEach { oldFeature ->
                    if (newFeature.featureId == oldFeature.featureId) {
                        newFeature.seen = oldFeature.seen
                    }
                }
            }

            realm.writeBlocking {
                delete(DidYouKnowFeatureModel::class)
                delete(StepModel::class)
                copyAllToRealm(newFeatures)
            }

        } catch (e: Exception) {
            // On failure the stored features stay as they were, but the configuration is still
            // replaced on the next line.
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_WRITE_FEATURE_SEEN_FAILED, e)
        }
        deleteAndUpdateModels(featureResponse)
    }

    /**
     * The featureId is passed into the condition unchanged, even when null. The result is the
     * first match, or null when nothing matches or the query throws.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun getFeatureById(featureId: String?): DidYouKnowFeatureModel? {
        return try {
            RealmQueryBuilder(realm, DidYouKnowFeatureModel::class)
                .addCondition(FEATURE_ID, ComparisonOperator.EQUALS, featureId)
                .findFirst()?.copyFromRealm()
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_GET_FEATURE_BY_ID, e)
            null
        }
    }

    /**
     * Takes the first stored configuration. The write paths keep at most one.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun getFeatures(): KmmDidYouKnowConfigurationResponse? {
        return try {
            RealmQueryBuilder(realm, KmmDidYouKnowConfigurationResponse::class)
                .findFirst()?.copyFromRealm()
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_GET_FEATURES_FAILED, e)
            null
        }
    }

    /**
     * Counts features whose seen flag is false, after DidYouKnowFilteringHelper drops those it
     * filters out. The size of the filtered list is the result.
     */
    @Suppress("TooGenericExceptionCaught")
    override suspend fun getNoOfUnseenFeatures(): Int {
        return try {
            val unseenFeatures = mutableListOf<DidYouKnowFeatureModel>()

            RealmQueryBuilder(realm, DidYouKnowFeatureModel::class)
                .addCondition(SEEN, ComparisonOperator.EQUALS, false)
                .asFlow().let { unseenFeatures.addAll(it) }

            DidYouKnowFilteringHelper.filterFeatureModelListAvailability(
                unseenFeatures
            ).size

        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(
                LOG_TAG,
                LOG_GET_UNSEEN_FEATURES_FAILED,
                e
            )
            ZERO_INT
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun initFeaturesIfEmpty(jsonResponse: String?) {
        if (jsonResponse == null) return

        // A stored configuration always wins, and the JSON is ignored then. Malformed JSON is
        // logged and nothing is stored.
        val currentFeatures = getFeatures()

        if (currentFeatures == null) {
            try {
                val response = json.decodeFromString(
                    KmmDidYouKnowConfigurationResponse.serializer(),
                    jsonResponse
                )
                realm.writeBlocking {
                    copyToRealm(response)
                }
            } catch (e: Exception) {
                ModuleEnvironment.loggerInterface?.logWarning(
                    LOG_TAG,
                    LOG_INIT_FEATURES_IF_EMPTY,
                    e
                )
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun saveAllFeaturesAsSeen() {
        try {
            // Each feature is written in its own transaction, so a failure partway leaves the
            // earlier features marked seen.
            getFeatures()?.let { featureResponse ->
                featureResponse.features?.forEach { feature ->
                    feature.seen = true
                    realm.write {
                        copyToRealm(feature)
                    }
                }
            } ?: return
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(
                LOG_TAG,
                LOG_WRITE_FEATURE_SEEN_FAILED,
                e
            )
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun saveFeatureSeen(featureModel: DidYouKnowFeatureModel?) {
        featureModel?.let { feature ->
            try {
                // Seen is set on the caller's object inside the transaction. A null model skips
                // the write.
                realm.writeBlocking {
                    feature.seen = true
                    copyToRealm(feature)
                }
            } catch (e: Exception) {
                ModuleEnvironment.loggerInterface?.logWarning(
                    LOG_TAG,
                    LOG_WRITE_FEATURE_SEEN_FAILED,
                    e
                )
            }
        }
    }

    /**
     * Goes through the migration, so features that appear again keep their seen flags.
     */
    override suspend fun updateFeaturesFromResponse(featureResponse: KmmDidYouKnowConfigurationResponse) {
        return migrateFeatureModels(featureResponse = featureResponse)
    }
}
