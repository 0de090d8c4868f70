/*
 * Supplies the default look of a drop-down list shown as a bottom sheet: background colors, header
 * text, icon and corner styles, text styles for selected and idle items, and a drop shadow.
 * Defaults come from the application color palette and the shared Typography and Dimens instances,
 * so callers pass only the fields they want to change.
 */
package dropdown

import androidx.compose.ui.unit.dp
import gr.dorvovik.whatsup.DSQApplication
import ui.props.IconProps
import ui.props.TextProps
import androidx.compose.ui.text.style.TextAlign
import app.shadow.BorderConfig
import app.shadow.ColorValue
import app.shadow.CornerRadii
import app.shadow.ShadowStyle
import app.shadow.ShadowType
import app.theme2.Dimens
import app.theme2.Typography

/**
 * Default expressions run on each construction, and copy() can derive a variant; only the header's
 * top corners are rounded, selected and idle items differ only in color, and the shadow is one
 * drop shadow offset 2,2 with blur 10.
 */
data class DropDownListAsBottomSheetStyleProps(

    val headerBackgroundColor: ColorValue = DSQApplication.colors().background(),

    val defaultHeaderTextStyle: TextProps = TextProps(
        typography = Typography.instance.label,
        color = DSQApplication.colors().headerText() ),

    val defaultHeaderCorners: CornerRadii = CornerRadii(
        topLeft = Dimens.instance.smallGap,
        topRight =  Dimens.instance.smallGap
    ),


    val contentBackgroundColor: ColorValue = DSQApplication.colors().background(),



    val defaultHeaderIconStyle: IconProps = IconProps(
        iconSize = 48.dp
    ),


    val selectedItemTextStyle: TextProps = TextProps( Typography.instance.caption,
        DSQApplication.colors().selectedText, textAlignment = TextAlign.Center),

    val idleItemTextStyle: TextProps = TextProps( Typography.instance.caption,
        DSQApplication.colors().unselectedText, textAlignment = TextAlign.Center),



    val bottomSheetShadow: ShadowStyle = ShadowStyle(
        borders = listOf(
            BorderConfig(
                offsetY =  2,
                offsetX =  2,
                blurRadius =  10,
                spread = 0,
                color = ColorValue("#757575"),
                type = ShadowType.DROP_SHADOW
            )
        ))

)
