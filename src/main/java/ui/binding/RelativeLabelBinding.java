/*
 * Binds a small label layout whose RelativeLayout root holds a single TextView; inflate creates it
 * unattached and optionally adds it to the parent before calling bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

public final class RelativeLabelBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout image;
    public final TextView view;

    public static RelativeLabelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.relativeLabel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static RelativeLabelBinding bind(View view) {
        // Unlike the other binds, the root is cast before any lookup, so a wrong root type fails
        // with a ClassCastException even when labelTitle exists.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int i = R.id.labelTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        // The root goes in twice: image and rootView refer to the same RelativeLayout, and view
        // holds the labelTitle TextView.
        return new RelativeLabelBinding(relativeLayout, relativeLayout, textView);
    }

    private RelativeLabelBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView) {
        this.rootView = relativeLayout;
        this.image = relativeLayout2;
        this.view = textView;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
