package app.modifiers

import s0.f0_2
import s0.h0_2

/**
 * Defaults run one full counter-clockwise turn, from 0 to -360 degrees, over 4000 ms.
 */
data class RotationAnimator (
    val initialRotationAngle: Float = 0f,
    val targetRotationAngle: Float = -360f,
    val animationDuration: Int = 4000,
    val animationEasing: f0_2 = h0_2.d()
)
