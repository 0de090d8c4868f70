/*
 * Binds a list section whose root is a LinearLayout: a minimize area, two icons, a title, a
 * subtitle and a RecyclerView. inflate creates the layout unattached, adds it to the parent only
 * on request, and passes it to bind. bind searches six descendants in order and only then builds
 * the object. The root is exposed twice, through getRoot and through the public field
 * minimizeIcon.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

public final class LinearRecyclerBinding {
    /**
     * Holds the same LinearLayout as root, not a child; bind passes one object for both
     * parameters.
     */
    public final LinearLayout minimizeIcon;
    public final ImageView imageView;
    public final TextView subtitle;
    public final TextView title;
    private final LinearLayout root;
    public final ImageView imageView2;
    public final RelativeLayout minimize;
    public final RecyclerView recyclerView;

    public static LinearRecyclerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's own root, which bind needs.
        // A true attachToParent requires a non-null viewGroup for addView.
        View view = layoutInflater.inflate(R.layout.linearRecycler, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static LinearRecyclerBinding bind(View view) {
        // IDs are tried in this order and i keeps the current one, so a failure names the first
        // absent view. For example, with minimizeLayout and listIcon present but listSecondaryIcon
        // absent, the message names listSecondaryIcon.
        int i = R.id.minimizeLayout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            i = R.id.listIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.listSecondaryIcon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.listTitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.listSubtitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.listRecycler;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                            if (recyclerView != null) {
                                // This cast is reached only after all six children were found; a
                                // root of another type throws a ClassCastException here.
                                LinearLayout linearLayout = (LinearLayout) view;
                                return new LinearRecyclerBinding(linearLayout, relativeLayout, imageView, imageView2, textView, textView2, recyclerView, linearLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * minimize receives the minimizeLayout RelativeLayout, imageView the listIcon and imageView2
     * the listSecondaryIcon.
     */
    private LinearRecyclerBinding(LinearLayout linearLayout, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, RecyclerView recyclerView, LinearLayout linearLayout2) {
        this.root = linearLayout;
        this.minimize = relativeLayout;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.title = textView;
        this.subtitle = textView2;
        this.recyclerView = recyclerView;
        this.minimizeIcon = linearLayout2;
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
