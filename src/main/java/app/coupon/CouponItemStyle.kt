/*
 * Builds the visual style for one coupon item from the current theme and that coupon's props.
 * create returns a fresh instance and leaves its receiver unchanged, and because the setters are
 * private, the fields can only change inside this class.
 */
package app.coupon

import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.models.KmmCouponIconType
import radd.atoms.IconSource
import app.shadow.ColorValue
import app.theme2.RaddTheme

class CouponItemStyle {
    var tokens: CouponItemTokens = CouponItemTokensHolder.instance
        private set
    var alpha: Float? = null
        private set
    var contentBackground: ColorValue? = null
        private set
    var footerBackground: ColorValue? = null
        private set
    var headerBackground: ColorValue? = null
        private set
    var logoResId: Int? = null
        private set
    var actionIcon: IconSource? = null
        private set

    fun create(scheme: RaddTheme, props: CouponItemProps): CouponItemStyle {
        return CouponItemStyle().apply {
            tokens = CouponItemTokensHolder.instance
            // Alpha starts at full opacity and drops to 0.7 only when props.isActive is false, so
            // an active coupon renders at 1.0.
            alpha = 1.0F
            // Inactive coupons are drawn dimmed
            if (!props.isActive) alpha = 0.7F
            // The header, footer and content text colours all come from the theme's basic text
            // value, so they follow theme changes rather than the tokens.
            footerBackground = scheme.basicText
            headerBackground = scheme.basicText
            contentBackground = scheme.basicText
            // The action icon is tinted with the theme's basic text value; coupon types other than
            // REDIRECTION and COPY get no action icon (null).
            actionIcon = when (props.iconType) {
                KmmCouponIconType.REDIRECTION -> IconSource(R.drawable.right_arrow_redesign, scheme.basicText)
                KmmCouponIconType.COPY -> IconSource(R.drawable.copy_icon_redesign, scheme.basicText)
                else -> null
            }
            logoResId = R.drawable.whats_up_contest_logo
        }
    }

}
