/*
 * Default text and icon styling for a message: title and body text, plus 32 dp success and error
 * icons tinted with the palette's functional colors.
 */
package app.ui.message

import app.theme2.Typography
import gr.dorvovik.whatsup.DSQApplication
import ui.props.IconProps
import ui.props.TextProps
import androidx.compose.ui.unit.dp

/**
 * The title passes no color, so TextProps' default color applies; palette colors are read whenever
 * these defaults are evaluated.
 */
data class MessageContentProps(
    val messageTitle: TextProps = TextProps(
        typography = Typography.instance.button
    ),
    val messageBody: TextProps = TextProps(
        typography = Typography.instance.body,
        color = DSQApplication.palette().textColor()
    ),
    val successIcon: IconProps = IconProps(
        iconColorTint = DSQApplication.palette().functionalSuccessStandard,
        iconSize = 32.dp
    ),
    val errorIcon: IconProps = IconProps(
        iconColorTint = DSQApplication.palette().functionalDestructiveStandard,
        iconSize = 32.dp
    )
)
