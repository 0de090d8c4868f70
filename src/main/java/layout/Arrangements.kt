package layout

import androidx.compose.foundation.layout.Arrangement

/** Compose's arrangements under the names the design tokens use. */
object Arrangements {
    typealias HorizontalArrangement = Arrangement.Horizontal
    typealias VerticalArrangement = Arrangement.Vertical

    val Center: Arrangement.HorizontalOrVertical = Arrangement.Center

    fun vertical(): Arrangement.Vertical = Arrangement.Top
    fun verticalArrangement(): Arrangement.Vertical = Arrangement.Top
}
