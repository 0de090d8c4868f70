/*
 * Draws the selection checkbox icon for one short code. Both the drawable and its accessibility
 * description come from the model's isSelected flag.
 */
package app.fivedigits.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.models.KmmShortCodeModel
import radd.atoms.ButtonIcon
import radd.atoms.drawImage

class CodeItemCheckboxContent(private val model: KmmShortCodeModel) {

    @Composable
    fun RowScope.renderCheckbox() {
        // Only an explicit true shows the full checkbox, so false and null both show the empty
        // one.
        val iconRes = when (model.isSelected) {
            true -> R.drawable.five_digits_checkbox_full
            else -> R.drawable.five_digits_checkbox_empty
        }
        // The same rule applies here, so the spoken checked or unchecked state always matches the
        // drawn icon.
        val defaultDescription = if (model.isSelected == true) DSQApplication.getAppContext()
            .getString(R.string.a11y_default_checked_state_description) else DSQApplication.getAppContext()
            .getString(R.string.a11y_default_unchecked_state_description)

        drawImage(source = ButtonIcon(drawableRes = iconRes, contentDescription = defaultDescription))
    }
}
