// Stand-in for cachapa's ExpandableLayout (net.cachapa.expandablelayout is not served): a layout whose
// content shows when expanded and is gone when collapsed, collapsed unless app:el_expanded says otherwise.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = context.getResources().getIdentifier("el_expanded", "attr", context.getPackageName());
        if (attrs != null && attr != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
            expanded = a.getBoolean(0, false);
            a.recycle();
        }
        setVisibility(expanded ? VISIBLE : GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    /**
     * Collapsing is never animated here, and expanding only fades in over 300 ms, whereas the
     * library animates the layout's height both ways.
     */
    public void setExpanded(boolean expand, boolean animate) {
        expanded = expand;
        if (animate && expand) {
            setAlpha(0f);
            setVisibility(VISIBLE);
            animate().alpha(1f).setDuration(300).start();
        } else {
            setVisibility(expand ? VISIBLE : GONE);
        }
    }
}
