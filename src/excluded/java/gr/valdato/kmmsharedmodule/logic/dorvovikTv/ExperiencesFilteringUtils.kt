/*
 * Builds the list of experience groups a user may see from one experience response. Groups are
 * copied from the response, kept only if PromoEligibility accepts their rate plan and user lists,
 * and the extra experience lists (third-party, box exclusive, mini game, memory game, store
 * package) are appended to the group whose id is DREAM_OFFERS. Each group's experiences are then
 * filtered by isAvailableExperience and sorted by position, and its events go through filterEvents
 * and then sortXpEventsList. Groups left with no experiences are dropped, and the rest are sorted
 * by position. The date checks compare model dates with Clock.now() in epoch milliseconds.
 */
package gr.valdato.kmmsharedmodule.logic.dorvovikTv

import gr.valdato.kmmsharedmodule.base.ApiCommunicationHolder
import gr.valdato.kmmsharedmodule.base.UserSession
import gr.valdato.kmmsharedmodule.communication.domainResponses.KmmVerticalItemModel
import gr.valdato.kmmsharedmodule.db.models.enums.KmmExperienceTypeEnum
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceGroupModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceMainModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.ExperienceEventModel
import gr.valdato.kmmsharedmodule.utils.PromoEligibility
import datetime.Clock
import dbtypes.BundleList
import dbext.toBundleList
import dbext.ListFactory
import dbinterop.getManagedList

object ExperiencesFilteringUtils {
    const val DREAM_OFFERS = "dreamOffers"

    /**
     * When filterForGroup is true, only experiences with isInGroup false pass; when it is false,
     * every experience passes.
     */
    private fun filterForGroupIfNeeded(model: KmmExperienceModel, filterForGroup: Boolean): Boolean {
        return if (filterForGroup) !model.isInGroup else true
    }

    private fun isAvailableForDate(model: KmmExperienceModel?): Boolean {
        // DEAL_FOR_YOU and BOX_EXCLUSIVE skip the date checks. For a null model the appear date
        // falls back to 0, so it passes once now is above 0.
        if (model?.type == KmmExperienceTypeEnum.DEAL_FOR_YOU.type || model?.type == KmmExperienceTypeEnum.BOX_EXCLUSIVE.type) return true
        val isAppeared = (Clock.now().toEpochMillis() > (model?.contestAppearDate ?: 0L))
        // A disappear date of 0 or below never hides an experience, even with the flag set.
        // Example: the flag is true, the disappear date is 1000 and now is 1500, so it is hidden.
        val isDisappeared =
            model?.contestDisappearsOnExpiration == true && model.contestDisappearDate > 0L && Clock.now().toEpochMillis() > model.contestDisappearDate
        return isAppeared && !isDisappeared
    }

    fun experiencesIsAvailableForMagentaOne(exp: KmmExperienceModel, verticals: ArrayList<KmmVerticalItemModel>?): Boolean {
        // Only MAGENTA_ONE experiences are gated. A null session passes the onboarding check; only
        // an explicit false fails it.
        if (exp.type != KmmExperienceTypeEnum.MAGENTA_ONE.type) return true
        if (UserSession.current?.isOnboarded() == false) return false
        if (verticals.isNullOrEmpty()) return false

        return verticals.any { it.getProductLine().equals(exp.verticalProductLine) }
    }

    fun filterEvents(events: BundleList<ExperienceEventModel>?): BundleList<ExperienceEventModel>? {
        // An event is kept only while its disappear date is strictly later than now; null input
        // returns null.
        return events?.filter { it.eventDisappearDate > Clock.now().toEpochMillis() }
            ?.toBundleList()
    }

