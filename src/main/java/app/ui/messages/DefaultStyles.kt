package app.ui.messages

import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography
import androidx.compose.ui.unit.Dp as i_2
import androidx.compose.ui.Alignment as c_2
import androidx.compose.foundation.layout.Arrangement as b_2
import androidx.compose.ui.text.style.TextAlign as j_2
import androidx.compose.ui.text.style.TextOverflow as u_2

class DefaultStyles {
    companion object {
        /**
         * The argument order must match the InputTextFieldTokens constructor exactly. Many
         * neighbouring arguments share a type, so a swap would still compile but map values to the
         * wrong token.
         */
        private val initialStyle =
            InputTextFieldTokens(
                Dimens.fineGapWide,
                c_2.Top,
                c_2.Start,
                b_2.Top,
                PaddingValues(bottom = Dimens.zeroMargin),
                c_2.Top,
                c_2.End,
                b_2.SpaceBetween,
                PaddingValues(
                    start = Dimens.fineGap,
                    end = Dimens.fineGap,
                    bottom = Dimens.fineInset,
                    top = Dimens.fineInset
                ),
                CornerRadii(Dimens.mediumRadius),
                i_2(1f),
                i_2(1f),
                i_2(2f),
                i_2(56f),
                c_2.CenterVertically,
                c_2.Start,
                b_2.Start,
                Dimens.zeroMargin,
                PaddingValues(
                    top = Dimens.fineInset
                ),
                c_2.CenterVertically,
                c_2.Start,
                b_2.Center,
                PaddingValues(
                    bottom = Dimens.fineInset,
                    top = Dimens.fineInset
                ),
                Dimens.touchTarget,
                Dimens.touchTarget,
                c_2.CenterVertically,
                c_2.CenterHorizontally,
                b_2.Center,
                Dimens.dividerWidth,
                c_2.CenterVertically,
                c_2.Start,
                b_2.Start,
                Dimens.fineGapWide,
                c_2.Bottom,
                c_2.Start,
                b_2.Start,
                i_2(24f),
                c_2.CenterVertically,
                c_2.Start,
                b_2.Start,
                Dimens.dividerWidth,
                Dimens.iconPadding,
                Dimens.iconPadding,
                Dimens.iconPadding,
                Dimens.iconPadding,
                Typography.overline,
                j_2.End,
                i_2(80f),
                Typography.heading2,
                Typography.overline,
                Typography.overline,
                j_2.Start,
                u_2.Ellipsis,
                Typography.heading2,
                Typography.heading2,
                Typography.heading2,
                j_2.Start,
                Typography.heading2,
                j_2.Start,
                Typography.heading2,
                j_2.End,
                Typography.heading2,
                Typography.heading2,
                j_2.Start,
                j_2.Start,
                u_2.Ellipsis,
                u_2.Ellipsis,
                Typography.heading2,
                j_2.Start,
                u_2.Ellipsis
            )
        /**
         * defaultStyle always returns this single instance, built once when the companion is first
         * loaded. Every ButtonStyle.build call reads the same token values.
         */
        private val currentStyle = initialStyle

        @JvmStatic
        val defaultStyle: InputTextFieldTokens
            get() = currentStyle
    }
}
