package gr.valdato.kmmsharedmodule.communication.apiRequests

import gr.valdato.kmmsharedmodule.base.UuidGenerator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ApiRequestHeader {
    @SerialName("@TSOID")
    var uuid: String = UuidGenerator().generate()
    @SerialName("@TSOlabel")
    var infoLabel: String
    @SerialName("@destinationSystemId")
    private var SystemId: String? =  null
    @SerialName("@destinationSystemPassword")
    private var SystemPassword: String? =  null
    @SerialName("@inconcertTaskId")
    private var incorectTaskId: String? =  null
    @SerialName("@continueOnFail")
    private var onFail: String? = null
    @SerialName("@numberOfAttributes")
    private var NoAttibutes: String? = null
    @SerialName("@sequenceId")
    var phonePlanId: String? = null

    // Runs after every construction, deserialization included, so each header gets a fresh id
    init {
        uuid = UuidGenerator().generate()
    }

    constructor(tlv: String?, user:String?, namespace:String?, uri:String?
    ) {
        uuid = UuidGenerator().generate()
        infoLabel = "AUTHENTICATE"
               // With a null tlv (the user id) the uri is used instead. A null part becomes the
               // text "null" in the joined string, which is sent as @continueOnFail.
               onFail = if(tlv != null)  user + tlv else  user + uri
        NoAttibutes = namespace
    }

    constructor(header: ApiRequestHeader) {
        // Keeps the source header's id, replacing the one init generated. The system, task,
        // attribute and sequence fields stay null.
        uuid = header.uuid
        infoLabel = header.infoLabel
    }

    fun setIncorectTaskId(incorectTaskId: String?) {
        this.incorectTaskId = incorectTaskId
    }

    fun setNoAttibutes(noAttibutes: String?) {
        NoAttibutes = noAttibutes
    }

    fun setOnFail(onFail: String?) {
        this.onFail = onFail
    }

    fun setSystemId(systemId: String?) {
        SystemId = systemId
    }

    fun setSystemPassword(systemPassword: String?) {
        SystemPassword = systemPassword
    }
}
