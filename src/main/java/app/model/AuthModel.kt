/*
 * Two nullable endpoint strings and a flag for Gson; the flag is a primitive boolean, so if its
 * key is missing or null it stays false.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AuthModel(
    @field:SerializedName("authGenerateEndpoint")
    private val authGenerateEndpoint: String?,

    @field:SerializedName("authRefreshEndpoint")
    private val authRefreshEndpoint: String?,

    @field:SerializedName("shouldCentralAuth")
    private val shouldCentralAuth: Boolean
)
