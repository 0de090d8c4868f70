package gr.dorvovik.whatsup.experiences.experiencesDashboard

import android.content.Intent
import android.os.Bundle
import android.util.Pair

import gr.dorvovik.whatsup.Utils.AnalyticsTracker

import dashboard.KmmExperienceDashboardScreen

import gr.dorvovik.whatsup.activities.BaseComponentActivity
import gr.dorvovik.whatsup.activities.ExperienceDetailsActivity
import gr.dorvovik.whatsup.experiences.experienceStories.ExperienceStoriesActivity
import gr.dorvovik.whatsup.experiences.vipPass.EventVipPassActivity
import gr.dorvovik.whatsup.ralsatec.ui.GeolocationRedesignedActivity
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.EventPassModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.ExperienceEventModel
import gr.valdato.kmmsharedmodule.logic.experiences.vipPass.VipPassViewModel
import gr.valdato.kmmsharedmodule.logic.experiences.xpEvents.ExperienceEventFlow
import gr.valdato.kmmsharedmodule.logic.experiences.xpEvents.ExperienceEventViewModel
import gr.valdato.kmmsharedmodule.logic.stories.KmmStoriesViewModel

import app.prefs3.ViewModelPrefs

/**
 * Activity to display the Experiences Event Dashboard view
 * @see KmmExperienceDashboardScreen
 */
class ExperienceEventsActivity: BaseComponentActivity<ExperienceEventViewModel>() {
    /**
     * Opens the [ExperienceDetailsActivity] activity for the given contest.
     * @param contestId the id of the contest
     */
    private fun openContestDetails(contestId: Int) {
        val i = Intent(this, ExperienceDetailsActivity::class.java)
        // The contest id travels as a String under "contestId", so the receiving screen must read
        // a string extra, not an Int.
        i.putExtra("contestId", contestId.toString())
        startActivity(i)
    }

    /**
     * Opens the [GeolocationRedesignedActivity] activity.
     * @param geoPackageId the id of the geolocation package from the event
     */
    private fun openGeolocation(geoPackageId: String?) {
        val intent = Intent(this, GeolocationRedesignedActivity::class.java)
        // A null package id is still put under "packageId", so the geolocation screen must handle
        // a missing value.
        intent.putExtra("packageId", geoPackageId)
        // The analytics event is logged before the screen starts, with the package id as item_id,
        // which may be null, and origin "eventDetails".
        AnalyticsTracker.logEvent("view_item", Pair("item_id", geoPackageId), Pair("origin", "eventDetails"))
        startActivity(intent)
    }

    /**
     * Opens the [ExperienceStoriesActivity] activity, if the event has stories. And passes the event model to it.
     * @param event the experience event model
     */
    private fun showStories(event: ExperienceEventModel?) {
        // A null event, null stories or an empty story list opens nothing.
        event?.stories?.let {
            if (it.isNotEmpty()) {
                // Stories receive the whole event through ViewModelPrefs, so the prefs must be
                // written before the stories activity starts and reads them.
                ViewModelPrefs.saveStoriesPrefs(
                    KmmStoriesViewModel.Prefs(
                        event,
                        false
                    )
                )
                // On return from the stories, syncEventModel is called so the dashboard reflects
                // any change made while viewing them.
                startIntentForResult(Intent(this, ExperienceStoriesActivity::class.java)) { viewModel?.syncEventModel() }
            }
        }
    }

    /**
     * Opens the [EventVipPassActivity] activity. And passes the pass model to it.
     * @param passModel the experiences event's pass model
     */
    private fun openVipPass(passModel: EventPassModel?) {
        // A null pass model opens nothing; otherwise the model is passed through ViewModelPrefs, not
        // the intent.
        passModel?.let {
            ViewModelPrefs.saveVipPassPrefs(
                VipPassViewModel.Prefs(
                    passModel = passModel
                )
            )

            val i = Intent(this, EventVipPassActivity::class.java)
            // Started with plain startActivity, so closing the pass triggers no sync of this
            // dashboard, unlike the stories screen.
            startActivity(i)
        }
    }

    /**
     * Initialize the ViewModel as [ExperienceEventViewModel]
     */
    private fun initViewModel() {
        setKmmContent(ViewModelHolder(ExperienceEventViewModel())) {
            KmmExperienceDashboardScreen(
                viewModel = this,
                updateEvent = this@ExperienceEventsActivity::updateFlow
            )
        }
    }

    /**
     * Update the different views, based on the given [ExperienceEventFlow] flow.
     * - [ExperienceEventFlow.GoBack]: [finish] the current screen
     * - [ExperienceEventFlow.GoToWuPass]: Opens the vip pass [openVipPass]
     * - [ExperienceEventFlow.GoToGeolocation]: Opens the geolocation package screen [openGeolocation]
     * - [ExperienceEventFlow.GoToDisplayStories]: It will display the event's stories [showStories]
     * - [ExperienceEventFlow.GoToContest]: It will display the given contest id [openContestDetails]
     * @param event the update flow from the [ExperienceEventViewModel]
     */
    fun updateFlow(event: ExperienceEventFlow) {
        when (event) {
            is ExperienceEventFlow.GoBack -> {
                finish()
            }
            is ExperienceEventFlow.GoToWuPass -> {
                openVipPass(event.passModel)
            }
            is ExperienceEventFlow.GoToGeolocation -> {
                // The GoToGeolocation case passes freeDataId as the geolocation package id.
                openGeolocation(event.freeDataId)
            }
            is ExperienceEventFlow.GoToDisplayStories -> {
                showStories(event.xpEventModel)
            }
            is ExperienceEventFlow.GoToContest -> {
                openContestDetails(event.contestId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViewModel()
    }
}
