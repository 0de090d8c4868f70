/*
 * Draws an information banner in a row: an info icon tinted from the palette and padded at its
 * start and top by the label inset, followed by the state's extra info selection text in the same
 * info colour and button typography.
 */
package diy.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import radd.atoms.ButtonIcon
import radd.atoms.drawImage
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.logic.store.diy.DiyMainState
import app.theme2.Dimens
import app.theme2.Typography

class TvExtraInfoBannerContent(
    private val state: DiyMainState?
) {

    @Composable
    fun RowScope.renderBanner() {
        val dimens = Dimens.instance

        // Icon label
        drawImage(
            source = ButtonIcon(
                R.drawable.info_icon,
                tint = DSQApplication.palette().info()
            ),
            modifier = Modifier.padding(start = dimens.labelInset, top = dimens.labelInset)
        )

        // Extra info text
        val textToShow = state?.extraInfoSelectionText ?: ""

        // A null state or a null extraInfoSelectionText gives empty text, while the icon is still
        // drawn.
        Text(
            text = textToShow,
            color = DSQApplication.palette().info().toColor(),
            style = Typography.instance.button.textStyle
        )
    }
}
