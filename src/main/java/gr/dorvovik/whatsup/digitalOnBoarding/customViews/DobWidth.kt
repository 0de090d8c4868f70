package gr.dorvovik.whatsup.digitalOnBoarding.customViews

import androidx.compose.ui.unit.Dp

/**
 * Sealed, so a when over Fixed, Fill and Wrap needs no else branch.
 */
sealed class DobWidth {
    data class Fixed(val width: Dp) : DobWidth()

    object Fill : DobWidth()

    object Wrap : DobWidth()
}
