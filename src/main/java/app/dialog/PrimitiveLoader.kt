/*
 * Shows a dimmed, touch-blocking overlay with a centred spinner over its parent while
 * isRutelyLoading is true, and draws nothing while it is false.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.designSystem.typography.ThemeHolder

@Composable
fun PrimitiveLoader(
    isRutelyLoading: Boolean,
) {
    // The overlay is black at 60% opacity, and it is remembered so recompositions reuse the same
    // Color.
    val overlayColor = remember { Color.Black.copy(alpha = 0.6f) }
    if (isRutelyLoading) {
        // The Box fills its parent, and zIndex 20 draws it above siblings with a lower zIndex in
        // the same parent. Passing a null indication means absorbed clicks show no ripple.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .fillMaxSize()
                .background(overlayColor)
                .zIndex(20f)
                // Swallows touches so the content below the overlay cannot be used
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {}
        ) {
            // No progress value is given, so the indicator spins indefinitely, using the theme's
            // accent colour.
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp),
                color = ThemeHolder.theme.colors().accent().toColor(),
                strokeWidth = 4.dp,
                strokeCap = StrokeCap.Round
            )
        }
    }
}
