package gr.dorvovik.whatsup.experiences.experienceStories

import android.content.Intent
import android.os.Bundle

import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.experiences.experiencesDashboard.ExperienceEventsActivity
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmErrorWrapperModel
import gr.valdato.kmmsharedmodule.logic.experiences.xpEvents.ExperienceEventViewModel
import gr.valdato.kmmsharedmodule.logic.stories.KmmStoriesFlow
import gr.valdato.kmmsharedmodule.logic.stories.KmmStoriesViewModel

import app.prefs3.ViewModelPrefs

import stories.KmmStoriesScreen

/**
 * Activity to display the Experiences Stories view
 * @see KmmStoriesScreen
 */
class ExperienceStoriesActivity: BaseComponentActivity<KmmStoriesViewModel>() {
    /**
     * Initialize the ViewModel as [KmmStoriesViewModel]
     */
    private fun initViewModel() {
        // The lambda runs with the holder as receiver, so this is the holder and the qualified
        // reference is needed for the activity's updateFlow.
        setKmmContent(ViewModelHolder(KmmStoriesViewModel())) {
            KmmStoriesScreen(
                viewModel = this,
                updateEvent = this@ExperienceStoriesActivity::updateFlow
            )
        }
    }

    /**
     * Opens the Event Dashboard Screen [ExperienceEventsActivity]
     * @param eventId the id of the event to open the details of.
     */
    private fun openEventDashboard(eventId: Int?) {
        // The event id is handed over through ViewModelPrefs rather than the intent, so it must be
        // stored before the dashboard is opened; a null id is stored as given.
        ViewModelPrefs.saveExperienceEventPrefs(ExperienceEventViewModel.Prefs(eventId))
        // When the dashboard finishes, closeClicked is called on this screen's view model, if one
        // is still held, so the stories close behind it.
        startIntentForResult(Intent(this, ExperienceEventsActivity::class.java)) { viewModel?.closeClicked() }
    }

    /**
     * Handles the error from the stories flow. Currently nothing is shown.
     * @param error the error from the flow
     */
    private fun showError(error: KmmErrorWrapperModel) {

    }

    /**
     * Update the different views, based on the given [KmmStoriesFlow] flow.
     * - [KmmStoriesFlow.GoBack]: [finish] the current screen
     * - [KmmStoriesFlow.GoToEventDashboard]: Opens the event dashboard using the event id from the given flow. [openEventDashboard]
     * - [KmmStoriesFlow.ShowError]: It will [showError] with the error as sent from the [KmmStoriesFlow] flow.
     * @param event the update flow from the [KmmStoriesViewModel]
     */
    fun updateFlow(event: KmmStoriesFlow) {
        // ShowError reaches showError, whose body is empty, so errors from the stories flow leave
        // the screen unchanged.
        when (event) {
            is KmmStoriesFlow.GoBack -> {
                finish()
            }
            is KmmStoriesFlow.GoToEventDashboard -> {
                openEventDashboard(event.id)
            }
            is KmmStoriesFlow.ShowError -> {
                showError(event.error)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is set only after super.onCreate, on every creation including recreation.
        initViewModel()
    }
}
