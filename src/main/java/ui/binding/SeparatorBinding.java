/*
 * Binds a RelativeLayout that holds a top and a bottom RelativeLayout and two divider views. bind
 * checks the four ids in order: top layout, bottom layout, top divider, bottom divider. It then
 * either returns the binding or throws naming the first absent one, working from a root view the
 * caller already has.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import gr.dorvovik.callingtunesv2.R;

import androidx.viewbinding.ViewBindings;

public final class SeparatorBinding {
    private final RelativeLayout rootLayout;
    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;
    /**
     * Plain Views, so any view class under these ids is accepted. The two layout fields are
     * different: their lookups throw ClassCastException for a view that is not a RelativeLayout.
     */
    public final View topDivider;
    public final View bottomDivider;

    private SeparatorBinding(RelativeLayout rootLayout, RelativeLayout topLayout,
                             RelativeLayout bottomLayout, View topDivider, View bottomDivider)
    {
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public static SeparatorBinding bind(View view) {
        int id = R.id.separatorTop;

        RelativeLayout merged_topLayout = ViewBindings.findChildViewById(view, id);
        if (merged_topLayout != null) {
            id = R.id.separatorBottom;
            RelativeLayout merged_bottomLayout = ViewBindings.findChildViewById(view, id);
            if (merged_bottomLayout != null) {
                id = R.id.topDivider;
                View merged_topDivider = ViewBindings.findChildViewById(view, id);
                if (merged_topDivider != null) {
                    id = R.id.bottomDivider;
                    View merged_bottomDivider = ViewBindings.findChildViewById(view, id);
                    if (merged_bottomDivider != null) {
                        // The root passed in must itself be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        return new SeparatorBinding((RelativeLayout) view, merged_topLayout,
                                merged_bottomLayout, merged_topDivider, merged_bottomDivider);
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
