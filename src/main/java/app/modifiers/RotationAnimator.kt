/*
 * Immutable rotation settings, defaulting to one full turn from 0 to -360 with
 * FastOutSlowInEasing.
 */
package app.modifiers

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

data class RotationAnimator (
    val initialRotationAngle: Float = 0f,
    val targetRotationAngle: Float = -360f,
    val animationDuration: Int = 4000,
    val animationEasing: Easing = FastOutSlowInEasing
)
