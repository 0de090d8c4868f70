/*
 * Answers experience queries from an in-memory KmmExperienceMainModel kept in the companion
 * object, so every instance shares it. initPackagesIfEmpty must run first: it decodes a JSON
 * string into that shared model, which getExperienceById then searches group by group. Every other
 * read returns null and every write does nothing, so callers get data only by experience id. Tests
 * can also assign the companion property directly.
 */
package gr.valdato.kmmsharedmodule.db.services

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceMainModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.ExperienceEventModel
import gr.valdato.kmmsharedmodule.db.models.stories.StoryModel

import kotlinx.serialization.json.Json

import io.realm.kotlin.Realm

class MockExperienceLocalServiceImpl : ExperienceLocalService, KoinComponent {
    /**
     * Koin's inject() is lazy, so a Realm binding is looked up only when this property is first
     * read, not when the class is constructed.
     */
    private val realm: Realm by inject()
    /**
     * Lenient parsing accepts non-strict JSON such as unquoted strings, and ignoreUnknownKeys lets
     * the payload carry fields KmmExperienceMainModel does not declare without raising a
     * SerializationException.
     */
    private val json: Json = Json {
        isLenient = true
        ignoreUnknownKeys = true
    }

    companion object {
        const val LOG_TAG = "Realm"
        const val LOG_GET_EXPERIENCES_FAILED = "Realm Get Experiences Failed"
        const val LOG_DELETE_FAILED = "Realm Delete Failed"
        const val LOG_GET_ALL_EXPERIENCES_FAILED = "Realm Get All Experiences Failed"
        const val LOG_UPDATE_EXPERIENCES_FAILED = "Realm Update Experiences Failed"
        const val LOG_GET_EXPERIENCE_CONTEST_ID = "Realm Get Experience by contest Id Failed"
        const val LOG_GET_EXPERIENCE_EXPERIENCE_ID = "Realm Get Experience by experience Id Failed"
        const val LOG_GET_EVENT_EXPERIENCE_ID = "Realm Get Event by experience Id Failed"
        const val LOG_EVENT_MODEL_FAILED = "Realm Get ExperienceEventModel Failed"
        const val LOG_WRITE_STORY_SEEN_FAILED = "Realm set hasSeenStory Failed"
        const val LOG_WRITE_STORY_SEEN_PROGRESS = "Realm set hasSeenStory In-Progress"
        const val LOG_GET_STORIES_FAILED = "Realm Get Stories Failed"
        const val LOG_GET_PARENT_EXPERIENCES = "Realm Get Parent Experiences Failed"

        const val ZERO = "0"

        const val CONTEST_ID = "contestId"
        const val EXPERIENCE_ID = "id"
        /**
         * Mutable static state shared by every instance; it stays null until initPackagesIfEmpty
         * receives a non-null string.
         */
        var testMainExperienceModel: KmmExperienceMainModel? = null
    }

    /**
     * Returns null whatever initPackagesIfEmpty loaded; in this class the decoded model is
     * reachable only through getExperienceById.
     */
    override suspend fun getExperiences(): KmmExperienceMainModel? {
        return null
    }

    override suspend fun getAllExperiences(): ArrayList<KmmExperienceModel>? {
        return null
    }

    override suspend fun getParentExperiences(): ArrayList<KmmExperienceModel>? {
        return null
    }

    override suspend fun getBoxExclusiveExperiences(): ArrayList<KmmExperienceModel>? {
        return null
    }

    override suspend fun getMiniGameExperiences(): ArrayList<KmmExperienceModel>? {
        return null
    }

    override suspend fun getMemoryGameExperiences(): ArrayList<KmmExperienceModel>? {
        return null
    }

    override suspend fun getThirdPartyExperiences(): ArrayList<KmmExperienceModel>? {
        return null
    }

    override suspend fun getThirdPartyExperienceByCouponId(couponType: String): KmmExperienceModel? {
        return null
    }

    override suspend fun saveStoryViewed(storyModel: StoryModel?) {

    }

    /**
     * Does nothing, so the companion model stays loaded until it is reassigned.
     */
    override suspend fun deleteAllData() {

    }

    override suspend fun updateExperiencesFromResponse(expModel: KmmExperienceMainModel?) {

    }

    /**
     * Replaces the shared model on each call with a non-null string, whether or not one is already
     * loaded; a null string leaves it untouched.
     */
    override suspend fun initPackagesIfEmpty(jsonResponse: String?) {
        jsonResponse?.let {
            testMainExperienceModel = KmmExperienceMainModel()
            // If decoding throws, the exception propagates and the property keeps the
            // default-constructed model from the line above, not its earlier value.
            testMainExperienceModel = json.decodeFromString<KmmExperienceMainModel>(
                jsonResponse,
            )
        }
    }

    /**
     * Finds the first group that holds an experience with this id, then searches that group again
     * for the match. For example, with groups holding ids [1, 2] and [3], id 3 skips the first
     * group and returns experience 3 from the second. With duplicate ids, the earliest group and
     * the earliest entry in it win.
     */
    override suspend fun getExperienceById(experienceId: Int): KmmExperienceModel? {
        testMainExperienceModel?.experienceGroups?.find { experienceGroup ->
            experienceGroup.experiences.find {
                it.id == experienceId
            } != null
        }?.let { group ->
            return group.experiences.find { it.id == experienceId }
        }
        // Reached when no model is loaded, experienceGroups is null or no experience has the id;
        // on a match, the return inside let leaves the function directly.
        return null
    }

    override suspend fun getExperienceEventById(experienceId: Int): ExperienceEventModel? {
        return null
    }

    override suspend fun getActiveXpEventsGroups(): ArrayList<ExperienceEventModel>? {
        return null
    }

    override suspend fun getContestById(contestId: Int): KmmExperienceModel? {
        return null
    }

    override suspend fun saveContestIsEntered(contestId: Int) {

    }

    override suspend fun saveNewEventParticipation(contestId: Int, participationNumber: Int) {

    }
}
