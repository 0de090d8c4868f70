/*
 * Draws a vertical single-choice list from RadioInput entries, where each row shows a radio
 * indicator, a one-line title, an optional subtitle and an optional tag chip. The chosen entry is
 * kept in local Compose state, seeded from selectedIndex. Tapping either the whole row or the
 * radio button calls that entry's onClick and moves the selection to it. Thin dividers separate
 * the rows, and inset dividers frame the list at the top and bottom.
 */
package box.ui.atoms

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import box.theme.getCurrentColors
import box.theme.getDefaultVariables
import box.theme.getDefaultTextStyles
import extensions.VerticalSpace
import extensions.backgroundHex
import extensions.rippleIndication
import androidx.compose.foundation.layout.wrapContentHeight

/**
 * Callers learn of a choice only through each option's onClick, because the function returns
 * nothing and keeps the current selection internally.
 */
@Composable
fun BOXRadioGroup(
    modifier: Modifier = Modifier,
    options: List<RadioInput> = listOf(),
    selectedIndex: Int? = null,
) {

    // Runs once when the group enters composition, and the condition parses as (selectedIndex ?:
    // 0) == 0. With null or 0, the first option's onClick fires so the caller hears about the
    // default choice. With selectedIndex 2, no callback fires at start.
    LaunchedEffect(Unit) {
        if (selectedIndex ?: 0 == 0) options.firstOrNull()?.onClick?.invoke()
    }

    // Uses a null selectedIndex as 0 and reads it with plain list indexing, so options must
    // contain that index. remember has no key, so a later selectedIndex from the caller does not
    // move the selection; only taps do. Selection is matched with ==, which relies on RadioInput's
    // equals.
    var selected by remember { mutableStateOf(options[selectedIndex ?: 0]) }

    val rowModifier = modifier.wrapContentHeight()

    Column(modifier = rowModifier) {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = getCurrentColors().basicStrokeSubtle.color,
        )
        options.forEachIndexed { index, option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = (option == selected),
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rippleIndication(),
                        role = Role.RadioButton,
                        onClick = {
                            option.onClick?.invoke()
                            selected = option
                        },
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Does the same two steps as the row's selectable onClick, storing the option and
                // calling its onClick, so tapping the radio or the rest of the row has the same
                // effect.
                IconToggleButton(
                    checked = (option == selected),
                    onCheckedChange = {
                        selected = option
                        option.onClick?.invoke()
                    },
                ) {
                    // Crossfades over 200 ms between the checked and unchecked radio. The
                    // RadioButton gets onClick = null, so it takes no taps itself and the
                    // surrounding toggle button handles them.
                    AnimatedContent(
                        targetState = option == selected,
                        modifier = Modifier.size(24.dp),
                        transitionSpec = {
                            fadeIn(animationSpec = tween(200)) togetherWith
                                    fadeOut(animationSpec = tween(200))
                        },
                        content = { isSelected ->
                            RadioButton(selected = isSelected, onClick = null)
                        },
                    )
                }

                // Takes the width left over after the radio button. The divider between rows is
                // placed in this column, so it starts under the text rather than under the radio.
                Column(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .weight(1f)
                        .fillMaxWidth()
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f) lets this block shrink before the tag does, so a long title
                        // is cut with an ellipsis on its single line while the tag keeps its
                        // width.
                        Column(
                            modifier = Modifier
                                .padding(vertical = 12.dp)
                                .weight(1f)
                        ) {
                            // Without a subtitle, 9 dp above and 9 dp below the title add height,
                            // giving 12 + 9 + title + 9 + 12 dp from top to bottom.
                            if (option.subTitle == null) {
                                VerticalSpace(9.dp)
                            }
                            BOXText(
                                text = option.title,
                                style = getDefaultTextStyles().bodyMRegular,
                                color = getCurrentColors().basicText,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            if (option.subTitle == null) {
                                VerticalSpace(9.dp)
                            }
                            option.subTitle?.let {
                                BOXText(
                                    modifier = Modifier.padding(top = 2.dp),
                                    text = it,
                                    style = getDefaultTextStyles().bodySRegular,
                                    color = getCurrentColors().basicTextRecessive,
                                )
                            }
                        }
                        // Shown only when a tag is set, as a chip on the card background with
                        // small rounded corners and a 20 dp gap to the row's end.
                        option.tag?.let {
                            Box(
                                modifier = Modifier
                                    .padding(start = 2.dp, end = 20.dp)
                                    .clip(RoundedCornerShape(getDefaultVariables().radiusSmall))
                                    .backgroundHex(getCurrentColors().basicBackgroundCard)
                            ) {
                                BOXText(
                                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                                    text = it,
                                    style = getDefaultTextStyles().bodyMRegular,
                                    color = getCurrentColors().basicText,
                                )
                            }
                        }
                    }
                    // Draws a divider after every row except the last. With three options,
                    // dividers follow rows 0 and 1, and the bottom divider below closes the list.
                    if (index != options.size - 1) {
                        HorizontalDivider(
                            thickness = 1.dp,
                            color = getCurrentColors().basicStrokeSubtle.color,
                        )
                    }
                }
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = getCurrentColors().basicStrokeSubtle.color,
        )
    }
}
