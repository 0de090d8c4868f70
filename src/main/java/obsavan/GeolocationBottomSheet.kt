/*
 * Builds a modal sheet from a props object: a header, an optional heading, two labelled checkboxes
 * with a clickable box beside them, and an optional confirm button in the footer.
 * RalsatecBottomSheet passes the props and callbacks to GenericBottomSheet, BottomSheetContent
 * lays out the heading, and OptionsSection draws the checkboxes. Both checkboxes take their
 * checked state from the single nullable first-option flag, and with the exclusive flag that flag
 * also decides whether the footer button is enabled. The button hides the sheet by writing false
 * to the visible state it shares with the sheet.
 */
package obsavan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import app.designsystem.bottomsheet.DismissConfig
import bottomsheet.DefaultAccessibilityProps
import app.designsystem.bottomsheet.GenericBottomSheet
import app.designsystem.bottomsheet.GenericBottomSheetProps
import app.modifiers.accessibilityDescription
import app.modifiers.noRippleClickable
import app.shadow.BadgeItem
import radd.atoms.RaddBorder
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography
import app.ui.button2.ComposeButton
import checkbox.CheckboxState
import checkbox.LabeledCheckBox
import gr.dorvovik.whatsup.DSQApplication
import radd.atoms.TextComponent
import ui.containers.RADDBox
import ui.containers.RADDColumn
import ui.containers.RADDRow

/**
 * Bottom sheet with a header, an optional title, two checkbox options
 * and an optional footer button.
 */

@Composable
fun RalsatecBottomSheet(
    props: RalsatecBottomSheetProps = RalsatecBottomSheetProps(),
    onClose: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onToggle1: () -> Unit = {},
    onToggle2: (Boolean) -> Unit = {},
    onToggle3: (Boolean) -> Unit = {},
    onAccept: () -> Unit = {}
) {
    // Header text, visibility state and dismissibility come straight from props. A dismiss is
    // reported through onClose, and a confirm through onAccept.
    GenericBottomSheet(
        modifier = Modifier,
        state = GenericBottomSheetProps(
            defaultHeaderText = props.header,
            showHideBottomSheet = props.visible,
            isDismissible = props.isDismissible,
            defaultAccessibilityProps = DefaultAccessibilityProps(),
            content = {
                BottomSheetContent(
                    title = props.description,
                    firstOption = props.option1,
                    secondOption = props.option2,
                    isFirstChecked = props.isOption1Checked,
                    onButtonClick = onToggle1,
                    onFirstChange = onToggle2,
                    onSecondChange = onToggle3,
                    exclusive = props.isExclusive
                )
            },
            footer = {
                val footerText = props.buttonText
                if (!footerText.isNullOrEmpty()) {
                    // Only composed when buttonText is non-null and non-empty, so a blank label
                    // leaves the footer empty.
                    RADDBox(
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics {
                                // Traversal index 3 is above the content column's 2, so screen
                                // readers reach the options before the button.
                                isTraversalGroup = true
                                traversalIndex = 3f
                            },
                        padding = PaddingValues(top = Dimens.instance.thinGap, start = Dimens.instance.chipSpacing)
                    ) {

                        val buttonLabel = props.buttonText
                        // The button is only disabled in exclusive mode with option 1 unchecked:
                        // isOption1Checked false and isExclusive true gives false, while
                        // isExclusive false gives true for either value of the option.
                        val buttonEnabled = props.isOption1Checked || !props.isExclusive

                        // onAccept runs first, then the sheet is hidden through the shared visible
                        // state; this handler itself does not call onClose.
                        val footerOnClick = {
                            onAccept()
                            props.visible.value = false
                        }

                        ComposeButton(
                            text = buttonLabel,
                            enabled = buttonEnabled,
                            onClick = footerOnClick,
                            modifier = Modifier
                        )
                    }
                }
            }
        ),
        dismissConfig = DismissConfig(onDismiss = onClose)
    )
}
/**
 * Wraps the optional heading and the options row in one bordered column with 8 dp spacing, and
 * forwards every callback to OptionsSection unchanged.
 */
