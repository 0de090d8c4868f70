package ui.props

import app.shadow.ColorValue
import androidx.compose.ui.unit.Dp

/**
 * All size fields default to Dp(0f); no colour tint is applied when iconColorTint is null.
 */
data class IconProps(
	var iconColorTint: ColorValue? = null,
	var iconSize: Dp = Dp(0f),
	var iconWidth: Dp = Dp(0f),
	var iconHeight: Dp = Dp(0f),
)
