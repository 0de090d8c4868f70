package app.registration.intro

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.shadow.ColorValue
import gr.dorvovik.whatsup.DSQApplication
import app.theme2.Typography
import ui.props.IconProps
import ui.props.TextProps

// Props for each list item (gift item) in the list
data class ListItemProps(
    val giftIcon: IconProps = IconProps(
        iconColorTint = DSQApplication.getColors().iconColor(),
        iconSize = 24.dp
    ),
    val giftIconSelectedColor: ColorValue = DSQApplication.getColors().basicAccent,
    val durationIcon: IconProps = IconProps(
        iconColorTint = DSQApplication.getColors().iconColor(),
        iconSize = 24.dp
    ),
    val giftTitleText: TextProps = TextProps(),
    val giftTitleTextNoIcon: TextProps = TextProps(typography = Typography.instance.caption),
    val giftSubtitle: TextProps = TextProps(),
    val gapBetweenTitleSubtitle: Dp = 8.dp,
    val gapBetweenIconsAndText: Dp = 8.dp,
)
