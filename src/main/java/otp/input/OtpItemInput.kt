package otp.input

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.Dimens
import app.shadow.CornerRadii
import radd.atoms.RaddBorder
import radd.atoms.TextComponent
import ui.containers.RADDBox
import ui.containers.RADDRow
import gr.dorvovik.whatsup.DSQApplication

/**
 * An OTP item input atom that renders a single digit field.
 *
 * ### Content
 * - **Masked with a value**: a box with the masked content.
 * - **No value, placeholder set**: the placeholder text.
 * - **Value set**: the value text.
 *
 * @param modifier Modifier applied to the root container.
 * @param props [OtpItemInputProps] containing all configurable properties.
 */
@Composable
fun OtpItemInput(
    modifier: Modifier = Modifier,
    props: OtpItemInputProps = OtpItemInputProps(),
) {
    // The style is resolved again on every recomposition, so theme or prop changes take effect at
    // once.
    val style = OtpItemInputStyle().resolve(
        scheme = DSQApplication.colors(),
        props  = props,
    )

    // Minimum width and height of the item
    val mod = modifier.size(style.trailingGap ?: 0.dp, style.verticalGap ?: 0.dp)

    // Width and colors are set independently, so an unfocused STANDARD item passes null colors
    // here.
    val border = RaddBorder(
        width = style.indicatorGap,
        colorList = style.errorBorderColors,
    )

    RADDRow(
        modifier              = mod,
        background            = style.borderColors,
        border                = border,
        cornerRadii           = style.textColors,
        horizontalArrangement = style.horizontalArrangement,
        horizontalAlignment   = style.horizontalAlignment,
        verticalAlignment     = style.verticalAlignment,
        width                 = style.trailingGap,
        height                = style.verticalGap,
    ) {

        // Branch order matters: a masked item with a value never shows its digit, and the
        // placeholder shows only while the value is null or empty.
        when {
            // Masked mode
            props.masked && !props.inputValue.isNullOrEmpty() -> {
                // focusedBorderColors is never assigned by resolve, so this box gets null colors.
                RADDBox(
                    background = style.focusedBorderColors,
                    cornerRadii = CornerRadii(
                        all = Dimens.noOffset
                    ),
                    width = style.labelGap,
                    height = style.supportingGap,
                ) {
                    // The masked box always shows one dot, whatever the value's length or content.
                    TextComponent(text = "\u25CF")
                }
            }

            // Placeholder mode
            !props.placeholder.isNullOrEmpty() && props.inputValue.isNullOrEmpty() ->
                TextComponent(
                    text = props.placeholder,
                    style= style.leadingIcon,
                    color = style.shape,
                    textAlign = style.fontStyle,
                )

            // Filled state
            !props.inputValue.isNullOrEmpty() ->
                TextComponent(
                    text = props.inputValue,
                    color = style.textStyle,
                    style= style.trailingIcon,
                    textAlign = style.iconFontStyle,
                )

            else -> Unit
        }
    }
}
