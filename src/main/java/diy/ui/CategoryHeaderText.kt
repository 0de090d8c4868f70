/*
 * Shows a category header label inside a row as plain Text, coloured with the application
 * palette's header text colour and styled with the shared button typography.
 */
package diy.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import gr.dorvovik.whatsup.DSQApplication
import app.theme2.Typography

class CategoryHeaderText(
    private val text: String
) {

    @Composable
    fun RowScope.renderCategoryText() {
        // Render the category text
        Text(
            text = text,
            color = DSQApplication.palette().headerText().toColor(),
            style = Typography.instance.button.textStyle
        )
    }
}
