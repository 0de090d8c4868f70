package gr.dorvovik.callingtunesv2.data.models.apiModels

import json.JsonExposed

/**
 * Subscription state for a user; every field stays null when the server omits it.
 */
class CtCheckUserModel {
    @JsonExposed
    @json.JsonName("status")
    var status: String? = null

    @JsonExposed
    @json.JsonName("servicename")
    var servicename: String? = null

    @JsonExposed
    @json.JsonName("msisdn")
    var msisdn: String? = null

    @JsonExposed
    @json.JsonName("tickets")
    var tickets: Int? = null

    /**
     * Kept as a raw string; no date parsing happens in this model.
     */
    @JsonExposed
    @json.JsonName("valid_until")
    var validUntil: String? = null

    @JsonExposed
    @json.JsonName("renew")
    var renew: Int? = null

    @JsonExposed
    @json.JsonName("serviceid")
    var serviceid: String? = null

    /**
     * Carried as an Int as received, with no mapping to a boolean.
     */
    @JsonExposed
    @json.JsonName("freechange")
    var freechange: Int? = null

    @JsonExposed
    @json.JsonName("duration")
    var duration: String? = null

    @JsonExposed
    @json.JsonName("subscriptionplan")
    var subscriptionplan: String? = null
}
