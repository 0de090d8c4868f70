package app.designSystem.typography

import androidx.compose.ui.unit.Dp

/**
 * Size mode of a component: wrap content, fixed width or fill.
 */
sealed class SizeMode {
    /**
     * Wrap and Fill carry no data, so each is a single shared object.
     */
    data object Wrap : SizeMode()

    data class Fixed(val width: Dp) : SizeMode()

    data object Fill : SizeMode()
}
