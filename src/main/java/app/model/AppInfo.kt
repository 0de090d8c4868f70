/*
 * Wraps one nullable Services object under the JSON key "services".
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AppInfo(
    @field:SerializedName("services")
    private var services: Services?
)
