/*
 * Applies a Compose DrawStyle to the TextPaint of spanned text, filling or stroking its glyphs.
 * For a Stroke, updateDrawState copies width, miter, join, cap and path effect to the paint,
 * converting Compose caps and joins to Paint enums through the two private helpers.
 */
package text.span

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * A span that can be used to draw using a [DrawStyle] in [Text] elements
 *
 * @param drawStyle to draw the text spanning this character style with.
 */
class DrawStyleSpan(private val drawStyle: DrawStyle) :
    CharacterStyle(),
    UpdateAppearance {
    /**
     * Cap values other than the three known ones fall back to BUTT.
     */
    private fun StrokeCap.toStrokeCap() = when {
        this == StrokeCap.Butt -> Paint.Cap.BUTT
        this == StrokeCap.Round -> Paint.Cap.ROUND
        this == StrokeCap.Square -> Paint.Cap.SQUARE
        else -> Paint.Cap.BUTT
    }

    /**
     * Likewise, any unknown join falls back to MITER.
     */
    private fun StrokeJoin.toStrokeJoin() = when {
        this == StrokeJoin.Miter -> Paint.Join.MITER
        this == StrokeJoin.Round -> Paint.Join.ROUND
        this == StrokeJoin.Bevel -> Paint.Join.BEVEL
        else -> Paint.Join.MITER
    }

    /**
     * A null paint is ignored, and a DrawStyle that is neither Fill nor Stroke leaves the paint as
     * it is.
     */
    override fun updateDrawState(textPaint: TextPaint?) {
        if (textPaint != null) {
            with(drawStyle) {
                when {
                    drawStyle == Fill -> textPaint.style = Paint.Style.FILL
                    this is Stroke -> {
                        textPaint.style = Paint.Style.STROKE
                        textPaint.strokeWidth = width
                        textPaint.strokeMiter = miter
                        textPaint.strokeJoin = join.toStrokeJoin()
                        textPaint.strokeCap = cap.toStrokeCap()
                        // A null path effect clears any effect left on the paint.
                        textPaint.pathEffect = pathEffect?.asAndroidPathEffect()
                    }
                }
            }
        }
    }
}
