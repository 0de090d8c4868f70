/*
 * Gson model carrying the app version, density, language code and OS, all as nullable strings
 * under matching JSON keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Global(
    @SerializedName("appVersion")
    private var appVersion: String?,
    @SerializedName("density")
    private var density: String?,
    @SerializedName("langCode")
    private var langCode: String?,
    @SerializedName("os")
    private var os: String?
)
