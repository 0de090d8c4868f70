/*
 * Renders a screen header as one horizontal row: an optional back button, a weighted text column,
 * and an optional close button. All content comes from SimpleHeaderProps, and
 * SimpleHeaderStyleProperties supplies colors, typography, spacing and padding. Each accessible
 * element gets a fixed traversalIndex from 1 to 5, so a screen reader visits them in a set order:
 * start button, title, tag, description row, end button. The ribbon image is left out of that
 * order.
 */
package headers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import app.modifiers.withButtonSemantics
import app.modifiers.noRippleClickable
import app.tagui.ComposeTag
import app.theme2.Dimens
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import androidx.compose.ui.semantics.isTraversalGroup
import radd.atoms.drawImage
import ui.containers.RADDColumn
import ui.containers.RADDRow

/**
 * The click callbacks default to empty lambdas, so an icon shown without its callback still draws
 * and gets button semantics but does nothing when tapped.
 */
@Composable
fun SimpleHeader(
    modifier: Modifier = Modifier,
    props: SimpleHeaderProps = SimpleHeaderProps(),
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    style: SimpleHeaderStyleProperties = SimpleHeaderStyleProperties()
) {
    RADDRow(
        modifier = modifier,
        spacing = style.containerGap,
        padding = style.containerPadding
    ) {
        // The back button appears only when startIcon is non-null. Its 44dp square gives a fixed
        // touch target, and the click is routed to onBackClick.
        props.startIcon?.let { icon ->
            RADDRow(
                modifier = Modifier
                    .width(44.dp)
                    .height(44.dp)
                    .noRippleClickable(Color.Transparent, onBackClick)
                    .withButtonSemantics(
                        true,
                        props.simpleHeaderA11yProps.startIconContentDescription,
                        DSQApplication.getInstance().getString(R.string.a11y_default_back_button_action)
                    )
                    .semantics {
                        // Marking the button a traversal group keeps its contents together when
                        // the screen reader orders elements by traversalIndex.
                        isTraversalGroup = true
                        traversalIndex = 1f
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                drawImage(icon)
            }
        }

        // Title, tag, optional icon and label stacked between the back and close buttons
        RADDColumn(
            modifier = Modifier.weight(0.9f),
            spacing = Dimens.fineGap
        ) {
            // A null title skips the Text entirely, and no heading node is added.
            props.titleText?.let { title ->
                Text(
                    text = title,
                    modifier = Modifier.semantics {
                        // The custom description replaces the spoken title only when one is
                        // supplied. Otherwise the visible text is read.
                        props.simpleHeaderA11yProps.headerTitleContentDescription?.let { contentDescription = it }
                        heading()
                        traversalIndex = 2f
                    },
                    color = style.titleTextColor.color,
                    style = style.titleTypography.textStyle,
                    textDecoration = style.titleDecoration
                )
            }

            // A null or empty tagText shows no tag at all.
            if (!props.tagText.isNullOrEmpty()) {
                ComposeTag(
                    Modifier.semantics { traversalIndex = 3f },
                    props.tagText,
                    props.tagTextColor,
                    props.tagBackgroundColor,
                    tagProperties = props.tagStyle
                )
            }

            // The ribbon's semantics are cleared, so screen readers skip it even though it has no
            // traversalIndex.
            if (props.ribbon != null) {
                drawImage(
                    props.ribbon,
                    Modifier.clearAndSetSemantics {},
                    props.ribbonWidth,
                    props.ribbonHeight
                )
            }

            // The description row, including its icon, is shown only when descriptionText is
            // non-empty. A descriptionIcon without text is never drawn.
            if (!props.descriptionText.isNullOrEmpty()) {
                RADDRow(
                    modifier = Modifier.semantics(
                        mergeDescendants = props.simpleHeaderA11yProps.durationRowA11y.mergeDescendants
                    ) {
                        // When mergeDescendants is true, the icon and text are announced as a
                        // single node at position 4.
                        traversalIndex = 4f
                    },
                    spacing = Dimens.labelGap,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    props.descriptionIcon?.let { labelIcon ->
                        props.simpleHeaderA11yProps.durationRowA11y.imageContentDescription?.let { labelIcon.contentDescription = it }
                        drawImage(labelIcon)
                    }
                    Text(
                        text = props.descriptionText,
                        modifier = Modifier.semantics {
                            props.simpleHeaderA11yProps.durationRowA11y.textContentDescription?.let { contentDescription = it }
                        },
                        color = style.descriptionTextColor.color,
                        style = style.descriptionTypography.textStyle,
                        textDecoration = style.descriptionDecoration
                    )
                }
            }
        }

        // The close button works like the back button, but its click goes to onCloseClick and its
        // position is 5, so it is read last.
        props.endIcon?.let { icon ->
            RADDRow(
                modifier = Modifier
                    .width(44.dp)
                    .height(44.dp)
                    .noRippleClickable(Color.Transparent, onCloseClick)
                    .withButtonSemantics(
                        true,
                        props.simpleHeaderA11yProps.endIconContentDescription,
                        DSQApplication.getInstance().getString(R.string.a11y_default_close_button_action)
                    )
                    .semantics {
                        isTraversalGroup = true
                        traversalIndex = 5f
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Clearing the image semantics leaves only the button semantics from
                // withButtonSemantics for the screen reader to announce.
                drawImage(icon, Modifier.clearAndSetSemantics {})
            }
        }
    }
}
