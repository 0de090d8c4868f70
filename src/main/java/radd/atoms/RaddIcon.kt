/*
 * Draws an IconSource in Compose and does nothing for a null source. Alignment and scale fall back
 * to Center and Fit, and width and height are added only when given. The vector branch is tested
 * before the drawable branch, so a source holding a vector never reads its resource id.
 */
package radd.atoms

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.painterResource

@Composable
fun drawIcon(
    source: IconSource?,
    modifier: Modifier = Modifier,
    width: Dp? = null,
    height: Dp? = null,
    tint: Color? = null,
    alignment: Alignment? = null,
    contentScale: ContentScale? = null
) {
    if (source == null) return

    // The source's own tint wins over the tint passed in.
    val preparedTint = source.tint?.color ?: tint
    // Only the drawable branch uses this filter; the vector branch passes the raw tint straight to
    // Icon.
    val colorFilter = preparedTint?.let { ColorFilter.tint(it) }

    val finalContentDescription = source.contentDescription
    // Alignment and content scale reach only the drawable branch, because Icon takes neither.
    val finalAlignment = alignment ?: Alignment.Center
    val finalContentScale = contentScale ?: ContentScale.Fit

    // Size is added after the caller's modifier. A null width or height adds an empty Modifier and
    // leaves that dimension to the content.
    val preparedModifier = modifier
        .then(width?.let { Modifier.width(it) } ?: Modifier)
        .then(height?.let { Modifier.height(it) } ?: Modifier)

    when {
        source.imageVector != null -> {
            // With no tint, Color.Unspecified makes Icon draw the vector in its own colors instead
            // of the ambient content color.
            Icon(
                imageVector = source.imageVector!!,
                contentDescription = finalContentDescription,
                modifier = preparedModifier,
                tint = preparedTint ?: Color.Unspecified
            )
        }

        source.drawableRes != null -> {
            Image(
                painter = painterResource(source.drawableRes!!),
                contentDescription = finalContentDescription,
                modifier = preparedModifier,
                alignment = finalAlignment,
                contentScale = finalContentScale,
                colorFilter = colorFilter,
            )
        }
    }
}
