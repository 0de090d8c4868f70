package box.ui.atoms

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.box.draw.BoxColor

/**
 * The outline of a BOX container.
 */
class BoxBorder(private val width: Dp, private val color: BoxColor) {
    fun width(): Dp = width
    fun color(): BoxColor = color
}

/**
 * Draws an outline of the given width and colour along the shape; none without a colour or width.
 */
fun Modifier.boxBorder(width: Dp, color: BoxColor?, shape: Shape): Modifier =
    if (color == null || width <= 0.dp) this else this.border(width, color.color, shape)
