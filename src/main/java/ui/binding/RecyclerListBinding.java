/*
 * Binds an item layout with a ConstraintLayout root that holds a nested RecyclerView beside an
 * image, a title, a caption and an icon. bind looks up five IDs in sequence and builds the binding
 * only if all are present. Callers inflate the layout themselves, since only bind is offered.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding {
    private final ConstraintLayout rootView;
    public final ImageView image2;
    public final ImageView imageView;
    public final TextView subtitle;
    public final RecyclerView labelLayout;
    public final TextView title;

    /**
     * The RecyclerView from itemList lands in labelLayout, itemCaption in subtitle and itemIcon in
     * image2, while imageView and title hold itemImage and itemTitle.
     */
    private RecyclerListBinding(ConstraintLayout constraintLayout, ImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView2, ImageView imageView2) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.labelLayout = recyclerView;
        this.title = textView;
        this.subtitle = textView2;
        this.image2 = imageView2;
    }

    public static RecyclerListBinding bind(View view) {
        int i = R.id.itemImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // If itemImage exists but itemList does not, i now holds itemList and the exception
            // names it; the later searches are skipped.
            i = R.id.itemList;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.itemTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.itemCaption;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.itemIcon;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            // The root cast runs last, after all five lookups succeeded.
                            return new RecyclerListBinding((ConstraintLayout) view, imageView, recyclerView, textView, textView2, imageView2);
                        }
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
