package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * discount is a Float, and both dates are Longs rather than strings; any field may be null.
 */
data class BoxDealModel(
    @field:JsonName("image")
    private var image: String?,

    @field:JsonName("discount")
    private var discount: Float?,

    @field:JsonName("currency")
    private var currency: String?,

    @field:JsonName("shopName")
    private var shopName: String?,

    @field:JsonName("expirationDate")
    private var expirationDate: Long?,

    @field:JsonName("redemptionDate")
    private var redemptionDate: Long?,

    @field:JsonName("status")
    private var status: String?
)
