/*
 * Builds the request body like KmmApiRequestData, but its serialization goes through WUSerializer,
 * so the fields here declare no serial names.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import kotlinx.serialization.Serializable

@Serializable(with = WUSerializer::class)
open class KmmApiRequestMultipleData() {

    var header: ApiRequestHeader

    var attributes: ApiAttributeList? = null

    var sublist: ApiAttributeSublist? = null

    var errorModel: KmmWUErrorModel? = null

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
            // Unlike KmmApiRequestData, this only filters out null, so an empty value still adds a
            // TOKEN attribute.
            communicationInterface?.getOsVersion()?.let { token ->
                attribute?.add(ApiAttributeModel(value = token, name = "TOKEN"))
            }
        }
    }

    /**
     * processValue cannot be null and is not checked for emptiness, so a PROCESS attribute is
     * always added, after TOKEN when TOKEN is present.
     */
    constructor(processValue: String) : this() {
        attributes?.attribute?.add(ApiAttributeModel(value = processValue, name = "PROCESS"))
    }
}
