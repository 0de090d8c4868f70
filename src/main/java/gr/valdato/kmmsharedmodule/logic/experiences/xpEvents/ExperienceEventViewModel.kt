/*
 * Loads one experience event from local storage by the id saved in prefs, builds the screen state
 * from it and turns user taps into analytics events and navigation flows. init shows a loading
 * state and starts a coroutine that fetches the event. If no event is found it navigates back;
 * otherwise it resolves contests from the first tab that lists experience ids, sorts the tabs,
 * sections and calendar entries, and publishes the state. The event model, selected tab index and
 * contest list are fields that the click handlers read, so those handlers depend on loading having
 * filled them.
 */
package gr.valdato.kmmsharedmodule.logic.experiences.xpEvents

import analytics.KeyValuePair
import gr.valdato.kmmsharedmodule.utils.AnalyticsTracker
import app.prefs3.ViewModelPrefs
import app.prefs3.PrefsClearable

import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.ExperienceEventModel
import gr.valdato.kmmsharedmodule.db.services.ExperienceLocalService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable
import org.koin.core.component.inject

class ExperienceEventViewModel(override val prefs: PrefsClearable? = null): BaseViewModel<PrefsClearable, ExperienceEventState, ExperienceEventFlow>(), ExperienceEventIntents {
    private val experienceLocalService: ExperienceLocalService by inject()

    private var experienceEventModel: ExperienceEventModel? = null
    private var tabIndexSelected: Int = 0
    /**
     * Holds ongoing contests first and then expired ones, each group ordered by eventDate, so a
     * contest index from the UI maps onto this order.
     */
    private var contests = arrayListOf<KmmExperienceModel>()

    @Serializable
    data class Prefs(var experienceId: Int? = null,
                     var isFromPush: Boolean = false
    ): PrefsClearable {
        // Saving null through ViewModelPrefs drops the stored event prefs, so a later load finds
        // no experienceId and falls back to id 0.
        override fun clear() {
            ViewModelPrefs.saveExperienceEventPrefs(null)
        }
    }

    override fun init() {
        updateState { ExperienceEventState(isLoading = true) }
        setupViewModel()
    }

    override fun onCloseClicked() {
        updateFlow(ExperienceEventFlow.GoBack)
    }

    override fun onContestClicked(contestIndex: Int) {
        // contestIndex must fall within the list built by getContestsFromIds, or the list lookup
        // throws.
        val contest = contests[contestIndex]
        val params = arrayListOf(KeyValuePair("contestTitle", contest.title))
        AnalyticsTracker.sendEvent("contest_on_event_tile_clicked", params)
        // A contest without a contestId navigates with id 0.
        updateFlow(ExperienceEventFlow.GoToContest(contest.contestId ?: 0))
    }

    override fun onFreeDataClicked() {
        updateFlow(ExperienceEventFlow.GoToGeolocation(freeDataId = experienceEventModel?.freeDataId))
    }

    override fun onSectionActionButtonClicked() {
        // Uses the first section in the selected tab that has an action button; if there is none,
        // GoToWuPass receives a null passModel.
        val passSection = experienceEventModel?.tabs?.get(tabIndexSelected)?.sections?.firstOrNull { it.actionButton != null }
        val xpId = experienceEventModel?.id?.toString() ?: ""
        val xpEventTitle = experienceEventModel?.title ?: ""
        val params = arrayListOf(KeyValuePair("xpId", xpId), KeyValuePair("xpEventTitle", xpEventTitle))
        AnalyticsTracker.sendEvent("xp_event_pass_clicked", params)
        updateFlow(ExperienceEventFlow.GoToWuPass(passModel = passSection?.actionButton?.passModel))
    }

    override fun onStoryClicked() {
        val xpId = experienceEventModel?.id?.toString() ?: ""
        val xpEventTitle = experienceEventModel?.title ?: ""
        val params = arrayListOf(KeyValuePair("xpId", xpId), KeyValuePair("xpEventTitle", xpEventTitle), KeyValuePair("origin", "details"))
        AnalyticsTracker.sendEvent("xp_event_story_clicked", params)
        updateFlow(newFlow = ExperienceEventFlow.GoToDisplayStories(xpEventModel = experienceEventModel))
    }

