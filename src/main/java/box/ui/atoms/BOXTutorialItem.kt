/*
 * Holds one tutorial item's texts, an optional counter and its vertical position.
 */
package box.ui.atoms

import androidx.compose.ui.unit.Dp

data class BOXTutorialItem(
    val title: String,
    val description: String,
    val counter: String? = null,
    val cta: String,
    val showCTAIcon: Boolean = false,
    val positionY: Dp,
)
