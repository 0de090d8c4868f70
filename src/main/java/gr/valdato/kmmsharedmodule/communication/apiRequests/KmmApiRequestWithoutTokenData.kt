/*
 * Builds the common body of an API request. The no-argument constructor fills the header from the
 * shared communication interface and creates empty attribute and list collections. The String
 * constructor then adds a PROCESS attribute to those collections.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests

import gr.valdato.kmmsharedmodule.base.ModuleEnvironment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class KmmApiRequestWithoutTokenData {

  @SerialName("TSOheader")
  var header: ApiRequestHeader

  @SerialName("TSOattributes")
  var attributes: ApiAttributeList? = null

  @SerialName("list") var sublist: ApiAttributeSublist? = null

  @SerialName("TSOresult") var errorModel: KmmWUErrorModel? = null

  constructor() {
    // If no communication interface is set, every header field becomes null instead of throwing.
    val communicationInterface = ModuleEnvironment.communicationInterface
    header =
      ApiRequestHeader(
        communicationInterface?.getLanguageCode(),
        communicationInterface?.userName,
        communicationInterface?.sessionToken,
        communicationInterface?.getStoreRegionOrStateCode())
    attributes = ApiAttributeList()
    attributes?.attribute = ArrayList()
    attributes?.list = ArrayList()
  }

  /**
   * Delegating to this() first guarantees the attribute list exists before PROCESS is appended.
   */
  constructor(processValue: String) : this() {
    attributes?.attribute?.add(
      ApiAttributeModel(
        value = processValue,
        name = "PROCESS",
      )
    )
  }
}
