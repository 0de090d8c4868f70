package gr.valdato.kmmsharedmodule.logic.experiences.helpers

import gr.valdato.kmmsharedmodule.base.AppContext
import gr.valdato.kmmsharedmodule.db.models.enums.KmmExperienceTypeEnum
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceGroupModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceMainModel
import gr.valdato.kmmsharedmodule.db.models.experiences.KmmExperienceModel
import gr.valdato.kmmsharedmodule.db.models.experiences.xpEvents.ExperienceEventModel
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import kotlinx.datetime.Clock
import gr.valdato.kmmsharedmodule.utils.PromoEligibility

object ExperiencesFilteringUtils {

    const val DREAM_OFFERS = "dreamOffers"

     fun filterExperienceGroupsForUserProperties(experienceResponse: KmmExperienceMainModel?): ArrayList<KmmExperienceGroupModel>? {

        // Copy the managed list; an unmanaged list is copied as it is
        var experienceGroups = experienceResponse?.experienceGroups?.let {
            // Copying detaches the groups from Realm so their lists can be replaced and appended
            // to below; if the copy throws, the original objects are used instead.
            try {
                ArrayList(it.copyFromRealm())
            } catch (e: Exception) {
                println(e.message ?: "")
                ArrayList(it)
            }
        }

        // Groups the user may not see are removed before the extra experiences are added, so those
        // experiences are lost with a hidden dream offers group.
        experienceGroups = experienceGroups?.filter {
            PromoEligibility.isEligible(
                ArrayList(it.onlyForRatePlan),
                ArrayList(it.availableOnlyForUserLists),
            )
        }?.toCollection(ArrayList())

        val index = experienceGroups?.indexOfFirst { it.id == DREAM_OFFERS }

        // Third-party experiences are added only when the dream offers group exists and the user
        // takes part in the experience's coupon campaign.
        experienceResponse?.thirdPartyExperiences?.forEach { experiences ->
            if (index != null && index >= 0) {
                val data = AppContext.getUser()?.participationCampaignList?.firstOrNull { it == experiences.couponCampaignId }
                // Becase we want to add only the experiences that are on the pparticipationCampaignList, the data wont be null if the element is there
                data?.let {
                    // Index was taken from the same list, so when it is 0 or more the group is
                    // present and the non-null assertion holds.
                    experienceGroups!![index].experiences.add(
                        experiences
                    )
                }
            }
        }
        // Box exclusive, mini game and memory game experiences join the dream offers group with no
        // campaign check; without that group they are dropped.
        experienceResponse?.boxExclusiveExperiences?.forEach {
            if (index != null && index >= 0) {
                experienceGroups!![index].experiences.add(
                    it
                )
            }
        }
        experienceResponse?.miniGameExperiences?.forEach {
            if (index != null && index >= 0) {
                experienceGroups!![index].experiences.add(
                    it
                )
            }
        }

        experienceResponse?.memoryGameExperiences?.forEach {
            if (index != null && index >= 0) {
                experienceGroups!![index].experiences.add(
                    it
                )
            }
        }

        // Filter experiences so we get just the available ones inside the experience group
        experienceGroups?.forEach { experienceGroup ->

            experienceGroup.experiences = filterExperiences(experienceGroup.experiences) ?: realmListOf()

            // Experiences are ordered by position inside each group after filtering, so hidden
            // ones never take part in the sort.
            if (experienceGroup.experiences.size > 1) {
                experienceGroup.experiences.sortWith { experience1, experience2 ->
                    compareValues(
                        experience1.position,
                        experience2.position,
                    )
                }
            }
        }

        experienceGroups?.forEach { experienceGroup ->
            experienceGroup.xpEventsList = filterEvents(experienceGroup.xpEventsList) ?: realmListOf()
            experienceGroup.xpEventsList = sortXpEventsList(experienceGroup.xpEventsList) ?: realmListOf()
        }

        // Emptiness is checked only after filtering, so a group whose experiences were all
        // unavailable is removed; the rest are ordered by position.
        experienceGroups = experienceGroups?.filter {
            it.experiences.isNotEmpty() // Filter experience groups without any experiences
        }?.sortedWith { experience1, experience2 ->
            compareValues(
                experience1.position,
                experience2.position,
            )
        }?.toCollection(ArrayList())

        return experienceGroups
    }

    fun filterExperiences(experiences: RealmList<KmmExperienceModel>?): RealmList<KmmExperienceModel>? {
        return experiences
            ?.filter {
                isAvailableExperience(it)
            }?.toRealmList()
    }

    fun filterEvents(events: RealmList<ExperienceEventModel>?): RealmList<ExperienceEventModel>? {
       return events
           ?.filter {
                // An event is kept only while its disappear date in epoch milliseconds is still in
                // the future.
                it.eventDisappearDate > Clock.System.now().toEpochMilliseconds()
            }?.toRealmList()
    }

    /**
     * With filterForGroup left true, an experience marked as in a group is rejected here.
     */
    fun isAvailableExperience(
        model: KmmExperienceModel,
        filterForGroup: Boolean = true,
    ): Boolean = (
            PromoEligibility.isEligible(
                ArrayList(model.onlyForRatePlan),
                ArrayList(model.availableOnlyForUserLists),
                ArrayList(model.notAvailableOnlyForUserLists),
            ) &&
                    isAvailableForDate(model) && filterForGroupIfNeeded(model, filterForGroup)
            )

    private fun filterForGroupIfNeeded(
        experiences: KmmExperienceModel,
        filterForGroup: Boolean,
    ): Boolean {
        if (!filterForGroup) {
            return true
        }
        return !experiences.isInGroup
    }

    /**
     * Deal for you and box exclusive types skip the date checks. Other types show once the appear
     * date has passed and hide only if they disappear on expiration with a disappear date above 0
     * that has passed.
     */
    private fun isAvailableForDate(experiences: KmmExperienceModel?): Boolean = (experiences?.type == KmmExperienceTypeEnum.DEAL_FOR_YOU.type ||
            experiences?.type == KmmExperienceTypeEnum.BOX_EXCLUSIVE.type) || (
            (
                    Clock.System.now().toEpochMilliseconds() > (experiences?.contestAppearDate ?: 0) &&
                            !(
                                    experiences?.contestDisappearsOnExpiration ?: false &&
                                            (experiences?.contestDisappearDate ?: 0) > 0 &&
                                            Clock.System.now().toEpochMilliseconds() > (experiences?.contestDisappearDate ?: 0)
                                    )
                    )
            )

     /**
      * Upcoming events, whose end date is still ahead, come first in position order, then ended
      * events in position order; a null list gives an empty list.
      */
     fun sortXpEventsList(events : RealmList<ExperienceEventModel>?): RealmList<ExperienceEventModel>{
         val upcomingEvents = realmListOf<ExperienceEventModel>()
         val expiredEvents = realmListOf<ExperienceEventModel>()
         val finalList = realmListOf<ExperienceEventModel>()

         events?.forEach { event ->
             if( event.eventEndDate > Clock.System.now().toEpochMilliseconds()) {
                 upcomingEvents.add(event)
             } else {
                 expiredEvents.add(event)
             }
         }

         if (upcomingEvents.size > 1){
             upcomingEvents.sortWith { event1, event2 ->
                 compareValues(
                     event1.position,
                     event2.position,
                 )
             }
         }

         if (expiredEvents.size > 1){
             expiredEvents.sortWith { event1, event2 ->
                 compareValues(
                     event1.position,
                     event2.position,
                 )
             }
         }

         finalList.addAll(upcomingEvents)
         finalList.addAll(expiredEvents)

        return  finalList
    }
}
