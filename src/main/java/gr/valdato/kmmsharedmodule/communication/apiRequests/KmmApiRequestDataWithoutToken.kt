/*
 * Builds the same request body as KmmApiRequestData, with the same serial names and header values
 * taken from ModuleEnvironment.communicationInterface, but the init block adds no TOKEN attribute.
 * The attribute list therefore starts empty, and the secondary constructor can add PROCESS and
 * then ACTION.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class KmmApiRequestDataWithoutToken() {

    @SerialName("TSOheader")
    var header: ApiRequestHeader

    @SerialName("TSOattributes")
    var attributes: ApiAttributeList? = null

    @SerialName("list")
    var sublist: ApiAttributeSublist? = null

    @SerialName("TSOresult")
    var errorModel: KmmWUErrorModel? = null

    init {
        // A null communicationInterface leaves all four header fields null and does not throw.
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
        }
    }

    constructor(
        processValue: String? = null,
        actionValue: String? = null,
    ) : this() {
        // Null or empty values are skipped, so passing only an action gives a single ACTION
        // attribute.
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
