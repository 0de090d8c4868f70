package app.dialogs

import alertdialog.AppDialog
import alertdialog.DialogParams
import app.models.KmmAddressSelectionUIModel
import box.ui.atoms.BOXRadioGroup
import box.ui.atoms.RadioInput
import extensions.buildStyledString
import androidx.compose.runtime.Composable

@Composable
fun AddressSelectionDialog(
    data: KmmAddressSelectionUIModel,
    onAddressSelected: (address: KmmAddressSelectionUIModel.AddressItem) -> Unit,
    onCancel: () -> Unit,
) {
    // This is a plain local, not remembered state, so a recomposition resets it to null; the
    // primary action then does nothing until a radio item is clicked again.
    var selectedAddress: KmmAddressSelectionUIModel.AddressItem? = null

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
