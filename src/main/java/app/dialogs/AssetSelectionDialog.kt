/*
 * Shows a dialog for picking one asset number from a radio list. The remembered selectedAsset
 * string starts from the model's preselected index and each radio click replaces it. The primary
 * button passes it to onAssetSelected, and dismissing or the secondary button call onCancel.
 */
package app.dialogs

import alertdialog.AppDialog
import alertdialog.DialogParams
import app.models.KmmNumberSelectionDialogUIModel
import app.util.emptyValue
import box.ui.atoms.BOXRadioGroup
import box.ui.atoms.RadioInput
import extensions.buildStyledString
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun AssetSelectionDialog(
    numberSelectionDialogUIModel: KmmNumberSelectionDialogUIModel,
    onAssetSelected: (assetNumber: String) -> Unit,
    onCancel: () -> Unit,
) {
    // This starts as the preselected asset and is remembered across recompositions.
    var selectedAsset: String by remember {
        // A null index becomes -1, so getOrNull returns null and the value falls back to
        // emptyValue(); an index of 4 with three assets does the same.
        mutableStateOf(
            numberSelectionDialogUIModel.assets
                .getOrNull(numberSelectionDialogUIModel.selectedAssetIndex ?: -1)?.assetNumber ?: emptyValue()
        )
    }

    AppDialog(
        DialogParams(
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
                    options = numberSelectionDialogUIModel.assets.map { asset ->
                        RadioInput(
                            title = asset.topText,
                            subTitle = asset.bottomText,
                            tag = asset.tag,
                            onClick = { selectedAsset = asset.assetNumber }
                        )
                    },
                    selectedIndex = numberSelectionDialogUIModel.selectedAssetIndex
                )
            }
        )
    )
}
