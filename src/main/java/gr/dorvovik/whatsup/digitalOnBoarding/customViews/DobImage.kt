/*
 * Draws a DobImageSource as either a vector Icon or a drawable Image, depending on which field the
 * source carries, and resolves its tint. A null source draws nothing.
 */
package gr.dorvovik.whatsup.digitalOnBoarding.customViews

import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import gr.dorvovik.whatsup.R

// =============================================================================
// Internal: image rendering helper
// =============================================================================

@Composable
internal fun DobImage(
    modifier: Modifier = Modifier,
    source: DobImageSource?,
    defaultTint: Color?,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
) {
    if (source == null) return
    // The source's own tint wins, and defaultTint applies only when the source has none.
    val tint = source.tint ?: defaultTint

    when {
        // This is checked before resourceId, but each shown DobImageSource constructor sets at
        // most one of the two, so at most one branch runs. With no tint at all, the icon falls
        // back to the dorvovikBlack color resource.
        source.imageVector != null -> {
            // Icon image
            Icon(
                imageVector = source.imageVector!!,
                contentDescription = source.contentDescription,
                modifier = modifier,
                tint = tint ?: colorResource(id = R.color.dorvovikBlack),
            )
        }

        source.resourceId != null -> {
            // Unlike the icon, a missing tint means no color filter, so the drawable keeps its own
            // colors. Alignment and contentScale only matter in this branch.
            Image(
                painter = painterResource(id = source.resourceId!!),
                contentDescription = source.contentDescription,
                modifier = modifier,
                alignment = alignment,
                contentScale = contentScale,
                colorFilter = tint?.let { ColorFilter.tint(it) },
            )
        }
    }
}
