/*
 * Lays out an optional text label and then an optional icon in one row. Content comes from
 * TextAndImageRowProps, and spacing, alignment, sizes and text style come from
 * TextAndImageRowStyleProps. Each part is skipped when it is missing, so with neither set the
 * outer row is empty.
 */
package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import radd.atoms.TextComponent
import radd.atoms.drawIcon
import ui.containers.RADDBox
import ui.containers.RADDRow

@Composable
fun TextAndImageRow(
    modifier: Modifier = Modifier,
    props: TextAndImageRowProps,
    styleProps: TextAndImageRowStyleProps = TextAndImageRowStyleProps(),
) {
    RADDRow(
        modifier = modifier,
        spacing = styleProps.spaceBetween,
        horizontalArrangement = styleProps.horizontalArrangement,
        verticalAlignment = styleProps.verticalAlignment,
    ) {
        // A null or empty label draws nothing. The label box uses the icon container height as its
        // minimum height, so the text is centered against a default-sized icon.
        props.label?.let {
            if(it.isNotEmpty()) {
                RADDBox(modifier = Modifier.defaultMinSize(minHeight = styleProps.iconContainerHeight), contentAlignment = Alignment.Center) {
                    TextComponent(
                        text = it,
                        style = styleProps.labelStyle.typography ,
                        color = styleProps.labelStyle.color ,
                        textDecoration = styleProps.labelStyle.decoration
                    )
                }
            }

        }

        // The icon is centered in a container of iconContainerWidth by iconContainerHeight, with
        // iconContainerPadding around it.
        if(props.icon != null) {
            RADDRow(
                padding = styleProps.iconContainerPadding,
                horizontalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalAlignment = Alignment.CenterVertically,
                width = styleProps.iconContainerWidth,
                height = styleProps.iconContainerHeight
            ) {
                // iconAlpha fades only the icon, not the label. iconWidth and iconHeight may be
                // null and are passed to drawIcon unchanged.
                drawIcon(
                    source = props.icon,
                    modifier = Modifier.alpha(props.iconAlpha),
                    width = styleProps.iconWidth,
                    height = styleProps.iconHeight
                )
            }
        }
    }
}
