/*
 * Draws a store card's title text inside a Box. The text uses the theme's title style, recoloured
 * with the theme's text colour, and a modifier that applyTitleSlot builds from the model's title
 * and tag text.
 */
package app.storecard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import androidx.compose.material3.Text
import app.designSystem.typography.ThemeHolder
import androidx.compose.foundation.layout.BoxScope

internal class StoreCardTitleContent(private val model: KmmStorePackageModel) {
    @Composable
    fun BoxScope.renderTitle() {
        // A null title still draws a Text, with empty content.
        Text(
            modifier = applyTitleSlot(
                modifier = Modifier,
                hasTitle = model.title,
                hasMessage = model.tagText
            ),
            text = model.title.orEmpty(),
            style = ThemeHolder.theme.typography.title.textStyle.copy(
                color = ThemeHolder.theme.colors.text.color
            )
        )
    }
}
