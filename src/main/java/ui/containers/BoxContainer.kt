/*
 * Builds a Box by folding each optional styling argument onto one modifier chain in a fixed order:
 * shadow effect, fixed width and height, layered backgrounds, border, optional clip, and finally
 * inner padding. Null arguments fall back to a square-cornered shape, top-start alignment and zero
 * padding, so callers pass only what they need.
 */
package ui.containers

import androidx.compose.foundation.layout.BoxScope
import app.shadow.PaddingValues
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
import app.shadow.BadgeItem
import app.shadow.CornerRadii
import app.shadow.ShadowStyle
import app.shadow.applyRADDEffect
import radd.atoms.RaddBorder
import radd.atoms.applyRADDBorder

@Composable
fun RADDBox(
    modifier: Modifier? = Modifier,
    background: List<BadgeItem>? = null,
    shadow: ShadowStyle? = null,
    padding: PaddingValues? = null,
    cornerRadii: CornerRadii? = null,
    border: RaddBorder? = null,
    contentAlignment: Alignment? = null,
    width: Dp? = null,
    height: Dp? = null,
    clip: Boolean = false,
    content: @Composable BoxScope.() -> Unit
) {
    var m = modifier ?: Modifier
    val shape = cornerRadii?.toShape() ?: RoundedCornerShape(0.dp)
    val alignment = contentAlignment ?: Alignment.TopStart

    // The shadow effect is applied before sizing. It receives the corner radii and border width as
    // well as its style.
    m = shadow?.let { m.applyRADDEffect(it, cornerRadii, border?.width) } ?: m

    m = width?.let { m.then(Modifier.width(it)) } ?: m

    m = height?.let { m.then(Modifier.height(it)) } ?: m

    m = m.then(Modifier.applyBackground(background, shape))

    val borderWidth = border?.width ?: 0.dp
    m = m.then(
        Modifier.applyRADDBorder(
            borderWidth,
            border?.colorList,
            shape
        )
    )

    // Clipping comes after the background and border, which already draw with the shape. So it
    // bounds only what follows it: the padding and the content.
    m = if (clip) {
        m.then(Modifier.clip(shape))
    } else m

    val finalPadding = padding ?: PaddingValues(0.dp, 0.dp)
    // Padding is applied last, so it insets the content while the background and border span the
    // full size.
    m = m.then(Modifier.padding(paddingValues = finalPadding))

    androidx.compose.foundation.layout.Box(
        modifier = m,
        contentAlignment = alignment
    ) { content() }
}
