package app.box.draw

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/**
 * Inner padding of a BOX container, the same on every side.
 */
data class BoxPadding(val padding: Dp) {
    fun paddingValues(): PaddingValues = PaddingValues(padding)
}
