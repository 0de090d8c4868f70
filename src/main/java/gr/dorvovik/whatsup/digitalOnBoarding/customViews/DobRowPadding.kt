/*
 * Holds four side insets for DobRow and converts them to Compose PaddingValues. The values are
 * fixed at construction through several constructors.
 */
package gr.dorvovik.whatsup.digitalOnBoarding.customViews

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// =============================================================================
// DobRow
// =============================================================================

/**
 * Padding helper for [DobRow].
 *
 * All parameters default to 0.dp; specify only what you need.
 */
class DobRowPadding {
    var top: Dp = 0.dp
        private set
    var bottom: Dp = 0.dp
        private set
    var start: Dp = 0.dp
        private set
    var end: Dp = 0.dp
        private set

    constructor()

    constructor(
        top: Dp = 0.dp,
        bottom: Dp = 0.dp,
        start: Dp = 0.dp,
        end: Dp = 0.dp,
    ) {
        this.top = top
        this.bottom = bottom
        this.start = start
        this.end = end
    }

    /**
     * Per-side values override the shared ones. For example, horizontal = 16.dp, vertical = 8.dp,
     * top = 0.dp gives top 0, bottom 8, start 16 and end 16.
     */
    constructor(
        horizontal: Dp = 0.dp,
        vertical: Dp = 0.dp,
        top: Dp? = null,
        bottom: Dp? = null,
        start: Dp? = null,
        end: Dp? = null,
    ) : this(
        top = top ?: vertical,
        bottom = bottom ?: vertical,
        start = start ?: horizontal,
        end = end ?: horizontal,
    )

    constructor(all: Dp) : this(all, all, all, all)

    /**
     * Start and end follow the layout direction, so in a right-to-left layout start is the right
     * edge.
     */
    fun toPaddingValues(): PaddingValues = PaddingValues(
        start = start,
        top = top,
        end = end,
        bottom = bottom,
    )
}
