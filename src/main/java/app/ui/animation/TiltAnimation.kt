/*
 * Rotates the element out to angle and back, using a Compose float animation whose target flips
 * with a remembered counter. onStart fires each time enabled becomes true, and onCompleted fires
 * after the return leg.
 */
package app.ui.animation

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate

fun Modifier.tiltAnimation(
    enabled: Boolean,
    count: Int = 1,
    duration: Int = 100,
    angle: Float = 90F,
    onStart: () -> Unit = {},
    onCompleted: () -> Unit = {}

): Modifier = composed {
    // Animation counter to run specific times
    var animationRunTimes by remember { mutableIntStateOf(0) }
    // One time operation done or not
    var hasOperationRunOnce by remember { mutableStateOf(false) }

    // With the defaults (count 1): the target is 90 while the counter is 0, the first finish
    // raises it to 1, and the target then drops to 0, so the element swings back over another 100
    // ms.
    val rotation by animateFloatAsState(
        targetValue = if (enabled && animationRunTimes < count) angle else 0F,
        label = "RotateAnimation",
        animationSpec = tween(durationMillis = duration, easing = FastOutSlowInEasing),
        finishedListener = {
            if (animationRunTimes < count) {
                animationRunTimes++
            } else {
                // This branch runs only when a finish lands with the counter at count, after the
                // return leg; resetting the counter to 0 makes the target depend on enabled again.
                hasOperationRunOnce = true
                animationRunTimes = 0
                onCompleted.invoke()
            }
        },
    )

    // Call it on start
    LaunchedEffect(enabled) {
        if (enabled) {
            onStart.invoke()
        }
    }

    rotate(rotation)
}
