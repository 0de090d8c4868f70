/*
 * Builds the attributes for a prepaid subscription request. A null processValue falls back to
 * SUBSCRIBEUSERTOPREPAIDSERVICE. The init block then adds SERVICENAME, an optional OPTION and an
 * optional TARIFFID attribute, in that order.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.store

import gr.valdato.kmmsharedmodule.base.AnalyticsCommunicationHolder
import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData

class KmmSubscribeUserToPrepaidRequestData(
    option: String?,
    service: String,
    processValue: String?
) : KmmApiRequestData(
    processValue ?: "SUBSCRIBEUSERTOPREPAIDSERVICE"
) {
    init {
        val serviceModel = ApiAttributeModel(
            service,
            RequestsAttributesNameConst.SERVICENAME
        )
        this.attributes?.attribute?.add(serviceModel)

        option?.let {
            val optionModel = ApiAttributeModel(
                it,
                RequestsAttributesNameConst.OPTION
            )
            this.attributes?.attribute?.add(optionModel)
        }

        // TARIFFID takes the locale of the shared communication interface. If the interface or its
        // locale is null, no tariff attribute is sent.
        AnalyticsCommunicationHolder.communicationInterface?.locale?.let {
            val tariffModel = ApiAttributeModel(
                it,
                RequestsAttributesNameConst.TARIFFID
            )
            this.attributes?.attribute?.add(tariffModel)
        }

    }
}
