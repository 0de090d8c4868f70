/*
 * Draws a store package as a rounded, tappable card. It shows an optional tag, the title, an
 * optional short description and a right-aligned price, in the theme's colours and the design
 * system's typography. The price comes from priceOf, which BuildMessageAndPrice also uses, so the
 * card and the row show the same price text.
 */
package app.storecard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designSystem.typography.ThemeHolder
import app.theme2.Typography
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import java.util.Locale

/**
 * The store's package card (store tabs, group offers, carousels): tag, title, short description and
 * price of the package; a tap anywhere on it calls onClick.
 */
@Composable
fun StoreCard(
    model: KmmStorePackageModel,
    modifier: Modifier = Modifier,
    height: Dp? = null,
    onClick: () -> Unit = {},
) {
    val colors = ThemeHolder.theme.colors
    // The order matters: clip comes before background, so the fill gets the 8dp corners. Clickable
    // comes before padding, so the 16dp margin is tappable too.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(if (height != null) Modifier.height(height) else Modifier)
            .clip(RoundedCornerShape(8.dp))
            .background(colors.basicBackgroundSubtle.value)
            .clickable { onClick() }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A null or empty tag draws nothing, so no spacedBy gap is left for it.
        model.tagText?.takeIf { it.isNotEmpty() }?.let {
            Text(text = it, style = Typography.caption.textStyle.copy(color = colors.basicAccent.value))
        }
        // The title is always drawn. A null title becomes an empty line that still takes its place
        // and spacing.
        Text(text = model.title.orEmpty(), style = Typography.heading2.textStyle.copy(color = colors.basicText.value))
        model.shortDescription?.takeIf { it.isNotEmpty() }?.let {
            Text(text = it, style = Typography.body.textStyle.copy(color = colors.basicTextRecessive.value))
        }
        // Arrangement.End pushes the price to the card's trailing edge.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            Text(text = priceOf(model), style = Typography.heading2.textStyle.copy(color = colors.basicText.value))
        }
    }
}

/** The package's own price text, else its price as "4,50€". */
internal fun priceOf(model: KmmStorePackageModel): String =
    model.priceText.ifEmpty { model.price?.let { String.format(Locale.ITALIAN, "%.2f€", it) }.orEmpty() }
