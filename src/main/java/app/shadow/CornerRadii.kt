package app.shadow

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Corner radii of a design-system shape; one value rounds all four corners alike. */
data class CornerRadii(
    val topLeft: Dp = 0.dp,
    val topRight: Dp = 0.dp,
    val bottomLeft: Dp = 0.dp,
    val bottomRight: Dp = 0.dp,
) {
    constructor(all: Dp) : this(all, all, all, all)

    fun toShape(): RoundedCornerShape =
        RoundedCornerShape(topStart = topLeft, topEnd = topRight, bottomEnd = bottomRight, bottomStart = bottomLeft)
}
