package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The JSON key "global" maps to the Global device model of the same name; all four parts may be
 * null.
 */
data class AppInfoRequest(
    @field:JsonName("appInfo")
    private var appInfo: AppInfo?,

    @field:JsonName("global")
    private var global: Global?,

    @field:JsonName("userId")
    private var userId: String?,

    @field:JsonName("sourceParams")
    private var sourceParams: SourceParams?
)
