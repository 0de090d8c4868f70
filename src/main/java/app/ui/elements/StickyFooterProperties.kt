/*
 * Bundles the sticky footer's styling: text settings for the description, second description and
 * gift description, the gift icon color, padding, shadow and the vertical alignment of the start
 * icon. Kotlin evaluates each default whenever an instance is built without that argument.
 * Defaults therefore read the application colors and the shared typography and dimension instances
 * at that moment, and the instance keeps those values afterwards.
 */
package app.ui.elements

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import app.designSystem.typography.ShadowModel
import app.designSystem.typography.ThemeHolder
import app.shadow.ColorValue
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography
import gr.dorvovik.whatsup.DSQApplication
import ui.props.TextProps

/**
 * Only the first description text carries activation, information and error colors. The shadow
 * color comes from ThemeHolder rather than from DSQApplication.
 */
data class StickyFooterProperties(
    val descriptionTextProps: TextProps = TextProps(typography = Typography.instance.button, color = DSQApplication.getAppColors().getContentColor(),
    activationColor = DSQApplication.getAppColors().accent(), informationColor = DSQApplication.getAppColors().secondary(),
    errorColor = DSQApplication.getAppColors().danger()),
    val secondDescriptionText: TextProps = TextProps(typography = Typography.instance.button, color = DSQApplication.getAppColors().getContentColor()),
    val giftDescriptionTextProps: TextProps = TextProps(typography = Typography.instance.heading2, color = DSQApplication.getAppColors().getContentColor()),
    val giftIconColor: ColorValue? = DSQApplication.getAppColors().getContentColor(),
    val contentPadding: PaddingValues? = PaddingValues(
        start = Dimens.instance.fineInsetMedium,
        end = Dimens.instance.fineInsetMedium,
        bottom = Dimens.instance.chipHeight
    ),
    val footerShadow: ShadowModel? = ShadowModel(shadowColor = ThemeHolder.theme.colors().getContentColor(),
        offsetX = Dp(2f),
        offsetY = Dp(2f),
        blurRadiusFirstLayer = Dp(10f)),
    val descriptionStartIconAlignment: Alignment.Vertical = Alignment.CenterVertically
) {

}
