package app.designSystem.typography

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.shadow.ColorValue

/**
 * Shadow properties: color, offsets and blur radius of the first layer
 */
data class ShadowModel(
    val shadowColor: ColorValue = getTheme().colors.shadow,
    val offsetX: Dp = 0.dp,
    val offsetY: Dp = 0.dp,
    val blurRadiusFirstLayer: Dp = 0.dp
)
