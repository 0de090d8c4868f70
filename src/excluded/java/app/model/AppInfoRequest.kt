package app.model

import com.google.gson.annotations.SerializedName as JsonName
import util.DeviceInfo2

/**
 * The JSON key "global" maps to a DeviceInfo2 property also named global; all four parts may be
 * null.
 */
data class AppInfoRequest(
    @field:JsonName("appInfo")
    private var appInfo: AppInfo?,

    @field:JsonName("global")
    private var global: DeviceInfo2?,

    @field:JsonName("userId")
    private var userId: String?,

    @field:JsonName("sourceParams")
    private var sourceParams: SourceParams?
)
