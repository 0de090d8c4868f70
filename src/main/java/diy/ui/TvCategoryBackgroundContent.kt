/*
 * Fills the column with the model's background image, cropped so it covers the whole area while
 * keeping its aspect ratio. The model's background content description is set on the icon built by
 * ImageLoader before drawing, so the accessibility text travels with the image.
 */
package diy.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyConfigurationItemModel
import radd.atoms.drawImage
import app.util3.ImageLoader

@Composable
internal fun ColumnScope.TvCategoryBackgroundContent(model: DiyConfigurationItemModel?) {
    drawImage(
        source = ImageLoader.buildIcon(model?.backgroundImage).apply {
            contentDescription = model?.backgroundContentDescription
        },
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}
