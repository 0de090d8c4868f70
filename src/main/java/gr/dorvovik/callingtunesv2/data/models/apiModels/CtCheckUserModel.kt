/*
 * Holds a user's subscription status as decoded by Gson. Values stay raw: validUntil and duration
 * are strings, and renew and freechange are integers that callers must interpret.
 */
package gr.dorvovik.callingtunesv2.data.models.apiModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CtCheckUserModel {
    @Expose
    @SerializedName("status")
    var status: String? = null

    @Expose
    @SerializedName("servicename")
    var servicename: String? = null

    @Expose
    @SerializedName("msisdn")
    var msisdn: String? = null

    @Expose
    @SerializedName("tickets")
    var tickets: Int? = null

    /**
     * Kept as text with no date parsing here, so a bad format only surfaces where a caller parses
     * it.
     */
    @Expose
    @SerializedName("valid_until")
    var validUntil: String? = null

    @Expose
    @SerializedName("renew")
    var renew: Int? = null

    @Expose
    @SerializedName("serviceid")
    var serviceid: String? = null

    @Expose
    @SerializedName("freechange")
    var freechange: Int? = null

    @Expose
    @SerializedName("duration")
    var duration: String? = null

    @Expose
    @SerializedName("subscriptionplan")
    var subscriptionplan: String? = null
}
