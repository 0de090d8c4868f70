package app.coupon

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import app.modifiers.accessibleButton
import app.modifiers.noRippleClickable
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import radd.atoms.ButtonIcon
import radd.atoms.TextComponent
import radd.atoms.drawIcon
import radd.atoms.drawImage
import ui.containers.RADDBox
import ui.containers.RADDColumn
import ui.containers.RADDRow

@Composable
fun CouponElement(
    couponItemProps: CouponItemProps,
    onClick: (() -> Unit)? = null,
    onActionClick: (() -> Unit)? = null
) {
    val theme = DSQApplication.getColorTheme()
    // The style is rebuilt from the theme and props on every recomposition.
    val style = CouponItemStyle().create(theme, couponItemProps)

    val baseModifier =
        if (onClick != null) {
            // The ripple is suppressed with a transparent color; accessibleButton supplies the
            // role and spoken labels, since the card has no visible button.
            Modifier.noRippleClickable(Color.Transparent) { onClick() }
                .accessibleButton(
                    button = true,
                    description = couponItemProps.getAccessibilityContentDescription(),
                    action = couponItemProps.getAccessibilityActionDescription(),
                )
        } else {
            // With no click handler, descendants are merged so a screen reader announces the whole
            // card as one node instead of each text separately.
            Modifier.semantics(mergeDescendants = true) { }
        }

    val containerModifier = baseModifier
        .alpha(style.alpha ?: 1f)
        .fillMaxWidth()

    RADDBox(
        modifier = containerModifier,
        spacing = style.boxSpacing,
        enabled = style.enabled ?: false,
    ) {
        // The background is drawn first, so it sits beneath the row in the box; Crop fills the
        // whole card and may clip the image edges.
        drawImage(
            image = ButtonIcon(R.drawable.coupon_item_background),
            imageModifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        CouponContainer(couponItemProps, style, onActionClick)
    }
}

@Composable
private fun CouponContainer(
    props: CouponItemProps,
    style: CouponItemStyle,
    onClick: (() -> Unit)? = null
) {
    RADDRow(
        modifier = Modifier.fillMaxSize(),
        spacing = style.containerSpacing,
        padding = style.containerPadding,
        horizontalAlignment = style.containerHorizontalAlignment,
        verticalAlignment = style.containerVerticalAlignment,
        arrangement = style.containerArrangement,
    ) {
        drawImage(
            image = props.logoImage,
            fontColor = style.chipTextColor,
            backgroundColor = style.chipColor,
        )
        drawImage(ButtonIcon(R.drawable.third_party_coupon_separator_redesign))
        CouponContent(
            modifier = Modifier.weight(1f),
            props = props,
            style = style,
            onClick = onClick,
        )
    }
}

@Composable
private fun CouponContent(
    modifier: Modifier,
    props: CouponItemProps,
    style: CouponItemStyle,
    onClick: (() -> Unit)? = null
) {
    RADDColumn(
        modifier = modifier,
        spacing = style.bodySpacing,
        padding = style.bodyPadding,
        arrangement = style.bodyArrangement,
        verticalAlignment = style.bodyVerticalAlignment,
        horizontalAlignment = style.bodyHorizontalAlignment,
    ) {
        TextComponent(
            text = props.title ?: "",
            textStyle = style.footerShape,
            fontColor = style.footerBackground
        )
        ContentTitleRow(
            modifier = Modifier.weight(1f),
            style = style,
            props = props,
            onClick = onClick,
        )
        ExpirationRow(style = style, props = props)
    }
}

@Composable
private fun ContentTitleRow(
    modifier: Modifier = Modifier,
    style: CouponItemStyle,
    props: CouponItemProps,
    onClick: (() -> Unit)? = null
) {
    RADDRow(
        modifier = modifier,
        spacing = style.titleSpacing,
        padding = style.contentPadding,
        arrangement = style.titleArrangement,
        horizontalAlignment = style.horizontalAlignment,
        verticalAlignment = style.verticalAlignment,
    ) {
        TextComponent(
            text = props.descriptionLabel ?: "",
            modifier = Modifier.weight(1f),
            textStyle = style.textStyle,
            fontColor = style.textColor,
            textAlignment = style.textAlignment
        )

        val iconModifier =
            if (onClick != null) {
                // The icon gets its own click target, separate from the card, so the action
                // handler fires without also triggering the card's onClick.
                Modifier.noRippleClickable(Color.Transparent) { onClick() }
                    .accessibleButton(
                        button = true,
                        description =
                            DSQApplication.getAppContext()
                                .getString(R.string.a11y_copy_button_content_description),
                        action =
                            DSQApplication.getAppContext()
                                .getString(R.string.a11y_copy_button_action_description),
                    )
            } else {
                // Without an action handler, the icon stays a plain image and is not announced as
                // a button.
                Modifier
            }

        drawIcon(
            icon = style.iconSource,
            modifier = iconModifier,
            width = style.iconSize,
            height = style.iconSize,
            contentScale = ContentScale.FillWidth,
        )
    }
}

@Composable
private fun ExpirationRow(
    modifier: Modifier = Modifier,
    style: CouponItemStyle,
    props: CouponItemProps
) {
    RADDRow(
        modifier = modifier,
        spacing = style.iconColor,
        padding = style.chipShape,
        arrangement = style.primaryTextStyle,
        horizontalAlignment = style.labelColor,
        verticalAlignment = style.chipButton,
    ) {
        drawIcon(
            props.expirationIcon,
            width = style.expirationIconSize,
            height = style.expirationSpacing,
        )
        TextComponent(
            text = props.expirationText ?: "",
            textStyle = style.titleTextStyle,
            fontColor = style.expirationTextColor
        )
    }
}
