package ui.textlist

import androidx.compose.foundation.layout.h
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.dorvovik.whatsup.DSQApplication
import app.theme2.Dimens
import app.theme2.Typography
import radd.atoms.Text
import ui.containers.RADDColumn

/**
 * Draws an optional heading above the list; the column still renders when the list itself draws
 * nothing.
 */
@Composable
fun TextListContainer(
    text: String? = null,
    listProps: TextListProps,
    styleProps: TextListStyleProps = TextListStyleProps(),
) {
    RADDColumn(
        spacing = Dimens.instance.chipHeight,
    ) {
        // A null or empty heading is skipped, so no blank text takes up the column spacing.
        text?.takeIf { it.isNotEmpty() }?.let { label ->
            Text(
                Modifier.h(),
                text = label,
                style = Typography.instance.heading2,
                textColor = DSQApplication.getInstance().getTextColor(),
            )
        }
        TextList(
            listProps = listProps,
            styleProps = styleProps,
        )
    }
}
