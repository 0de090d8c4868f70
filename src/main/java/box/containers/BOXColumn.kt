/*
 * Builds a Compose Column from optional styling objects. Each nullable argument falls back to a
 * default, and the modifier chain is built in a fixed order: shadow, size limits, background
 * layers, border, optional clip and finally padding. Because padding comes last, the background
 * and border cover the padded area while the children sit inside it. applyBackground turns a list
 * of BoxBackground entries into stacked background modifiers that share the corner shape, and
 * BOXRow in this package reuses it.
 */
package box.containers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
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
fun BOXColumn(
    modifier: Modifier? = Modifier,
    background: List<BoxBackground>? = null,
    shadow: ShadowEffect? = null,
    spacing: Dp? = null,
    padding: BoxPadding? = null,
    corners: BoxCorners? = null,
    border: BoxBorder? = null,
    verticalArrangement: Arrangement.Vertical? = null,
    horizontalAlignment: Alignment.Vertical? = null,
    horizontalAlignment2: Alignment.Horizontal? = null,
    minWidth: Dp? = null,
    minHeight: Dp? = null,
    clip: Boolean = false,
    content: @Composable ColumnScope.() -> Unit
) {
    var baseModifier = modifier ?: Modifier
    // Without corners the shape has square corners, so background, border and clip share one shape
    // in every case.
    val shape = corners?.shape() ?: RoundedCornerShape(0.dp)
    val actualSpacing = spacing ?: 0.dp
    val actualVerticalArrangement = verticalArrangement ?: Arrangement.Top
    val actualHorizontalAlignment = horizontalAlignment ?: Alignment.Top
    val actualHorizontalAlignment2 = horizontalAlignment2 ?: Alignment.Start

    // The shadow is added first so it wraps everything after it, and it is also given the corners
    // and the border width.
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
    // Clip comes after background and border, so it trims only what is drawn later in the chain,
    // such as the children.
    if (clip) {
        backgroundModifier = backgroundModifier.then(Modifier.clip(shape))
    }

    // Without padding, an empty PaddingValues adds no inset.
    val paddingValues = padding?.paddingValues() ?: PaddingValues()
    val finalModifier = backgroundModifier
        .then(Modifier.padding(paddingValues))

    // A positive spacing replaces verticalArrangement. For example, spacing = 8.dp gives
    // spacedBy(8.dp, horizontalAlignment), while a null or 0.dp spacing keeps the given
    // arrangement, which defaults to Top.
    Column(
        modifier = finalModifier,
        verticalArrangement = if (actualSpacing > 0.dp) Arrangement.spacedBy(actualSpacing, actualHorizontalAlignment) else actualVerticalArrangement,
        horizontalAlignment = actualHorizontalAlignment2,
        content = content
    )
}

/**
 * When an entry has both a color and a brush, the color wins. An entry with neither adds a
 * transparent layer, and a null or empty list adds no background. For the list [A, B], B is
 * chained first and so is drawn beneath A.
 */
fun Modifier.applyBackground(
    background: List<BoxBackground>?,
    shape: Shape
): Modifier {
    var result = this
    // Layers are drawn starting from the last entry of the list
    background?.reversed()?.forEach { bg ->
        result = when {
            bg.color != null -> result.background(bg.color!!.toColor(), shape)
            bg.brush != null -> result.background(bg.brush!!, shape)
            else -> result.background(Color.Transparent, shape)
        }
    }
    return this.then(result)
}
