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
import app.designsystem.bottomsheet.BottomSheetAccessibilityProps
import app.designsystem.bottomsheet.BottomSheetActions
import app.designsystem.bottomsheet.GenericBottomSheet
import app.designsystem.bottomsheet.GenericBottomSheetProps
import app.modifiers.accessibilityDescription
import app.modifiers.noRippleClickable
import app.style.ContainerBorder
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography
import app.ui.button2.ComposeButton
import checkbox.CheckboxState
import checkbox.LabeledCheckBox
import gr.dorvovik.whatsup.DSQApplication
import radd.atoms.TextComponent
import ui.containers.BoxContainer
import ui.containers.ColumnContainer
import ui.containers.DialogSection

/**
 * Bottom sheet with a header, an optional title, two checkbox options
 * and an optional footer button.
 */

@Composable
fun GeolocationBottomSheet(
    dismissConfig: DismissConfig = DismissConfig(),
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onDismissAndReset: () -> Unit = {},
    onFirstToggle: (Boolean) -> Unit = {},
    onSecondToggle: (Boolean) -> Unit = {},
    onFooterAction: () -> Unit = {}
) {
    GenericBottomSheet(
        modifier = Modifier,
        props = GenericBottomSheetProps(
            defaultHeaderText = dismissConfig.headerText,
            showHideBottomSheet = dismissConfig.isVisible,
            isDismissible = dismissConfig.isDismissible,
            defaultAccessibilityProps = BottomSheetAccessibilityProps(),
            content = {
                BottomSheetContent(
                    title = dismissConfig.title,
                    firstOption = dismissConfig.firstOptionText,
                    secondOption = dismissConfig.secondOptionText,
                    isFirstChecked = dismissConfig.isFirstOptionChecked,
                    onButtonClick = onDismissAndReset,
                    onFirstChange = onFirstToggle,
                    onSecondChange = onSecondToggle,
                    exclusive = dismissConfig.isExclusive
                )
            },
            footer = {
                val footerText = dismissConfig.buttonText
                if (!footerText.isNullOrEmpty()) {
                    // The footer box, with its traversal group, is emitted only when the button
                    // text is non-empty. With null or empty text there is no footer button at all.
                    BoxContainer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics {
                                isTraversalGroup = true
                                // Index 3 puts the footer after the content group, which uses
                                // index 2, so screen readers reach the options before the button.
                                traversalIndex = 3f
                            },
                        paddingValues = PaddingValues(top = Dimens.instance.thinGap, start = Dimens.instance.chipSpacing)
                    ) {

                        val buttonLabel = dismissConfig.buttonText
                        // The footer button is disabled only when exclusive is set and the first
                        // option is not true. A null first option therefore keeps it disabled in
                        // exclusive mode.
                        val buttonEnabled = dismissConfig.isFirstOptionChecked || !dismissConfig.isExclusive

                        // The footer hides the sheet itself by writing false to the shared
                        // visibility state after the caller's action runs. The caller does not
                        // have to close it.
                        val footerOnClick = {
                            onFooterAction()
                            dismissConfig.isVisible.value = false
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
        actions = BottomSheetActions(
            showHideBottomSheet = onDismiss,
            setDismissState = onConfirm
        )
    )
}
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
    ColumnContainer(
        modifier = modifier
            .fillMaxWidth()
            .semantics {
                isTraversalGroup = true
                // Index 2 orders this group ahead of the footer's index 3 within the sheet's
                // traversal.
                traversalIndex = 2f
            },
        borders = listOf(ContainerBorder(DSQApplication.themeColors.borderColor)),
        spacing = 8.dp,
        paddingValues = PaddingValues(top = Dimens.instance.thinGap)
    ){

        // The title row is skipped when the title is null or empty, leaving only the options in
        // the column.
        if (!title.isNullOrEmpty()) {
            TextComponent(
                modifier = Modifier,
                text = title,
                style = Typography.instance.heading2,
                color = DSQApplication.themeColors.textColor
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
    // A null first option counts as unchecked for the first box, yet it does not mark the second
    // as checked here, because only an explicit false does that.
    val isSecondCheckedState = remember { mutableStateOf(isFirstChecked == false) }

    DialogSection(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { l3.v_2.x(this) },
        horizontalArrangement = Arrangement.d(),
        verticalAlignment = Alignment.i()
    ) {

        DialogSection(
            spacing = 16.dp,
            modifier = Modifier
                .semantics { l3.v_2.x(this) }
        ) {
            // The box shows the incoming flag, not the remembered state, so a toggle appears only
            // after the caller passes back a new value via the configuration.
            LabeledCheckBox(
                checkboxState = CheckboxState(
                    text = firstText,
                    checked = isFirstChecked ?: false
                ),
                onCheckChange = {
                    onFirstChange(it)
                    isFirstCheckedState.value = it
                    isSecondCheckedState.value = false
                }
            )
            // Worked values for the second box: with the first option null it shows checked
            // whether or not exclusive is set. With the first option false it shows checked only
            // when not exclusive, and with the first option true it never does.
            LabeledCheckBox(
                checkboxState = CheckboxState(
                    text = secondText,
                    // Unchecked when the first option is checked, or when exclusive and the first option is unchecked
                    checked = (!exclusive || isFirstChecked != false) && isFirstChecked != true
                ),
                onCheckChange = {
                        onSecondChange(it)
                        isSecondCheckedState.value = it
                        isFirstCheckedState.value = false
                }
            )

        }

        // This empty box exists only as a click target without a ripple. Tapping it runs the
        // dismiss-and-reset callback passed down from the sheet.
        BoxContainer(
            modifier = Modifier
                .noRippleClickable(
                    Color.c(),
                    onClick = {onButtonClick() }

                )
                .accessibilityDescription(description = "Άνοιγμα")
        ){
        }

    }

}
