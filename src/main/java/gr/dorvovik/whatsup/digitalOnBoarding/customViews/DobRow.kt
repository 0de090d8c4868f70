/*
 * Builds one Modifier for a Row from optional size, background, border and padding parameters,
 * then picks the horizontal arrangement from spacing. The order of the modifier steps sets the
 * layering: size is applied first, the background and border are drawn around the padded area, and
 * padding goes last so it insets the content inside them. The background and border share the same
 * shape from corners, so their rounded outlines line up.
 */
package gr.dorvovik.whatsup.digitalOnBoarding.customViews

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A [Row] that builds its size, background, border and padding from parameters
 * instead of a [Modifier] chain.
 */
@Composable
fun DobRow(
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    spacing: Dp = 0.dp,
    padding: DobRowPadding = DobRowPadding(),
    corners: DobCorners = DobCorners(),
    border: DobBorders? = null,
    arrangement: Arrangement.Horizontal = Arrangement.Start,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    width: Dp? = null,
    height: Dp? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // The caller's modifier comes first, so anything it sets is applied outside these steps.
    var rowModifier = modifier
    if (width != null) rowModifier = rowModifier.width(width)
    if (height != null) rowModifier = rowModifier.height(height)

    // Background
    if (backgroundColor != null) {
        rowModifier = rowModifier.background(
            color = backgroundColor,
            shape = corners.getRoundedCornerShape(),
        )
    }

    // Border
    if (border != null) {
        rowModifier = rowModifier.border(
            width = border.width,
            color = border.color,
            shape = corners.getRoundedCornerShape(),
        )
    }

    // Padding (inner)
    rowModifier = rowModifier.padding(padding.toPaddingValues())

    // If spacing is used, we use SpacedBy which overrides arrangement
    val rowArrangement = if (spacing > 0.dp) {
        // This is the only place horizontalAlignment is used. For example, spacing = 8.dp gives
        // 8.dp gaps, with leftover space placed by horizontalAlignment, while spacing of 0.dp or
        // less falls back to arrangement.
        Arrangement.spacedBy(spacing, horizontalAlignment)
    } else {
        arrangement
    }
    Row(
        modifier = rowModifier,
        horizontalArrangement = rowArrangement,
        verticalAlignment = verticalAlignment,
        content = content,
    )
}
