/*
 * Builds the profile list for the check-unique response from the nested entries of a sublist.
 */
@file:JvmName("KmmApiCheckUniqueResponseKt")

package gr.valdato.kmmsharedmodule.communication.apiResponses.dorvovikId

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeSublist
import gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId.DorvovikIdProfiles

internal fun getProfiles(attr: ApiAttributeSublist):ArrayList<DorvovikIdProfiles>{
      val profiles = arrayListOf<DorvovikIdProfiles>()
      attr.list?.forEach {
         val profileModel = DorvovikIdProfiles()
         // Entries with no name, or whose name lacks "profile" in any case, are skipped:
         // "UserProfile1" is kept and "settings" is dropped.
         if (it.name?.lowercase()?.contains("profile") != true)
            return@forEach
         // Repeated attribute names overwrite each other, so the last value wins.
         it.attribute.forEach {pp->
            when(pp.name){
               "id" -> profileModel.guid = pp.value
               "username" -> profileModel.username = pp.value
               "photoUrl" -> profileModel.photoUrl = pp.value
            }
         }
         profiles.add(profileModel)
      }
      return profiles
   }
