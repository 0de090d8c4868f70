/*
 * Gson model of an offer, where type, offer code and offer name are non-null strings, and group
 * ID, eligible service and expiration date are optional.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ExternalOffer (
    @SerializedName("type") private var type : String,
    @SerializedName("groupId") private var groupId : String?,
    @SerializedName("offerCode") private var offerCode : String,
    @SerializedName("eligibleService") private var eligibleService : EligibleServiceModel?,
    @SerializedName("expirationDate") private var expirationDate : Long?,
    @SerializedName("offerName") private var offerName : String
)
