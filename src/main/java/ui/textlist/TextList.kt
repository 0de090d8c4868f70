/*
 * Renders a list of KmmListDetails as a bordered, padded column of icon-and-label rows. TextList
 * converts each entry into ItemProps, loading its icon through ImageLoader, and ListItem draws the
 * row, skipping entries without a label.
 */
package ui.textlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.util3.ImageLoader
import radd.atoms.TextComponent
import radd.atoms.drawImage
import ui.containers.RADDColumn
import ui.containers.RADDRow

@Composable
fun TextList(
    listProps: TextListProps,
    styleProps: TextListStyleProps = TextListStyleProps(),
) {
    // A null or empty list renders nothing at all, not even the container.
    listProps.items
        ?.takeIf { it.isNotEmpty() }
        ?.let { items ->
            RADDColumn(
                // the list is exposed to accessibility as a single merged node
                Modifier.semantics(mergeDescendants = true) { },
                spacing = styleProps.containerGap,
                padding = styleProps.containerPadding,
                cornerRadii = styleProps.containerCorners,
                border = styleProps.containerBorder,
            ) {
                items.forEach {
                    // Maps each entry's description to the label and builds its icon, so rows keep
                    // the input order.
                    ListItem(
                        item =
                            ItemProps(
                                it.itemDescription,
                                ImageLoader.buildIcon(it.itemIcon),
                            ),
                        styleProps,
                    )
                }
            }
        }
}

@Composable
private fun ListItem(
    item: ItemProps,
    styleProps: TextListStyleProps,
) {
    // Rows with a null or empty label are skipped entirely, icon included; the container still
    // appears even if every row is skipped.
    if (item.itemLabel != null && item.itemLabel.isNotEmpty()) {
        RADDRow(
            Modifier.fillMaxWidth(),
            spacing = styleProps.containerGap,
            padding = styleProps.itemPadding,
            horizontalArrangement = styleProps.itemRowHorizontalArrangement,
            horizontalAlignment = styleProps.itemRowHorizontalAlignment,
            verticalAlignment = styleProps.itemRowVerticalAlignment,
        ) {
            // The icon is drawn before the label within the row.
            drawImage(item.itemIcon, width = styleProps.iconWidth, height = styleProps.iconHeight)
            TextComponent(
                Modifier.fillMaxWidth(),
                text = item.itemLabel,
                style = styleProps.labelTextStyle.typography,
                color = styleProps.labelTextStyle.color,
            )
        }
    }
}
