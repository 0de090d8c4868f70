/*
 * Turns a deserialized initiate-transaction reply into an ObritecInitiateResponse. It runs the
 * inherited transform(domainObject) when data is present, then copies the value of any attribute
 * named href. With null data or no attributes, the object keeps its constructed values.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses.obritec

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.obritec.ObritecInitiateResponse
import kotlinx.serialization.Serializable

/**
The Obritec initiate transaction API response transfer object
 */
@Serializable
class ObritecInitiateApiResponse : KmmApiBaseResponse(){

    override suspend fun transform(): KmmBaseResponse{

        val domainObject = ObritecInitiateResponse()

        data?.let {
            transform(domainObject)
        }

        data?.attributes?.attribute?.let {
            if (it.isEmpty()){
                return domainObject
            }
        }

        data?.attributes?.attribute?.let { list ->

            for (item in list){

                // Only href is read. If href appears more than once, the last value is kept.
                when(item.name){
                    "href" -> {domainObject.href = item.value}
                }

            }

        }

        return domainObject
    }
}
