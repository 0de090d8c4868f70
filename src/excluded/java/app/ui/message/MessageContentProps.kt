package app.ui.message

import app.theme2.Typography
import gr.dorvovik.whatsup.DSQApplication
import ui.props.IconProps
import ui.props.TextProps
import units.Dp

/**
 * Success and error icons default to the same 32 dp size, and the body colour comes from the
 * application instance, which must already exist.
 */
data class MessageContentProps(
    val messageTitle: TextProps = TextProps(
        style = Typography.instance.button
    ),
    val messageBody: TextProps = TextProps(
        style = Typography.instance.body,
        color = DSQApplication.getInstance().bodyTextColor()
    ),
    val successIcon: IconProps = IconProps(
        iconSource = DSQApplication.getInstance().successIcon(),
        size = Dp.fromInt(32)
    ),
    val errorIcon: IconProps = IconProps(
        iconSource = DSQApplication.getInstance().errorIcon(),
        size = Dp.fromInt(32)
    )
)
