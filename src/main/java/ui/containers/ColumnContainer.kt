/*
 * Builds a Column with the same modifier order as the box container: shadow, size, backgrounds,
 * border, optional clip, then inner padding. It also defines the background helper that both
 * containers call. A positive spacing switches the column to spaced items. The helper stacks one
 * shaped background per list entry.
 */
package ui.containers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import app.shadow.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.shadow.BadgeItem
import app.shadow.CornerRadii
import app.shadow.ShadowStyle
import app.shadow.applyRADDEffect
import radd.atoms.RaddBorder
import radd.atoms.applyRADDBorder

@Composable
fun RADDColumn(
    modifier: Modifier? = Modifier,
    background: List<BadgeItem>? = null,
    shadow: ShadowStyle? = null,
    spacing: Dp? = null,
    padding: PaddingValues? = null,
    cornerRadii: CornerRadii? = null,
    border: RaddBorder? = null,
    verticalArrangement: Arrangement.Vertical? = null,
    verticalAlignment: Alignment.Vertical? = null,
    horizontalAlignment: Alignment.Horizontal? = null,
    width: Dp? = null,
    height: Dp? = null,
    clip: Boolean = false,
    content: @Composable ColumnScope.() -> Unit
) {

    var m = modifier ?: Modifier
    val shape = cornerRadii?.toShape() ?: RoundedCornerShape(0.dp)
    val spacingValue = spacing ?: 0.dp
    val arrangement = verticalArrangement ?: Arrangement.Top
    // This value matters only alongside a positive spacing. By default, spacing 8.dp yields
    // Arrangement.spacedBy(8.dp, Alignment.Top). With null, zero or negative spacing,
    // verticalArrangement is used and this value goes unread.
    val alignment = verticalAlignment ?: Alignment.Top
    val horizontal = horizontalAlignment ?: Alignment.Start

    m = shadow?.let { m.applyRADDEffect(it, cornerRadii, border?.width) } ?: m
    m = width?.let { m.then(Modifier.width(it)) } ?: m
    m = height?.let { m.then(Modifier.height(it)) } ?: m
    // Backgrounds are added before the border and clip, so the border is drawn over them and all
    // of them share one shape.
    m = m.then(Modifier.applyBackground(background, shape))

    val borderWidth = border?.width ?: 0.dp
    m = m.then(
        Modifier.applyRADDBorder(
            borderWidth,
            border?.colorList,
            shape
        )
    )

    m = if (clip) {
        m.then(Modifier.clip(shape))
    } else m

    // When no padding is given, both arguments are 0.dp. Padding comes last so it insets only the
    // content.
    val finalPadding = padding ?: PaddingValues(0.dp, 0.dp)
    m = m.then(Modifier.padding(paddingValues = finalPadding))

    androidx.compose.foundation.layout.Column(
        modifier = m,
        // A positive spacing replaces the given arrangement with spaced items aligned vertically.
        verticalArrangement = if (spacingValue > 0.dp) Arrangement.spacedBy(spacingValue, alignment) else arrangement,
        horizontalAlignment = horizontal,
    ) { content() }


}




// Layers every background entry in turn; an entry without a colour or brush uses a fallback colour.
fun Modifier.applyBackground(
    background: List<BadgeItem>?,
    shape: RoundedCornerShape
): Modifier {
    var m = this
    background?.forEach { item ->
        m = when {
            // solidColor is checked first, so an entry that has both a colour and a brush paints
            // only the colour. The !! re-reads the property that was just checked.
            item.solidColor != null -> {
                m.background(
                    color = item.solidColor!!.color,
                    shape = shape
                )
            }

            item.brush != null -> {
                m.background(
                    brush = item.brush!!,
                    shape = shape
                )
            }

            else -> {
                m.background(
                    color = Color.Transparent,
                    shape = shape
                )
            }
        }
    }
    return this.then(m)
}
