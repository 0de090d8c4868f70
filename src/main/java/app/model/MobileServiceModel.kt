package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Service and isOne are required; only the nickname may be absent.
 */
data class MobileServiceModel (
    @JsonName("nickname") private val nickname : String?,
    @JsonName("service") private val service : String,
    @JsonName("isOne") private val isOne : Boolean
)