@Composable
private fun BottomSheetContent(
    modifier: Modifier = Modifier,
    title: String?,
    firstOption: String,
    secondOption: String,
    isFirstChecked : Boolean? = false,
    onButtonClick: () -> Unit = {},
    onFirstChange: (Boolean) -> Unit = {},
    onSecondChange: (Boolean) -> Unit = {},
    exclusive: Boolean = false
){
    RADDColumn(
        modifier = modifier
            .fillMaxWidth()
            .semantics {
                isTraversalGroup = true
                // Index 2 puts this group before the footer group, which has index 3, in
                // screen-reader order.
                traversalIndex = 2f
            },
        border = RaddBorder(Dimens.instance.hairlineWidth, listOf(BadgeItem(DSQApplication.colors().borderColor))),
        spacing = 8.dp,
        padding = PaddingValues(top = Dimens.instance.thinGap)
    ){

        // A null or empty title skips the heading, so the column starts directly with the options
        // row.
        if (!title.isNullOrEmpty()) {
            TextComponent(
                modifier = Modifier,
                text = title,
                style = Typography.instance.heading2,
                color = DSQApplication.colors().textColor
            )

        }

        OptionsSection(
            firstOption,
            secondOption,
            isFirstChecked,
            onButtonClick = onButtonClick,
            onFirstChange,
            onSecondChange,
            exclusive = exclusive
        )

    }
}

/**
 * Places the two checkboxes on the left and a clickable box on the right of a full-width row. Each
 * change callback forwards the new value, then sets its own remembered flag and clears the
 * other's.
 */
@Composable
private fun OptionsSection(
    firstText: String,
    secondText: String,
    isFirstChecked : Boolean? = false,
    onButtonClick: () -> Unit = {},
    onFirstChange: (Boolean) -> Unit = {},
    onSecondChange: (Boolean) -> Unit = {},
    exclusive: Boolean = false
) {
    // Checked state of the two options, updated by their change callbacks
    val isFirstCheckedState = remember { mutableStateOf(isFirstChecked ?: false) }
    // The initial state is true only when isFirstChecked is exactly false, so null leaves both
    // flags false. remember has no keys, so later values of isFirstChecked do not reset these
    // flags.
    val isSecondCheckedState = remember { mutableStateOf(isFirstChecked == false) }

    RADDRow(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { isTraversalGroup = true },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        RADDRow(
            spacing = 16.dp,
            modifier = Modifier
                .semantics { isTraversalGroup = true }
        ) {
            // A null isFirstChecked renders as unchecked here.
            LabeledCheckBox.render(
                state = CheckboxState(
                    text = firstText,
                    checked = isFirstChecked ?: false
                ),
                onCheckedChanged = {
                    onFirstChange(it)
                    isFirstCheckedState.value = it
                    isSecondCheckedState.value = false
                }
            )
            // Traced by case: true gives unchecked; false gives checked only when not exclusive;
            // null gives checked in both modes, so null plus non-exclusive shows only the second
            // option ticked.
            LabeledCheckBox.render(
                state = CheckboxState(
                    text = secondText,
                    // Unchecked when the first option is checked, or when exclusive and the first option is unchecked
                    checked = (!exclusive || isFirstChecked != false) && isFirstChecked != true
                ),
                onCheckedChanged = {
                        onSecondChange(it)
                        isSecondCheckedState.value = it
                        isFirstCheckedState.value = false
                }
            )

        }

        // The box has no content of its own; its accessibility description gives screen readers a
        // label, and a tap calls onButtonClick, which is onToggle1 from the top-level sheet.
        RADDBox(
            modifier = Modifier
                .noRippleClickable(
                    Color.Gray,
                    onClick = {onButtonClick() }

                )
                .accessibilityDescription(description = "Άνοιγμα")
        ){
        }

    }

}
