/*
 * Builds the discover screen's sort chooser from SortingMethodBottomSheet data: a bottom sheet
 * with the sorting title, a close action that calls onCancel, and a radio group of the options
 * with their titles and descriptions.
 */
package app.discover

import address.SortOption
import alertdialog.BOXBottomSheet
import alertdialog.BottomSheetConfig
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.models.SortingMethodBottomSheet
import box.ui.atoms.BOXRadioGroup
import box.ui.atoms.RadioInput
import strings.DefaultStrings

/**
 * The discover screen's sorting sheet: one choice per sort option, the one in force selected;
 * picking one hands it to [onOkClick].
 */
@Composable
fun BoxSortingSheet(
    data: SortingMethodBottomSheet,
    onCancel: () -> Unit,
    onOkClick: (SortOption) -> Unit,
) {
    // indexOfFirst gives -1 when no option is marked selected, and takeIf turns that into null.
    // Each option's click passes its value straight to onOkClick, with no separate confirm step.
    BOXBottomSheet(
        BottomSheetConfig(
            title = DefaultStrings.sortingText(),
            onClose = onCancel,
            content = {
                BOXRadioGroup(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    options = data.options.map { option ->
                        RadioInput(
                            title = option.value.getTitle(),
                            subTitle = option.value.getDescription(),
                            onClick = { onOkClick(option.value) },
                        )
                    },
                    selectedIndex = data.options.indexOfFirst { it.isSelected }.takeIf { it >= 0 },
                )
            },
        )
    )
}
