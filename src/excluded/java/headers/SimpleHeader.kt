package headers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.v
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
import app.modifiers.accessibleButton
import app.modifiers.noRippleClickable
import app.tagui.TagCompose
import app.theme2.Dimens
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import l3.x
import l3.x0
import radd.atoms.drawImage
import ui.containers.RADDColumn
import ui.containers.RADDRow

/**
 * Header row: optional back button, a weighted content column, optional close button. Each button
 * is composed only when its icon is set, so a missing icon also drops the handler.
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
        spacingGap = style.containerGap,
        padding = style.containerPadding
    ) {
        // The back button gets a fixed 44dp tap area whatever the icon size. Its accessibility
        // label comes from the props, and its action text falls back to the default back string.
        props.startIcon?.let { icon ->
            RADDRow(
                modifier = Modifier
                    .v(44.dp)
                    .i(44.dp)
                    .noRippleClickable(Color.c, onBackClick)
                    .accessibleButton(
                        true,
                        props.simpleHeaderA11yProps.backButtonDescription,
                        DSQApplication.getInstance().getString(R.string.a11y_default_back_button_action)
                    )
                    .semantics {
                        x0 = true
                        // Traversal indexes 1 to 5 make screen readers read back, title, tag,
                        // label, then close. This order holds even if the layout order changes, so
                        // keep the numbers increasing if you add elements.
                        traversalIndex = 1f
                    },
                horizontalArrangement = Arrangement.b,
                verticalAlignment = Alignment.i
            ) {
                drawImage(icon)
            }
        }

        // Title, tag, optional icon and label stacked between the back and close buttons
        RADDColumn(
            modifier = modifier.weight(0.9f),
            spacingGap = Dimens.fineGap
        ) {
            // The title is marked as a heading. A custom description, when given, replaces the
            // spoken text; otherwise the title text itself is read.
            props.title?.let { title ->
                Text(
                    text = title,
                    modifier = modifier.semantics {
                        props.simpleHeaderA11yProps.titleDescription?.let { contentDescription = it }
                        heading()
                        traversalIndex = 2f
                    },
                    color = style.titleColor.color,
                    style = style.titleTextStyle.textStyle,
                    textDecoration = style.titleTextDecoration
                )
            }

            // Null and empty tag text both skip the tag, so an empty chip is never drawn.
            if (!props.tagText.isNullOrEmpty()) {
                TagCompose(
                    Modifier.semantics { traversalIndex = 3f },
                    props.tagText,
                    props.tagPrimaryStyle,
                    props.tagSecondaryStyle,
                    properties = props.tagProperties
                )
            }

            // The content icon has no traversal index, so it keeps its default place in reading
            // order.
            if (props.contentIcon != null) {
                drawImage(
                    props.contentIcon,
                    Modifier.semantics { x() },
                    props.contentIconTint,
                    props.contentIconSize
                )
            }

            if (!props.label.isNullOrEmpty()) {
                // The label row can merge the icon and text into one focus stop, depending on
                // mergeDescendants in the label a11y props.
                RADDRow(
                    modifier = modifier.semantics(
                        mergeDescendants = props.simpleHeaderA11yProps.labelA11yProps.mergeDescendants
                    ) {
                        traversalIndex = 4f
                    },
                    spacingGap = Dimens.labelGap,
                    verticalAlignment = Alignment.i
                ) {
                    // The icon description override is written onto the icon object before
                    // drawing. The change persists on that shared object, not just for this frame.
                    props.labelIcon?.let { labelIcon ->
                        props.simpleHeaderA11yProps.labelA11yProps.iconDescription?.let { labelIcon.description = it }
                        drawImage(labelIcon)
                    }
                    Text(
                        text = props.label,
                        modifier = modifier.semantics {
                            props.simpleHeaderA11yProps.labelA11yProps.labelDescription?.let { contentDescription = it }
                        },
                        color = style.labelColor.color,
                        style = style.labelTextStyle.textStyle,
                        textDecoration = style.labelTextDecoration
                    )
                }
            }
        }

        props.endIcon?.let { icon ->
            RADDRow(
                modifier = Modifier
                    .v(44.dp)
                    .i(44.dp)
                    .noRippleClickable(Color.c, onCloseClick)
                    .accessibleButton(
                        true,
                        props.simpleHeaderA11yProps.closeButtonDescription,
                        DSQApplication.getInstance().getString(R.string.a11y_default_close_button_action)
                    )
                    .semantics {
                        x0 = true
                        traversalIndex = 5f
                    },
                horizontalArrangement = Arrangement.b,
                verticalAlignment = Alignment.i
            ) {
                // Semantics are cleared here so the close icon is not announced apart from its
                // button. The back icon does not do this.
                drawImage(icon, Modifier.clearAndSetSemantics {})
            }
        }
    }
}
