package app.designsystem.bottomsheet

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.shadow.BorderConfig
import app.shadow.ColorValue
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import app.shadow.ShadowStyle
import gr.dorvovik.whatsup.DSQApplication
import app.theme2.Dimens
import app.theme2.Typography
import app.util3.CollectionUtils
import text.TextAlignment
import ui.props.IconProps
import ui.props.TextProps

/**
 * Defaults read DSQApplication.colors() when each instance is built, so they follow the palette
 * active at that moment rather than one fixed at load. The header padding mixes
 * Dimens.fineInsetMedium as given at top with its .dp conversion at end. Text and corner sizes
 * come from Dimens and Typography, while the shadow and 48 dp icon size are literal values.
 */
data class GenericBottomSheetStyleProps(
    val defaultHeaderPadding : PaddingValues = PaddingValues(
        top = Dimens.fineInsetMedium,
        end = Dimens.fineInsetMedium.dp
    ),
    val headerBackgroundColor: ColorValue = DSQApplication.colors().headerBackground(),
    val defaultHeaderButtonTextStyle :TextProps = TextProps(style = Typography.label, color = DSQApplication.colors().headerButtonText()),
    val defaultHeaderCorners: CornerRadii = CornerRadii(
        Dimens.smallGap.dp,
        Dimens.smallGap.dp
    ),
    val contentBackgroundColor : ColorValue = DSQApplication.colors().contentBackground(),
    val defaultHeaderIconStyle: IconProps = IconProps(size = 48.dp),
    val selectedItemTextStyle: TextProps = TextProps(
        style = Typography.caption,
        color = DSQApplication.colors().primaryText(),
        textAlignment = TextAlignment.CENTER.alignment
    ),

    val idleItemTextStyle: TextProps = TextProps(
        style = Typography.caption,
        color = DSQApplication.colors().secondaryText(),
        textAlignment = TextAlignment.CENTER.alignment
    ),
    val defaultHeaderMinimumHeight: Dp = Dimens.touchTarget,
    val defaultHeaderTextStyle: TextProps = TextProps(style = Typography.subtitle, color = DSQApplication.colors().primaryText()),
    val defaultContentTextStyle: TextProps = TextProps(style = Typography.heading2, color = DSQApplication.colors().primaryText() ),
    val bottomSheetShadow: ShadowStyle = ShadowStyle(CollectionUtils.listOf(
        BorderConfig(2,2,10,0, color = ColorValue("#757575")))
    )
)
