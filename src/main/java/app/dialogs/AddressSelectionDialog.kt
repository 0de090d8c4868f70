/*
 * Shows a dialog that lets the user pick one address from a radio list. The choice lives in
 * remembered Compose state that radio clicks update. The primary button reports it through
 * onAddressSelected, while dismissing and the secondary button both call onCancel.
 */
package app.dialogs

import alertdialog.AppDialog
import alertdialog.DialogParams
import app.models.KmmAddressSelectionUIModel
import box.ui.atoms.BOXRadioGroup
import box.ui.atoms.RadioInput
import extensions.buildStyledString
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun AddressSelectionDialog(
    data: KmmAddressSelectionUIModel,
    onAddressSelected: (address: KmmAddressSelectionUIModel.AddressItem) -> Unit,
    onCancel: () -> Unit,
) {
    // Remembered state, initialised from the preselected index so it survives recomposition.
    var selectedAddress: KmmAddressSelectionUIModel.AddressItem? by remember(data) {
        // A null or out-of-range selectedIndex gives null, so nothing is preselected; for example,
        // index 2 with two addresses gives null.
        mutableStateOf(data.selectedIndex?.let { data.addresses.getOrNull(it) })
    }

    AppDialog(
        DialogParams(
            title = data.header,
            description = data.description.buildStyledString(),
            primaryCTATitle = data.primaryCTATitle,
            secondaryCTATitle = data.secondaryCTATitle,
            primaryAction = {
                selectedAddress?.let { onAddressSelected(it) }
            },
            onDismiss = { onCancel() },
            onSecondaryAction = { onCancel() },
            content = {
                BOXRadioGroup(
                    options = data.addresses.map { address ->
                        RadioInput(
                            title = address.primaryText,
                            subTitle = address.secondaryText,
                            onClick = { selectedAddress = address }
                        )
                    },
                    selectedIndex = data.selectedIndex
                )
            }
        )
    )
}
