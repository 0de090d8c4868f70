package app.storecard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designSystem.typography.ThemeHolder
import app.theme2.Typography
import gr.valdato.kmmsharedmodule.db.models.store.KmmStorePackageModel
import radd.atoms.ButtonIcon
import radd.atoms.drawImage

/** The card row's text: the package's short description above its price; with prompt, the padding keeps it clear of the icon. */
@Composable
fun BuildMessageAndPrice(modifier: Modifier, model: KmmStorePackageModel, prompt: Boolean, padding: Dp) {
    val colors = ThemeHolder.theme.colors
    Column(modifier = modifier.padding(end = if (prompt) padding else 0.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        model.shortDescription?.takeIf { it.isNotEmpty() }?.let {
            Text(text = it, style = Typography.body.textStyle.copy(color = colors.basicTextRecessive.value))
        }
        Text(text = priceOf(model), style = Typography.heading2.textStyle.copy(color = colors.basicText.value))
    }
}

/** The card row's trailing icon. */
@Composable
fun ButtonIconContent(modifier: Modifier, iconInfo: ButtonIcon) {
    drawImage(source = iconInfo, modifier = modifier.size(24.dp))
}

/** The title's place in the card's top box: below the tag line when the package has both. */
fun applyTitleSlot(modifier: Modifier, hasTitle: String?, hasMessage: String?): Modifier =
    if (hasTitle.isNullOrEmpty() || hasMessage.isNullOrEmpty()) modifier else modifier.padding(top = 24.dp)
