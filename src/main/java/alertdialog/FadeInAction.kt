/*
 * Animates the shared opacity from its current value up to 1 over 140 ms with fast-out-slow-in
 * easing, and invokes no callback.
 */
package alertdialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal class FadeInAction(
    private val fade: Animatable<Float, AnimationVector1D>,
) {
    suspend fun run() {
        fade.animateTo(1f, animationSpec = tween(140, easing = androidx.compose.animation.core.FastOutSlowInEasing))
    }
}
