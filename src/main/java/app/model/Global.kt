package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * All fields nullable; any key missing from the payload simply stays null here.
 */
data class Global(
    @JsonName("appVersion")
    private var appVersion: String?,
    @JsonName("density")
    private var density: String?,
    @JsonName("langCode")
    private var langCode: String?,
    @JsonName("os")
    private var os: String?
)
