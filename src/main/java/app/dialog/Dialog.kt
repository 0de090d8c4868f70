/*
 * Two composable dialogs share the same fallback title, message and confirm text, read from app
 * string resources, and take their button variants and styles from a DialogType. CustomWuDialog
 * lays out its own card inside a Compose Dialog window: an optional icon, the title and message,
 * then a row of one to three buttons. WuDialog hands layout to Material3 AlertDialog and renders
 * the message through HtmlText. In both, dismissRequest fires on back or outside taps, and button
 * clicks only run the caller's lambdas, so the caller decides when the dialog leaves composition.
 */
package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import radd.atoms.ButtonIcon
import radd.atoms.ButtonStyles
import radd.atoms.drawImage
import app.ui.button2.ComposeButton
import ui.containers.RADDColumn
import ui.containers.RADDRow
import app.shadow.BadgeItem
import app.shadow.ColorValue
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.designSystem.typography.DialogType
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import app.theme2.Dimens
import app.theme2.Typography
import app.util3.ImageLoader

/**
 * Defaulted strings are looked up through the application context on each call that omits them.
 * The middle and left buttons appear only when their text is non-empty, yet their click lambdas
 * must always be passed.
 */
@Composable
fun CustomWuDialog(
    type: DialogType = DialogType.getDefault(),
    dismissRequest: () -> Unit,
    title: String = DSQApplication.getAppContext().getString(R.string.sth_gone_wrong_title_lower_case),
    message: String = DSQApplication.getAppContext().getString(R.string.try_again_later),
    iconUrl: String? = null,
    iconRes: Int = 0,
    rightButtonText: String = DSQApplication.getAppContext().getString(R.string.continueButton),
    rightButtonStyle: ColorValue? = null,
    rightButtonClick: () -> Unit,
    middleButtonText: String? = null,
    middleButtonStyle: ColorValue? = null,
    middleButtonClick: () -> Unit,
    leftButtonText: String? = null,
    leftButtonStyle: ColorValue? = null,
    leftButtonClick: () -> Unit
) {
    // dismissRequest is the only hook for back presses and taps outside the card.
    Dialog(onDismissRequest = dismissRequest) {
        // A remote icon takes precedence over a local resource
        val icon = if (!iconUrl.isNullOrEmpty()) {
            ImageLoader.buildIcon(iconUrl)
        } else {
            // Android resource IDs are never 0, so 0 marks "no local icon"; with an empty iconUrl
            // and iconRes 0 the icon is null and no image is drawn.
            if (iconRes != 0) ButtonIcon(iconRes)
            else null
        }
        // The outer column is centred only when an icon exists, which also switches the title to
        // centred text below.
        RADDColumn(
            background = listOf(BadgeItem(DSQApplication.getAppColors().backgroundColor())),
            padding = PaddingValues(vertical = Dimens.chipHeight),
            cornerRadii = CornerRadii(Dimens.smallGap),
            horizontalAlignment = if (icon != null) Alignment.CenterHorizontally else null
        ) {
            RADDColumn(
                spacing = Dimens.thinGap,
                padding = PaddingValues(horizontal = Dimens.chipHeight)
            ) {
                // An empty title or message is skipped entirely rather than leaving a blank text
                // line.
                if (title.isNotEmpty()) {
                    Text(
                        text = title,
                        textAlign = if (icon != null) TextAlign.Center else TextAlign.Start,
                        style = Typography.subtitle.textStyle.copy(color = DSQApplication.getAppColors().textPrimary().color)
                    )
                }
                if (message.isNotEmpty()) {
                    Text(
                        text = message,
                        textAlign = TextAlign.Start,
                        style = Typography.body.textStyle.copy(color = DSQApplication.getAppColors().textPrimary().color)
                    )
                }
                // The icon is drawn after the text, inside the same padded column.
                icon?.let {
                    drawImage(source = it)
                }
            }
            // With a left button, SpaceBetween pushes it to the start and the right button to the
            // end, and a third button sits between them; without one, End packs the middle and
            // right buttons together at the trailing edge.
            RADDRow(
                modifier = Modifier.fillMaxWidth(),
                padding = PaddingValues(horizontal = Dimens.thinGap, top = Dimens.chipHeight),
                horizontalArrangement = if (!leftButtonText.isNullOrEmpty()) Arrangement.SpaceBetween else Arrangement.End
            ) {
                if (!leftButtonText.isNullOrEmpty()) {
                    // The left button takes the type's third-button variant and style, and the
                    // middle button takes the left ones, so each slot's look comes from
                    // DialogType, not from its position.
                    ComposeButton(
                        text = leftButtonText,
                        variant = type.thirdButtonType,
                        buttonWidth = ButtonStyles.ButtonDefaults,
                        style = type.thirdButtonStyle,
                        contentColor = leftButtonStyle,
                        onClick = leftButtonClick
                    )
                }
                if (!middleButtonText.isNullOrEmpty()) {
                    ComposeButton(
                        text = middleButtonText,
                        variant = type.leftButtonType,
                        buttonWidth = ButtonStyles.ButtonDefaults,
                        style = type.leftButtonStyle,
                        contentColor = middleButtonStyle,
                        onClick = middleButtonClick
                    )
                }
                // The right button is always rendered, falling back to the resource "continue"
                // text.
                ComposeButton(
                    text = rightButtonText,
                    variant = type.rightButtonType,
                    buttonWidth = ButtonStyles.ButtonDefaults,
                    style = type.rightButtonStyle,
                    contentColor = rightButtonStyle,
                    onClick = rightButtonClick
                )
            }
        }
    }

}


/**
 * A lighter variant with at most two buttons and no icon, whose colours and text styles come from
 * the DialogType.
 */
@Composable
fun WuDialog(
    type: DialogType = DialogType.getDefault(),
    dismissRequest: () -> Unit,
    title: String = DSQApplication.getAppContext().getString(R.string.sth_gone_wrong_title_lower_case),
    message: String = DSQApplication.getAppContext().getString(R.string.try_again_later),
    rightButtonText: String = DSQApplication.getAppContext().getString(R.string.continueButton),
    leftButtonText: String? = null,
    leftButtonStyle: ColorValue? = null,
    rightButtonClick: () -> Unit,
    leftButtonClick: () -> Unit
) {
    // AlertDialog places confirmButton at the end and dismissButton before it, so the right and
    // left buttons keep their order.
    AlertDialog(
        onDismissRequest = dismissRequest,
        shape = MaterialTheme.shapes.small,
        containerColor = type.backgroundColor.color,
        confirmButton = {
            ComposeButton(
                text = rightButtonText,
                variant = type.rightButtonType,
                buttonWidth = ButtonStyles.ButtonDefaults,
                style = type.rightButtonStyle,
                onClick = rightButtonClick
            )
        },
        dismissButton = {
            leftButtonText?.let {
                // Here the left button appears whenever its text is non-null, even if empty,
                // unlike the isNullOrEmpty check in CustomWuDialog.
                ComposeButton(
                    text = leftButtonText,
                    variant = type.leftButtonType,
                    buttonWidth = ButtonStyles.ButtonDefaults,
                    style = type.leftButtonStyle,
                    contentColor = leftButtonStyle,
                    onClick = leftButtonClick
                )
            }
        },
        title = {
            Text(
                text = title,
                color = type.titleColor.color,
                style = type.titleStyle
            )
        },
        text = {
            HtmlText(
                html = message,
                color = type.messageColor.color,
                textStyle = type.messageStyle
            )
        }
    )
}
