package app.shadow

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Padding of a design-system container, side by side. It is a Compose PaddingValues too, so it
 * goes straight into Modifier.padding and contentPadding. Positional arguments run top, bottom,
 * start, end; horizontal and vertical set both sides of their axis unless a side is named.
 */
class PaddingValues(
    top: Dp? = null,
    bottom: Dp? = null,
    start: Dp? = null,
    end: Dp? = null,
    horizontal: Dp = 0.dp,
    vertical: Dp = 0.dp,
) : androidx.compose.foundation.layout.PaddingValues {

    constructor(all: Dp) : this(all, all, all, all)

    val top: Dp = top ?: vertical
    val bottom: Dp = bottom ?: vertical
    val start: Dp = start ?: horizontal
    val end: Dp = end ?: horizontal

    override fun calculateTopPadding(): Dp = top

    override fun calculateBottomPadding(): Dp = bottom

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        if (layoutDirection == LayoutDirection.Ltr) start else end

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        if (layoutDirection == LayoutDirection.Ltr) end else start

    override fun equals(other: Any?): Boolean =
        other is PaddingValues && top == other.top && bottom == other.bottom && start == other.start && end == other.end

    override fun hashCode(): Int = listOf(top, bottom, start, end).hashCode()

    override fun toString(): String = "PaddingValues(top=$top, bottom=$bottom, start=$start, end=$end)"
}
