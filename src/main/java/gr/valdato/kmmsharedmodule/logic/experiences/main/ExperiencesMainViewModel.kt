/*
 * Drives the experiences main screen by loading experience groups from local storage and
 * publishing them as state, together with the selected category index. It also turns taps into
 * navigation flow events, each with an analytics event. init resets the state and starts the load.
 * getExperiencesData runs on the IO dispatcher, stores the result of ExperiencesFilteringUtils in
 * filteredCategories, and then calls checkForPreselectedTab, which applies any saved category id
 * and pushes the list into state. The tap handlers look up filteredCategories by
 * selectedCategoryIndex, so they find nothing until a load has finished, and a refresh reloads
 * only after the configuration repository succeeds.
 */
package gr.valdato.kmmsharedmodule.logic.experiences.main

import analytics.KeyValuePair
import gr.valdato.kmmsharedmodule.utils.AnalyticsTracker
import gr.valdato.kmmsharedmodule.base.BaseViewModel
import gr.valdato.kmmsharedmodule.communication.ConfigurationRepository
import gr.valdato.kmmsharedmodule.db.models.enums.KmmExperienceTypeEnum
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceGroupModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceModel
import gr.valdato.kmmsharedmodule.db.services.ExperienceLocalService
import gr.valdato.kmmsharedmodule.logic.experiences.helpers.ExperiencesFilteringUtils
import io.realm.kotlin.ext.copyFromRealm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import org.koin.core.component.inject
import app.prefs3.PrefsClearable
import app.prefs3.ViewModelPrefs

class ExperiencesMainViewModel(override val prefs: PrefsClearable? = null) : BaseViewModel<PrefsClearable, ExperiencesMainState, ExperiencesMainFlow>(), ExperiencesMainIntents {

    private val experienceLocalService: ExperienceLocalService by inject()
    private val configRepo: ConfigurationRepository by inject()

    /**
     * Shared by the category, experience and event handlers. It is set from the caller without a
     * range check, so every lookup goes through getOrNull.
     */
    private var selectedCategoryIndex = 0
    /**
     * Replaced as a whole by each background load. Until the first load it is empty, so tap
     * lookups yield null.
     */
    private var filteredCategories : ArrayList<KmmExperienceGroupModel>? = ArrayList()

    override fun init() {
        // Starts from a default state, so no list is shown until the load calls
        // checkForPreselectedTab.
        updateState {
            ExperiencesMainState()
        }
        getExperiencesData()
    }

    override fun onDestroy() {
    }

    override fun checkForPreselectedCategory() {
        checkForPreselectedTab()
    }

    override fun onBackPressed() {
        updateFlow(ExperiencesMainFlow.GoBack)
    }

    override fun onCouponsHistoryClicked() {
        updateFlow(ExperiencesMainFlow.GoToCouponsHistory)
    }

    override fun onCategorySelected(categoryIndex: Int) {
        selectedCategoryIndex = categoryIndex
        AnalyticsTracker.sendEvent(
            name = "xp_category_clicked",
            parameters = arrayListOf(
                KeyValuePair("categoryIndex", selectedCategoryIndex.toString()),
                KeyValuePair("categoryId", filteredCategories?.getOrNull(selectedCategoryIndex)?.id ?: ""),
            )
        )
        updateState {
            it?.copy(
                categoryIndexSelected = this@ExperiencesMainViewModel.selectedCategoryIndex
            )
        }
    }

    override fun onExperienceSelected(experienceIndex: Int) {
        // If either index is out of range this gives null, and setExperienceRedirectionFlow then
        // sends only the analytics event with empty values.
        val selectedExperience = filteredCategories?.getOrNull(selectedCategoryIndex)?.experiences?.getOrNull(experienceIndex)
        setExperienceRedirectionFlow(selectedExperience)
    }

    private fun setExperienceRedirectionFlow(experience: KmmExperienceModel?) {
        AnalyticsTracker.sendEvent(
            name = "xp_tile_clicked",
            parameters = arrayListOf(
                KeyValuePair("xpId", experience?.id?.toString() ?: ""),
                KeyValuePair("xpTitle", experience?.title ?: ""),
            )
        )
        // Matches on the enum's type value. A null experience or any type not listed here produces
        // no navigation.
        when (experience?.type) {
            KmmExperienceTypeEnum.DEAL_FOR_YOU.type -> {
                checkForDealRedirection(experience)
            }
            KmmExperienceTypeEnum.BOX_EXCLUSIVE.type -> {
                updateRedirectionFlow(ExperiencesMainFlow.GoToBoxExclusiveOffer)
            }
            KmmExperienceTypeEnum.THIRD_PARTY_COUPONS.type -> {
                updateRedirectionFlow(ExperiencesMainFlow.GoToThirdPartyCoupon(experienceId = experience?.id))
            }
            KmmExperienceTypeEnum.EVENT.type, KmmExperienceTypeEnum.GAME_CONTEST.type -> {
                updateRedirectionFlow(ExperiencesMainFlow.GoToContest(experienceId = experience?.id))
            }
        }
    }

