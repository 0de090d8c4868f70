/*
 * Fades the shared opacity to 0 over 140 ms, then calls onSecondaryAction without a null check; a
 * cancelled fade skips the call.
 */
package alertdialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal class FadeOutThenSecondary(
    private val fade: Animatable<Float, AnimationVector1D>,
    private val data: DialogParams
) {
    suspend fun run() {
        fade.animateTo(0f, animationSpec = tween(140, easing = androidx.compose.animation.core.FastOutSlowInEasing))
        data.onSecondaryAction()
    }
}
