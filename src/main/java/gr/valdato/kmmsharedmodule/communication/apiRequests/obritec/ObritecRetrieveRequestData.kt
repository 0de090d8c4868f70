/*
 * Builds the retrieve payload: the process value goes to KmmApiRequestData, and the constructor
 * appends a single "transactionId" attribute, which is dropped silently if the base class leaves
 * attributes or its list null.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.obritec

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import kotlinx.serialization.Serializable

@Serializable
class ObritecRetrieveRequestData : KmmApiRequestData {

    constructor(processValue: String, transactionIdValue: String) : super(
            processValue
    ) {
        this.attributes?.attribute?.add(
                ApiAttributeModel(
                        transactionIdValue,
                        "transactionId"
                )
        )
    }
}
