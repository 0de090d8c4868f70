/*
 * Gives typed access to a layout with a ConstraintLayout root and one required ComposeView child.
 * The inflate overloads build the full_page_cosmpose_view layout and pass its root to bind. bind
 * checks for the compose view and then builds the holder; getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

public final class FullPageComposeBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeView;

    private FullPageComposeBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FullPageComposeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root gets no parent-specific layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullPageComposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater can build layout params
        // for that parent without adding the view. The view is added by hand below, only when
        // asked.
        View root = inflater.inflate(R.layout.full_page_cosmpose_view, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullPageComposeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout. Otherwise this cast throws
            // ClassCastException, even though the lookup succeeded.
            return new FullPageComposeBinding((ConstraintLayout) rootView, composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
