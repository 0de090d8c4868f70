package app.shadow

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Corner radii of a design-system shape, clockwise from the top left; one value rounds all four alike. */
data class CornerRadii(
    val topLeft: Dp = 0.dp,
    val topRight: Dp = 0.dp,
    val bottomRight: Dp = 0.dp,
    val bottomLeft: Dp = 0.dp,
) {
    constructor(all: Dp) : this(all, all, all, all)

    val shape: RoundedCornerShape get() = toShape()

    fun toShape(): RoundedCornerShape =
        RoundedCornerShape(topStart = topLeft, topEnd = topRight, bottomEnd = bottomRight, bottomStart = bottomLeft)
}
