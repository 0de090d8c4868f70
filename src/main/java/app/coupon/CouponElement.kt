/*
 * Renders a coupon card in Jetpack Compose: a full-width box with a cropped background image.
 * Inside the box, a row holds the logo, a separator image and a weighted content column.
 * CouponElement builds one CouponItemStyle from the app colors and the props. It passes that style
 * down through CouponContainer, CouponContent, ContentTitleRow and ExpirationRow, which take
 * spacing, padding, alignment, sizes and text styles from style.tokens. The two optional callbacks
 * travel apart: onClick makes the whole card a button, while onActionClick reaches only the action
 * icon in the title row.
 */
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
    val theme = DSQApplication.colors()
    // The style is created once per recomposition and shared by every child composable, so colors
    // and tokens stay consistent across the card.
    val style = CouponItemStyle().create(theme, couponItemProps)

    // With onClick, the card gets a ripple-free click and button semantics, with description and
    // action text from the props. Without it, mergeDescendants groups the child texts into one
    // accessibility node that has no action.
    val baseModifier =
        if (onClick != null) {
            Modifier.noRippleClickable(Color.Transparent) { onClick() }
                .accessibleButton(
                    button = true,
                    description = couponItemProps.getAccessibilityContentDescription(),
                    action = couponItemProps.getAccessibilityActionDescription(),
                )
        } else {
            Modifier.semantics(mergeDescendants = true) { }
        }

    // A null style.alpha falls back to 1f, fully opaque. In the same way, a null clipContent below
    // means the box does not clip.
    val containerModifier = baseModifier
        .alpha(style.alpha ?: 1f)
        .fillMaxWidth()

    RADDBox(
        modifier = containerModifier,
        height = style.tokens.containerHeight,
        clip = style.tokens.clipContent ?: false,
    ) {
        // The background is drawn first so it sits behind CouponContainer in the box. Crop scales
        // it to cover the whole box and cuts off any overflow instead of leaving empty edges.
        drawImage(
            source = ButtonIcon(R.drawable.coupon_item_background),
            modifier = Modifier.fillMaxSize(),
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
        spacing = style.tokens.containerGap,
        padding = style.tokens.containerPadding,
        horizontalAlignment = style.tokens.containerHorizontalAlignment,
        verticalAlignment = style.tokens.containerVerticalAlignment,
        horizontalArrangement = style.tokens.containerHorizontalArrangement,
    ) {
        drawImage(
            source = props.logoImage,
            width = style.tokens.logoContainerWidth,
            height = style.tokens.logoContainerHeight,
        )
        drawImage(ButtonIcon(R.drawable.third_party_coupon_separator_redesign))
        // weight(1f) gives the content column all the row width left after the logo and separator
        // take their own sizes.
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
        spacing = style.tokens.contentGap,
        padding = style.tokens.contentPadding,
        verticalArrangement = style.tokens.contentVerticalArrangement,
        verticalAlignment = style.tokens.contentVerticalAlignment,
        horizontalAlignment = style.tokens.contentHorizontalAlignment,
    ) {
        // A null title is shown as empty text rather than leaving out the component; the
        // description and expiration text follow the same rule.
        TextComponent(
            text = props.title ?: "",
            style = style.tokens.titleLabelTextStyle,
            color = style.footerBackground,
            textAlign = style.tokens.titleTextAlignment
        )
        // weight(1f) lets the title row take the column's spare height between the title and the
        // expiration row.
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
        spacing = style.tokens.contentTitleRowGap,
        padding = style.tokens.contentTitleRowPadding,
        horizontalArrangement = style.tokens.contentTitleRowHorizontalArrangement,
        horizontalAlignment = style.tokens.contentTitleRowHorizontalAlignment,
        verticalAlignment = style.tokens.contentTitleRowVerticalAlignment,
    ) {
        // weight(1f) lets the description fill the width the action icon leaves, so the icon keeps
        // its token width however long the text is.
        TextComponent(
            text = props.descriptionLabel ?: "",
            modifier = Modifier.weight(1f),
            style = style.tokens.descriptionLabelTextStyle,
            color = style.contentBackground,
            textAlign = style.tokens.descriptionTextAlignment
        )

        // Only the icon becomes clickable for onActionClick, labelled with copy-button
        // accessibility strings read from the app resources. Without a callback it gets a plain
        // Modifier: not clickable and with no added semantics.
        val iconModifier =
            if (onClick != null) {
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
                Modifier
            }

        // FillWidth scales the action icon to the token width and keeps its aspect ratio, so the
        // height token bounds the layout slot rather than stretching the image.
        drawIcon(
            source = style.actionIcon,
            modifier = iconModifier,
            width = style.tokens.contentTitleRowIconWidth,
            height = style.tokens.contentTitleRowIconHeight,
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
        spacing = style.tokens.expirationRowGap,
        padding = style.tokens.expirationRowPadding,
        horizontalArrangement = style.tokens.expirationRowHorizontalArrangement,
        horizontalAlignment = style.tokens.expirationRowHorizontalAlignment,
        verticalAlignment = style.tokens.expirationRowVerticalAlignment,
    ) {
        // The expiration icon is sized by its own tokens and placed before the expiration text in
        // the row.
        drawIcon(
            props.expirationIcon,
            width = style.tokens.expirationIconWidth,
            height = style.tokens.expirationIconHeight,
        )
        TextComponent(
            text = props.expirationText ?: "",
            style = style.tokens.expirationLabelTextStyle,
            color = style.headerBackground,
            textAlign = style.tokens.expirationLabelTextAlignment
        )
    }
}
