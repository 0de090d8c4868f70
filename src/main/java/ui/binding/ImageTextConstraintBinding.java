/*
 * Binds a ConstraintLayout item's four children to final fields named after their IDs: image holds
 * itemImage, subtitle itemSubtitle, title itemTitle and icon itemIcon. bind searches them in that
 * order and returns the binding when all exist. Otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

public final class ImageTextConstraintBinding {
    private final ConstraintLayout rootView;
    public final ImageView image;
    public final TextView subtitle;
    public final TextView title;
    public final ImageView icon;

    private ImageTextConstraintBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.image = imageView;
        this.subtitle = textView;
        this.title = textView2;
        this.icon = imageView2;
    }

    public static ImageTextConstraintBinding bind(View view) {
        // Because i is set before each search, a failing lookup leaves its own ID in i. With
        // itemImage present and itemSubtitle absent, the message names itemSubtitle and no later
        // search runs.
        int i = R.id.itemImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.itemSubtitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.itemTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.itemIcon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        // The root cast comes last, so it is checked only after every child lookup
                        // succeeded.
                        return new ImageTextConstraintBinding((ConstraintLayout) view, imageView, textView, textView2, imageView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
