/*
 * Builds serializable request data by handing the action value to the parent, then appending
 * name–value attributes taken from the EvvaVex and the arguments. Optional values are added only
 * when they are not null, while the type, device and username attributes are always appended. Each
 * add goes through attributes?.attribute?, so if either is null nothing is added and no error is
 * raised.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestDataWithoutToken
import gr.valdato.kmmsharedmodule.logic.dorvovikId.EvvaVex
import kotlinx.serialization.Serializable

@Serializable
class KmmZalvaNexRequestData : KmmApiRequestDataWithoutToken {
    constructor(
        actionValue: String,
        evvaVex: EvvaVex,
        username: String,
        context: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        encryptedPassword: String? = null,
    ) : super(
        actionValue = actionValue
    ) {
        // This runs after the parent constructor, and attributes keep insertion order. For
        // example, with only a context given, the list after the optional tokens reads context,
        // type, device, username.
        evvaVex.correlationToken?.let { correlationToken -> attributes?.attribute?.add(ApiAttributeModel(correlationToken, "X-Correlation-Token")) }
        evvaVex.sdpCorrelationToken?.let { sdpCorrelationToken -> attributes?.attribute?.add(ApiAttributeModel(sdpCorrelationToken, "X-Request-Session-Id")) }
        context?.let { attributes?.attribute?.add(ApiAttributeModel(context, "context")) }
        attributes?.attribute?.add(ApiAttributeModel( "telekom", "type"))
        attributes?.attribute?.add(ApiAttributeModel(evvaVex.deviceInfo.toString(), "device"))
        attributes?.attribute?.add(ApiAttributeModel(username, "telekomLoginUsername"))
        firstName?.let { attributes?.attribute?.add(ApiAttributeModel(firstName, "registration.firstname")) }
        lastName?.let { attributes?.attribute?.add(ApiAttributeModel(lastName, "registration.lastname")) }
        encryptedPassword?.let { attributes?.attribute?.add(ApiAttributeModel(encryptedPassword, "telekomLoginPassword")) }
    }
}
