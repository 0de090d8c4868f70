/*
 * Builds a single CouponItemTokens value when the object is first accessed and exposes it through
 * instance. The init block takes spacing from Dimens and label styles from Typography, fixes a few
 * sizes as literal dp values, and passes everything to the constructor by position. Every caller
 * then shares that one object.
 */
package app.coupon

import app.theme2.Dimens
import app.theme2.Typography
import app.shadow.PaddingValues
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

object CouponItemTokensHolder {
    /**
     * Assigned exactly once, in init, and never replaced afterwards.
     */
    private val sInstance: CouponItemTokens

    init {
        val dimens = Dimens

        val containerGap: Dp = dimens.fineInset
        // Fixed at 112 dp instead of taken from Dimens, as is the 60 by 60 dp logo box further
        // down.
        val containerHeight = Dp(112f)
        val clipContent = false
        // container, contentAlignment, contentTitleRowAlignment and both expiration locals all
        // name the same Alignment companion; only the member read from each one differs.
        val container = Alignment
        val containerVerticalAlignment = container.CenterVertically
        val containerHorizontalAlignment = container.CenterHorizontally
        val containerHorizontalArrangement = Arrangement.Start
        // The insets differ by axis: fineInsetMedium on the left and right, fineInsetLarge on the
        // top and bottom.
        val containerPadding = PaddingValues(horizontal = dimens.fineInsetMedium, vertical = dimens.fineInsetLarge)
        val contentGap = dimens.zeroMargin
        val contentPadding = PaddingValues(dimens.zeroMargin)
        val contentAlignment = Alignment
        val contentVerticalAlignment = contentAlignment.CenterVertically
        val contentHorizontalAlignment = contentAlignment.CenterHorizontally
        val contentVerticalArrangement = Arrangement.Top
        val contentTitleRowPadding = PaddingValues(dimens.zeroMargin)
        val contentTitleRowGap = dimens.zeroMargin
        val contentTitleRowAlignment = Alignment
        val contentTitleRowVerticalAlignment = contentTitleRowAlignment.CenterVertically
        val contentTitleRowHorizontalAlignment = contentTitleRowAlignment.CenterHorizontally
        val contentTitleRowHorizontalArrangement = Arrangement.Start
        val contentTitleRowIconWidth = dimens.buttonHeight
        val contentTitleRowIconHeight = dimens.buttonHeight
        val logoContainerHeight = Dp(60f)
        val logoContainerWidth = Dp(60f)
        val expirationRowGap = dimens.fineGapWide
        val expirationRowPadding = PaddingValues(dimens.zeroMargin)
        val expirationVerticalAlignment = Alignment
        val expirationVerticalAlignmentValue = expirationVerticalAlignment.CenterVertically
        val expirationHorizontalAlignment = Alignment
        val expirationHorizontalAlignmentValue = expirationHorizontalAlignment.CenterHorizontally
        val expirationHorizontalArrangementValue = Arrangement.Start
        val expirationIconWidth = dimens.insetMedium
        val expirationIconHeight = dimens.insetMedium
        val typography = Typography
        // The title and expiration labels share the overline style, and only the description uses
        // heading1; all three labels are centred.
        val titleLabelTextStyle = typography.overline
        val titleTextAlignment = TextAlign.Center
        val descriptionLabelTextStyle = typography.heading1
        val descriptionTextAlignment = TextAlign.Center
        val expirationLabelTextStyle = typography.overline
        val expirationLabelTextAlignment = TextAlign.Center

        // Arguments are positional, so their order must follow the constructor. The three
        // expiration …Value locals land in the expirationRow alignment and arrangement parameters,
        // and swapping two Dp arguments would compile silently.
        sInstance = CouponItemTokens(
            containerGap,
            containerHeight,
            clipContent,
            containerVerticalAlignment,
            containerHorizontalAlignment,
            containerHorizontalArrangement,
            containerPadding,
            contentGap,
            contentPadding,
            contentVerticalAlignment,
            contentHorizontalAlignment,
            contentVerticalArrangement,
            contentTitleRowPadding,
            contentTitleRowGap,
            contentTitleRowVerticalAlignment,
            contentTitleRowHorizontalAlignment,
            contentTitleRowHorizontalArrangement,
            contentTitleRowIconWidth,
            contentTitleRowIconHeight,
            logoContainerHeight,
            logoContainerWidth,
            expirationRowGap,
            expirationRowPadding,
            expirationVerticalAlignmentValue,
            expirationHorizontalAlignmentValue,
            expirationHorizontalArrangementValue,
            expirationIconWidth,
            expirationIconHeight,
            titleLabelTextStyle,
            titleTextAlignment,
            descriptionLabelTextStyle,
            descriptionTextAlignment,
            expirationLabelTextStyle,
            expirationLabelTextAlignment
        )
    }

    @JvmStatic
    val instance = sInstance
}
