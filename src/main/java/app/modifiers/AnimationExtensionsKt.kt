/*
 * Spins a composable while enabled: animated angles are written into a remembered state, and
 * rotate reads that state on each recomposition.
 */
package app.modifiers

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.rotate

fun Modifier.infiniteRotation(enabled: Boolean, rotationAnimator: RotationAnimator = RotationAnimator()): Modifier = composed {
    val rotation = remember { mutableFloatStateOf(0f) }
    // Keying on enabled cancels the running loop whenever the flag changes. Disabling snaps the
    // angle back to the initial value.
    LaunchedEffect(enabled) {
        if (enabled.not()) {
            rotation.floatValue = rotationAnimator.initialRotationAngle
        } else {
            // Each pass animates from the initial to the target angle over the given duration. The
            // next pass restarts from the initial angle, and this repeats until the effect is
            // cancelled.
            while (true) {
                animate(
                    initialValue = rotationAnimator.initialRotationAngle,
                    targetValue = rotationAnimator.targetRotationAngle,
                    initialVelocity = 0f,
                    animationSpec = tween(
                        durationMillis = rotationAnimator.animationDuration,
                        delayMillis = 0,
                        easing = rotationAnimator.animationEasing
                    )
                ) { value, velocity ->
                    rotation.floatValue = value
                }
            }
        }
    }
    rotate(rotation.floatValue)
}
