package app.box.draw

import androidx.compose.ui.graphics.Brush

/**
 * One background layer of a BOX container: a plain colour or a brush.
 */
data class BoxBackground(
    val color: BoxColor? = null,
    val brush: Brush? = null,
)
