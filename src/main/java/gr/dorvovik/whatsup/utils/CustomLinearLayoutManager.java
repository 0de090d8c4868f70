/*
 * LinearLayoutManager whose scrolling can be switched off at run time. Each canScroll check first
 * requires scrollEnabled, then the base class's orientation check, so disabling blocks both axes
 * while enabling restores the normal behavior. The flag starts as true and is changed only through
 * setScrollEnabled.
 */
package gr.dorvovik.whatsup.Utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollEnabled = true;

    public CustomLinearLayoutManager(final Context context, final int orientation, final boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    public void setScrollEnabled(final boolean flag) {
        this.scrollEnabled = flag;
    }
}
