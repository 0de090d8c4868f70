/*
 * Wraps an already-inflated row of two dark buttons in typed references. Only bind is offered, so
 * the caller inflates the view first. bind looks up both buttons under the given root and stores
 * them with the root, which getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;

public final class DualDarkButtonsBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BasicDarkButtonView leftButton;

    @NonNull
    public final BasicDarkButtonView rightButton;

    private DualDarkButtonsBinding(@NonNull RelativeLayout rootView, @NonNull BasicDarkButtonView leftButton, @NonNull BasicDarkButtonView rightButton) {
        this.rootView = rootView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DualDarkButtonsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.left_button;
            BasicDarkButtonView leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.right_button;
            BasicDarkButtonView rightButton = ViewBindings.findChildViewById(rootView, id);
            if (rightButton == null) {
                break missingId;
            }

            return new DualDarkButtonsBinding((RelativeLayout) rootView, leftButton, rightButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
