/*
 * Builds a one-row header from an AlertDialogModel. The row holds an optional back control, a
 * title block that fills the remaining width, an optional close control or a balancing spacer, and
 * an optional trailing button. TitleRow reads every visibility flag, text and accessibility label
 * from the model and sends each of its three click callbacks to the matching private composable.
 * Each child is its own traversal group with a traversalIndex (back 1, title 2, close and trailing
 * button 3), so screen readers move through them from start to end.
 */
package app.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import app.modifiers.withButtonSemantics
import app.modifiers.noRippleClickable
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography
import app.ui.button2.ComposeButtonA11yProps
import app.ui.button2.ComposeButton
import app.ui.elements.ButtonElements
import gr.dorvovik.whatsup.DSQApplication
import androidx.compose.ui.graphics.Color
import radd.atoms.drawImage
import radd.atoms.ButtonStyles
import radd.atoms.TextComponent
import ui.containers.RADDRow

/**
 * THREE caps the title's line count, TWO is the title text's traversal index, and FORTY_FOUR is
 * the trailing button's fixed width in dp.
 */
const val THREE = 3
const val TWO = 2
const val FORTY_FOUR = 44f

/**
 * Every callback defaults to a no-op, so a caller that hides a control does not have to supply its
 * handler.
 */
@Suppress("LongParameterList")
@Composable
fun TitleRow(
    modifier: Modifier = Modifier,
    model: AlertDialogModel = AlertDialogModel(),
    layout: PaddingValues? = PaddingValues(Dimens.fineInsetMedium),
    onNavigationClick: () -> Unit = {},
    onTrailingClick: () -> Unit = {},
    onEndClick: () -> Unit = {}
) {
    RADDRow(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = model.accessibilityProps?.mergeDescendants ?: false) { },
        padding = layout,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        if (model.showBackButton) {
            BackIcon(
                onClick = onNavigationClick,
                actionDescription = model.accessibilityProps?.startIconActionDescription,
                contentDescription = model.accessibilityProps?.startIconContentDescription
            )
        }

        // weight(1f) gives the title all the width the fixed-size icons and button leave, which
        // pushes the trailing controls to the end of the row.
        TitleSection(
            modifier = Modifier.weight(1f),
            model = model
        )

        // The close icon takes priority. When it is absent and the back icon is shown, an empty
        // box of BackIcon's own Dimens.touchTarget size balances the row, so the weighted title
        // sits between equal widths when there is no trailing button.
        if (model.showCloseButton) {
            CloseIcon(
                onClick = onTrailingClick,
                actionDescription = model.accessibilityProps?.endIconActionDescription,
                contentDescription = model.accessibilityProps?.endIconContentDescription
            )
        } else if (model.showBackButton) {
            Spacer(modifier = Modifier.size(Dimens.touchTarget))
        }

        // The trailing button comes after the close icon or spacer and fires onEndClick, which is
        // separate from onTrailingClick, the close icon's callback.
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
    // TitleRow never passes a model here, so the arrangement and alignment come from a default
    // AlertDialogModel. The icon itself is drawn by TitleRowSingletons.titleRowLambda.
    RADDRow(
        modifier = Modifier
            .size(Dimens.touchTarget)
            .withButtonSemantics(
                hasButtonRole = true,
                actionLabel = actionDescription,
                description = contentDescription
            )
            .semantics {
                // Index 1 makes the back control the first thing read, before the title (2) and
                // the end controls (3).
                isTraversalGroup = true
                traversalIndex = 1f
            }
            .noRippleClickable(Color.Gray) { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = model.backIconHorizontalArrangement,
        horizontalAlignment = model.backIconHorizontalAlignment,
        content = TitleRowSingletons.titleRowLambda
    )
}

@Composable
private fun CloseIcon(
    onClick: () -> Unit = {},
    actionDescription: String? = null,
    contentDescription: String? = null
) {
    RADDRow(
        modifier = Modifier.size(Dimens.touchTarget)
            .withButtonSemantics(
                hasButtonRole = true,
                actionLabel = actionDescription,
                description = contentDescription
            )
            .semantics {
                isTraversalGroup = true
                // This shares index 3 with the trailing button, so both are read after the title.
                traversalIndex = 3f
            }
            .noRippleClickable(Color.Gray) { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        content = TitleRowSingletons.titleRowCloseLambda
    )
}

@Composable
private fun TitleSection(
    modifier: Modifier = Modifier,
    model: AlertDialogModel = AlertDialogModel(),
) {
    RADDRow(
        modifier = modifier.semantics {
            isTraversalGroup = true
            traversalIndex = 2f
        },
        verticalAlignment = Alignment.CenterVertically,
        spacing = Dimens.fineGapWide
    ) {
        // The decoration icon is drawn before the title, at the width and height taken from the
        // model.
        if (model.titleDecorationIcon != null) {
            drawImage(
                model.titleDecorationIcon,
                width = model.decorationImageWith,
                height = model.decorationImageHeight,
            )
        }

        // A null or empty title is not drawn at all, so the row may hold only icons.
        if (!model.title.isNullOrEmpty()) {
            TextComponent(
                modifier = Modifier
                    .semantics {
                        // A custom description replaces the spoken title text only when one is
                        // provided.
                        model.accessibilityProps?.titleContentDescription?.let {
                            contentDescription = it
                        }
                        isTraversalGroup = true
                        traversalIndex = TWO.toFloat()
                        // Marking the title as a heading lets screen-reader heading navigation
                        // jump straight to it.
                        heading()
                    },
                text = model.title,
                style = Typography.bodyLarge,
                color = DSQApplication.palette()
                    .textColor(),
                textAlign = if (model.showBackButton && model.titleDecorationIcon == null) {
                    TextAlign.Center
                } else {
                    TextAlign.Start
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = THREE
            )
        }

        // The ribbon image is drawn after the title text.
        if (model.ribbon != null) {
            drawImage(
                model.ribbon,
                width = model.ribbonWidth,
                height = model.ribbonHeight,
            )
        }
    }
}

@Composable
private fun TitleRowButton(
    element: ButtonElements,
    content: ComposeButtonA11yProps?,
    onClick: () -> Unit = {}
) {
    // This gap of Dimens.fineInsetMedium separates the button from whichever control comes before
    // it.
    Spacer(modifier = Modifier.width(Dimens.fineInsetMedium))
    RADDRow(
        modifier = Modifier
            .height(Dimens.touchTarget)
            .semantics {
                isTraversalGroup = true
                traversalIndex = 3f
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button has a fixed 44dp width. Null accessibility props fall back to a default
        // ComposeButtonA11yProps.
        ComposeButton(
            text = element.buttonText,
            enabled = element.buttonEnabled,
            variant = element.buttonType,
            buttonWidth = ButtonStyles.Fixed(FORTY_FOUR.dp),
            style = element.customStyle,
            trailingIcon = element.buttonEndIcon,
            onClick = onClick,
            content = content ?: ComposeButtonA11yProps()
        )
    }
}
