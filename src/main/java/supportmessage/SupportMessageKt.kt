/*
 * Renders one support line: an icon chosen by the message type, followed by the message text in a
 * row. SupportMessage turns the props into a style, and the container then picks the text for the
 * current type through getMessage. When that text is null or empty, nothing is rendered at all.
 * Sizes, tints, spacing and alignment come from the style; the text style and colour fall back to
 * the Typography heading and the application's default text colour when the style leaves them
 * null.
 */
package supportmessage

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.theme2.Typography
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import radd.atoms.IconSource
import radd.atoms.drawIcon
import ui.containers.RADDRow

@Composable
fun SupportMessage(
    modifier: Modifier = Modifier,
    props: SupportMessageProps = SupportMessageProps()
) {
    // fromProps is called on a throwaway instance and returns a different, newly built one, so the
    // receiver's own fields are never read.
    val style = SupportMessageStyle().fromProps(props)

    SupportMessageContainer(modifier = modifier, SupportMessageStyle = style, props = props)
}

@Composable
private fun SupportMessageContainer(
    modifier: Modifier,
    SupportMessageStyle: SupportMessageStyle,
    props: SupportMessageProps
) {
    val message = getMessage(props = props)

    // Only the field for the current type counts: for example, type ERROR with only infoMessage
    // set renders nothing.
    if (message.isNullOrEmpty()) return

    RADDRow(
        modifier = modifier,
        spacing = SupportMessageStyle.gap,
        horizontalArrangement = SupportMessageStyle.horizontalArrangement,
        horizontalAlignment = SupportMessageStyle.horizontalAlignment,
        verticalAlignment = SupportMessageStyle.verticalAlignment,
    ) {
        val context = LocalContext.current

        // Exhaustive over the three enum values. fromProps fills width, height and tint only for
        // the active type, so the branch taken always reads the fields that were populated, and
        // the other types' fields stay null.
        when (props.type) {
            SupportMessageType.INFORMATIVE -> {
                drawIcon(
                    source = IconSource(
                        drawableRes = R.drawable.info_black_icon,
                        contentDescription = "Info Icon"
                    ),
                    width = SupportMessageStyle.informationWidth,
                    height = SupportMessageStyle.informationHeight,
                    tint = SupportMessageStyle.informationIcon?.toColor()
                )
            }
            SupportMessageType.ERROR -> {
                drawIcon(
                    source = IconSource(
                        drawableRes = R.drawable.edit_text_error_icon,
                        contentDescription = "Error Icon"
                    ),
                    width = SupportMessageStyle.errorWidth,
                    height = SupportMessageStyle.errorHeight,
                    tint = SupportMessageStyle.errorIcon?.toColor()
                )
            }
            SupportMessageType.SUCCESS -> {
                drawIcon(
                    source = IconSource(
                        drawableRes = R.drawable.edit_text_success_icon,
                        contentDescription = "Success Icon"
                    ),
                    width = SupportMessageStyle.successWidth,
                    height = SupportMessageStyle.successHeight,
                    tint = SupportMessageStyle.successIcon?.toColor()
                )
            }
        }

        // The colour is read from trailingIcon, which fromProps always sets (disabled text colour
        // or default text colour), so the default-colour fallback matters only for a style not
        // built by fromProps.
        Text(
            text = getMessage(props = props) ?: "",
            style = SupportMessageStyle.labelTextStyle?.toTextStyle() ?: Typography.instance.heading2.toTextStyle(),
            color = SupportMessageStyle.trailingIcon?.toColor() ?: DSQApplication.colors().defaultTextColor().toColor(),
            textAlign = SupportMessageStyle.labelTextAlign
        )

    }
}

/**
 * Each type reads only its own field, so the other two messages are ignored even when they are
 * set.
 */
private fun getMessage(props: SupportMessageProps): String? {
    return when (props.type) {
        SupportMessageType.INFORMATIVE -> props.infoMessage
        SupportMessageType.ERROR -> props.errorMessage
        SupportMessageType.SUCCESS -> props.successMessage
    }
}