    fun filterExperienceGroupsForUserProperties(
        experienceResponse: KmmExperienceMainModel?,
        verticals: ArrayList<KmmVerticalItemModel>? = null
    ): ArrayList<KmmExperienceGroupModel>? {
        val experienceGroups = experienceResponse?.experienceGroups
        val filteredGroups = experienceGroups?.let { experiencesCollection ->
            try {
                // copyList with depth -1 is tried first. When no managed list is found, the thrown
                // exception falls through to a plain list holding the same group objects, so the
                // later edits to experiences and xpEventsList change those objects.
                val managedList = getManagedList(experiencesCollection)
                ArrayList(
                    managedList?.copyList(experiencesCollection, -1)
                        ?: throw IllegalArgumentException("This RealmList is unmanaged. Only managed lists can be copied.")
                )
            } catch (e: Exception) {
                println(e.message ?: "")
                ArrayList(experiencesCollection)
            }
        }?.filter { group ->
            val onlyForRatePlan = ArrayList(group.onlyForRatePlan)
            val availableOnlyForUserLists = ArrayList(group.availableOnlyForUserLists)
            PromoEligibility.isEligible(
                onlyForRatePlan = onlyForRatePlan,
                availableOnlyForUserLists = availableOnlyForUserLists
            )

        }?.let { ArrayList(it) }

        // If there is no DREAM_OFFERS group, index is -1 (or null when filteredGroups is null),
        // and every extra experience below is skipped.
        val index = filteredGroups?.indexOfFirst { it.id == DREAM_OFFERS }

        experienceResponse?.thirdPartyExperiences?.forEach { value ->
            if (index != null && index >= 0) {
                // A third-party experience is added only when some allowed domain equals its
                // coupon campaign id; a null interface or domain list skips it.
                val allowDomain =
                    ApiCommunicationHolder.communicationInterface?.getAllowedDomains()
                        ?.firstOrNull { it == value.getCouponCampaignId() }
                if (allowDomain != null) filteredGroups!![index].experiences.add(value)
            }
        }
        experienceResponse?.boxExclusiveExperiences?.forEach { value ->
            if (index != null && index >= 0) {
                filteredGroups!![index].experiences.add(value)
            }
        }
        experienceResponse?.miniGameExperiences?.forEach { value ->
            if (index != null && index >= 0) {
                filteredGroups!![index].experiences.add(value)
            }
        }

        experienceResponse?.memoryGameExperiences?.forEach { value ->
            if (index != null && index >= 0) {
                filteredGroups!![index].experiences.add(value)
            }
        }

        // Store packages also have to pass the MAGENTA_ONE check against the given verticals.
        experienceResponse?.storePackageExperiences?.forEach { value ->
            if (index != null && index >= 0 && experiencesIsAvailableForMagentaOne(
                    exp = value,
                    verticals = verticals
                )
            ) {
                filteredGroups!![index].experiences.add(value)
            }
        }

        // The appended experiences go through the same filter, so any that fail eligibility, date
        // or isInGroup are removed here.
        filteredGroups?.forEach { group ->
            group.experiences =
                filterExperiences(group.experiences) ?: ListFactory.emptyBundleList()
            val collectionSize = group.experiences.size
            if (collectionSize > 1) {
                group.experiences.sortBy { it.position }
            }
        }

        filteredGroups?.forEach { group ->
            group.xpEventsList = filterEvents(group.xpEventsList) ?: ListFactory.emptyBundleList()
            // Events are filtered by disappear date first and then grouped by end date, so the two
            // date fields play different roles.
            group.xpEventsList = sortXpEventsList(group.xpEventsList) ?: ListFactory.emptyBundleList()
        }

        // Groups are only dropped after filtering, so a group emptied by the date checks
        // disappears too.
        return filteredGroups?.filter { it.experiences.isNotEmpty() }?.sortedBy { it.position }
            ?.let { ArrayList(it) }
    }

    fun filterExperiences(experiences: BundleList<KmmExperienceModel>?): BundleList<KmmExperienceModel>? {
        return experiences?.filter { experience ->
            isAvailableExperience(experience)
        }?.toBundleList()
    }

    fun isAvailableExperience(
        model: KmmExperienceModel,
        filterForGroup: Boolean = true,
    ): Boolean {
        // The three lists are copied into ArrayLists before they are passed to PromoEligibility.
        val onlyForRatePlan = ArrayList(model.onlyForRatePlan)
        val availableOnlyForUserLists = ArrayList(model.availableOnlyForUserLists)
        val notInList = ArrayList(model.notAvailableOnlyForUserLists)
        return PromoEligibility.isEligible(
            onlyForRatePlan = onlyForRatePlan,
            availableOnlyForUserLists = availableOnlyForUserLists,
            notAvailableOnlyForUserLists = notInList
        ) && isAvailableForDate(model) && filterForGroupIfNeeded(model, filterForGroup)
    }

    /**
     * Puts the events that have not ended yet first and the ended ones after them,
     * each part sorted by position.
     */
    fun sortXpEventsList(events: BundleList<ExperienceEventModel>?): BundleList<ExperienceEventModel> {
        // Example: now is 100 and the events have (end, position) pairs (150,2), (50,1) and
        // (200,1). The result is (200,1), (150,2), (50,1). Null input gives an empty list.
        val activeXpEventsList: BundleList<ExperienceEventModel> = ListFactory.emptyBundleList()
        val expiredXpEventsList: BundleList<ExperienceEventModel> = ListFactory.emptyBundleList()
        val combined: BundleList<ExperienceEventModel> = ListFactory.emptyBundleList()

        events?.forEach {
            // An end date equal to now counts as ended. Clock.now() is read once for each event.
            if (it.eventEndDate > Clock.now().toEpochMillis()) {
                activeXpEventsList.add(it)
            } else {
                expiredXpEventsList.add(it)
            }
        }

        if (activeXpEventsList.size > 1) activeXpEventsList.sortBy { it.position }
        if (expiredXpEventsList.size > 1) expiredXpEventsList.sortBy { it.position }
        combined.addAll(activeXpEventsList)
        combined.addAll(expiredXpEventsList)
        return combined
    }
}