    override fun onEventSelected(eventId: Int) {
        // eventId is used as a position in xpEventsList for the title, yet it is passed unchanged
        // as the id for analytics and navigation.
        val event = filteredCategories?.getOrNull(selectedCategoryIndex)?.xpEventsList?.getOrNull(eventId)

        AnalyticsTracker.sendEvent(
            name = "xp_event_clicked",
            parameters = arrayListOf(
                KeyValuePair("xpEventId", eventId.toString()),
                KeyValuePair("xpEventTitle", event?.title ?: ""),
                KeyValuePair("origin", "xpMainList")
            )
        )

        updateFlow(ExperiencesMainFlow.GoToEventDashboard(eventId))
    }

    override fun onRefreshContent() {
        updateState {
            it?.copy(
                isRefreshing = true
            )
        }
        // The refresh indicator stays on until a callback runs. On success it is cleared by
        // checkForPreselectedTab through getExperiencesData.
        MainScope().launch(Dispatchers.IO) {
            configRepo.getExperiences(
                completionBlock = {
                    getExperiencesData()
                },
                errorBlock = {
                    updateState {
                        it?.copy(
                            isRefreshing = false
                        )
                    }
                }
            )
        }
    }

    private fun checkForDealRedirection(experience: KmmExperienceModel?) {
        // For example, a deal whose videoUrl is null and whose gifUrl is "" goes to
        // GoToDealForYou. Any non-empty video or gif URL goes to GoToVideo.
        if (experience?.videoUrl.isNullOrEmpty() && experience?.gifUrl.isNullOrEmpty()) {
            updateRedirectionFlow(ExperiencesMainFlow.GoToDealForYou(experienceId = experience?.id))
        } else {
            updateRedirectionFlow(ExperiencesMainFlow.GoToVideo(experienceId = experience?.id))
        }
    }

    private fun updateRedirectionFlow(flow: ExperiencesMainFlow) {
        updateFlow(flow)
    }

    @Serializable
    data class Prefs (
        var preselectedTabCategoryId: String? = null
    ) : PrefsClearable {
        /**
         * Clearing erases the stored prefs, not this instance's field.
         */
        override fun clear() {
            ViewModelPrefs.saveExperiencesMainPrefs(null)
        }
    }

    private fun checkForPreselectedTab() {
        val serializedPrefs = ViewModelPrefs.loadExperiencesMainPrefs()
        val preselectedCategoryId = serializedPrefs?.preselectedTabCategoryId

        if (!preselectedCategoryId.isNullOrEmpty()) {
            (filteredCategories?.indexOf(filteredCategories?.firstOrNull { it.id == preselectedCategoryId }) ?: 0).also {
                selectedCategoryIndex = if (it >= 0) it else selectedCategoryIndex
            }
            // The saved id is used only once, so later reloads keep the user's current tab.
            ViewModelPrefs.saveExperiencesMainPrefs(null)
        }
        // Each load ends here, and this is where categoriesList is published and isRefreshing is
        // cleared after a successful refresh.
        updateState {
            it?.copy(
                categoriesList = filteredCategories,
                categoryIndexSelected = this@ExperiencesMainViewModel.selectedCategoryIndex,
                isRefreshing = false
            )
        }
    }

    private fun getExperiencesData() {
        MainScope().launch(Dispatchers.IO) {
            val experiences = experienceLocalService.getExperiences()
            // copyFromRealm gives an unmanaged copy, so the filtered groups can be read apart from
            // the database instance.
            filteredCategories = ExperiencesFilteringUtils.filterExperienceGroupsForUserProperties(
                experiences?.let { mainModel ->
                    // Falls back to the stored object when it can't be detached from Realm
                    try {
                        mainModel.copyFromRealm()
                    } catch (e: Exception) {
                        println(e.message ?: "")
                        mainModel
                    }
                }
            )
            // Runs inside the IO coroutine, so this state update is made from a background thread.
            checkForPreselectedTab()
        }
    }
}
