/*
 * Drives a story viewer screen: init resets the state to a fresh KmmStoriesState, then loads the
 * event's stories from ViewModelPrefs, and the click handlers move storyToViewIndex through that
 * list. Each time a story becomes current, during setup or by moving forward, a main-dispatcher
 * coroutine marks it seen, logs its index and passes it to ExperienceLocalService before the state
 * is updated. Reaching the end, closing or pressing back all emit GoBack. The action button sends
 * an analytics event and emits GoToEventDashboard with the event id.
 */
package gr.valdato.kmmsharedmodule.logic.stories

import analytics.KeyValuePair

import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.ExperienceEventModel
import gr.valdato.kmmsharedmodule.db.models.stories.StoryModel
import gr.valdato.kmmsharedmodule.db.services.ExperienceLocalService

import io.realm.kotlin.ext.copyFromRealm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

import org.koin.core.component.inject

import app.prefs3.ViewModelPrefs
import app.prefs3.PrefsClearable

import gr.valdato.kmmsharedmodule.utils.AnalyticsTracker

class KmmStoriesViewModel(override val prefs: PrefsClearable? = null) :
    BaseViewModel<PrefsClearable, KmmStoriesState, KmmStoriesFlow>(), KmmStoriesIntents {

    /**
     * Screen input stored through ViewModelPrefs; clear() erases it by saving null.
     */
    @Serializable
    data class Prefs(
        var xpEvent: ExperienceEventModel? = null,
        var isFromHome: Boolean = false
    ): PrefsClearable {
        override fun clear() {
            ViewModelPrefs.saveStoriesPrefs(null)
        }
    }
    companion object {
        const val LOG_VIEW_STORY = "Log Viewed Story"
    }
    private val experienceLocalService by inject<ExperienceLocalService>()

    /**
     * Copy of the event's stories; null means setup found no event or no stories, and then next
     * and previous clicks do nothing.
     */
    private var stories: ArrayList<StoryModel>? = null
    private var xpEventId: Int? = null
    /**
     * Zero-based index of the current story; setup marks index 0 as seen, and clicks only move it
     * within 0 until stories.size.
     */
    private var storyToViewIndex: Int = 0

    /**
     * Reads the screen input from ViewModelPrefs.storiesPrefs; if that or its event is null, stories
     * stays null and every navigation click is ignored.
     */
    private fun setupViewModel() {
        xpEventId = ViewModelPrefs.loadStoriesPrefs()?.xpEvent?.id
        val storiesList = ViewModelPrefs.loadStoriesPrefs()?.xpEvent?.stories
        stories = storiesList?.let {
            try {
                ArrayList(it.copyFromRealm())
            } catch (e: Exception) {
                // Unmanaged lists cannot be copied from Realm, so fall back to a plain copy
                println(e.message ?: "")
                ArrayList(it)
            }
        }
        // The state is updated after the first story is marked seen, inside the same coroutine, so
        // the emitted list already carries hasSeenStory for it.
        MainScope().launch(Dispatchers.Main) {
            updateHasSeenStory(storyToViewIndex)
            updateState {
                it?.copy(
                    stories = stories,
                    xpEventId = xpEventId,
                    storyToViewIndex = storyToViewIndex,
                    isFromHome = ViewModelPrefs.loadStoriesPrefs()?.isFromHome ?: false
                )
            }
        }
    }

    private suspend fun updateHasSeenStory(storySeenIndex: Int) {
        // getOrNull gives null for an out-of-range index, such as index 0 on an empty list, so no
        // story is flagged and saveStoryViewed receives null.
        stories?.getOrNull(storySeenIndex)?.apply {
            hasSeenStory = true
        }
        ModuleEnvironment.loggerInterface
            ?.logWarning(LOG_VIEW_STORY, storySeenIndex.toString(), null)
        experienceLocalService.saveStoryViewed(
            stories?.getOrNull(storySeenIndex),
        )
    }

    override fun init() {
        updateState {
            KmmStoriesState()
        }
        setupViewModel()
    }

    override fun nextStoryClicked() {
        if (stories != null) {
            // With 3 stories at index 1, 1 + 1 < 3 moves to index 2; at index 2, 3 < 3 fails and
            // GoBack is emitted, so next on the last story leaves the screen.
            if (storyToViewIndex + 1 < stories?.size!!) {
                storyToViewIndex++
                MainScope().launch(Dispatchers.Main) {
                    updateHasSeenStory(storyToViewIndex)
                    updateState {
                        it?.copy(
                            stories = stories,
                            storyToViewIndex = storyToViewIndex
                        )
                    }
                }
            } else {
                updateFlow(KmmStoriesFlow.GoBack)
            }
        }
    }

    override fun previousStoryClicked() {
        if (stories != null) {
            // At index 0 the index stays put and the state is emitted again with the same value.
            if (storyToViewIndex - 1 >= 0) {
                storyToViewIndex--
                updateState {
                    it?.copy(storyToViewIndex = storyToViewIndex)
                }
            } else {
                updateState {
                    it?.copy(storyToViewIndex = storyToViewIndex)
                }
            }
        }
    }

    override fun actionButtonClicked() {
        // xpEventId.toString() yields the text "null" when no event id was loaded.
        val params = arrayListOf(
            KeyValuePair("xpEventId", xpEventId.toString()),
            KeyValuePair(
                "xpEventTitle",
                ViewModelPrefs.loadStoriesPrefs()?.xpEvent?.title ?: ""
            ),
            KeyValuePair("origin", "storyCTA")
        )

        AnalyticsTracker.sendEvent("xp_event_clicked", params)
        updateFlow(KmmStoriesFlow.GoToEventDashboard(xpEventId))
    }

    override fun soundClicked() {
        updateState {
            // Mute is flipped from the current state; a null state stays null.
            it?.copy(isMuted = !it.isMuted)
        }
    }

    override fun closeClicked() {
        updateFlow(KmmStoriesFlow.GoBack)
    }

    override fun onBackPressed() {
        updateFlow(KmmStoriesFlow.GoBack)
    }

    override fun onDestroy() {

    }
}
