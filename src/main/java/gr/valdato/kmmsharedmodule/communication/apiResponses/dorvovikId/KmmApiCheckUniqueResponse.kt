/*
 * Maps the check-unique API payload onto a KmmCheckUniqueResponse. After the inherited
 * transform(model), flat attributes set the uniqueness flags and correlation tokens, and a
 * "profiles" sublist is handed to getProfiles.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses.dorvovikId

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId.KmmCheckUniqueResponse

import kotlinx.serialization.Serializable

/**
 * Check unique api response
 */
@Serializable
class KmmApiCheckUniqueResponse :KmmApiBaseResponse(){
   override suspend fun transform(): KmmBaseResponse {
      val model = KmmCheckUniqueResponse()
      if (data!=null){
         transform(model)
      }
      model.apply {
         data?.attributes?.attribute?.forEach {
            // toBoolean gives true only for "true" in any letter case, so any other text sets the
            // flag false.
            when(it.name){
               "isUnique" -> model.isUnique = it.value.toBoolean()
               "X-Correlation-Token" -> model.correlationToken = it.value
               "isHijackingAllowed" -> model.isHijackingAllowed = it.value.toBoolean()
               "SDP-Correlation-Token" -> model.sdpCorrelationToken = it.value
               "nextStep" -> model.nextStep = it.value
            }
         }
      }
      if (data?.attributes?.list?.isEmpty() == true)
         return model
      data?.attributes?.list?.let {list->
         list.forEach {
            when(it.name){
               "profiles" ->{
                  // Each "profiles" entry replaces the whole list, so when there are repeats only
                  // the last one counts.
                  model.profiles = getProfiles(it)
               }
            }
         }
      }
      return model
   }

}
