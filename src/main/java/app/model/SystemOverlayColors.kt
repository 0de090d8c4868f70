/*
 * Gson-mapped integer colors for the status and navigation bars, plus a flag for icon brightness;
 * every field is nullable.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SystemOverlayColors(
    @SerializedName("topStatusBarColorHex") private val topStatusBarColorHex: Int?,
    @SerializedName("bottomNavigationBarColorHex") private val bottomNavigationBarColorHex: Int?,
    @SerializedName("setIconsBrightColor") private val setIconsBrightColor: Boolean?
)
