package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose as JsonExposed
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Subscription state for a user; every field stays null when the server omits it.
 */
class CtCheckUserModel {
    @JsonExposed
    @JsonName("status")
    var status: String? = null

    @JsonExposed
    @JsonName("servicename")
    var servicename: String? = null

    @JsonExposed
    @JsonName("msisdn")
    var msisdn: String? = null

    @JsonExposed
    @JsonName("tickets")
    var tickets: Int? = null

    /**
     * Kept as a raw string; no date parsing happens in this model.
     */
    @JsonExposed
    @JsonName("valid_until")
    var validUntil: String? = null

    @JsonExposed
    @JsonName("renew")
    var renew: Int? = null

    @JsonExposed
    @JsonName("serviceid")
    var serviceid: String? = null

    /**
     * Carried as an Int as received, with no mapping to a boolean.
     */
    @JsonExposed
    @JsonName("freechange")
    var freechange: Int? = null

    @JsonExposed
    @JsonName("duration")
    var duration: String? = null

    @JsonExposed
    @JsonName("subscriptionplan")
    var subscriptionplan: String? = null
}
