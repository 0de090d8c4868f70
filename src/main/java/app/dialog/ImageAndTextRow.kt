/*
 * Lays out one row holding an optional icon, an optional infinity icon and a text label, in that
 * order, inside RADDRow. Its accessibility text comes from ImageAndTextRowA11yProps, which sets
 * whether the row is read as one node and supplies each part's description.
 */
package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import gr.dorvovik.whatsup.DSQApplication
import gr.dorvovik.whatsup.R
import radd.atoms.ButtonIcon
import radd.atoms.drawImage
import app.shadow.ColorValue
import app.shadow.RaddTextStyle
import ui.containers.RADDRow
import app.theme2.Typography
import app.ui.animation.tiltAnimation

@Composable
fun ImageAndTextRow(
    modifier: Modifier = Modifier,
    icon: ButtonIcon? = null,
    borderWidth: Float = 1f,
    unlimited: Boolean = false,
    iconBoxSize: Dp = 48.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    spacing: Dp = 8.dp,
    text: String? = null,
    textColor: ColorValue = DSQApplication.colors().defaultTextColor(),
    textDecoration: TextDecoration? = null,
    textStyle: RaddTextStyle? = null,
    tiltEnabled: Boolean = false,
    tiltAmount: Float = 0f,
    a11yProps: ImageAndTextRowA11yProps = ImageAndTextRowA11yProps(),
    onTiltCompleted: () -> Unit = {},
) {
    // When mergeDescendants is true, which is the default, accessibility services read the row as
    // one element combining the icon and text descriptions; when false each child stays a separate
    // node.
    val combinedModifier = modifier.semantics(a11yProps.mergeDescendants) {
        // Only controls merging of descendants; no extra properties are set
    }

    RADDRow(
        modifier = combinedModifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        content = {
            icon?.contentDescription = a11yProps.imageContentDescription

            // Image
            if (icon != null) {
                // The icon fills a square of iconBoxSize per side (48dp by default), and
                // borderWidth is applied as its alpha, so the default 1f is fully opaque and 0.5f
                // half transparent; the tilt settings and callback go to tiltAnimation unchanged.
                drawImage(
                    source = icon,
                    modifier = Modifier
                        .width(iconBoxSize)
                        .height(iconBoxSize)
                        .alpha(borderWidth)
                        .tiltAnimation(
                            tiltEnabled,
                            angle = tiltAmount,
                            onCompleted = onTiltCompleted
                        )
                )
                // The gap exists only when there is an icon, so a row without an icon starts with
                // no leading space.
                Spacer(Modifier.width(spacing))
            }

            // Unlimited Icon
            if (unlimited) {
                // The infinity icon uses a fixed 24dp size and a fixed 4dp gap, independent of
                // iconBoxSize and spacing.
                drawImage(
                    source = ButtonIcon(drawableRes = R.drawable.infinite_icon, contentDescription = a11yProps.unlimitedIcon),
                    modifier = Modifier.size(24.dp)
                )
                Spacer(Modifier.width(4.dp))
            }

            // Text
            Text(
                text = text ?: "",
                modifier = Modifier.semantics(mergeDescendants = false) {
                    // The label keeps its own node, and a non-null textContentDescription replaces
                    // what is read aloud; a null text renders as an empty string, and a null
                    // textStyle falls back to heading1.
                    a11yProps.textContentDescription?.let { contentDescription = it }
                },
                style = textStyle?.toTextStyle() ?: Typography.instance.heading1.toTextStyle(),
                color = textColor.toColor(),
                textDecoration = textDecoration
            )
        }
    )
}
