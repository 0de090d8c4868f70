// Stand-in for Crystal Range Seekbar's OnRangeSeekbarChangeListener (com.crystal:crystalrangeseekbar is
// not served).
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
