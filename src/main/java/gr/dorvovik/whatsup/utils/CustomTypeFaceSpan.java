/*
 * Span that draws and measures text with a given Typeface object instead of one looked up by
 * family name. Both state updates call applyTypeface, so measured widths match the drawn text.
 * When the span's typeface lacks a style that the paint's current typeface had, that style is
 * faked rather than lost.
 */
package gr.dorvovik.whatsup.Utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypeFaceSpan extends TypefaceSpan {

    private final Typeface typeface;


    public CustomTypeFaceSpan(String family, Typeface type) {
        super(family);
        typeface = type;
    }

    private static void applyTypeface(Paint paint, Typeface tf) {
        Typeface oldTypeface = paint.getTypeface();
        int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
        // Keeps the styles of the old typeface that tf lacks: an old BOLD_ITALIC (3) with a NORMAL
        // tf (0) gives 3, so both fake bold and a -0.25 skew are applied.
        int fakeStyle = (oldStyle & ~tf.getStyle());
        if ((fakeStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fakeStyle & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
        applyTypeface(drawState, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }
}
