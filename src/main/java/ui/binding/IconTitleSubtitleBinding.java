/*
 * Wraps an already inflated ConstraintLayout row and exposes its image, two texts and icon as
 * final fields. bind looks up itemImage, itemSubtitle, itemTitle and itemIcon one after another
 * and builds the binding only if none is missing. getRoot returns the root through the field named
 * root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

public final class IconTitleSubtitleBinding {
    private final ConstraintLayout root;
    public final ImageView image;
    public final ImageView image2;
    public final TextView title;
    public final TextView textView;

    /**
     * Argument order follows the lookups, but the field names do not: textView gets itemSubtitle,
     * title gets itemTitle, image gets itemImage and image2 gets itemIcon.
     */
    private IconTitleSubtitleBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, ImageView imageView2) {
        this.root = constraintLayout;
        this.image = imageView;
        this.textView = textView;
        this.title = textView2;
        this.image2 = imageView2;
    }

    public static IconTitleSubtitleBinding bind(View view) {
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
                        return new IconTitleSubtitleBinding((ConstraintLayout) view, imageView, textView, textView2, imageView2);
                    }
                }
            }
        }
        // i still holds the ID of the search that came back null, so the message names that view;
        // if only itemIcon is absent, it names itemIcon.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
