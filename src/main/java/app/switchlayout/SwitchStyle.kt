package app.switchlayout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.designSystem.typography.ThemeHolder
import app.shadow.ColorValue
import app.shadow.RaddTextStyle
import app.theme2.Typography

/** Text styles and colours of SwitchLayout's title and subtitle, and the gap beside the subtitle's icon. */
data class SwitchStyle(
    val titleStyle: RaddTextStyle = Typography.heading2,
    val titleColor: ColorValue = ThemeHolder.theme.colors.basicText,
    val subtitleStyle: RaddTextStyle = Typography.body,
    val subtitleColor: ColorValue = ThemeHolder.theme.colors.basicTextRecessive,
    val iconSpacing: Dp = 8.dp,
)
