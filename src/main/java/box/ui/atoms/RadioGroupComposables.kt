/*
 * Supplies a ready-made AnimatedContent lambda that takes the selected flag and draws the radio
 * ring by passing its scope and the flag to RadioGroupContent.renderContent.
 */
package box.ui.atoms

import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope

object RadioGroupComposables {
    val radioAnimationContent: (@Composable AnimatedContentScope.(Boolean) -> Unit) = { isSelected ->
        RadioGroupContent.renderContent(this, isSelected)
    }
}
