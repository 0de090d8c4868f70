/*
 * Styling values for a switch layout with a title, a gift icon and a gift description.
 */
package app.switchlayout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designSystem.typography.ThemeHolder
import app.shadow.ColorValue
import app.shadow.RaddTextStyle
import app.theme2.Typography

/**
 * Each default is read from ThemeHolder.theme when an instance is constructed, so it reflects the
 * theme current at that moment.
 */
data class SwitchLayoutProperties(

    //Title
    val titleLabelColor: ColorValue = ThemeHolder.theme.colors.textColor,
    val titleLabelTypography: RaddTextStyle = ThemeHolder.theme.typography.body,

    // Gift Icon
    val uncheckedGiftIconColorTint: ColorValue = ThemeHolder.theme.colors.textColor,
    val checkedGiftIconColorTint: ColorValue = ThemeHolder.theme.colors.secondaryColor,

    //Gift Description
    val giftDescriptionLabelColor: ColorValue = ThemeHolder.theme.colors.textColor,
    val giftDescriptionLabelTypography: RaddTextStyle = Typography.instance.heading2,

    // Gift Icon Size
    val iconSize: Dp = 18.dp
)
