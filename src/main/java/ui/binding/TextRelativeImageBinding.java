/*
 * Binds a label layout with a ConstraintLayout root, exposing its text, a RelativeLayout container
 * and a thumbnail image. inflate creates the layout without attaching it, adds it to the parent
 * only when asked, and passes it to bind. bind searches labelText, labelContainer and thumbnail in
 * turn.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

public final class TextRelativeImageBinding {
    private final ConstraintLayout rootView;
    public final TextView text;
    public final ImageView image;
    /**
     * Holds the labelContainer child; the actual root is rootView, returned by getRoot.
     */
    public final RelativeLayout root;
    public static TextRelativeImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // A true attachToParent requires viewGroup to be non-null, since addView is then called on
        // it.
        View view = layoutInflater.inflate(R.layout.textRelativeImage, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static TextRelativeImageBinding bind(View view) {
        // If labelText is found but labelContainer is not, i holds labelContainer when control
        // leaves the nested ifs, and the exception names it.
        int i = R.id.labelText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.labelContainer;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout != null) {
                i = R.id.thumbnail;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    return new TextRelativeImageBinding((ConstraintLayout) view, textView, relativeLayout, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    private TextRelativeImageBinding(ConstraintLayout constraintLayout, TextView textView, RelativeLayout relativeLayout, ImageView imageView) {
        this.rootView = constraintLayout;
        this.text = textView;
        this.root = relativeLayout;
        this.image = imageView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
