/*
 * Renders a selectable box whose border, background, shadow and opacity come from
 * SelectorProperties according to the SelectorState, and draws the content inside RADDBox. A
 * pressed flag, set by pointer tracking, adds an inner shadow only while Idle. Only the Idle state
 * wires a click to onSelect, and Selected is merely focusable. Selection semantics built from the
 * state and A11ySelectorProperties wrap every state's modifier before the minimum size is applied.
 */
package app.ui.a11y

import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import app.modifiers.applyCustomInnerShadow
import app.modifiers.withSelectionSemantics
import androidx.compose.foundation.layout.defaultMinSize
import app.modifiers.focusableOnlyForTalkBack
import app.modifiers.noRippleClickable
import app.shadow.BadgeItem
import app.shadow.ColorValue
import app.shadow.PaddingValues
import app.shadow.ShadowStyle
import ui.containers.RADDBox
import radd.atoms.RaddBorder

@Composable
fun SelectorBox(
    modifier: Modifier = Modifier,
    state: SelectorState = SelectorState.Idle,
    padding: PaddingValues = PaddingValues(),
    alignment: Alignment = Alignment.Center,
    minWidth: Dp? = null,
    minHeight: Dp? = null,
    onSelect: () -> Unit,
    properties: SelectorProperties = SelectorProperties(),
    accessibility: A11ySelectorProperties = A11ySelectorProperties(),
    content: @Composable BoxScope.() -> Unit
) {
    // The pressed flag is true between a pointer down and its up or cancel. It survives
    // recomposition, but only the Idle branch reads it for styling.
    val isSelected = remember { mutableStateOf(false) }

    // Kotlin requires each branch of the when below to assign border and backgroundColor exactly
    // once. The shadow stays null unless the state is Selected.
    val border: RaddBorder
    val backgroundColor: ColorValue
    var shadow: ShadowStyle? = null
    val newModifier = when (state) {
        SelectorState.Idle -> {
            border = properties.idleBorder
            backgroundColor = properties.idleBackgroundColor
            // alpha(1f) keeps full opacity, whereas Disabled uses disabledOpacity, which is 0.6 by
            // default.
            val idleModifier = modifier.alpha(1f)
            if (isSelected.value) {
                // While pressed, onPressedShadow is applied with the box corners, the idle border
                // width and the idle background.
                idleModifier.applyCustomInnerShadow(
                    properties.onPressedShadow,
                    properties.boxCorners,
                    properties.idleBorder.width,
                    properties.idleBackgroundColor
                )
            } else {
                idleModifier
            }
        }
        SelectorState.Selected -> {
            border = properties.selectedBorder
            backgroundColor = properties.selectedBackgroundColor
            // Only Selected hands a drop shadow to RADDBox; Idle and Disabled pass null.
            shadow = properties.onSelectedShadow
            modifier.alpha(1f)
        }
        SelectorState.Disabled -> {
            border = properties.disabledBorderColor
            backgroundColor = properties.disabledBackgroundColor
            // Alpha fades the whole Disabled box, including its content.
            modifier.alpha(properties.disabledOpacity)
        }
    }

    // Tracks whether a pointer is currently held down on the box
    val pointerModifier = newModifier.pointerInput(isSelected.value) {
        // Keying pointerInput on isSelected.value restarts this block whenever the flag flips, so
        // it alternates: wait for a down and set true, then after the restart wait for an up or
        // cancel and set false.
        awaitPointerEventScope {
            if (!isSelected.value) {
                // requireUnconsumed = false lets the press register even when the click handler or
                // a child has already consumed the down event.
                awaitFirstDown(requireUnconsumed = false)
                isSelected.value = true
            } else {
                waitForUpOrCancellation()
                isSelected.value = false
            }
        }
    }

    // Only Idle gets a click handler, so tapping a Selected or Disabled box never calls onSelect.
    // Selected still stays focusable.
    val finalModifier = when (state) {
        SelectorState.Selected -> pointerModifier.focusable()
        SelectorState.Idle -> pointerModifier.noRippleClickable(Color.Gray, onClick = { onSelect() })
        // Disabled gets neither click nor focus, although the pointer tracking above still runs.
        SelectorState.Disabled -> pointerModifier
    }.withSelectionSemantics(
        disabled = state == SelectorState.Disabled,
        selected = state == SelectorState.Selected,
        label = accessibility.contentDescription,
        mergeDescendants = accessibility.mergeDescendants
    )

    // A null minWidth or minHeight becomes Dp.Unspecified, which leaves that dimension without a
    // minimum.
    RADDBox(
        modifier = finalModifier.defaultMinSize(minWidth ?: Dp.Unspecified, minHeight ?: Dp.Unspecified),
        background = arrayListOf(BadgeItem(backgroundColor)),
        shadow = shadow,
        padding = padding,
        cornerRadii = properties.boxCorners,
        border = border,
        contentAlignment = alignment,
        content = content,
    )
}
