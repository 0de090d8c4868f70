/*
 * Holds layout, size and text styling for TextAndImageRow. Its defaults are read from the shared
 * Dimens, Typography and application palette each time an instance is built. The icon container
 * defaults to fab size both ways, and null icon sizes are passed unchanged to drawIcon.
 */
package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.shadow.PaddingValues
import app.theme2.Dimens
import app.theme2.Typography
import ui.props.TextProps
import gr.dorvovik.whatsup.DSQApplication

data class TextAndImageRowStyleProps(
    val verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    val horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    val spaceBetween: Dp = Dimens.instance.fineGap,
    val iconWidth: Dp? = null,
    val iconHeight: Dp? = null,
    val labelStyle: TextProps = TextProps(Typography.instance.heading2,  DSQApplication.palette().textColor()),
    val iconContainerWidth: Dp = Dimens.instance.fabSize,
    val iconContainerHeight: Dp = Dimens.instance.fabSize,
    val iconContainerPadding: PaddingValues = PaddingValues(0.dp),
)
