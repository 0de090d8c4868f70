package text.paint

import android.text.TextPaint
import kotlin.math.roundToInt

/** Sets the paint's alpha from an opacity between 0 and 1; NaN leaves it as it is. */
fun TextPaint.setAlpha(alpha: Float) {
    if (!alpha.isNaN()) this.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
}
