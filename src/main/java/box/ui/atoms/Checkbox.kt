/*
 * Draws a labelled checkbox whose checked state lives inside the composable and is reported
 * outward through an optional callback. A click on the row or on the square flips the same
 * remembered flag and passes the new value to onCheckedChange. The square is a clipped 20 dp box
 * with an outlined layer under a filled layer that scales in and out with the flag.
 */
package box.ui.atoms

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import extensions.HorizontalSpace
import extensions.setOnClick
import box.theme.getCurrentColors
import box.theme.getDefaultVariables
import box.theme.getDefaultTextStyles

@Composable
fun Checkbox(
    modifier: Modifier = Modifier,
    label: String,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // Starts unchecked each time this enters composition, and no parameter sets it, so the
    // callback is the only way callers learn the value.
    var checked by remember { mutableStateOf(false) }

    Row(
        modifier = modifier.setOnClick(false, role = Role.Checkbox) {
            // The flag is flipped before the callback runs, so the callback gets the new value,
            // for example true after the first click.
            checked = !checked
            onCheckedChange?.invoke(checked)
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clipping here rounds the corners of the filled marker as well as the outline.
        Box(
            modifier = Modifier
                .size(20.dp)
                .clip(RoundedCornerShape(getDefaultVariables().radiusExtraSmall))
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .border(1.dp, getCurrentColors().basicStroke.color, RoundedCornerShape(getDefaultVariables().radiusExtraSmall))
                    .setOnClick {
                        // Same toggle as the row handler, so both paths share one flag and one
                        // callback.
                        checked = !checked
                        onCheckedChange?.invoke(checked)
                    }
            )
            // Scales the marker in from 30% size over 200 ms when checked turns true, and scales
            // it out over 200 ms when it turns false.
            androidx.compose.animation.AnimatedVisibility(
                visible = checked,
                enter = scaleIn(animationSpec = tween(200), initialScale = 0.3f),
                exit = scaleOut(animationSpec = tween(200)),
            ) {
                // Filled marker shown while checked
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(getCurrentColors().basicStroke.color)
                )
            }
        }
        HorizontalSpace(8.dp) // Add spacing between the box and text
        BOXText(
            text = label,
            style = getDefaultTextStyles().bodySBold,
            color = getCurrentColors().basicText
        )
    }
}
