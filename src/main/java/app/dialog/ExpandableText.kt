package app.dialog

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import app.shadow.RaddTextStyle
import gr.dorvovik.whatsup.DSQApplication

/**
 * The answer of an expandable row: HTML text shown while expanded; its links answer taps only when
 * linksEnabled is true.
 */
@Composable
fun ExpandableText(
    expanded: Boolean,
    text: String,
    linksEnabled: Boolean,
    style: RaddTextStyle,
    onUriClicked: (String) -> Unit = {}
) {
    AnimatedVisibility(visible = expanded) {
        HtmlText(
            html = text,
            textStyle = style.textStyle,
            color = DSQApplication.colors().textColor().color,
            onUrlClick = if (linksEnabled) onUriClicked else null
        )
    }
}
