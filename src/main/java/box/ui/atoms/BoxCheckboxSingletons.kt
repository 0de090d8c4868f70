/*
 * Keeps one composable lambda for use as AnimatedVisibility content. It draws a full-width box
 * filled with the inverted theme's background and a centred checkmark icon. The icon is tinted
 * with the inverted text colour. Holding it in an object lets every caller share the same lambda
 * instance instead of building a new one on each call.
 */
package box.ui.atoms

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import box.icons.Icons
import extensions.backgroundHex
import box.theme.getInvertedColors

internal object BoxCheckboxSingletons {
    val animatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .backgroundHex(getInvertedColors().basicBackground),
            contentAlignment = Alignment.Center,
        ) {
            StyledImage(
                config = ImageConfig(
                    drawableRes = Icons.checkmark
                ),
                tint = getInvertedColors().basicText.color,
            )
        }
    }
}
