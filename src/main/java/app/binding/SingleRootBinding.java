/*
 * Wraps a layout whose root is a RelativeLayout without referencing any child views, exposing only
 * that root through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

public final class SingleRootBinding {
    private final RelativeLayout rootView;

    private SingleRootBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleRootBinding bind(@NonNull View rootView) {
        // Null fails here with its own message; a non-null view that is not a RelativeLayout
        // throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SingleRootBinding((RelativeLayout) rootView);
    }
}
