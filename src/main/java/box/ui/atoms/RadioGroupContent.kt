/*
 * Draws the radio ring for one selection state. The Box fills its slot, is inset by 2dp and gets a
 * circular border coloured from the inverted theme: the accent colour when selected, the subtle
 * stroke colour otherwise. Both branches share the same size, padding and clip, so a state change
 * alters only the stroke width and colour, and the ring keeps its place as AnimatedContent swaps
 * between them.
 */
package box.ui.atoms

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.border
import box.theme.getInvertedColors

object RadioGroupContent {

    // Circular ring: a thick stroke when selected, a thin one otherwise.
    @Composable
    fun renderContent(
        animatedContentScope: AnimatedContentScope,
        isSelected: Boolean,
    ) {
        // padding comes before border, so the stroke sits inside the 2dp margin. In a 24dp slot,
        // for example, the ring is 20dp across and the 6dp stroke leaves an 8dp hole.
        if (isSelected) {
            Box(
                modifier =
                Modifier
                    .fillMaxSize()
                    .padding(2.dp)
                    .border(6.dp, getInvertedColors().basicAccent.color, CircleShape)
                    .clip(CircleShape),
            )
        } else {
            // The same geometry with a 1dp stroke leaves an 18dp hole in a 24dp slot.
            Box(
                modifier =
                Modifier
                    .fillMaxSize()
                    .padding(2.dp)
                    .border(1.dp, getInvertedColors().basicStrokeSubtle.color, CircleShape)
                    .clip(CircleShape),
            )
        }
    }
}
