/*
 * Declares the suspend API for locally stored experience data: the main model with its experience
 * groups, lists filtered by category, third-party experiences looked up by coupon type, contests,
 * event participation and viewed stories. Callers load data through initPackagesIfEmpty or
 * updateExperiencesFromResponse, query it by id or category, and clear it with deleteAllData.
 * Nullable return types let an implementation report missing data as null instead of throwing.
 */
package gr.valdato.kmmsharedmodule.db.services

import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceMainModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.ExperienceEventModel
import gr.valdato.kmmsharedmodule.db.models.stories.StoryModel

interface ExperienceLocalService {
    suspend fun getExperiences(): KmmExperienceMainModel?

    suspend fun getAllExperiences(): ArrayList<KmmExperienceModel>?

    suspend fun getParentExperiences(): ArrayList<KmmExperienceModel>?

    suspend fun getBoxExclusiveExperiences(): ArrayList<KmmExperienceModel>?

    suspend fun getMiniGameExperiences(): ArrayList<KmmExperienceModel>?

    suspend fun getMemoryGameExperiences(): ArrayList<KmmExperienceModel>?

    suspend fun getThirdPartyExperiences(): ArrayList<KmmExperienceModel>?

    suspend fun getThirdPartyExperienceByCouponId(couponType: String): KmmExperienceModel?

    suspend fun saveStoryViewed(storyModel: StoryModel?)

    suspend fun deleteAllData()

    suspend fun updateExperiencesFromResponse(expModel: KmmExperienceMainModel?)

    /**
     * The JSON string is nullable; the mock implementation decodes it into a
     * KmmExperienceMainModel only when it is not null.
     */
    suspend fun initPackagesIfEmpty(jsonResponse: String?)

    suspend fun getExperienceById(experienceId: Int): KmmExperienceModel?

    suspend fun getExperienceEventById(experienceId: Int): ExperienceEventModel?

    suspend fun getActiveXpEventsGroups(): ArrayList<ExperienceEventModel>?

    suspend fun getContestById(contestId: Int): KmmExperienceModel?

    suspend fun saveContestIsEntered(contestId: Int)

    /**
     * Takes the contest id together with the participation number to record for it.
     */
    suspend fun saveNewEventParticipation(contestId: Int, participationNumber: Int)
}
