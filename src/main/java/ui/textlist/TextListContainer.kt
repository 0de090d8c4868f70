/*
 * Places an optional heading above a TextList in one column, spaced by the theme's chip height.
 */
package ui.textlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.dorvovik.whatsup.DSQApplication
import app.theme2.Dimens
import app.theme2.Typography
import radd.atoms.TextComponent
import ui.containers.RADDColumn

@Composable
fun TextListContainer(
    text: String? = null,
    listProps: TextListProps,
    styleProps: TextListStyleProps = TextListStyleProps(),
) {
    RADDColumn(
        spacing = Dimens.instance.chipHeight,
    ) {
        // Null or empty text drops the heading; the list below is still composed.
        text?.takeIf { it.isNotEmpty() }?.let { label ->
            TextComponent(
                modifier = Modifier.fillMaxWidth(),
                text = label,
                style = Typography.instance.heading2,
                color = DSQApplication.palette().textColor,
            )
        }
        // The list hides itself when it has no items, so only the heading may show.
        TextList(
            listProps = listProps,
            styleProps = styleProps,
        )
    }
}
