/*
 * Gson model with an optional nickname, a required service string and the isOne flag.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class MobileServiceModel (
    @SerializedName("nickname") private val nickname : String?,
    @SerializedName("service") private val service : String,
    @SerializedName("isOne") private val isOne : Boolean
)
