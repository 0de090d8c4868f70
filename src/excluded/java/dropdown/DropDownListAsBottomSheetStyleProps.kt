package dropdown

import androidx.compose.ui.unit.dp
import gr.dorvovik.whatsup.DSQApplication
import ui.props.IconProps
import ui.props.TextProps
import pz.s_2
import app.shadow.BorderConfig
import app.shadow.ColorValue
import app.shadow.CornerRadii
import app.shadow.ShadowStyle
import app.theme2.Dimens
import app.theme2.Typography
import y3.j_2

/**
 * Style for the bottom-sheet dropdown. Each default is read from the app colors, typography and
 * dimensions when an instance is built without that argument. Only the header's top corners are
 * rounded, so the sheet's bottom edge meets the screen edge squarely. Selected and idle items
 * share font and alignment and differ only in color.
 */
data class DropDownListAsBottomSheetStyleProps(

    val headerBackgroundColor: ColorValue = DSQApplication.colors().background(),

    val defaultHeaderTextStyle: TextProps = TextProps(
        font = Typography.instance.label,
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
        DSQApplication.colors().selectedText(), textAlignment = j_2.b.a()),

    val idleItemTextStyle: TextProps = TextProps( Typography.instance.caption,
        DSQApplication.colors().idleText(), textAlignment = j_2.b.a()),



    val bottomSheetShadow: ShadowStyle = ShadowStyle(
        perimeters = s_2.e(
            BorderConfig(
                verticalPerimeter =  2,
                horizontalPerimeter =  2,
                cornerRadius =  10,
                spread = 0,
                color = ColorValue("#757575")
            )
        ))

)
