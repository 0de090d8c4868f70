/*
 * Builds a Compose Row decorated the same way as BOXColumn. Nullable arguments fall back to
 * defaults, then shadow, size limits, background layers from applyBackground, border, optional
 * clip and padding are chained in that order before the Row is laid out. Padding is applied last,
 * so the background and border extend under the padded area.
 */
package box.containers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.box.draw.BoxBackground
import app.box.draw.BoxCorners
import app.box.draw.BoxPadding
import app.box.draw.ShadowEffect
import app.box.draw.applyBOXEffect
import box.ui.atoms.BoxBorder
import box.ui.atoms.boxBorder

@Composable
fun BOXRow(
    modifier: Modifier? = Modifier,
    background: List<BoxBackground>? = null,
    shadow: ShadowEffect? = null,
    spacing: Dp? = null,
    padding: BoxPadding? = null,
    corners: BoxCorners? = null,
    border: BoxBorder? = null,
    horizontalArrangement: Arrangement.Horizontal? = null,
    horizontalAlignment: Alignment.Horizontal? = null,
    verticalAlignment: Alignment.Vertical? = null,
    minWidth: Dp? = null,
    minHeight: Dp? = null,
    clip: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    var baseModifier = modifier ?: Modifier
    val shape = corners?.shape() ?: RoundedCornerShape(0.dp)
    val actualSpacing = spacing ?: 0.dp
    val actualHorizontalArrangement = horizontalArrangement ?: Arrangement.Start
    val actualVerticalAlignment = verticalAlignment ?: Alignment.Top
    val actualHorizontalAlignment = horizontalAlignment ?: Alignment.Start

    // As in BOXColumn, the shadow is chained before the size limits and is given the corners and
    // the border width.
    if (shadow != null) {
        baseModifier = baseModifier.applyBOXEffect(shadow, corners, border?.width())
    }
    if (minWidth != null) {
        baseModifier = baseModifier.then(Modifier.widthIn(min = minWidth))
    }
    if (minHeight != null) {
        baseModifier = baseModifier.then(Modifier.height(minHeight))
    }

    var backgroundModifier = baseModifier
        .then(Modifier.applyBackground(background, shape))
        .then(Modifier.boxBorder(border?.width() ?: 0.dp, border?.color(), shape))
    // Clipping after background and border means it affects only what is drawn later, such as the
    // children.
    if (clip) {
        backgroundModifier = backgroundModifier.then(Modifier.clip(shape))
    }

    val paddingValues = padding?.paddingValues() ?: PaddingValues()
    val finalModifier = backgroundModifier
        .then(Modifier.padding(paddingValues))

    // With spacing above zero, horizontalArrangement is ignored and children get a fixed gap
    // placed by horizontalAlignment. For example, spacing = 12.dp with End packs the items at the
    // end, 12.dp apart. Zero or null spacing keeps the given arrangement, which defaults to Start.
    Row(
        modifier = finalModifier,
        horizontalArrangement = if (actualSpacing > 0.dp) Arrangement.spacedBy(actualSpacing, actualHorizontalAlignment) else actualHorizontalArrangement,
        verticalAlignment = actualVerticalAlignment,
        content = content
    )
}
