/*
 * Holds the four child widgets of an item row whose root is a ConstraintLayout. bind finds
 * itemImage, itemSubtitle, itemTitle and itemIcon in that order and throws, naming the first ID it
 * cannot find. It searches the same four IDs as IconTitleSubtitleBinding and
 * ImageTextConstraintBinding, so a root carrying those IDs satisfies all three.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

public final class IconTitleSubtitleActionBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageView;
    public final ImageView image2;
    public final TextView title;
    public final TextView textView;

    /**
     * textView receives the itemSubtitle view and title the itemTitle view; image2 is the itemIcon
     * and imageView the itemImage.
     */
    private IconTitleSubtitleActionBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.title = textView2;
        this.image2 = imageView2;
    }

    public static IconTitleSubtitleActionBinding bind(View view) {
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
                        // Reached only with all four children non-null; the cast then requires the
                        // root itself to be a ConstraintLayout.
                        return new IconTitleSubtitleActionBinding((ConstraintLayout) view, imageView, textView, textView2, imageView2);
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
