/*
 * Supplies one shared tweak for Compose text styles: no font padding and a centred line height.
 */
package app.designSystem.typography

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle

/**
 * Copies the receiver; Trim.None keeps the full line height on the first and last lines.
 */
fun TextStyle.withDefaults(): TextStyle =
    copy(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
