package app.box.draw

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Corner radii of a BOX container; one radius rounds all four corners alike.
 */
data class BoxCorners(
    val topLeft: Dp,
    val topRight: Dp,
    val bottomRight: Dp,
    val bottomLeft: Dp,
) {
    constructor(radius: Dp) : this(radius, radius, radius, radius)

    fun shape(): Shape = RoundedCornerShape(topLeft, topRight, bottomRight, bottomLeft)
}
