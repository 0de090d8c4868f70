package app.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The colour fields are typed Int, so each hex colour must arrive as a number.
 */
data class SystemOverlayColors(
    @JsonName("topStatusBarColorHex") private val topStatusBarColorHex: Int?,
    @JsonName("bottomNavigationBarColorHex") private val bottomNavigationBarColorHex: Int?,
    @JsonName("setIconsBrightColor") private val setIconsBrightColor: Boolean?
)
