/*
 * Maps the login API payload onto a KmmZalvaNexResponse. The inherited transform(model) runs when
 * data is present, then each flat attribute name is matched to a token, expiry or id field, and
 * unknown names are ignored.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses.dorvovikId

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.dorvovikId.KmmZalvaNexResponse

import kotlinx.serialization.Serializable

/**
 * Login api response
 */
@Serializable
class KmmApiZalvaNexResponse :KmmApiBaseResponse(){



   override suspend fun transform(): KmmBaseResponse {
      val model = KmmZalvaNexResponse()
      if (data!=null){
         transform(model)
      }
      model.apply {
         data?.attributes?.attribute?.forEach {
            when(it.name){
               "WUTOKEN" -> model.wuToken = it.value
               "accessToken" -> model.accessToken = it.value
               "refreshExpiresIn" -> {
                  try {
                     // A missing value gives 0. Text that toLong rejects throws
                     // NumberFormatException, which is caught and also gives 0, so "3600" becomes
                     // 3600 and "1h" becomes 0.
                     model.refreshExpiresIn = it.value?.toLong()?:0L
                  }catch (ex:Exception){
                     model.refreshExpiresIn = 0L
                  }
               }
               "accessExpiresIn" -> {
                  try {
                     // Same fallback as the refresh expiry: null or unparsable text stores 0.
                     model.accessExpiresIn = it.value?.toLong()?:0L
                  }catch (ex:Exception){
                     model.accessExpiresIn = 0L
                  }
               }
               "refreshToken" -> model.refreshToken = it.value
               "sub" -> model.guid = it.value
               "SDP-Correlation-Token" -> model.correlationToken = it.value
               "idToken" -> model.idToken = it.value
            }
         }
      }
      return model
   }

}
