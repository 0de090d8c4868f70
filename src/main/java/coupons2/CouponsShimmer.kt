/*
 * Draws a full-size placeholder layout as a column with 16 dp side padding, stacking rounded
 * blocks that each end with shimmerEffect: one tall banner block, one short bar, then a fixed list
 * of card blocks. It takes no parameters and reads no state other than the current colour set for
 * the card fill, so every call draws the same layout.
 */
package coupons2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import extensions.VerticalSpace
import app.box.modifier.background
import extensions.shimmerEffect
import box.theme.getCurrentColors

@Composable
fun Shimmer() {
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            VerticalSpace(16.dp)
            // The tallest block is 244 dp high and spans the full padded width, clipped to 6 dp
            // rounded corners before the shimmer is applied.
            Spacer(
                modifier = Modifier
                    .height(244.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .shimmerEffect()
            )

            VerticalSpace(32.dp)
            // This bar has a fixed 200 dp width rather than filling the row, so it appears as a
            // short line of text above the list.
            Spacer(
                modifier = Modifier
                    .height(20.dp)
                    .width(200.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .shimmerEffect()
            )

            // The placeholder list does not react to scroll gestures.
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState(), enabled = false)
            ) {
                // The range 0..4 is inclusive, so five cards are drawn; the 8 dp spacers above and
                // below each card add up to 16 dp between neighbouring cards.
                for (i in 0..4) {
                    VerticalSpace(8.dp)

                    // The clip comes before the background in the chain, so the
                    // basicBackgroundCard fill is drawn with the 6 dp rounded corners.
                    Spacer(
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .height(104.dp)
                            .background(getCurrentColors().basicBackgroundCard)
                            .fillMaxWidth()
                            .shimmerEffect()
                    )

                    VerticalSpace(8.dp)
                }
            }
        }
    }
}
