package app.ui.messages

import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography
import b4.i_2
import h2.c_2
import y0.b_2
import y3.j_2
import y3.u_2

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
                c_2.a.l(),
                c_2.a.k(),
                b_2.a.g(),
                PaddingValues(bottom = Dimens.zeroMargin),
                c_2.a.l(),
                c_2.a.j(),
                b_2.a.c(),
                PaddingValues(
                    left = Dimens.fineGap,
                    right = Dimens.fineGap,
                    bottom = Dimens.fineInset,
                    top = Dimens.fineInset
                ),
                CornerRadii(Dimens.mediumRadius),
                i_2(1f),
                i_2(1f),
                i_2(2f),
                i_2(56f),
                c_2.a.i(),
                c_2.a.k(),
                b_2.a.f(),
                Dimens.zeroMargin,
                PaddingValues(
                    top = Dimens.fineInset
                ),
                c_2.a.i(),
                c_2.a.k(),
                b_2.a.b(),
                PaddingValues(
                    bottom = Dimens.fineInset,
                    top = Dimens.fineInset
                ),
                Dimens.touchTarget,
                Dimens.touchTarget,
                c_2.a.i(),
                c_2.a.g(),
                b_2.a.b(),
                Dimens.dividerWidth,
                c_2.a.i(),
                c_2.a.k(),
                b_2.a.f(),
                Dimens.fineGapWide,
                c_2.a.a(),
                c_2.a.k(),
                b_2.a.f(),
                i_2(24f),
                c_2.a.i(),
                c_2.a.k(),
                b_2.a.f(),
                Dimens.dividerWidth,
                Dimens.iconPadding,
                Dimens.iconPadding,
                Dimens.iconPadding,
                Dimens.iconPadding,
                Typography.overline,
                j_2.b.e(),
                i_2(80f),
                Typography.heading2,
                Typography.overline,
                Typography.overline,
                j_2.b.d(),
                u_2.b.b(),
                Typography.heading2,
                Typography.heading2,
                Typography.heading2,
                j_2.b.d(),
                Typography.heading2,
                j_2.b.d(),
                Typography.heading2,
                j_2.b.e(),
                Typography.heading2,
                Typography.heading2,
                j_2.b.d(),
                j_2.b.d(),
                u_2.b.b(),
                u_2.b.b(),
                Typography.heading2,
                j_2.b.d(),
                u_2.b.b()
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
