/*
 * Turns a deserialized retrieve-details reply into an ObritecRetrieveResponse in three steps.
 * First the inherited transform(domainObject) runs when data is present. Then the flat name/value
 * attributes fill the payment and status fields, and the attribute sublist of any list entry named
 * characteristics fills the cashback and channel fields. Unknown names are ignored at both levels.
 */
package gr.valdato.kmmsharedmodule.communication.apiResponses.obritec

import gr.valdato.kmmsharedmodule.base.communication.apiResponses.KmmApiBaseResponse
import gr.valdato.kmmsharedmodule.base.communication.domainResponses.KmmBaseResponse
import gr.valdato.kmmsharedmodule.communication.domainResponses.obritec.ObritecRetrieveResponse
import kotlinx.serialization.Serializable

/**
The Obritec retrieve transaction details API response transfer object
 */
@Serializable
class ObritecRetrieveApiResponse : KmmApiBaseResponse() {

    override suspend fun transform(): KmmBaseResponse{

        val domainObject = ObritecRetrieveResponse()

        data?.let {
            transform(domainObject)
        }

        // An empty attribute list returns here, so the characteristics in data.attributes.list are
        // not read for that reply. A null list falls through to the later steps.
        data?.attributes?.attribute?.let {
            if (data?.attributes != null && it.isEmpty()){
                return domainObject
            }
        }

        data?.attributes?.attribute?.let { list ->

            for (item in list){

                // The wire name correlatorId is stored in correlationId. Each value is copied as
                // received, with no parsing of dates or amounts.
                when(item.name){
                    "paymentDate" -> {domainObject.paymentDate = item.value}
                    "totalAmount" -> {domainObject.totalAmount = item.value}
                    "status" -> {domainObject.status = item.value}
                    "statusDate" -> {domainObject.statusDate = item.value}
                    "correlatorId" -> {domainObject.correlationId = item.value}
                }

            }

        }

        data?.attributes?.list?.let {
            if (it.isEmpty()){
                return domainObject
            }
        }

        data?.attributes?.list?.let { list ->

            for (item in list){

                // If several entries are named characteristics, each is scanned in order and later
                // values overwrite earlier ones.
                when(item.name){
                    "characteristics" -> {
                        item.attribute?.let {
                            for (characteristic in it){
                                when(characteristic.name){
                                    "percentCashbackAmount" -> {domainObject.percentCashbackAmount = characteristic.value}
                                    "paymentChannel" -> {domainObject.paymentChannel = characteristic.value}
                                    "fixedCashbackAmount" -> {domainObject.fixedCashbackAmount = characteristic.value}
                                    "amountWithCashback" -> {domainObject.amountWithCashback = characteristic.value}
                                }
                            }
                        }
                    }
                }

            }

        }

        return domainObject
    }
}
