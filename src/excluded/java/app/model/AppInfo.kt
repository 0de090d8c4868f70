package app.model

import json.JsonName

/**
 * The wrapper holds only services, which may be null when the key is absent.
 */
data class AppInfo(
    @field:JsonName("services")
    private var services: Services?
)
