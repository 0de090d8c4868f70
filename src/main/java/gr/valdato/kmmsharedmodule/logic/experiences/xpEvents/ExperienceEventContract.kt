package gr.valdato.kmmsharedmodule.logic.experiences.xpEvents

import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.EventPassModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.ExperienceEventModel

/** What the event dashboard shows: the event, its contests (ongoing first) and the selected tab. */
data class ExperienceEventState(
    var isLoading: Boolean = false,
    var experienceEventModel: ExperienceEventModel? = null,
    var contests: ArrayList<KmmExperienceModel>? = null,
    var tabIndexSelected: Int = 0
)

/** Where the event dashboard sends the user. */
sealed class ExperienceEventFlow {
    data object GoBack : ExperienceEventFlow()

    data class GoToContest(val contestId: Int) : ExperienceEventFlow()

    data class GoToGeolocation(val freeDataId: String?) : ExperienceEventFlow()

    data class GoToWuPass(val passModel: EventPassModel?) : ExperienceEventFlow()

    data class GoToDisplayStories(val xpEventModel: ExperienceEventModel?) : ExperienceEventFlow()
}

/** The event dashboard's user actions. */
interface ExperienceEventIntents {
    fun onCloseClicked()
    fun onContestClicked(contestIndex: Int)
    fun onFreeDataClicked()
    fun onSectionActionButtonClicked()
    fun onStoryClicked()
    fun onTabSelected(tabIndex: Int)
    fun syncEventModel()
}
