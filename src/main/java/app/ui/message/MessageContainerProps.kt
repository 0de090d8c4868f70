/*
 * Default border, corner, padding and spacing values for a message container, taken from the app
 * palette and Dimens.instance.
 */
package app.ui.message

import app.shadow.BadgeItem
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.theme2.Dimens
import androidx.compose.ui.unit.dp
import gr.dorvovik.whatsup.DSQApplication
import radd.atoms.RaddBorder
import androidx.compose.ui.unit.Dp

/**
 * Defaults are evaluated at each construction that omits them, so the palette border color is read
 * then, not cached once.
 */
data class MessageContainerProps(
    val containerBorder: RaddBorder = RaddBorder(
        width = 1.dp,
        colorList = listOf(BadgeItem(DSQApplication.palette().borderColor()))
    ),
    val containerCorners: CornerRadii = CornerRadii(Dimens.instance.mediumGap),
    val containerPadding: PaddingValues = PaddingValues(
        horizontal = Dimens.instance.fineInsetMedium,
        vertical = Dimens.instance.chipRadius
    ),
    val gapBetweenIconAndMessage: Dp = Dimens.instance.fineInset,
    val gapBetweenMessageTitleAndBody: Dp = Dimens.instance.fineInset
)
