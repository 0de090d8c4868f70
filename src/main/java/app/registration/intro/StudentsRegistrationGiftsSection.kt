/*
 * Draws a bordered, padded column of gift entries, each with an optional title row and an optional
 * subtitle row that carries the gift logo. renderGiftsList applies GiftContainerProps to the outer
 * column and passes each model, the shared isSelected flag and listItemProps to renderGiftItem.
 * Within an item, the duration flag picks the title icon and typography, and the alternative icon
 * path picks the logo's source, size and fade.
 */
package app.registration.intro

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.ImageAndTextRow
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import gr.valdato.kmmsharedmodule.logic.store.studentForm.models.KmmCustomGiftItemModel
import app.util3.ImageLoader
import radd.atoms.ButtonIcon
import ui.containers.RADDColumn

@Composable
private fun renderGiftItem(
    model: KmmCustomGiftItemModel,
    isSelected: Boolean = false,
    props: ListItemProps = ListItemProps()
) {
    RADDColumn(
        spacing = props.gapBetweenTitleSubtitle
    ) {
        val durationIcon = if (model.giftDurationIcon) {
            ButtonIcon(
                drawableRes = R.drawable.details_page_clock_icon
            )
        }
        else {
            null
        }

        // With no clock icon the title uses the caption-styled giftTitleTextNoIcon, otherwise
        // giftTitleText.
        val currentTitleTextProps = if (durationIcon == null) {
            props.giftTitleTextNoIcon
        }
        else {
            props.giftTitleText
        }

        // Gift's title
        if (!model.giftTitle.isNullOrEmpty()) {
            // Text color always comes from giftTitleText, whichever typography was picked; the row
            // is skipped when the title is null or empty.
            ImageAndTextRow(
                icon = durationIcon,
                iconBoxSize = props.durationIcon.iconSize,
                text = model.giftTitle,
                textColor = props.giftTitleText.color,
                textStyle = currentTitleTextProps.typography,
                spacing = props.gapBetweenIconsAndText,
                modifier = Modifier.fillMaxWidth()
            )
        }

        // Gift's logo
        val giftLogoIcon: ButtonIcon?

        val colorFiltered = if (isSelected) {
            props.giftIconSelectedColor
        }
        else {
            // The tint only reaches the default gift icon; an unselected item falls back to the
            // app icon color when durationIcon has no tint.
            props.durationIcon.iconColorTint ?: DSQApplication.getColors().iconColor()
        }

        // Logic to solve which icon to show
        if (model.giftIcon && model.giftIconAlternative.isNullOrEmpty()) {
            // If there's an icon but there isn't an Alternative Icon, then use the default gift icon
            giftLogoIcon = ButtonIcon(
                drawableRes = R.drawable.sr_gift_icon,
                tint = colorFiltered
            )
        }
        else if (model.giftIcon && !model.giftIconAlternative.isNullOrEmpty()) {
            // Else if there's an alternative icon then use it
            giftLogoIcon = ImageLoader.buildIcon(iconPath = model.giftIconAlternative)
        }
        else {
            // Reached whenever giftIcon is false, even if an alternative path is set.
            giftLogoIcon = null
        }

        // Logic to solve the icon's size, in case it's the AlternativeIcon logo
        val iconSize = if (!model.giftIconAlternative.isNullOrEmpty()) 40.dp else props.giftIcon.iconSize

        // For example, an alternative path with isSelected false gives 0.65, and the same item
        // selected gives 1.0.
        val alpha = if (!model.giftIconAlternative.isNullOrEmpty() && !isSelected) 0.65f else 1.0f

        // Gift's subtitle
        if (!model.giftSubtitle.isNullOrEmpty()) {
            // The logo rides on the subtitle row, so an empty subtitle hides the logo too.
            ImageAndTextRow(
                icon = giftLogoIcon,
                iconBoxSize = iconSize,
                text = model.giftSubtitle,
                spacing = props.gapBetweenIconsAndText,
                modifier = Modifier.fillMaxWidth(),
                borderWidth = alpha
            )
        }
    }
}

/**
 * One isSelected value applies to every item in the list.
 */
@Composable
fun renderGiftsList(
    model: ArrayList<KmmCustomGiftItemModel>? = arrayListOf(),
    isSelected: Boolean = false,
    containerProps: GiftContainerProps = GiftContainerProps()
) {
    RADDColumn(
        spacing = containerProps.spaceAmongstItems,
        padding = containerProps.containerPadding,
        cornerRadii = containerProps.containerCorners,
        border = containerProps.containerBorder
    ) {
        // A null or empty list still draws the empty bordered container.
        model?.forEach { gift ->
            renderGiftItem(gift, isSelected, containerProps.listItemProps)
        }
    }
}
