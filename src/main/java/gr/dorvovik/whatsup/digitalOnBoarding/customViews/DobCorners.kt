package gr.dorvovik.whatsup.digitalOnBoarding.customViews

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * The [DobCorners] are used in [DobColumn] to create a rounded border for the specific values
 * If value is Dp(0) -> the corner is NOT rounded
 * The [getRoundedCornerShape] method is used to take the [RoundedCornerShape]
 * @param topStart value for top start rounding
 * @param topEnd value for top end rounding
 * @param bottomStart value for bottom start rounding
 * @param bottomEnd value for bottom end rounding
 */
class DobCorners(
    val topStart: Dp = Dp(0f),
    val topEnd: Dp = Dp(0f),
    val bottomStart: Dp = Dp(0f),
    val bottomEnd: Dp = Dp(0f),
) {

    /**
     * Rounds all four corners by the same amount, e.g. DobCorners(8.dp) gives 8.dp on every
     * corner.
     */
    constructor(all: Dp): this(
        topStart = all,
        topEnd = all,
        bottomStart = all,
        bottomEnd = all
    )

    @Composable
    fun getRoundedCornerShape() = when {
        // When all four corners are zero, a single zero-radius shape is built; the result matches
        // the per-corner branch.
        topStart == Dp(0f) && topEnd == Dp(0f)
                && bottomEnd == Dp(0f) && bottomStart == Dp(0f) -> { RoundedCornerShape(Dp(0f)) }
        else -> RoundedCornerShape(
            topStart = topStart,
            topEnd = topEnd,
            bottomStart = bottomStart,
            bottomEnd = bottomEnd
        )
    }
}
