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
import box.theme.BoxColors
import box.theme.BoxDimensions
import box.theme.ColorScheme
import box.ui.extensions.VerticalSpace
import box.ui.extensions.boxBackground
import box.ui.extensions.rippleIndication
import box.ui.extensions.wrapModifier

@Composable
fun BOXRadioGroup(
    modifier: Modifier = Modifier,
    options: List<RadioInput> = listOf(),
    selectedIndex: Int? = null,
) {

    LaunchedEffect(Unit) {
        // Runs once per entry into composition. The first option's onClick fires only when
        // selectedIndex is null or 0, so the caller hears about the default selection. A nonzero
        // index gets no such callback.
        if (selectedIndex ?: 0 == 0) options.firstOrNull()?.onClick?.invoke()
    }

    // Throws IndexOutOfBoundsException when options is empty, or when selectedIndex is outside
    // 0..options.size-1. The first composition fixes the selection and later changes to
    // selectedIndex or options are ignored, because remember has no keys.
    var selected by remember { mutableStateOf(options[selectedIndex ?: 0]) }

    val rowModifier = modifier.wrapModifier()

    // The dividers above and below the loop are drawn even when options is empty, though the
    // remember call fails in that case anyway.
    Column(modifier = rowModifier) {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = BoxColors.getCurrentColors().border().divider(),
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
                IconToggleButton(
                    checked = (option == selected),
                    onCheckedChange = {
                        selected = option
                        option.onClick?.invoke()
                    },
                ) {
                    // Each change of selection fades the radio indicator over 200 ms. Its 24 dp
                    // size keeps the two fading states the same size as they overlap.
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

                Column(
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .weight(1f)
                        .fillMaxWidth()
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(
                            modifier = Modifier
                                .padding(vertical = 12.dp)
                                .weight(1f)
                        ) {
                            // With no subtitle, 9 dp above and below the title pads the
                            // single-line row toward the height of a row that also has a caption.
                            if (option.subTitle == null) {
                                VerticalSpace(9.dp)
                            }
                            BoxText(
                                text = option.title,
                                style = ColorScheme.getCurrentTypography().body(),
                                color = BoxColors.getCurrentColors().textPrimary(),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                            if (option.subTitle == null) {
                                VerticalSpace(9.dp)
                            }
                            option.subTitle?.let {
                                BoxText(
                                    modifier = Modifier.padding(top = 2.dp),
                                    text = it,
                                    style = ColorScheme.getCurrentTypography().caption(),
                                    color = BoxColors.getCurrentColors().textSecondary(),
                                )
                            }
                        }
                        // The tag's 20 dp end padding adds to the column's 16 dp end padding.
                        option.tag?.let {
                            Box(
                                modifier = Modifier
                                    .padding(start = 2.dp, end = 20.dp)
                                    .clip(RoundedCornerShape(BoxDimensions.getCurrentDimensions().cornerRadius()))
                                    .boxBackground(BoxColors.getCurrentColors().tagBackground())
                            ) {
                                BoxText(
                                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                                    text = it,
                                    style = ColorScheme.getCurrentTypography().body(),
                                    color = BoxColors.getCurrentColors().tagText(),
                                )
                            }
                        }
                    }
                    // The last row has no inner divider, since the divider after the loop closes
                    // the group. That closing divider is inset 16 dp, while the inner dividers
                    // span the text column only.
                    if (index != options.size - 1) {
                        HorizontalDivider(
                            thickness = 1.dp,
                            color = BoxColors.getCurrentColors().border().divider(),
                        )
                    }
                }
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = BoxColors.getCurrentColors().border().divider(),
        )
    }
}
