/*
 * Nullable lists of encrypted and plain msisdn strings, a profile string and a sid list, keyed for
 * Gson exactly as named.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Services(
    @field:SerializedName("encrypted_msisdns")
    private var encrypted_msisdns: List<String>?,

    @field:SerializedName("msisdns")
    private var msisdns: List<String>?,

    @field:SerializedName("profile")
    private var profile: String?,

    @field:SerializedName("sid")
    private var sid: List<String>?
)
