/*
 * Draws the checkbox icon for the select-all row, full when the state's isAllSelected is true and
 * empty otherwise, with a matching checked or unchecked accessibility description.
 */
package app.fivedigits.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.logic.store.fiveDigits.list.FiveDigitsListState
import radd.atoms.ButtonIcon
import radd.atoms.drawImage

class SelectAllItemContent(
    private val state: FiveDigitsListState?
) {
    @Composable
    fun RowScope.renderContent() {
        // A null state counts as not selected, since both checks compare with true.
        drawImage(
            source = ButtonIcon(
                drawableRes = if (state?.isAllSelected == true)
                    R.drawable.five_digits_checkbox_full
                else R.drawable.five_digits_checkbox_empty,
                contentDescription = DSQApplication.getContext().getString(
                    if ( state?.isAllSelected == true )
                        R.string.a11y_default_checked_state_description
                    else
                        R.string.a11y_default_unchecked_state_description
                ),
            ),
        )
    }
}
