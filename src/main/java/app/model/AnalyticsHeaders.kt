package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * All four values are nullable, so a payload may omit any of them without failing to parse.
 */
data class AnalyticsHeaders(
    @field:JsonName("appName")
    private var appName: String?,

    @field:JsonName("natcoName")
    private var natcoName: String?,

    @field:JsonName("jwtTokenSub")
    private var jwtTokenSub: String?,

    @field:JsonName("userProfileSegment")
    private var userProfileSegment: String?
)
