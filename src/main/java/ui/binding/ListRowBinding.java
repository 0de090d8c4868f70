/*
 * Exposes the twelve named children of a list row layout whose root is a RelativeLayout, for code
 * that fills in the row's texts and icons. inflate builds the layout without attaching it, adds it
 * to the parent only on request, and passes the root to bind. bind walks a twelve-step chain of
 * lookups, and the private constructor runs only when every one returned a view. Any gap ends in a
 * NullPointerException naming the missing ID.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

public final class ListRowBinding {
    private final RelativeLayout root;
    public final ImageView startIcon;
    public final RelativeLayout title;
    public final ImageView endIcon;
    public final ImageView labelLayout;
    public final TextView footerLayout;
    public final TextView rightIcon;
    public final TextView subtitle;
    public final ConstraintLayout view;
    public final ImageView leftIcon;
    public final ImageView image;
    public final RelativeLayout titleLayout;
    public final LinearLayout contentLayout;

    public static ListRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params for that parent
        // while still returning the row's own root for bind. attachToParent true with a null
        // viewGroup fails at addView.
        View view = layoutInflater.inflate(R.layout.listRow, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ListRowBinding bind(View view) {
        // i is rewritten before each of the twelve searches, so when one returns null the message
        // names that ID and the searches after it never run. With footerText and contentLayout
        // found but leftIcon missing, the exception names leftIcon.
        int i = R.id.footerText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.contentLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.leftIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.rowLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout != null) {
                        i = R.id.labelIcon;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView2 != null) {
                            i = R.id.titleContainer;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout != null) {
                                i = R.id.rightText;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.subtitleText;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        i = R.id.rowImage;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView3 != null) {
                                            i = R.id.endIcon;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (imageView4 != null) {
                                                i = R.id.thumbnail;
                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (imageView5 != null) {
                                                    i = R.id.titleLayout;
                                                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                    if (relativeLayout2 != null) {
                                                        // The root cast happens only after all twelve
                                                        // children exist, so a root that is not a
                                                        // RelativeLayout fails with a ClassCastException,
                                                        // not with the missing-view text.
                                                        return new ListRowBinding((RelativeLayout) view, textView, linearLayout, imageView, constraintLayout, imageView2, relativeLayout, textView2, textView3, imageView3, imageView4, imageView5, relativeLayout2);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the int ID left in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Field names do not track the IDs: footerLayout is the footerText TextView, view is the
     * rowLayout ConstraintLayout, labelLayout is the labelIcon ImageView, title is the
     * titleContainer RelativeLayout, rightIcon is the rightText TextView, subtitle is
     * subtitleText, image is rowImage and startIcon is thumbnail. contentLayout, leftIcon, endIcon
     * and titleLayout match their IDs.
     */
    private ListRowBinding(RelativeLayout relativeLayout, TextView textView, LinearLayout linearLayout, ImageView imageView, ConstraintLayout constraintLayout, ImageView imageView2, RelativeLayout relativeLayout2, TextView textView2, TextView textView3, ImageView imageView3, ImageView imageView4, ImageView imageView5, RelativeLayout relativeLayout3) {
        this.root = relativeLayout;
        this.footerLayout = textView;
        this.contentLayout = linearLayout;
        this.leftIcon = imageView;
        this.view = constraintLayout;
        this.labelLayout = imageView2;
        this.title = relativeLayout2;
        this.rightIcon = textView2;
        this.subtitle = textView3;
        this.image = imageView3;
        this.endIcon = imageView4;
        this.startIcon = imageView5;
        this.titleLayout = relativeLayout3;
    }

    public RelativeLayout getRoot() {
        return this.root;
    }
}
