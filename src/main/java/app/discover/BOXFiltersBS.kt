/*
 * Shows a campaign filter bottom sheet: a card with a label, the chosen campaign's title and an
 * arrow that shows or hides a row of pill buttons, one per item. Tapping a pill only changes local
 * state. The choice reaches the caller as a campaign ID through onApply, from the last callback
 * handed to BottomSheetConfig. onClose is passed through unchanged.
 */
package app.discover

import alertdialog.BOXBottomSheet
import alertdialog.BottomSheetConfig
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.models.KmmCampaignFiltersBSUIModel
import box.icons.Icons
import box.theme.boxVariables
import box.theme.getInvertedColors
import box.theme.boxTextStyles
import box.ui.atoms.StyledNavButton
import box.ui.atoms.BOXText
import box.ui.atoms.pillButton
import extensions.HorizontalSpace
import app.box.modifier.background

@Composable
fun BOXFiltersBS(
    data: KmmCampaignFiltersBSUIModel,
    onClose: () -> Unit,
    onApply: (String) -> Unit
) {

    // Declared outside the sheet content so the title text, the pill row and the apply callback
    // all read one value. remember has no key, so the value starts from data.selectedItem on first
    // composition and then keeps the user's pick across recompositions, even if data later carries
    // a different selectedItem.
    var selected by remember { mutableStateOf(data.selectedItem) }

    BOXBottomSheet(
        BottomSheetConfig(
            data.title,
            data.cta,
            onClose,
            {

                // Starts as true, so the pill row is visible when the sheet first opens.
                var expanded by remember { mutableStateOf(true) }
                // Rotates the arrow: expanded targets 180 degrees and collapsed targets 0, over
                // 200 ms. A second toggle mid-animation retargets from the current angle instead
                // of jumping.
                val angle by animateFloatAsState(
                    targetValue = if (expanded) 180f else 0f,
                    animationSpec = tween(200, easing = FastOutSlowInEasing)
                )

                // Card body: rounded corners and the inverted card background, inset 16 dp at the
                // sides and 24 dp below.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 24.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(boxVariables.radiusRegular))
                        .background(getInvertedColors().basicBackgroundCard),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        HorizontalSpace(16.dp)
                        // An 8 dp accent-colored dot, made by clipping a sized Spacer to a circle
                        // and filling its background.
                        Spacer(
                            Modifier.size(8.dp)
                                .clip(CircleShape)
                                .background(getInvertedColors().basicAccent)
                        )
                        HorizontalSpace(12.dp)
                        // weight(1f) gives the text column all the width left in the row, which
                        // pushes the arrow button to the end.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(vertical = 12.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            BOXText(
                                text = data.label,
                                style = boxTextStyles.bodyMRegular,
                                color = getInvertedColors().basicAccent
                            )
                            // Reads selected, so the title changes as soon as a pill is tapped,
                            // before anything is applied.
                            BOXText(
                                text = selected.title,
                                style = boxTextStyles.titleS,
                                color = getInvertedColors().basicAccentSecondary
                            )
                        }

                        // Only flips expanded; the rotation follows through angle.
                        StyledNavButton(
                            drawableRes = Icons.expandArrow,
                            tint = getInvertedColors().basicAccent,
                            rotation = angle,
                            onClick = { expanded = !expanded }
                        )

                        HorizontalSpace(4.dp)
                    }

                    // Collapsing hides the pills with the default visibility animation, and
                    // selected keeps its value while they are hidden.
                    AnimatedVisibility(visible = expanded) {
                        Row(
                            modifier = Modifier.padding(start = 34.dp, end = 16.dp, bottom = 20.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // A pill counts as selected when its campaignId matches, not when it
                            // is the same object. An item whose ID equals data.selectedItem's
                            // therefore starts highlighted, and if several items share an ID, all
                            // of them show as selected. Tapping a pill replaces selected with that
                            // item.
                            data.items.forEach { item ->
                                pillButton(
                                    title = item.title,
                                    isSelected = selected.campaignId == item.campaignId,
                                    onClick = { selected = item }
                                )
                                // The gap follows every pill, including the last.
                                HorizontalSpace(8.dp)
                            }
                        }
                    }
                }
            },
            { onApply(selected.campaignId) }
        )
    )
}
