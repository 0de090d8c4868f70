package gr.dorvovik.whatsup.Utils;

import android.widget.LinearLayout;

/**
 * Moves a view's share of its LinearLayout between two weights as a swipe goes on: an offset of 1
 * gives the start weight, 0 the target size; increasing tells which way the weight moves.
 */
public class DimensionUtils {

    public static void interpolateLayoutParams(float offset, LinearLayout.LayoutParams params, float size, float start, boolean increasing) {
        float distance = Math.abs(size - start) * offset;
        params.weight = increasing ? size - distance : size + distance;
    }
}
