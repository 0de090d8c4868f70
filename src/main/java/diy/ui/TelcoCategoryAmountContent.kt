/*
 * Renders the model's amount description as button-style text in the primary text colour, and
 * shows empty text when the description is null.
 */
package diy.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import gr.dorvovik.whatsup.DSQApplication
import gr.valdato.kmmsharedmodule.logic.store.diy.models.DiyConfigurationItemModel
import app.theme2.Typography

@Composable
internal fun ColumnScope.TelcoCategoryAmountContent(model: DiyConfigurationItemModel) {
    Text(
        text = model.amountDescription ?: "",
        color = DSQApplication.colors().textPrimary().color(),
        style = Typography.instance.button.textStyle
    )
}
