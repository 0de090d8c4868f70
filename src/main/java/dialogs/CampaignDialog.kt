/*
 * Shows the redirection model as a standard AppDialog. The title, the styled description and the
 * two button labels come from the model, and the dialog's extra content lists the model's items.
 */
package dialogs

import alertdialog.AppDialog
import alertdialog.DialogParams
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.models.KmmRedirectionDialogUIModel
import box.theme.boxTextStyles
import box.theme.getCurrentColors
import box.ui.atoms.BOXText
import extensions.buildStyledText

/**
 * The dialog shown before the user is taken to the BOX app: the asset's benefit, each item with its
 * title and description, and the continue and cancel actions.
 */
@Composable
fun CampaignDialog(
    data: KmmRedirectionDialogUIModel,
    onOkClick: () -> Unit,
    onCancel: () -> Unit,
) {
    // onCancel serves both the secondary button and dismissal, so closing the dialog any other way
    // counts as cancelling. Only the primary button calls onOkClick.
    AppDialog(
        DialogParams(
            title = data.title,
            description = data.description.buildStyledText(),
            primaryCTATitle = data.primaryCTATitle,
            secondaryCTATitle = data.secondaryCTATitle,
            primaryAction = onOkClick,
            onDismiss = onCancel,
            onSecondaryAction = onCancel,
            content = {
                Column {
                    // Each item adds a title with 12 dp above it and its description directly
                    // below. With no items, the column is empty and only the title, description
                    // and buttons show.
                    data.items.forEach {
                        BOXText(
                            modifier = Modifier.padding(top = 12.dp),
                            text = it.title,
                            color = getCurrentColors().basicText,
                            style = boxTextStyles.titleS,
                        )
                        BOXText(
                            text = it.description,
                            color = getCurrentColors().basicTextRecessive,
                            style = boxTextStyles.bodyMRegular,
                        )
                    }
                }
            },
        )
    )
}
