package text.span

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.ShaderBrush
import text.paint.setAlpha

/**
 * A span that draws text with a [ShaderBrush] to a canvas.
 *
 * @param shaderBrush [ShaderBrush] to draw onto a canvas.
 * @param alpha of the [shaderBrush].
 *
 */
class ShaderBrushSpan(
    val shaderBrush: ShaderBrush,
    private val alpha: Float,
) : CharacterStyle(),
    UpdateAppearance {
    /**
     * Size the shader is created for; while it is unspecified or empty no shader is set.
     */
    var size: Size by mutableStateOf(Size.Unspecified)

    /**
     * The value is cached and recomputed only when size changes, so draws reuse one shader. It
     * stays null until a non-empty size is set.
     */
    private val shaderState: Shader? by derivedStateOf {
        if (size.isUnspecified || size.isEmpty()) null else shaderBrush.createShader(size)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.setAlpha(alpha)
        // A null shader clears any shader already on the paint.
        textPaint.shader = shaderState
    }
}
