/*
 * Supplies the default look for LabeledCheckBox: a heading2 label in the theme's basicText color
 * and a square checkbox container of Dimens.fabSize.
 */
package checkbox

import androidx.compose.ui.unit.Dp
import app.theme2.Dimens
import app.theme2.Typography
import gr.dorvovik.whatsup.DSQApplication
import ui.props.TextProps

data class LabeledCheckBoxStyleProps(
    val labelTextStyle: TextProps =
        TextProps(
            typography = Typography.heading2,
            color = DSQApplication.colors().basicText
        ),
    val checkBoxContainerWidth: Dp = Dimens.fabSize,
    val checkBoxContainerHeight: Dp = Dimens.fabSize,
)
