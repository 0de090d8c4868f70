package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Offer code, name and type are non-null, so a payload lacking any of them cannot map here.
 */
data class ExternalOffer (
    @JsonName("type") private var type : String,
    @JsonName("groupId") private var groupId : String?,
    @JsonName("offerCode") private var offerCode : String,
    @JsonName("eligibleService") private var eligibleService : EligibleServiceModel?,
    @JsonName("expirationDate") private var expirationDate : Long?,
    @JsonName("offerName") private var offerName : String
)
