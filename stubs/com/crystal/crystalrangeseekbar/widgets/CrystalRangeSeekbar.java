// Stand-in for Crystal Range Seekbar's CrystalRangeSeekbar (com.crystal:crystalrangeseekbar is not served):
// a bar with two thumbs between min_value and max_value, moved by touch in steps; each change goes to the
// listener.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private float minValue = 0f, maxValue = 100f, steps = 1f;
    private float minStart, maxStart = 100f;
    private float selectedMin = 0f, selectedMax = 100f;
    private boolean draggingMin;
    private OnRangeSeekbarChangeListener listener;

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = 12 * getResources().getDisplayMetrics().density;
        if (attrs != null) {
            // Only min_value, max_value and steps are read from the layout in this stub; the
            // library also takes colours, thumb sizes and the data type from attributes.
            minValue = attrFloat(context, attrs, "min_value", minValue);
            maxValue = attrFloat(context, attrs, "max_value", maxValue);
            steps = attrFloat(context, attrs, "steps", steps);
        }
        minStart = minValue;
        maxStart = maxValue;
        apply();
    }

    private static float attrFloat(Context context, AttributeSet attrs, String name, float fallback) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attr == 0) {
            return fallback;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        float value = a.getFloat(0, fallback);
        a.recycle();
        return value;
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        notifyListener();
    }

    public Number getSelectedMinValue() {
        return Math.round(selectedMin);
    }

    public Number getSelectedMaxValue() {
        return Math.round(selectedMax);
    }

    public CrystalRangeSeekbar setMinStartValue(float value) {
        minStart = value;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float value) {
        maxStart = value;
        return this;
    }

    public CrystalRangeSeekbar setSteps(float value) {
        steps = value;
        return this;
    }

    public void apply() {
        selectedMin = snap(minStart);
        selectedMax = Math.max(selectedMin, snap(maxStart));
        notifyListener();
        invalidate();
    }

    private float snap(float value) {
        float clamped = Math.max(minValue, Math.min(maxValue, value));
        return steps > 0 ? minValue + Math.round((clamped - minValue) / steps) * steps : clamped;
    }

    private void notifyListener() {
        if (listener != null) {
            listener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private float toX(float value) {
        float span = maxValue - minValue;
        return thumbRadius + (getWidth() - 2 * thumbRadius) * (span == 0 ? 0 : (value - minValue) / span);
    }

    private float toValue(float x) {
        float width = getWidth() - 2 * thumbRadius;
        return minValue + (maxValue - minValue) * (width <= 0 ? 0 : (x - thumbRadius) / width);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), (int) (thumbRadius * 2) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, paint);
        // The colours are fixed in this stub, while the library takes bar, highlight and thumb
        // colours from attributes.
        paint.setColor(Color.rgb(0xC8, 0x10, 0x2E));
        canvas.drawLine(toX(selectedMin), y, toX(selectedMax), y, paint);
        canvas.drawCircle(toX(selectedMin), y, thumbRadius, paint);
        canvas.drawCircle(toX(selectedMax), y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = snap(toValue(event.getX()));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            draggingMin = Math.abs(value - selectedMin) < Math.abs(value - selectedMax)
                    || (value <= selectedMin);
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (draggingMin) {
            selectedMin = Math.min(value, selectedMax);
        } else {
            selectedMax = Math.max(value, selectedMin);
        }
        notifyListener();
        invalidate();
        return true;
    }
}
