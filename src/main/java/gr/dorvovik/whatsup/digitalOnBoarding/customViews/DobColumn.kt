/*
 * Builds a Compose column whose size, fill, border, padding and child spacing come from optional
 * parameters, with DobCorners shaping both fill and border. Modifiers are chained onto the
 * caller's modifier in a fixed order, so each step works inside the area left by the earlier ones.
 * The Modifier.background extension picks a fill by priority: color, then brush, then transparent.
 */
package gr.dorvovik.whatsup.digitalOnBoarding.customViews

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun DobColumn(
    modifier: Modifier = Modifier,
    background: Color? = null,
    spacing: Dp = 0.dp,
    padding: DobRowPadding = DobRowPadding(),
    corners: DobCorners = DobCorners(),
    border: DobBorders? = null,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    arrangementAlignment: Alignment.Vertical = Alignment.CenterVertically,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    width: Dp? = null,
    height: Dp? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // The order matters: the fill covers the sized area, the first padding insets the border from
    // the fill's edge, and the second padding insets the content from the border.
    Column(
        modifier = modifier
            .then(width?.let {
                // A null width or height adds the empty Modifier, so size comes from the content
                // and the caller's modifier.
                Modifier.width(width)
            } ?: Modifier)
            .then(height?.let {
                Modifier.height(height)
            } ?: Modifier)
            .then(background?.let {
                Modifier.background(
                    color = background,
                    shape = corners.getRoundedCornerShape()
                )
            } ?: Modifier)
            .padding(padding.toPaddingValues())
            .then(border?.let {
                Modifier.border(
                    width = border.width,
                    color = border.color,
                    shape = corners.getRoundedCornerShape()
                )
            } ?: Modifier)
            .padding(padding.toPaddingValues()),
        content = content,
        verticalArrangement = when {
            // Any positive spacing overrides verticalArrangement: 8.dp puts 8dp gaps between
            // children, with arrangementAlignment placing the group, while 0.dp keeps
            // verticalArrangement.
            spacing > 0.dp
                 -> Arrangement.spacedBy(spacing, arrangementAlignment)
            else -> verticalArrangement
        },
        horizontalAlignment = horizontalAlignment
    )
}

fun Modifier.background(
    background: Color? = null,
    shape: RoundedCornerShape,
    brush: Brush? = null
) = this.then(
    when {
        // A color wins even when a brush is also passed.
        background != null -> { // Solid color background
            Modifier.background(
                color = background,
                shape = shape
            )
        }
        brush != null -> { // Found a brush? use it
            Modifier.background(
                brush = brush,
                shape = shape
            )
        }
        else -> { // Fallback transparent background
            // With neither color nor brush, the shape still gets a transparent fill.
            Modifier.background(
                color = Color.Transparent,
                shape = shape
            )
        }
    }
)
