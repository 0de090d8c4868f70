/*
 * Collects the styling values for the generic bottom sheet: header padding, corners and minimum
 * height, background colors, text styles for the header, header button, content and list items,
 * the header icon size and a drop shadow. Every default is read from Dimens, Typography and
 * DSQApplication.colors() at the moment an instance is built.
 */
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
import app.shadow.ShadowType
import androidx.compose.ui.text.style.TextAlign
import ui.props.IconProps
import ui.props.TextProps

/**
 * Defaults are evaluated per construction, so colors come from whatever DSQApplication.colors()
 * returns then; an existing instance keeps those values. The selected and idle item styles differ
 * only in color (primaryText versus textMuted), both being centered caption text, and the shadow
 * color is a fixed hex value rather than a palette entry.
 */
data class GenericBottomSheetStyleProps(
    val defaultHeaderPadding : PaddingValues = PaddingValues(
        top = Dimens.fineInsetMedium,
        end = Dimens.fineInsetMedium
    ),
    val headerBackgroundColor: ColorValue = DSQApplication.colors().headerBackground,
    val defaultHeaderButtonTextStyle :TextProps = TextProps(typography = Typography.label, color = DSQApplication.colors().headerText()),
    val defaultHeaderCorners: CornerRadii = CornerRadii(
        Dimens.smallGap,
        Dimens.smallGap
    ),
    val contentBackgroundColor : ColorValue = DSQApplication.colors().background(),
    val defaultHeaderIconStyle: IconProps = IconProps(iconSize = 48.dp),
    val selectedItemTextStyle: TextProps = TextProps(
        typography = Typography.caption,
        color = DSQApplication.colors().primaryText(),
        textAlignment = TextAlign.Center
    ),

    val idleItemTextStyle: TextProps = TextProps(
        typography = Typography.caption,
        color = DSQApplication.colors().textMuted(),
        textAlignment = TextAlign.Center
    ),
    val defaultHeaderMinimumHeight: Dp = Dimens.touchTarget,
    val defaultHeaderTextStyle: TextProps = TextProps(typography = Typography.subtitle, color = DSQApplication.colors().primaryText()),
    val defaultContentTextStyle: TextProps = TextProps(typography = Typography.heading2, color = DSQApplication.colors().primaryText() ),
    val bottomSheetShadow: ShadowStyle = ShadowStyle(listOf(
        BorderConfig(2,2,10,0, color = ColorValue("#757575"), type = ShadowType.DROP_SHADOW))
    )
)
