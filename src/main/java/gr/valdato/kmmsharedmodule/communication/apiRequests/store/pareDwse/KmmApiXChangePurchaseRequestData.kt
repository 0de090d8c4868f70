/*
 * Builds exchange purchase request data. Each given argument adds one attribute to the base
 * class's attribute list.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.store.pareDwse

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestData
import kotlinx.serialization.Serializable

@Serializable
public class KmmApiXChangePurchaseRequestData : KmmApiRequestData {

    constructor(
        optionNames: ArrayList<String>? = null,
        transactionId: String? = null,
        processValue: String
    ) : super(processValue) {
        // A null list adds nothing, but an empty list still adds an OPTION attribute with an empty
        // value.
        if (optionNames != null) {
            val model = ApiAttributeModel(prepareOptionsString(optionNames), "OPTION")
            // If the inherited attributes or its list is null, the add is skipped without error.
            attributes?.attribute?.add(model)
        }
        if (transactionId != null) {
            val model = ApiAttributeModel(transactionId, "TRANSACTIONID")
            attributes?.attribute?.add(model)
        }
    }

    private fun prepareOptionsString(optionsList:ArrayList<String>?) : String{
        // For example, ["A","B"] becomes "A,B". A null list gives an empty string.
        return optionsList?.joinToString(",") ?: ""
    }
}
