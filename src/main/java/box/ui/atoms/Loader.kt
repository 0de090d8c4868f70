/*
 * Shows a full-screen loading overlay: a spinner centred in a box filled with the inverted theme's
 * modal overlay colour.
 */
package box.ui.atoms

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import extensions.backgroundHex
import extensions.setOnSingleClick
import box.theme.getInvertedColors

/**
 * Fills the space its parent allows, and with zIndex 10 it draws over sibling content of lower
 * zIndex in the same parent.
 */
@Composable
internal fun StyledLoader() {
    // Overlay drawn above other content; the empty click handler keeps touches from passing through
    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(10f)
            .setOnSingleClick(
                false,
                clickAction = {},
            )
            .backgroundHex(getInvertedColors().basicModalOverlay),
        contentAlignment = Alignment.Center,
    ) {
        // The accent and track colours come from the same inverted palette as the overlay behind
        // the spinner.
        CircularProgressIndicator(
            color = getInvertedColors().basicAccent.color,
            strokeWidth = 4.dp,
            trackColor = getInvertedColors().trackColor.color,
        )
    }
}
