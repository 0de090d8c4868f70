package app.dialogs

import alertdialog.BOXDialog
import alertdialog.BoxDialogParams
import app.models.KmmNumberSelectionDialogUIModel
import app.util.emptyValue
import box.ui.atoms.BOXRadioGroup
import box.ui.atoms.RadioInput
import box.ui.extensions.buildStyledString
import androidx.compose.runtime.Composable

@Composable
fun AssetSelectionDialog(
    numberSelectionDialogUIModel: KmmNumberSelectionDialogUIModel,
    onAssetSelected: (assetNumber: String) -> Unit,
    onCancel: () -> Unit,
) {
    // This starts as emptyValue() and is a plain local, so recomposition resets it.
    var selectedAsset: String = emptyValue()

    BOXDialog(
        BoxDialogParams(
            title = numberSelectionDialogUIModel.header,
            description = numberSelectionDialogUIModel.description.buildStyledString(),
            primaryCTATitle = numberSelectionDialogUIModel.primaryCTATitle,
            secondaryCTATitle = numberSelectionDialogUIModel.secondaryCTATitle,
            primaryAction = {
                onAssetSelected(selectedAsset)
            },
            onDismiss = { onCancel() },
            onSecondaryAction = { onCancel() },
            content = {
                BOXRadioGroup(
                    items = numberSelectionDialogUIModel.assets.map { asset ->
                        RadioInput(
                            title = asset.topText,
                            subTitle = asset.bottomText,
                            tag = asset.tag,
                            onClick = { selectedAsset = asset.assetNumber }
                        )
                    },
                    selectedIndex = numberSelectionDialogUIModel.selectedAsset
                )
            }
        )
    )
}
