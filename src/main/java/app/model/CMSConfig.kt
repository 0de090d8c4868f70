package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field except commonHeaders is required by the constructor; commonHeaders alone may be
 * absent and defaults to null.
 */
data class CMSConfig(
    @JsonName("baseUrl") val baseUrl: String,
    @JsonName("cdnPath") val cdnPath: String,
    @JsonName("apiKey") val apiKey: String,
    @JsonName("natcoKey") val natcoKey: String,
    @JsonName("versionName") val versionName: String,
    @JsonName("enableLogging") val enableLogging: Boolean,
    @JsonName("commonHeaders") val commonHeaders: Map<String, String>? = null,
    @JsonName("langCode") val langCode: String,
    @JsonName("translationKeys") val translationKeys: List<String>,
)
