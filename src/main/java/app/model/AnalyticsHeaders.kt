/*
 * Four nullable strings that Gson writes and reads by reflection under the given keys; being
 * private, nothing outside the class reads them directly.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AnalyticsHeaders(
    @field:SerializedName("appName")
    private var appName: String?,

    @field:SerializedName("natcoName")
    private var natcoName: String?,

    @field:SerializedName("jwtTokenSub")
    private var jwtTokenSub: String?,

    @field:SerializedName("userProfileSegment")
    private var userProfileSegment: String?
)
