/*
 * Draws a loading layout for the discover package out of rounded blocks, each passed through
 * shimmerEffect: a header stack, a horizontally scrolling row of tiles, a title with a trailing
 * square, two pill blocks side by side and a vertically scrolling list of cards. It shows no data,
 * and its only state is two remembered scroll positions. showExtraRow inserts one more 48dp block
 * into the header.
 */
package app.discover

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import box.theme.getCurrentColors
import extensions.HorizontalSpace
import extensions.VerticalSpace
import app.box.modifier.background
import extensions.shimmerEffect
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip

@Composable
fun DiscoverShimmer(
    showExtraRow: Boolean = true
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        ) {
            VerticalSpace(16.dp)
            // Each block clips to its rounded shape before shimmerEffect, so the effect is bounded
            // by the rounded corners.
            Box(Modifier.height(80.dp).fillMaxWidth().clip(RoundedCornerShape(6.dp)).shimmerEffect())
            VerticalSpace(8.dp)
            // The gap above this spot is 16dp either way; when true, an extra 48dp block and
            // another 8dp gap follow, making the header 56dp taller.
            if (showExtraRow) {
                VerticalSpace(8.dp)
                Box(Modifier.height(48.dp).fillMaxWidth().clip(RoundedCornerShape(6.dp)).shimmerEffect())
            }
            VerticalSpace(8.dp)
            Box(Modifier.height(48.dp).fillMaxWidth().clip(RoundedCornerShape(6.dp)).shimmerEffect())

            VerticalSpace(24.dp)
            Box(Modifier.height(24.dp).width(250.dp).clip(RoundedCornerShape(6.dp)).shimmerEffect())
            VerticalSpace(16.dp)
            Box(Modifier.height(24.dp).width(200.dp).clip(RoundedCornerShape(6.dp)).shimmerEffect())
            VerticalSpace(16.dp)

        }

        val scrollState = rememberScrollState()
        // Five 112dp tiles, each followed by a 16dp spacer (the last one too), give 640dp of
        // content, wider than most screens, so the row scrolls; padding is on the start side only,
        // letting tiles run off the end edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp)
                .horizontalScroll(scrollState),
            verticalAlignment = Alignment.Top,
        ) {
            repeat(5) {
                Box(Modifier.height(112.dp).width(112.dp).clip(RoundedCornerShape(24.dp)).shimmerEffect())
                HorizontalSpace(16.dp)
            }
        }

        Column(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        ) {
            VerticalSpace(20.dp)

            // Both children share one Box and are aligned to opposite ends, so the title
            // placeholder sits left and the 40dp square sits right on one line.
            Box(modifier = Modifier.fillMaxWidth()) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .height(24.dp)
                        .width(200.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .shimmerEffect()
                )
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .height(40.dp)
                        .width(40.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .shimmerEffect()
                )
            }
            VerticalSpace(16.dp)

            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Box(Modifier.height(40.dp).width(120.dp).clip(RoundedCornerShape(24.dp)).shimmerEffect())
                HorizontalSpace(16.dp)

                // weight(1f) gives this pill whatever width is left after the fixed 120dp pill and
                // the 16dp gap.
                Box(Modifier.height(40.dp).weight(1f).clip(RoundedCornerShape(24.dp)).shimmerEffect())
            }
            VerticalSpace(8.dp)
            val scrollStateList = rememberScrollState()
            Column(
                modifier = Modifier
                    .verticalScroll(scrollStateList),
            ) {
                repeat(5) {
                    // Spacers above and below each card leave 16dp between neighbouring cards and
                    // 8dp at the list's ends.
                    VerticalSpace(8.dp)
                    Box(
                        Modifier
                            .clip(RoundedCornerShape(24.dp))
                            .aspectRatio(1.9941176f)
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
