/*
 * Draws a category header icon inside a row by turning the stored URL into an icon with
 * ImageLoader.buildIcon and passing it to drawImage.
 */
package diy.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import radd.atoms.drawImage
import app.util3.ImageLoader

class CategoryHeaderIcon(
    private val iconUrl: String
) {

    @Composable
    fun RowScope.renderCategoryIcon() {
        val urlBinding = iconUrl

        // Render the icon using the loader
        drawImage(ImageLoader.buildIcon(urlBinding))
    }
}
