/*
 * Binds a header with a ConstraintLayout root that holds a RelativeLayout container, an image and
 * two texts. bind finds headerContainer, headerImage, headerTitle and headerSubtitle in that order
 * and throws, naming the first one that is absent.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

public final class RelativeImageTextBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TextView subtitle;
    public final TextView title;
    /**
     * Holds the headerContainer child, not the root returned by getRoot, which lives in rootView.
     */
    public final RelativeLayout root;

    private RelativeImageTextBinding(ConstraintLayout constraintLayout, RelativeLayout relativeLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.root = relativeLayout;
        this.imageView = imageView;
        this.title = textView;
        this.subtitle = textView2;
    }

    public static RelativeImageTextBinding bind(View view) {
        // Setting i before each search lets the final exception report exactly the ID whose lookup
        // returned null; with only headerSubtitle missing it names headerSubtitle.
        int i = R.id.headerContainer;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            i = R.id.headerImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.headerTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.headerSubtitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        // The root is cast only here, after all four children were found.
                        return new RelativeImageTextBinding((ConstraintLayout) view, relativeLayout, imageView, textView, textView2);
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
