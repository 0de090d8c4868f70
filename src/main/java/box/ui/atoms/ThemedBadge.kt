package box.ui.atoms

import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The number a badge shows.
 */
data class BadgeContent(val count: Int)

/**
 * A small round badge with its count, in the given colour.
 */
@Composable
fun ThemedBadge(content: BadgeContent, tint: Color) {
    Badge(containerColor = tint) { Text(content.count.toString()) }
}
