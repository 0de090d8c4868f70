/*
 * Two small Compose helpers: a fixed-height vertical gap, and a click modifier that can hide the
 * press feedback. Callers pass plain Ints and lambdas instead of building modifiers.
 */
package gr.dorvovik.whatsup.digitalOnBoarding.customViews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun VerticalSpace(height: Int) {
    // The Int is read as dp, so VerticalSpace(8) leaves an 8.dp gap.
    Spacer(modifier = Modifier.height(height.dp))
}

fun Modifier.dobClickable(
    transparentClick: Boolean = true,
    clickAction: () -> Unit,
): Modifier {
    // A transparent click shows no indication
    return if (transparentClick) {
        this.clickable(
            interactionSource = MutableInteractionSource(),
            indication = null,
        ) { clickAction.invoke() }
    } else {
        this.clickable(onClick = clickAction)
    }
}
