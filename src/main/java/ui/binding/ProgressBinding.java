/*
 * Binds a RelativeLayout holding a FrameLayout content area and a ProgressBar. It is bound from an
 * existing root: RecyclerScreenBinding.bind finds this layout's root under R.id.progress and
 * passes it here.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import gr.dorvovik.callingtunesv2.R;

import androidx.viewbinding.ViewBindings;

public final class ProgressBinding {
    private final RelativeLayout rootLayout;
    public final FrameLayout contentFrame;
    public final ProgressBar progressBar;

    private ProgressBinding(RelativeLayout rootLayout, FrameLayout contentFrame,
                            ProgressBar progressBar)
    {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
    }

    /**
     * If either child is absent, the NullPointerException names progressContent or progressBar,
     * not the id the caller used to find this root. A root that is not a RelativeLayout throws
     * ClassCastException.
     */
    public static ProgressBinding bind(View view) {
        int id = R.id.progressContent;

        FrameLayout merged_contentFrame = ViewBindings.findChildViewById(view, id);
        if (merged_contentFrame != null) {
            id = R.id.progressBar;
            ProgressBar merged_progressBar = ViewBindings.findChildViewById(view, id);
            if (merged_progressBar != null) {
                return new ProgressBinding((RelativeLayout) view, merged_contentFrame,
                        merged_progressBar);
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public RelativeLayout getRootView() {
        return rootLayout;
    }
}
