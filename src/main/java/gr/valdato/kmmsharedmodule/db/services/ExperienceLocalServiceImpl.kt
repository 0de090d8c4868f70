/*
 * Keeps the on-device Realm copy of experiences, contests, events and stories, and serves it back
 * as unmanaged copies so callers can read and change objects outside a transaction. Reads go
 * through RealmQueryBuilder and return null after logging when the query throws. A newer server
 * response flows through updateExperiencesFromResponse into a fixed chain: stories are replaced
 * first, then experiences, then the main model and its nested types. Before each replace, the
 * chain carries the user's local state (stories seen, contest entries and participation counts)
 * from the stored rows into the incoming objects, so a refresh does not erase it.
 */
package gr.valdato.kmmsharedmodule.db.services

import gr.valdato.kmmsharedmodule.base.AnalyticsCommunicationHolder
import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceCustomButtonModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceGiftModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceGroupModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceLocationModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceMainModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.EventCalendarModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.EventPassModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.EventSectionButtonModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.EventSectionModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.EventTabModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.ExperienceEventModel
import gr.valdato.kmmsharedmodule.db.models.stories.StoryInfoModel
import gr.valdato.kmmsharedmodule.db.models.stories.StoryModel
import gr.valdato.kmmsharedmodule.db.models.store.KmmMainStoreModel
import gr.valdato.kmmsharedmodule.utils.ComparisonOperator
import gr.valdato.kmmsharedmodule.utils.RealmQueryBuilder
import gr.valdato.kmmsharedmodule.utils.copyAllToRealm
import gr.valdato.kmmsharedmodule.utils.findFirst
import gr.valdato.kmmsharedmodule.utils.copyToRealm
import kotlinx.datetime.Clock
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ExperienceLocalServiceImpl : ExperienceLocalService, KoinComponent {

    /**
     * Resolved lazily through Koin on first use, so a Realm must be registered in the Koin graph
     * before any method here runs.
     */
    private val realm: Realm by inject()
    /**
     * Lenient parsing that skips unknown keys, so extra or loosely formatted fields in a stored
     * JSON response do not make decoding fail.
     */
    private val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    /**
     * Reads the contest as an unmanaged copy, flags it as entered and writes it back in a blocking
     * write transaction; an unknown contestId does nothing, and any failure is only logged.
     */
    override suspend fun saveContestIsEntered(contestId: Int) {
        try {
            val contest: KmmExperienceModel? = getContestById(contestId)
            if (contest != null) {
                contest.contestEntered = true
                realm.writeBlocking { copyToRealm(contest) }
            }
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_WRITE_STORY_SEEN_FAILED, e)
        }
    }

    /**
     * Same read, change and write-back path as saveContestIsEntered, but it replaces the
     * participation count with the given number rather than adding to it.
     */
    override suspend fun saveNewEventParticipation(contestId: Int, participationNumber: Int) {
        try {
            val contest: KmmExperienceModel? = getContestById(contestId)
            if (contest != null) {
                contest.contestParticipations = participationNumber
                realm.writeBlocking { copyToRealm(contest) }
            }
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_WRITE_STORY_SEEN_FAILED, e)
        }
    }

    /**
     * A null model is ignored; otherwise the flag is set on the caller's object inside the write
     * block, so the caller's instance also shows the story as seen.
     */
    override suspend fun saveStoryViewed(storyModel: StoryModel?) {
        try {
            if (storyModel != null) {
                realm.writeBlocking {
                    storyModel.hasSeenStory = true
                    copyToRealm(storyModel)
                }
            }
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_WRITE_STORY_SEEN_FAILED, e)
        }
    }

    /**
     * Returns every stored experience as unmanaged copies, or null if the query throws; an empty
     * table gives an empty list, not null.
     */
    override suspend fun getAllExperiences(): ArrayList<KmmExperienceModel>? {
        try {
            val experiences = RealmQueryBuilder(realm = realm, dbKClass = KmmExperienceModel::class).findAll().find()
            return ArrayList(experiences.copyFromRealm())
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_GET_ALL_EXPERIENCES_FAILED, e)
        }
        return null
    }

    /**
     * The elvis return exits the whole method with null when no main model is stored, so null
     * means either no data or a failed read.
     */
    override suspend fun getMiniGameExperiences(): ArrayList<KmmExperienceModel>? {
        try {
            val experiences = getExperiences()
            return ArrayList(experiences?.miniGameExperiences ?: return null)
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_GET_PARENT_EXPERIENCES, e)
        }
        return null
    }

    /**
     * Follows the same path as getMiniGameExperiences, reading the memory-game list of the stored
     * main model.
     */
    override suspend fun getMemoryGameExperiences(): ArrayList<KmmExperienceModel>? {
        try {
            val experiences = getExperiences()
            return ArrayList(experiences?.memoryGameExperiences ?: return null)
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_GET_PARENT_EXPERIENCES, e)
        }
        return null
    }

    /**
     * Follows the same path as getMiniGameExperiences, reading the parent-experience list of the
     * stored main model.
     */
    override suspend fun getParentExperiences(): ArrayList<KmmExperienceModel>? {
        try {
            val experiences = getExperiences()
            return ArrayList(experiences?.parentExperiences ?: return null)
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_GET_PARENT_EXPERIENCES, e)
        }
        return null
    }

    /**
     * Follows the same path as getMiniGameExperiences, reading the box-exclusive list of the
     * stored main model.
     */
    override suspend fun getBoxExclusiveExperiences(): ArrayList<KmmExperienceModel>? {
        try {
            val experiences = getExperiences()
            return ArrayList(experiences?.boxExclusiveExperiences ?: return null)
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_GET_PARENT_EXPERIENCES, e)
        }
        return null
    }

    /**
     * Follows the same path as getMiniGameExperiences, reading the third-party list of the stored
     * main model.
     */
    override suspend fun getThirdPartyExperiences(): ArrayList<KmmExperienceModel>? {
        try {
            val experiences = getExperiences()
            return ArrayList(experiences?.thirdPartyExperiences ?: return null)
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_GET_PARENT_EXPERIENCES, e)
        }
        return null
    }

    /**
     * Takes the first main model found; deleteAndUpdateModels clears that type before each write,
     * so normally at most one is stored.
     */
    override suspend fun getExperiences(): KmmExperienceMainModel? {
        try {
            val results = RealmQueryBuilder(
                realm = realm,
                dbKClass = KmmExperienceMainModel::class
            ).findFirst()
            return results?.copyFromRealm()
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_GET_EXPERIENCES_FAILED, e)
            return null
        }
    }

    /**
     * Matches on the "id" field and returns the first hit as an unmanaged copy, or null when
     * nothing matches or the query throws.
     */
    override suspend fun getExperienceById(experienceId: Int): KmmExperienceModel? {
        try {
            val experience = RealmQueryBuilder(realm = realm, dbKClass = KmmExperienceModel::class)
                .addCondition(EXPERIENCE_ID, ComparisonOperator.EQUALS, experienceId)
                .findFirst()
            return experience?.copyFromRealm()
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_GET_EXPERIENCE_EXPERIENCE_ID, e)
            return null
        }
    }

    /**
     * Matches on the "contestId" field rather than "id"; saveContestIsEntered and
     * saveNewEventParticipation depend on this lookup.
     */
    override suspend fun getContestById(contestId: Int): KmmExperienceModel? {
        try {
            val experience = RealmQueryBuilder(realm = realm, dbKClass = KmmExperienceModel::class)
                .addCondition(CONTEST_ID, ComparisonOperator.EQUALS, contestId)
                .findFirst()
            return experience?.copyFromRealm()
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_GET_EXPERIENCE_CONTEST_ID, e)
            return null
        }
    }

    /**
     * The parameter is compared against the "couponCampaignId" field, so callers must pass that
     * campaign identifier as a string.
     */
    override suspend fun getThirdPartyExperienceByCouponId(couponType: String): KmmExperienceModel? {
        try {
            val conditionalExp = RealmQueryBuilder(realm = realm, dbKClass = KmmExperienceModel::class)
                .addCondition(COUPON_ID, ComparisonOperator.EQUALS, couponType)
                .findFirst()
            return conditionalExp?.copyFromRealm()
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_GET_PARENT_EXPERIENCES, e)
        }
        return null
    }

    /**
     * Events are looked up by their own "id" field, and the first match is returned as an
     * unmanaged copy.
     */
    override suspend fun getExperienceEventById(experienceId: Int): ExperienceEventModel? {
        try {
            val event = RealmQueryBuilder(realm = realm, dbKClass = ExperienceEventModel::class)
                .addCondition(EXPERIENCE_ID, ComparisonOperator.EQUALS, experienceId)
                .findFirst()
            return event?.copyFromRealm()
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_GET_EVENT_EXPERIENCE_ID, e)
        }
        return null
    }

    /**
     * Loads every stored event and keeps only those whose end and disappear dates are both later
     * than the present moment.
     */
    override suspend fun getActiveXpEventsGroups(): ArrayList<ExperienceEventModel>? {
        try {
            val allEvents = ArrayList(
                RealmQueryBuilder(realm = realm, dbKClass = ExperienceEventModel::class)
                    .findAll()
                    .find().copyFromRealm()
            )
            // Keeps an event only when both its end date and its disappear date are later than
            // Clock.System.now().toEpochMilliseconds(). That value is read again for each comparison.
            val activeEvents = allEvents.filter { event ->
                event.eventEndDate > Clock.System.now().toEpochMilliseconds() && event.eventDisappearDate > Clock.System.now().toEpochMilliseconds()
            }
            // Example: at now = 1000, an event ending at 2000 that disappears at 900 is dropped,
            // because both dates must be later than now.
            return ArrayList(activeEvents)
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_EVENT_MODEL_FAILED, e)
        }
        return null
    }

    /**
     * Decides whether a fresh response replaces the stored data; a null response returns at once
     * and leaves storage untouched.
     */
    override suspend fun updateExperiencesFromResponse(expModel: KmmExperienceMainModel?) {
        expModel ?: return
        val existingExperiences = getExperiences()
        // No stored model, or one with lastUpdate 0, reads as 0 here, which forces a rewrite
        // below.
        val existingLastUpdate: Long = existingExperiences?.lastUpdate ?: 0L
        // Both segments fall back to "0" when the analytics interface is absent, and they are
        // compared as integers; a non-numeric value makes toInt throw, and this method has no try
        // block, so the exception reaches the caller.
        val existingSegment =
            AnalyticsCommunicationHolder.communicationInterface?.userSegment ?: ZERO
        val deliverySegment =
            AnalyticsCommunicationHolder.communicationInterface?.defaultLanguage ?: ZERO
        val isUserSubscribed = ModuleEnvironment.communicationInterface?.getIsSubscribed() ?: false

        // Rewrite the stored data when subscribed, on a higher segment, on first load or on a newer response
        if (isUserSubscribed || deliverySegment.toInt() > existingSegment.toInt() || existingLastUpdate == 0L || expModel.lastUpdate > existingLastUpdate) {
            migrateStoryModels(expModel)
        }

    }

    /**
     * Seeds storage from a JSON string only when no main experience model is stored yet; a null
     * string or existing data leaves everything unchanged, and a decode or write failure is only
     * logged.
     */
    override suspend fun initPackagesIfEmpty(jsonResponse: String?) {
        if (jsonResponse == null) return
        val existingExperiences = getExperiences()
        if (existingExperiences == null) {
            try {
                // Decoded as KmmMainStoreModel using the lenient Json instance declared above.
                val packagesResponse = json.decodeFromString(KmmMainStoreModel.serializer(), jsonResponse)
                realm.writeBlocking {
                    copyToRealm(packagesResponse)
                }
            } catch (e: Exception) {
                ModuleEnvironment.loggerInterface?.logWarning("Realm", "initPackagesIfEmpty update Failed", e)
            }
        }
    }



    /**
     * Removes every object of every type from this Realm in one transaction, not only the
     * experience data.
     */
    override suspend fun deleteAllData() {
        try {
            realm.writeBlocking {
                deleteAll()
            }
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_DELETE_FAILED, e)
        }
    }

    /**
     * First step of the rewrite chain: collects the stories nested under each group's events,
     * keeps their seen state, then hands off to migrateExperienceModels.
     */
    private fun migrateStoryModels(expModel: KmmExperienceMainModel) {
        // The two folds flatten groups into events and then events into stories, keeping the order
        // they have in the response.
        val stories = expModel.experienceGroups
            .fold(mutableListOf<ExperienceEventModel>()) { accumulate, experienceModel ->
                accumulate.addAll(experienceModel.xpEventsList)
                return@fold accumulate
            }
            .fold(mutableListOf<StoryModel>()) { accumulate, xpEvent ->
                accumulate.addAll(xpEvent.stories)
                return@fold accumulate
            }
            .toCollection(ArrayList())

        try {
            // Runs before the delete below, so the old seen flags are still readable.
            val existingStories = getAllStories()
            stories.forEach { story ->
                existingStories?.forEach { model ->
                    if (model.videoId == story.videoId) {
                        story.hasSeenStory = model.hasSeenStory
                    }
                }
            }
            // Deleting and inserting in one transaction means a failure leaves the old stories in
            // place instead of an empty table.
            realm.writeBlocking {
                delete(StoryModel::class)
                copyAllToRealm(stories)
            }
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(
                LOG_TAG,
                LOG_WRITE_STORY_SEEN_FAILED,
                e
            )
        }
        // Runs even when the story step failed, so one failure does not block the rest of the
        // chain.
        migrateExperienceModels(expModel)
    }

    /**
     * Second step: gathers experiences from the four top-level lists plus those nested in groups,
     * keeps the local contest state, then replaces all stored experiences.
     */
    private fun migrateExperienceModels(expModel: KmmExperienceMainModel) {
        // The group fold puts every group's experiences into one list, which flatten then joins
        // after the four top-level lists in the order written.
        val experiences = listOf(
            expModel.miniGameExperiences,
            expModel.memoryGameExperiences,
            expModel.otherExperiences,
            expModel.storePackageExperiences,
            expModel.experienceGroups
                .fold(mutableListOf<KmmExperienceModel>()) { accumulate, experienceModel ->
                    accumulate.addAll(experienceModel.experiences)
                    return@fold accumulate
                },
        ).flatten()

        try {
            // Read before the delete below, so the participation counts and entered flags are
            // still there to copy.
            val existingExperiences = getAllExperiencesForMigration()
            experiences.forEach { experience ->
                existingExperiences?.forEach { model ->
                    if (model.id == experience.id) {
                        experience.contestParticipations = model.contestParticipations
                        experience.contestEntered = model.contestEntered
                    }
                }
            }
            realm.writeBlocking {
                delete(KmmExperienceModel::class)
                copyAllToRealm(experiences)
            }
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(
                LOG_TAG,
                LOG_WRITE_EXPERIENCE_FAILED,
                e
            )
        }
        // Called whether or not the experience step succeeded.
        deleteAndUpdateModels(expModel)
    }

    /**
     * Last step: clears the main model and every nested type it owns, then writes the new main
     * model, all in one transaction so a failure rolls back to the previous data.
     */
    private fun deleteAndUpdateModels(expModel: KmmExperienceMainModel) {
        try {
            realm.writeBlocking {
                // KmmExperienceModel and StoryModel are not in this list because the two earlier
                // steps have already replaced them.
                delete(KmmExperienceMainModel::class)
                delete(KmmExperienceGroupModel::class)
                delete(KmmExperienceCustomButtonModel::class)
                delete(KmmExperienceGiftModel::class)
                delete(KmmExperienceLocationModel::class)
                delete(ExperienceEventModel::class)
                delete(EventTabModel::class)
                delete(EventSectionModel::class)
                delete(EventSectionButtonModel::class)
                delete(EventPassModel::class)
                delete(EventCalendarModel::class)
                delete(StoryInfoModel::class)
                copyToRealm(expModel)
            }
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_UPDATE_EXPERIENCES_FAILED, e)
        }
    }

    /**
     * Used only by migrateStoryModels; a null result makes that step keep the seen flags that came
     * in the response.
     */
    private fun getAllStories(): ArrayList<StoryModel>? {
        try {
            val stories = RealmQueryBuilder(realm = realm, dbKClass = StoryModel::class).findAll().find()
            return ArrayList(stories.copyFromRealm())
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_GET_STORIES_FAILED, e)
        }
        return null
    }

    /**
     * Reads the same data as getAllExperiences, but through a separate helper that the migration
     * chain calls.
     */
    private fun getAllExperiencesForMigration(): ArrayList<KmmExperienceModel>? {
        try {
            val experiences = RealmQueryBuilder(realm = realm, dbKClass = KmmExperienceModel::class).findAll().find()
            return ArrayList(experiences.copyFromRealm())
        } catch (e: Exception) {
            ModuleEnvironment.loggerInterface?.logWarning(LOG_TAG, LOG_GET_STORIES_FAILED, e)
        }
        return null
    }

    /**
     * Log messages for the warning calls above, the "0" segment fallback, and the Realm field
     * names that the query conditions compare against.
     */
    companion object {
        const val LOG_TAG = "Realm"
        const val LOG_GET_EXPERIENCES_FAILED = "Realm Get Experiences Failed"
        const val LOG_GET_EVENT_EXPERIENCE_ID = "Realm Get Event by experience Id Failed"
        const val LOG_GET_EXPERIENCE_EXPERIENCE_ID =
            "Realm Get Experience by experience Id Failed"
        const val LOG_GET_ALL_EXPERIENCES_FAILED = "Realm Get All Experiences Failed"
        const val LOG_GET_EXPERIENCE_CONTEST_ID =
            "Realm Get Experience by contest Id Failed"
        const val LOG_WRITE_STORY_SEEN_PROGRESS = "Realm set hasSeenStory In-Progress"
        const val LOG_WRITE_STORY_SEEN_FAILED = "Realm set hasSeenStory Failed"
        const val LOG_WRITE_EXPERIENCE_FAILED = "Realm set experience entered Failed"
        const val LOG_UPDATE_EXPERIENCES_FAILED = "Realm Update Experiences Failed"
        const val LOG_DELETE_FAILED = "Realm Delete Failed"
        const val LOG_GET_STORIES_FAILED = "Realm Get Stories Failed"
        const val LOG_GET_PARENT_EXPERIENCES = "Realm Get Parent Experiences Failed"
        const val LOG_EVENT_MODEL_FAILED = "Realm Get ExperienceEventModel Failed"
        /**
         * Fallback when a segment value is unavailable; it must stay numeric because both segments
         * are converted with toInt.
         */
        const val ZERO = "0"
        /**
         * These strings must match the field names in the Realm models, since RealmQueryBuilder
         * conditions are built from them.
         */
        const val EXPERIENCE_ID = "id"
        const val CONTEST_ID = "contestId"
        const val COUPON_ID = "couponCampaignId"

    }
}
