/*
 * Draws a row holding a selectable option followed by a text label. BelneBex reads the palette and
 * builds colour tokens through withColorScheme. It then draws either the ring-and-dot option or,
 * when props carries an icon, only that icon. Only the ring-and-dot option is clickable: it calls
 * props.select and shows props.selected, so the caller owns the selection state.
 */
package belnebex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.modifiers.noRippleClickable
import app.shadow.CornerRadii
import app.shadow.PaddingValues
import gr.dorvovik.whatsup.DSQApplication
import radd.atoms.RaddBorder
import radd.atoms.TextComponent
import radd.atoms.drawIcon
import ui.containers.RADDBox
import ui.containers.RADDRow

@Composable
fun BelneBex(
    modifier: Modifier = Modifier,
    props: BelneBexProps
) {
    val colorTheme = DSQApplication.palette()
    // A fresh token object is built on each composition from whatever palette() returns at that
    // time.
    val colorTokens = BelneBexColorTokens().withColorScheme(colorTheme)

    RADDRow(
        modifier = modifier,
        horizontalArrangement = colorTokens.containerHorizontalArrangement,
        horizontalAlignment = colorTokens.containerHorizontalAlignment,
        verticalAlignment = colorTokens.containerVerticalAlignment,
    ) {
        // An icon replaces the whole default option, including its click handler and trailing
        // spacer, so tapping an icon row never calls select.
        if (props.optionIcon == null) {
            DefaultOption(colorTokens = colorTokens, props = props)
        } else {
            drawIcon(props.optionIcon)
        }
        // weight with fill = false lets the label shrink to leave room for the option without
        // being stretched past its own width.
        RADDRow(
            modifier = Modifier.weight(1f, fill = false)
        ) {
            TextComponent(
                text = props.label,
                style = colorTokens.labelTextStyle,
                color = colorTokens.labelColors
            )
        }
    }
}

@Composable
private fun DefaultOption(
    colorTokens: BelneBexColorTokens,
    props: BelneBexProps,
) {
    // The whole fabSize area, not just the ring, triggers props.select, and noRippleClickable
    // shows no ripple on tap.
    RADDRow(
        modifier = Modifier.noRippleClickable { props.select() },
        horizontalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalAlignment = Alignment.CenterVertically,
        width = colorTokens.optionContainerWidth,
        height = colorTokens.optionContainerHeight,
    ) {

        // The 4.dp padding sets the gap between the ring border and the inner dot, and both boxes
        // use a 48.dp corner radius.
        RADDBox(
            padding = PaddingValues(4.dp),
            cornerRadii = CornerRadii(48.dp),
            border = RaddBorder(1.dp, colorTokens.enabledOptionColors),
            width = colorTokens.defaultOptionWidth,
            height = colorTokens.defaultOptionHeight
        ) {
            // Inner dot shown for the selected option
            if (props.selected) {
                RADDBox(
                    modifier = Modifier.fillMaxWidth(),
                    background = colorTokens.disabledOptionColors,
                    cornerRadii = CornerRadii(48.dp),
                ) {}
            }
        }

        // This fixed 12.dp gap separates the ring from the label and lies inside the clickable
        // area.
        Spacer(modifier = Modifier.width(12.dp))
    }
}
