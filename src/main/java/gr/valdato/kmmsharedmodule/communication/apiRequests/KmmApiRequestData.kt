/*
 * Builds the request body for API calls by copying session values from
 * ModuleEnvironment.communicationInterface into the header and starting an attribute list. The
 * init block runs before the secondary constructor body, so the attributes are added in the order
 * TOKEN, then PROCESS, then ACTION. The fields serialize under the names TSOheader, TSOattributes,
 * list and TSOresult.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class KmmApiRequestData() {

    @SerialName("TSOheader")
    var header: ApiRequestHeader

    @SerialName("TSOattributes")
    var attributes: ApiAttributeList? = null

    @SerialName("list")
    var sublist: ApiAttributeSublist? = null

    @SerialName("TSOresult")
    var errorModel: KmmWUErrorModel? = null

    /**
     * With a null communicationInterface every header field stays null and no TOKEN is added.
     */
    init {
        val communicationInterface = ModuleEnvironment.communicationInterface
        header = ApiRequestHeader(
            tlv = communicationInterface?.getLanguageCode(),
            user = communicationInterface?.userName,
            namespace = communicationInterface?.sessionToken,
            uri = communicationInterface?.getStoreRegionOrStateCode()
        )
        attributes = ApiAttributeList().apply {
            this.attribute = arrayListOf()
            this.list = arrayListOf()
            if (!communicationInterface?.getOsVersion().isNullOrEmpty()) {
                attribute?.add(ApiAttributeModel(value = communicationInterface?.getOsVersion(), name = "TOKEN"))
            }
        }
    }

    constructor(
        processValue: String? = null,
        actionValue: String? = null,
    ) : this() {
        // Null and empty values are both skipped, so KmmApiRequestData("", "X") holds only TOKEN
        // (when present) and ACTION.
        processValue?.let { process ->
            if (process.isNotEmpty()) {
                attributes?.attribute?.add(ApiAttributeModel(value = process, name = "PROCESS"))
            }
        }
        actionValue?.let { action ->
            if (action.isNotEmpty()) {
                attributes?.attribute?.add(ApiAttributeModel(value = action, name = "ACTION"))
            }
        }
    }
}
