/*
 * Binds an already-inflated titled package list to typed fields: a RecyclerView and a title
 * TextView under a RelativeLayout root. With no inflate method, the view must come from elsewhere,
 * such as an included layout passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * View binding for a titled package list container.
 */
public final class PackageListBinding {
    private final RelativeLayout rootView;

    public final RecyclerView parePackages;
    public final TextView title;

    private PackageListBinding(RelativeLayout rootView, RecyclerView parePackages,
                               TextView title) {
        this.rootView = rootView;
        this.parePackages = parePackages;
        this.title = title;
    }

    /**
     * Checks the list first and then the title. Either one missing throws before the root is cast,
     * so a failed bind never yields a binding.
     */
    public static PackageListBinding bind(View view) {
        RecyclerView parePackages = ViewBindings.findChildViewById(view, R.id.pare_packages);
        if (parePackages == null) {
            throw missingId(view, R.id.pare_packages);
        }
        TextView title = ViewBindings.findChildViewById(view, R.id.title);
        if (title == null) {
            throw missingId(view, R.id.title);
        }
        // Fails with a ClassCastException if the supplied view is not a RelativeLayout.
        return new PackageListBinding((RelativeLayout) view, parePackages, title);
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Throws directly, so the throw at each call site is never reached. The message names the
     * missing view by its full resource name.
     */
    private static NullPointerException missingId(View root, int id) {
        throw new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(id));
    }
}
