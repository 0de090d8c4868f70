package box.ui.atoms

import androidx.compose.runtime.Composable
import r0.b_2

object RadioGroupComposables {
    /**
     * Lambda handed to the radio's animated content; it only forwards the selected flag to
     * RadioGroupContent.
     */
    val radioAnimationContent: (@Composable b_2.(Boolean) -> Unit) = { isSelected ->
        RadioGroupContent.renderContent(this, isSelected)
    }
}
