package align

import androidx.compose.ui.Alignment

/** Compose's alignments under the names the design tokens use. */
object Alignments {
    typealias HorizontalAlignment = Alignment.Horizontal
    typealias VerticalAlignment = Alignment.Vertical

    fun horizontalStart(): Alignment.Horizontal = Alignment.Start
    fun verticalTop(): Alignment.Vertical = Alignment.Top
    fun verticalCenter(): Alignment.Vertical = Alignment.CenterVertically
}
