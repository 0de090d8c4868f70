package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * shouldCentralAuth is a non-null Boolean, unlike the nullable endpoint strings, so it always
 * holds a value.
 */
data class AuthModel(
    @field:JsonName("authGenerateEndpoint")
    private val authGenerateEndpoint: String?,

    @field:JsonName("authRefreshEndpoint")
    private val authRefreshEndpoint: String?,

    @field:JsonName("shouldCentralAuth")
    private val shouldCentralAuth: Boolean
)
