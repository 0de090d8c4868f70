package ui.props

import app.shadow.ColorValue
import androidx.compose.ui.unit.Dp as i_2

/**
 * All size fields default to i_2(0f); no colour tint is applied when iconColorTint is null.
 */
data class IconProps(
	var iconColorTint: ColorValue? = null,
	var iconSize: i_2 = i_2(0f),
	var iconWidth: i_2 = i_2(0f),
	var iconHeight: i_2 = i_2(0f),
)
