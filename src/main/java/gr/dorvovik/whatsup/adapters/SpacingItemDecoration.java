/*
 * Adds horizontal gaps around RecyclerView items. The item at adapter position 0 gets leftSpacing
 * on its left, and every item gets rightSpacing on its right.
 */
package gr.dorvovik.whatsup.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Both values are in pixels, since item offsets are applied as raw pixel sizes.
     */
    private final int rightSpacing, leftSpacing;

    public SpacingItemDecoration(int rightSpacing, int leftSpacing) {
        this.rightSpacing = rightSpacing;
        this.leftSpacing = leftSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view with no adapter position reports -1 here and so gets no left spacing.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = leftSpacing;
        }

        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.right = rightSpacing;
        } else {
            outRect.right = rightSpacing;
        }
    }
}