    override fun onTabSelected(tabIndex: Int) {
        tabIndexSelected = tabIndex
        val xpId = experienceEventModel?.id?.toString() ?: ""
        val xpEventTitle = experienceEventModel?.title ?: ""
        // elementAtOrNull gives an empty tab title for an out-of-range index instead of throwing.
        val tabTitle = experienceEventModel?.tabs?.elementAtOrNull(tabIndexSelected)?.tabTitle ?: ""
        val params = arrayListOf(
            KeyValuePair("tabIndex", tabIndex.toString()),
            KeyValuePair("xpId", xpId),
            KeyValuePair("xpEventTitle", xpEventTitle),
            KeyValuePair("tabTitle", tabTitle),
        )
        AnalyticsTracker.sendEvent("xp_event_tab_clicked", params)
        // The state is copied only if it already exists; a null state stays null.
        updateState { it?.copy(tabIndexSelected = tabIndexSelected) }
    }

    /**
     * Re-reads the event and replaces only the model in the state, without re-sorting tabs or
     * rebuilding contests; a null result leaves the state as it was.
     */
    override fun syncEventModel() {
        MainScope().launch(Dispatchers.Main) {
            experienceEventModel = experienceLocalService.getExperienceEventById(experienceId = ViewModelPrefs.loadExperienceEventPrefs()?.experienceId ?: 0)
            experienceEventModel?.let { model ->
                updateState { it?.copy(experienceEventModel = model) }
            }
        }
    }

    /**
     * Setup View Model.
     */
    private fun setupViewModel() {
        MainScope().launch(Dispatchers.Main) {
            // Missing prefs or a missing experienceId both turn into a lookup of id 0.
            experienceEventModel = experienceLocalService.getExperienceEventById(experienceId = ViewModelPrefs.loadExperienceEventPrefs()?.experienceId ?: 0)
            // On this branch the state keeps isLoading true, because the screen navigates back
            // instead.
            if (experienceEventModel == null) {
                updateFlow(ExperienceEventFlow.GoBack)
            } else {
                getContestsFromIds()
                initUiState()
            }
        }
    }

    /**
     * Get Contests from Ids of Experiences.
     * Make a list with ongoing contests and a list with expired contests, sort each by date
     * and put the ongoing ones first.
     */
    private suspend fun getContestsFromIds() {
        val ongoingContests = arrayListOf<KmmExperienceModel>()
        val expiredContests = arrayListOf<KmmExperienceModel>()
        // Only the first tab with a non-empty id list supplies contests; ids in later tabs are
        // ignored.
        val contestsIds = experienceEventModel?.tabs?.firstOrNull { it.experienceIDs.isNotEmpty() }?.experienceIDs
        contestsIds?.let {
            contestsIds.forEach { contestId ->
                experienceLocalService.getExperienceById(experienceId = contestId)?.let { experience ->
                    if (experience.contestExpiryDate > Clock.System.now().toEpochMilliseconds()) {
                        ongoingContests.add(experience)
                    } else {
                        expiredContests.add(experience)
                    }
                }
            }
        }
        ongoingContests.sortBy { it.eventDate }
        expiredContests.sortBy { it.eventDate }
        // Clearing first keeps repeated loads from duplicating contests.
        contests.clear()
        contests.addAll(ongoingContests)
        contests.addAll(expiredContests)
    }

    /**
     * Initialize UI state.
     * Sort Tabs, Sections and Calendar events.
     */
    private fun initUiState() {
        experienceEventModel?.tabs?.let {
            // Sorts the model's own lists in place, so every later reader of experienceEventModel
            // sees the sorted order.
            it.sortBy { it.tabPosition }
        }
        experienceEventModel?.tabs?.forEach { tab ->
            tab.sections.sortBy { it.position }
            tab.eventsCalendar.sortBy { it.position }
        }

        val prefs = ViewModelPrefs.loadExperienceEventPrefs()

        // If come from the notification
        if (prefs?.isFromPush == true && experienceEventModel?.tabs?.any { it.experienceIDs.isNotEmpty() } == true) {
            sendPushEvent()
            // Selects the first tab that has contest ids; for tabs with id lists [], [5] and [7],
            // the index becomes 1.
            experienceEventModel?.tabs?.indexOfFirst { it.experienceIDs.isNotEmpty() }?.let { tabIndexSelected = it }
        }
        // A single update ends loading and publishes the contests, the sorted model and the chosen
        // tab together.
        updateState { it?.copy(isLoading = false, contests = contests, experienceEventModel = experienceEventModel, tabIndexSelected = tabIndexSelected) }
    }

    /**
     * Send Event to Analytics.
     */
    private fun sendPushEvent() {
        // If the model or its eventId is null, the nullable toString sends the text null, whereas
        // a null title falls back to an empty string.
        val params = arrayListOf(
            KeyValuePair("xpEventId", experienceEventModel?.eventId.toString()),
            KeyValuePair("xpEventTitle", experienceEventModel?.title ?: ""),
            KeyValuePair("origin", "pushNotification"),
        )
        AnalyticsTracker.sendEvent("xp_event_clicked", params)
    }

}
