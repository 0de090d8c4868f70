package ui.textlist

import androidx.compose.foundation.layout.h
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.util3.ImageLoader
import radd.atoms.Text
import radd.atoms.drawImage
import ui.containers.RADDColumn
import ui.containers.RADDRow

@Composable
fun TextList(
    listProps: TextListProps,
    styleProps: TextListStyleProps = TextListStyleProps(),
) {
    // Null and empty lists both emit no column, so no padding, border or corners show for an empty
    // list.
    listProps.items
        ?.takeIf { it.isNotEmpty() }
        ?.let { items ->
            RADDColumn(
                // the list is exposed to accessibility as a single merged node
                Modifier.semantics(mergeDescendants = true) { },
                spacing = styleProps.containerGap,
                containerPadding = styleProps.containerPadding,
                corners = styleProps.containerCorners,
                border = styleProps.containerBorder,
            ) {
                items.forEach {
                    // Each item is wrapped into ItemProps in list order; the icon is built on
                    // every recomposition of this loop.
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
    // The label is required: an item with an icon but no label, or an empty label, produces no
    // row, while the icon alone never renders.
    if (item.itemLabel != null && item.itemLabel.isNotEmpty()) {
        RADDRow(
            Modifier.h(),
            spacing = styleProps.containerGap,
            containerPadding = styleProps.itemPadding,
            horizontalArrangement = styleProps.itemRowHorizontalArrangement,
            horizontalAlignment = styleProps.itemRowHorizontalAlignment,
            verticalAlignment = styleProps.itemRowVerticalAlignment,
        ) {
            // A null icon leaves only the text, with no gap reserved for it.
            item.itemIcon?.drawImage()
            Text(
                Modifier.h(),
                text = item.itemLabel,
                style = styleProps.labelTextStyle.textStyle,
                textColor = styleProps.labelTextStyle.textColor,
            )
        }
    }
}
