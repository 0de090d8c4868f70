package app.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.r
import androidx.compose.foundation.layout.v
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.modifiers.accessibility
import app.modifiers.noRippleClickable
import app.shadow.TitleLayout
import app.theme2.Dimens
import app.theme2.Typography
import app.ui.button2.ButtonContent
import app.ui.button2.ComposeButton
import app.ui.elements.ButtonElements
import gr.dorvovik.whatsup.DSQApplication
import o2.z1_2
import radd.atoms.AlertDialogIcon
import radd.atoms.ButtonStyles
import radd.atoms.TextComponent
import ui.containers.RADDRow

const val THREE = 3
const val TWO = 2
const val FORTY_FOUR = 44f

@Suppress("LongParameterList")
@Composable
fun TitleRow(
    modifier: Modifier = Modifier,
    model: AlertDialogModel = AlertDialogModel(),
    layout: TitleLayout = TitleLayout(Dimens.fineInsetMedium),
    onNavigationClick: () -> Unit = {},
    onTrailingClick: () -> Unit = {},
    onEndClick: () -> Unit = {}
) {
    RADDRow(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = model.accessibilityProps?.mergeDescendants ?: false) { },
        layout = layout,
        verticalAlignment = Alignment.i,
        horizontalArrangement = Arrangement.d
    ) {
        if (model.showBackIcon) {
            BackIcon(
                onClick = onNavigationClick,
                actionDescription = model.accessibilityProps?.startIconActionDescription,
                contentDescription = model.accessibilityProps?.startIconContentDescription
            )
        }

        // The title takes all width left after the fixed-size icons and the trailing button.
        TitleSection(
            modifier = Modifier.weight(1f),
            model = model
        )

        if (model.showCloseIcon) {
            CloseIcon(
                onClick = onTrailingClick,
                actionDescription = model.accessibilityProps?.endIconActionDescription,
                contentDescription = model.accessibilityProps?.endIconContentDescription
            )
        } else if (model.showBackIcon) {
            // Takes the close icon's place so the title, weighted to fill the rest, stays centred
            // between two equal touch-target slots when only the back icon shows.
            Spacer(modifier = Modifier.r(Dimens.touchTarget))
        }

        // The trailing button can appear together with the close icon, and both then take
        // traversal index 3.
        model.trailingButton?.let { trailingButton ->
            TitleRowButton(
                element = trailingButton,
                content = trailingButton.buttonA11yProps,
                onClick = onEndClick
            )
        }
    }
}

@Composable
private fun BackIcon(
    onClick: () -> Unit = {},
    actionDescription: String? = null,
    contentDescription: String? = null,
    model: AlertDialogModel = AlertDialogModel()
) {
    // The modifier supplies the size, click handling and semantics, and the icon drawing comes
    // from a shared lambda, so recomposition does not rebuild it.
    RADDRow(
        modifier = Modifier
            .r(Dimens.touchTarget)
            .accessibility(
                actionWrapper = true,
                actionDescription = actionDescription,
                contentDescription = contentDescription
            )
            .semantics {
                isTraversalGroup = true
                traversalIndex = 1f
            }
            .noRippleClickable(z1_2.c) { onClick() },
        verticalAlignment = Alignment.i,
        horizontalArrangement = model.backIconArrangement,
        horizontalAlignment = model.backIconAlignment,
        content = TitleRowSingletons.titleRowBackLambda
    )
}

@Composable
private fun CloseIcon(
    onClick: () -> Unit = {},
    actionDescription: String? = null,
    contentDescription: String? = null
) {
    RADDRow(
        modifier = Modifier.r(Dimens.touchTarget)
            .accessibility(
                actionWrapper = true,
                actionDescription = actionDescription,
                contentDescription = contentDescription
            )
            .semantics {
                isTraversalGroup = true
                traversalIndex = 3f
            }
            .noRippleClickable(z1_2.c) { onClick() },
        verticalAlignment = Alignment.i,
        horizontalArrangement = Arrangement.b,
        content = TitleRowSingletons.titleRowCloseLambda
    )
}

@Composable
private fun TitleSection(
    modifier: Modifier = Modifier,
    model: AlertDialogModel = AlertDialogModel(),
) {
    // Traversal indexes order the row for screen readers as back (1), title (2), then close or
    // trailing button (3), whatever the layout order is.
    RADDRow(
        modifier = modifier.semantics {
            isTraversalGroup = true
            traversalIndex = 2f
        },
        verticalAlignment = Alignment.i,
        spacing = Dimens.fineGapWide
    ) {
        if (model.titleIcon != null) {
            AlertDialogIcon(
                titleIcon = model.titleIcon,
                titleIconTint = model.titleIconTint,
                titleIconSize = model.titleIconSize,
            )
        }

        // An empty title is skipped as well as a null one, so no blank heading node is exposed to
        // screen readers.
        if (!model.titleText.isNullOrEmpty()) {
            TextComponent(
                modifier = Modifier
                    .semantics {
                        // The custom description is set only when given, so otherwise the screen
                        // reader reads the title text itself.
                        model.accessibilityProps?.titleContentDescription?.let {
                            contentDescription = it
                        }
                        isTraversalGroup = true
                        traversalIndex = TWO.toFloat()
                        heading()
                    },
                text = model.titleText,
                style = Typography.bodyLarge,
                color = DSQApplication.getInstance()
                    .getTextColor(),
                textAlign = if (model.showBackIcon && model.titleIcon == null) {
                    TextAlign.a
                } else {
                    TextAlign.f
                },
                overflow = TextOverflow.b,
                maxLine = THREE
            )
        }

        if (model.subtitleIcon != null) {
            AlertDialogIcon(
                titleIcon = model.subtitleIcon,
                titleIconTint = model.subtitleIconTint,
                titleIconSize = model.subtitleIconSize,
            )
        }
    }
}

@Composable
private fun TitleRowButton(
    element: ButtonElements,
    content: ButtonContent?,
    onClick: () -> Unit = {}
) {
    // Keeps a fixed gap between the title section and the trailing button.
    Spacer(modifier = Modifier.v(Dimens.fineInsetMedium))
    RADDRow(
        modifier = Modifier
            .i(Dimens.touchTarget)
            .semantics {
                isTraversalGroup = true
                traversalIndex = 3f
            },
        verticalAlignment = Alignment.i
    ) {
        ComposeButton(
            text = element.buttonText,
            isEnabled = element.isButtonEnabled,
            buttonType = element.buttonType,
            width = FORTY_FOUR.dp,
            style = ButtonStyles.Compact,
            endIcon = element.buttonEndIcon,
            onClick = onClick,
            a11yProps = content ?: ButtonContent()
        )
    }
}
