package app.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "global" maps to the Global device model of the same name; all four parts may be
 * null.
 */
data class AppInfoRequest(
    @field:SerializedName("appInfo")
    private var appInfo: AppInfo?,

    @field:SerializedName("global")
    private var global: Global?,

    @field:SerializedName("userId")
    private var userId: String?,

    @field:SerializedName("sourceParams")
    private var sourceParams: SourceParams?
)
