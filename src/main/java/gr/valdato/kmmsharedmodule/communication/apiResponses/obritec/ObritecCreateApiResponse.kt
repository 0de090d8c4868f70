/*
 * Turns a deserialized create-transaction reply into an ObritecCreateResponse. The inherited
 * transform(domainObject) runs first when data is present, and then the attribute name/value list
 * is scanned for transactionId. With null data the new object is returned as constructed.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses.obritec

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.obritec.ObritecCreateResponse
import kotlinx.serialization.Serializable

/**
The Obritec create transaction API response transfer object
 */
@Serializable
class ObritecCreateApiResponse : KmmApiBaseResponse() {

    override suspend fun transform(): KmmBaseResponse{

        val domainObject = ObritecCreateResponse()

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

                // Other names are skipped. A repeated transactionId overwrites the earlier value,
                // so the last one wins.
                when(item.name){
                    "transactionId" -> {domainObject.transactionId = item.value}
                }

            }

        }

        return domainObject
    }
}
