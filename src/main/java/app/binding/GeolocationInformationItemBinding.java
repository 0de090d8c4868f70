/*
 * Binds a geolocation information list item into typed fields. inflate creates the row and bind
 * resolves six required child IDs, throwing on the first one that is missing. The root is cast to
 * ConstraintLayout and is returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * View binding for the geolocation information item layout.
 */
public final class GeolocationInformationItemBinding {
    private final ConstraintLayout rootView;

    /**
     * Here the arrow ID refers to a RelativeLayout container, so callers handle it as a layout,
     * not as an image view.
     */
    public final RelativeLayout arrow;
    public final View divider;
    public final LinearLayout fullLayout;
    public final TextView message;
    public final RelativeLayout messageContainer;
    public final TextView title;

    private GeolocationInformationItemBinding(ConstraintLayout rootView, RelativeLayout arrow,
                                              View divider, LinearLayout fullLayout,
                                              TextView message,
                                              RelativeLayout messageContainer, TextView title) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.divider = divider;
        this.fullLayout = fullLayout;
        this.message = message;
        this.messageContainer = messageContainer;
        this.title = title;
    }

    /**
     * For list items, pass the list as parent with attachToParent false so the row gets the list's
     * layout params. Attaching is left to the list.
     */
    public static GeolocationInformationItemBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent,
                                                            boolean attachToParent) {
        View root = inflater.inflate(
                R.layout.geolocation_information_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and the first absent ID aborts with the missing-ID error. A view
     * with a matching ID but a different class raises a ClassCastException instead.
     */
    public static GeolocationInformationItemBinding bind(View rootView) {
        RelativeLayout arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
        if (arrow == null) throw missingId(rootView, R.id.arrow);
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider == null) throw missingId(rootView, R.id.divider);
        LinearLayout fullLayout = ViewBindings.findChildViewById(rootView, R.id.full_layout);
        if (fullLayout == null) throw missingId(rootView, R.id.full_layout);
        TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
        if (message == null) throw missingId(rootView, R.id.message);
        RelativeLayout messageContainer = ViewBindings.findChildViewById(rootView, R.id.message_container);
        if (messageContainer == null) throw missingId(rootView, R.id.message_container);
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) throw missingId(rootView, R.id.title);
        // The cast comes after every lookup, so a wrong root type is reported only when all
        // children are present.
        return new GeolocationInformationItemBinding((ConstraintLayout) rootView, arrow, divider,
                fullLayout, message, messageContainer, title);
    }

    /**
     * Unlike the other bindings here, the accessor is named getRoot, so callers of this class must
     * use that name.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Throws the exception itself instead of returning it. The message names the missing view by
     * its full resource name.
     */
    private static NullPointerException missingId(View root, int id) {
        throw new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(id));
    }
}
