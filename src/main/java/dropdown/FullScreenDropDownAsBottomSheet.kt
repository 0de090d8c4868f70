/*
 * Shows the drop-down list as a bottom sheet, with an invisible tap area filling the height above
 * it. Tapping that area hides the sheet through the shared state and then calls onDismiss; items,
 * header, close, style and state pass straight to DropDownListAsBottomSheet.
 */
package dropdown

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import ui.containers.RADDBox
import ui.containers.RADDColumn
import androidx.compose.ui.Alignment
import app.modifiers.noRippleClickable

/**
 * The default dropDownState is built anew on each call, so callers that react to hiding must pass
 * their own.
 */
@Composable
fun <T> FullScreenDropDownAsBottomSheet(
    map: HashMap<String, T>,
    header: (@Composable () -> Unit)? = null,
    onClickItemButton: (index: Int, item: T) -> Unit,
    onCloseClick: () -> Unit = {},

    onDismiss:  () -> Unit = {},
    styleProps: DropDownListAsBottomSheetStyleProps =
        DropDownListAsBottomSheetStyleProps(),
    dropDownState: DropDownListAsBottomSheetProps = DropDownListAsBottomSheetProps()

) {

    // An 800dp-tall screen caps the sheet at 400dp.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp


    // The tap box's weight of 1 takes whatever height the sheet leaves.
    RADDColumn(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {

        // Tapping the area above the sheet closes it
        RADDBox(Modifier.fillMaxHeight().weight(1.0F).noRippleClickable {
            // The flag is cleared before onDismiss runs, so the callback sees the sheet as hidden.
            dropDownState.showHideBottomSheet.value = false
            onDismiss()
        }) {

        }

        // The sheet wraps its content but never exceeds half the screen height.
        DropDownListAsBottomSheet(
            modifier = Modifier
                .wrapContentHeight()
                .heightIn(max = screenHeight / 2),
            map = map,
            header = header,
            onClickItemButton = onClickItemButton,
            onClose = onCloseClick,
            style = styleProps,
            state = dropDownState
        )
    }

}
