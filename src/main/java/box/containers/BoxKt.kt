/*
 * Builds a Compose Box from optional styling values, folding each non-null one into a single
 * modifier chain and falling back to neutral defaults for the rest. StyledBox resolves the corner
 * shape and alignment once, then reuses that shape for background, border and clipping so their
 * outlines match. Padding is appended after every drawing step, so it insets the children rather
 * than the painted area.
 */
package box.containers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import box.ui.atoms.BoxBorder
import box.ui.atoms.boxBorder
import app.box.draw.BoxBackground
import app.box.draw.BoxCorners
import app.box.draw.BoxPadding
import app.box.draw.ShadowEffect
import app.box.draw.applyBOXEffect

/**
 * A null modifier is treated as an empty Modifier, and withElevation alone decides whether
 * children are clipped to the shape.
 */
@Composable
fun StyledBox(
    modifier: Modifier? = Modifier,
    gradient: List<BoxBackground>? = null,
    shadow: ShadowEffect? = null,
    padding: BoxPadding? = null,
    shape: BoxCorners? = null,
    border: BoxBorder? = null,
    alignment: Alignment? = null,
    width: Dp? = null,
    height: Dp? = null,
    withElevation: Boolean = false,
    content: @Composable BoxScope.() -> Unit = {},
) {
    // Without a corner style the shape is a zero-radius rounded rectangle, so background, border
    // and clip all stay square.
    val cornerShape = shape?.shape() ?: RoundedCornerShape(0.dp)
    // A null alignment falls back to TopStart, the corner a plain Box uses for its children.
    val contentAlignment = alignment ?: Alignment.TopStart

    // Shadow and size come first, then background, border and optional clipping share the resolved shape
    val styledModifier = (modifier ?: Modifier)
        .let { if (shadow != null) it.applyBOXEffect(shadow, shape, border?.width()) else it }
        .let { if (width != null) it.then(Modifier.width(width)) else it }
        .let { if (height != null) it.then(Modifier.height(height)) else it }
        .then(Modifier.applyBackground(gradient, cornerShape))
        .then(Modifier.boxBorder(border?.width() ?: 0.dp, border?.color(), cornerShape))
        .let { if (withElevation) it.then(Modifier.clip(cornerShape)) else it }

    // Null padding becomes empty PaddingValues, which adds no inset; with 8.dp, the border stays
    // at the edge while the children move 8.dp inward.
    Box(
        modifier = styledModifier.then(Modifier.padding(padding?.paddingValues() ?: PaddingValues())),
        contentAlignment = contentAlignment
    ) {
        content()
    }
}
