/*
 * Renders the model's amount description as centred button-style text in the primary colour; it
 * accepts a nullable model, and a null model or null description gives empty text.
 */
package diy.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import gr.dorvovik.whatsup.DSQApplication
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyConfigurationItemModel
import app.theme2.Typography

@Composable
internal fun ColumnScope.TvCategoryAmountContent(model: DiyConfigurationItemModel?) {
    Text(
        text = model?.amountDescription ?: "",
        color = DSQApplication.colors().textPrimary().color(),
        style = Typography.instance.button.textStyle,
        textAlign = TextAlign.Center
    )
}
