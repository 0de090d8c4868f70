/*
 * One deal as Gson maps it: image, currency, shop and status strings, a Float discount and two
 * Long dates. All of them are nullable, so partial JSON still maps.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BoxDealModel(
    @field:SerializedName("image")
    private var image: String?,

    @field:SerializedName("discount")
    private var discount: Float?,

    @field:SerializedName("currency")
    private var currency: String?,

    @field:SerializedName("shopName")
    private var shopName: String?,

    @field:SerializedName("expirationDate")
    private var expirationDate: Long?,

    @field:SerializedName("redemptionDate")
    private var redemptionDate: Long?,

    @field:SerializedName("status")
    private var status: String?
)
