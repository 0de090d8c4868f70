/*
 * Supplies one shared InputTextFieldTokens instance that ButtonStyle.build reads for its sizes,
 * alignments, paddings and text styles. The companion object builds that instance once, when it is
 * first initialized, and defaultStyle hands back the same object on every read.
 */
package app.ui.messages

import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

class DefaultStyles {
    companion object {
        /**
         * Arguments are positional, so each value's meaning comes from the parameter order of
         * InputTextFieldTokens. Inserting, removing or swapping one moves every later value onto a
         * different token. Many neighboring arguments share a type, so the compiler would not
         * catch such a shift.
         */
        private val initialStyle =
            InputTextFieldTokens(
                Dimens.fineGapWide,
                Alignment.Top,
                Alignment.Start,
                Arrangement.Top,
                PaddingValues(bottom = Dimens.zeroMargin),
                Alignment.Top,
                Alignment.End,
                Arrangement.SpaceBetween,
                PaddingValues(
                    start = Dimens.fineGap,
                    end = Dimens.fineGap,
                    bottom = Dimens.fineInset,
                    top = Dimens.fineInset
                ),
                CornerRadii(Dimens.mediumRadius),
                Dp(1f),
                Dp(1f),
                Dp(2f),
                Dp(56f),
                Alignment.CenterVertically,
                Alignment.Start,
                Arrangement.Start,
                Dimens.zeroMargin,
                PaddingValues(
                    top = Dimens.fineInset
                ),
                Alignment.CenterVertically,
                Alignment.Start,
                Arrangement.Center,
                PaddingValues(
                    bottom = Dimens.fineInset,
                    top = Dimens.fineInset
                ),
                Dimens.touchTarget,
                Dimens.touchTarget,
                Alignment.CenterVertically,
                Alignment.CenterHorizontally,
                Arrangement.Center,
                Dimens.dividerWidth,
                Alignment.CenterVertically,
                Alignment.Start,
                Arrangement.Start,
                Dimens.fineGapWide,
                Alignment.Bottom,
                Alignment.Start,
                Arrangement.Start,
                Dp(24f),
                Alignment.CenterVertically,
                Alignment.Start,
                Arrangement.Start,
                Dimens.dividerWidth,
                Dimens.iconPadding,
                Dimens.iconPadding,
                Dimens.iconPadding,
                Dimens.iconPadding,
                Typography.overline,
                TextAlign.End,
                Dp(80f),
                Typography.heading2,
                Typography.overline,
                Typography.overline,
                TextAlign.Start,
                TextOverflow.Ellipsis,
                Typography.heading2,
                Typography.heading2,
                Typography.heading2,
                TextAlign.Start,
                Typography.heading2,
                TextAlign.Start,
                Typography.heading2,
                TextAlign.End,
                Typography.heading2,
                Typography.heading2,
                TextAlign.Start,
                TextAlign.Start,
                TextOverflow.Ellipsis,
                TextOverflow.Ellipsis,
                Typography.heading2,
                TextAlign.Start,
                TextOverflow.Ellipsis
            )
        /**
         * currentStyle refers to the same object as initialStyle, and both are read-only, so the
         * value defaultStyle returns never changes after initialization.
         */
        private val currentStyle = initialStyle

        /**
         * JvmStatic adds a static getter on DefaultStyles for Java callers, while Kotlin callers
         * reach it as DefaultStyles.defaultStyle. The getter returns currentStyle itself on every
         * call rather than building a new token set.
         */
        @JvmStatic
        val defaultStyle: InputTextFieldTokens
            get() = currentStyle
    }
}
