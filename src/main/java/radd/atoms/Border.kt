/*
 * Builds a Compose modifier that stacks borders from a badge list, so a caller with no list still
 * gets a usable modifier back.
 */
package radd.atoms

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.shadow.BadgeItem

// Chains one border per list entry: a solid color, a brush, or transparent when neither is set.
fun Modifier.applyRADDBorder(width: Dp, colorList: List<BadgeItem>?, shape: RoundedCornerShape): Modifier {
    // Every entry uses the same width and shape, so later borders paint over earlier ones in list
    // order. A null list adds an empty Modifier, and so does an empty list, since the fold then
    // returns its Modifier seed.
    return this.then(
        colorList?.fold<BadgeItem, Modifier>(Modifier) { combined, item ->
            combined.then(
                when {
                    // Color is tested before brush, so an item with both set draws only its color.
                    item.color != null -> Modifier.border(
                        width = width,
                        color = item.color!!.color,
                        shape = shape
                    )
                    item.brush != null -> Modifier.border(
                        width = width,
                        brush = item.brush!!,
                        shape = shape
                    )
                    else -> Modifier.border(
                        width = width,
                        color = Color.Transparent,
                        shape = shape
                    )
                }
            )
        } ?: Modifier
    )
}
