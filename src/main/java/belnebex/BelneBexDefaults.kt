/*
 * Holds one shared BelneBexTokens value, created when the object is first accessed, from the app's
 * Dimens and Typography instances.
 */
package belnebex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography

object BelneBexDefaults {
    /**
     * with(Dimens.instance) makes fineInset, zeroMargin, insetLarge and fabSize resolve on that
     * instance. Width and height both use insetLarge for the ring and fabSize for the clickable
     * area.
     */
    val tokens: BelneBexTokens = with(Dimens.instance) {
        BelneBexTokens(
            gap = fineInset,
            containerPadding = PaddingValues(zeroMargin),
            containerHorizontalAlignment = Alignment.Start,
            containerVerticalAlignment = Alignment.CenterVertically,
            containerHorizontalArrangement = Arrangement.Start,
            defaultOptionWidth = insetLarge,
            defaultOptionHeight = insetLarge,
            labelTextStyle = Typography.instance.heading2,
            optionContainerWidth = fabSize,
            optionContainerHeight = fabSize
        )
    }
}
