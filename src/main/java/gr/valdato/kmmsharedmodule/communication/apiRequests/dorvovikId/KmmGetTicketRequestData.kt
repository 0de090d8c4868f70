/*
 * Builds the request data for a ticket call. It passes the action to the token-less base
 * constructor, then appends five named attributes. Each attribute is an ApiAttributeModel that
 * takes the value first and the key name second.
 */
package gr.valdato.kmmsharedmodule.communication.apiRequests.dorvovikId

import gr.valdato.kmmsharedmodule.communication.apiRequests.ApiAttributeModel
import gr.valdato.kmmsharedmodule.communication.apiRequests.KmmApiRequestDataWithoutToken
import kotlinx.serialization.Serializable

@Serializable
class KmmGetTicketRequestData : KmmApiRequestDataWithoutToken {
    constructor(actionValue: String,
            channelValue: String,
            guidValue: String,
            cidTokenValue: String,
            ticketValue: String,
            installationIdValue: String) : super(actionValue = actionValue) {

        // Because these are safe calls, a null attributes object or a null attribute list makes
        // all five adds do nothing, with no error. Otherwise the entries are added in this order:
        // guid, channel, cid_token, ticket, deviceId.
        attributes?.attribute?.add(ApiAttributeModel(guidValue, "guid"))
        attributes?.attribute?.add(ApiAttributeModel(channelValue, "channel"))
        attributes?.attribute?.add(ApiAttributeModel(cidTokenValue, "cid_token"))
        attributes?.attribute?.add(ApiAttributeModel(ticketValue, "ticket"))
        attributes?.attribute?.add(ApiAttributeModel(installationIdValue, "deviceId"))

    }
}
