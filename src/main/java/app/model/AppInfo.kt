package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The wrapper holds only services, which may be null when the key is absent.
 */
data class AppInfo(
    @field:JsonName("services")
    private var services: Services?
)
