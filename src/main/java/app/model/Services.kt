package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The wire keys keep snake_case ("encrypted_msisdns"), matched by the property name; the three
 * lists may each be null or empty.
 */
data class Services(
    @field:JsonName("encrypted_msisdns")
    private var encrypted_msisdns: List<String>?,

    @field:JsonName("msisdns")
    private var msisdns: List<String>?,

    @field:JsonName("profile")
    private var profile: String?,

    @field:JsonName("sid")
    private var sid: List<String>?
)
