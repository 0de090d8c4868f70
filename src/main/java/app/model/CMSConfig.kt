/*
 * Gson-mapped settings for a content service: base and CDN addresses, API and natco keys, a
 * version name, a logging switch, a language code, a list of translation keys and optional shared
 * headers.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CMSConfig(
    @SerializedName("baseUrl") val baseUrl: String,
    @SerializedName("cdnPath") val cdnPath: String,
    @SerializedName("apiKey") val apiKey: String,
    @SerializedName("natcoKey") val natcoKey: String,
    @SerializedName("versionName") val versionName: String,
    @SerializedName("enableLogging") val enableLogging: Boolean,
    @SerializedName("commonHeaders") val commonHeaders: Map<String, String>? = null,
    @SerializedName("langCode") val langCode: String,
    @SerializedName("translationKeys") val translationKeys: List<String>,
)
