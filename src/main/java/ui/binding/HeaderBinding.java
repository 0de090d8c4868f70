package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Binds the header row included in the expandable rows layout; only its root is looked up.
 */
public final class HeaderBinding {
    private final RelativeLayout rootLayout;

    private HeaderBinding(RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public static HeaderBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new HeaderBinding((RelativeLayout) view);
    }

    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
