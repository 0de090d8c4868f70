/*
 * Holds the styling for a text list: the container's padding, corners, border and gap, the label
 * text style, icon size and spacing, and each item row's padding, alignment and arrangement. Every
 * field has a default, so callers override only what differs.
 */
package ui.textlist

import app.shadow.BadgeItem
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography
import androidx.compose.ui.unit.Dp
import gr.dorvovik.whatsup.DSQApplication
import androidx.compose.ui.Alignment
import radd.atoms.RaddBorder
import ui.props.TextProps
import androidx.compose.foundation.layout.Arrangement

/**
 * Defaults are evaluated each time an instance is built, so the border and text colors come from
 * whatever DSQApplication.getAppColors() returns at that moment.
 */
data class TextListStyleProps(
    val containerPadding:PaddingValues? = PaddingValues(Dimens.instance.fineInsetMedium, end = Dimens.instance.fineInsetMedium, bottom = Dimens.instance.fineGapWide),
    val containerCorners: CornerRadii? = CornerRadii(Dimens.instance.mediumGap),
    val containerBorder: RaddBorder? = RaddBorder(Dimens.instance.hairlineWidth, listOf(BadgeItem(DSQApplication.getAppColors().borderColor))),
    val containerGap: Dp = Dimens.instance.fineInset,
    val labelTextStyle:TextProps = TextProps(
            typography = Typography.instance.heading2,
            color = DSQApplication.getAppColors().textColor,
    ),
    val spaceBetweenIconAndText: Dp = Dimens.instance.chipHeight,
    val iconWidth: Dp = Dimens.instance.iconPadding,
    val iconHeight: Dp = Dimens.instance.iconPadding,
    val itemPadding: PaddingValues = PaddingValues(Dimens.instance.zeroMargin,Dimens.instance.zeroMargin,Dimens.instance.zeroMargin,Dimens.instance.zeroMargin),
    val itemRowHorizontalAlignment: Alignment.Horizontal = Alignment.Start,
    val itemRowHorizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    val itemRowVerticalAlignment: Alignment.Vertical = Alignment.CenterVertically
)
