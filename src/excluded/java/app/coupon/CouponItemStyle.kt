package app.coupon

import androidx.compose.ui.unit.Dp
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.logic.dorvovikTv.models.KmmCouponIconType
import androidx.compose.ui.Alignment
import layout.Arrangements
import radd.atoms.IconSource
import app.shadow.ColorValue
import app.shadow.PaddingValues
import app.shadow.RaddTextStyle
import app.theme2.RaddTheme
import text.TextAlignment

class CouponItemStyle {
    var titleColor: Dp? = null
        private set
    var subtitleColor: Dp? = null
        private set
    var enabled: Boolean? = null
        private set
    var background: PaddingValues? = null
        private set
    var primaryButton: Alignment.VerticalAlignment? = null
        private set
    var primaryButtonStyle: Alignment.HorizontalAlignment? = null
        private set
    var primaryTextStyle: Arrangements.HorizontalArrangement? = null
        private set
    var alpha: Float? = null
        private set
    var borderColor: Dp? = null
        private set
    var borderShape: PaddingValues? = null
        private set
    var tertiaryButton: Alignment.VerticalAlignment? = null
        private set
    var secondaryButton: Alignment.VerticalAlignment? = null
        private set
    var contentShape: RaddTextStyle? = null
        private set
    var footerShape: RaddTextStyle? = null
        private set
    var headerShape: RaddTextStyle? = null
        private set
    var contentBackground: ColorValue? = null
        private set
    var footerBackground: ColorValue? = null
        private set
    var headerBackground: ColorValue? = null
        private set
    var secondaryButtonStyle: Alignment.HorizontalAlignment? = null
        private set
    var tertiaryButtonStyle: Alignment.HorizontalAlignment? = null
        private set
    var tertiaryTextStyle: Arrangements.HorizontalArrangement? = null
        private set
    var iconTint: Dp? = null
        private set
    var cornerShape: PaddingValues? = null
        private set
    var dividerStyle: Arrangements.VerticalArrangement? = null
        private set
    var separatorColor: Dp? = null
        private set
    var chipColor: Dp? = null
        private set
    private var dividerColor: Dp? = null
    private var contentStyle: TextAlignment? = null
    public var headerStyle: TextAlignment? = null
        private set
    private var footerStyle: TextAlignment? = null
    public var chipBorderColor: Dp? = null
        private set
    public var chipButton: Alignment.VerticalAlignment? = null
        private set
    public var chipShape: PaddingValues? = null
        private set
    public var chipTextColor: Dp? = null
        private set
    public var titleTextStyle: Arrangements.HorizontalArrangement? = null
        private set
    public var iconColor: Dp? = null
        private set
    public var labelColor: Dp? = null
        private set
    public var chipButtonStyle: Alignment.HorizontalAlignment? = null
        private set
    private var logoResId: Int? = null
    public var actionIcon: IconSource? = null
        private set

    /**
     * Builds a fresh style and never changes the receiver, so any instance can serve as the
     * factory. Most values come from the shared token holder; the three backgrounds and the action
     * icon tint come from the given theme, and alpha and the action icon depend on the props.
     */
    fun create(scheme: RaddTheme, props: CouponItemProps): CouponItemStyle {
        return CouponItemStyle().apply {
            titleColor = CouponItemTokensHolder.getInstance().titleColor
            subtitleColor = CouponItemTokensHolder.getInstance().subtitleColor
            enabled = CouponItemTokensHolder.getInstance().enabled
            primaryButton = CouponItemTokensHolder.getInstance().primaryButton
            primaryButtonStyle = CouponItemTokensHolder.getInstance().primaryButtonStyle
            primaryTextStyle = CouponItemTokensHolder.getInstance().primaryTextStyle
            background = CouponItemTokensHolder.getInstance().background
            // Reset to fully opaque first, so that only the inactive check below can lower it; an
            // active coupon is always drawn at 1.0.
            alpha = 1.0F
            // Inactive coupons are drawn dimmed
            if (!props.isActive) alpha = 0.7F
            iconTint = CouponItemTokensHolder.getInstance().iconTint
            cornerShape = CouponItemTokensHolder.getInstance().cornerShape
            secondaryButton = CouponItemTokensHolder.getInstance().secondaryButton
            secondaryButtonStyle = CouponItemTokensHolder.getInstance().secondaryButtonStyle
            dividerStyle = CouponItemTokensHolder.getInstance().dividerStyle
            borderShape = CouponItemTokensHolder.getInstance().borderShape
            borderColor = CouponItemTokensHolder.getInstance().borderColor
            tertiaryButton = CouponItemTokensHolder.getInstance().tertiaryButton
            tertiaryButtonStyle = CouponItemTokensHolder.getInstance().tertiaryButtonStyle
            tertiaryTextStyle = CouponItemTokensHolder.getInstance().tertiaryTextStyle
            dividerColor = CouponItemTokensHolder.getInstance().dividerColor
            separatorColor = CouponItemTokensHolder.getInstance().separatorColor
            chipColor = CouponItemTokensHolder.getInstance().chipColor
            chipTextColor = CouponItemTokensHolder.getInstance().chipTextColor
            // footerShape is read from the token holder twice in this block, and both reads assign
            // the same source, so the later assignment decides the final value.
            footerShape = CouponItemTokensHolder.getInstance().footerShape
            // The header, footer and content backgrounds all come from the theme's basic text
            // value, so they follow theme changes rather than the tokens.
            footerBackground = scheme.getBasicText()
            footerShape = CouponItemTokensHolder.getInstance().footerShape
            footerStyle = CouponItemTokensHolder.getInstance().footerStyle
            headerShape = CouponItemTokensHolder.getInstance().headerShape
            headerBackground = scheme.getBasicText()
            headerStyle = CouponItemTokensHolder.getInstance().headerStyle
            chipBorderColor = CouponItemTokensHolder.getInstance().chipBorderColor
            chipShape = CouponItemTokensHolder.getInstance().chipShape
            chipButton = CouponItemTokensHolder.getInstance().chipButton
            chipButtonStyle = CouponItemTokensHolder.getInstance().chipButtonStyle
            titleTextStyle = CouponItemTokensHolder.getInstance().titleTextStyle
            iconColor = CouponItemTokensHolder.getInstance().iconColor
            labelColor = CouponItemTokensHolder.getInstance().labelColor
            contentShape = CouponItemTokensHolder.getInstance().contentShape
            contentBackground = scheme.getBasicText()
            contentStyle = CouponItemTokensHolder.getInstance().contentStyle
            // The action icon depends only on the icon type: an arrow for REDIRECTION and a copy
            // glyph for COPY, both tinted with the theme's basic text value. Any other type leaves
            // it null, which matches the accessibility methods in CouponItemProps returning null
            // for the same types.
            actionIcon = when (props.iconType) {
                KmmCouponIconType.REDIRECTION -> IconSource(R.drawable.right_arrow_redesign, scheme.getBasicText())
                KmmCouponIconType.COPY -> IconSource(R.drawable.copy_icon_redesign, scheme.getBasicText())
                else -> null
            }
            // Always the same drawable, whatever the props or theme.
            logoResId = R.drawable.whats_up_contest_logo
        }
    }

}
