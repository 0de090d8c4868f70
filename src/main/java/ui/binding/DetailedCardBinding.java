/*
 * Binds the ten child widgets of the detailed card layout to final fields. It works either on an
 * existing root through bind, or on a freshly inflated layout through inflate. inflate always
 * inflates without attaching, adds the result to the parent itself when asked, then hands the new
 * root to bind, so both paths end in the same lookup chain. bind checks each child in sequence and
 * builds the object only when all ten exist; the root must be a ConstraintLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

public final class DetailedCardBinding {
    private final ConstraintLayout rootView;
    public final TextView image2;
    public final RelativeLayout image3;
    public final RoundedImageView article;
    public final TextView cardIcon;
    public final ImageView imageView;
    public final ImageView textView;
    public final TextView cardText;
    public final RelativeLayout linearLayout;
    public final ImageView image4;
    public final RelativeLayout ratingLayout;

    public static DetailedCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind needs. The parent is still passed so the root gets layout params
        // suited to it. When attachToParent is true, viewGroup must be non-null because addView is
        // called on it.
        View view = layoutInflater.inflate(R.layout.detailedCard, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static DetailedCardBinding bind(View view) {
        // Each step stores its ID in i before searching, so a failed lookup leaves that ID behind
        // for the exception. For example, if detailIcon and detailIconText exist but ratingLayout
        // does not, the message names ratingLayout and no later search runs.
        int i = R.id.detailIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.detailIconText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.ratingLayout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout != null) {
                    i = R.id.articleIcon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.articleImage;
                        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, i);
                        if (roundedImageView != null) {
                            i = R.id.articleLayout;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout2 != null) {
                                i = R.id.articleText;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView2 != null) {
                                    i = R.id.detailContainer;
                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                    if (relativeLayout3 != null) {
                                        i = R.id.detailText;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView3 != null) {
                                            i = R.id.detailEndImage;
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (imageView3 != null) {
                                                // The root is cast only once all ten children were
                                                // found, so a wrong root type shows up as a
                                                // ClassCastException after the searches, not as the
                                                // missing-view message.
                                                return new DetailedCardBinding((ConstraintLayout) view, imageView, textView, relativeLayout, imageView2, roundedImageView, relativeLayout2, textView2, relativeLayout3, textView3, imageView3);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Field names differ from the IDs they hold: textView is the detailIcon ImageView, cardIcon
     * the detailIconText TextView, imageView the articleIcon, article the articleImage,
     * linearLayout the articleLayout RelativeLayout, cardText the articleText, image3 the
     * detailContainer, image2 the detailText and image4 the detailEndImage. Only ratingLayout
     * matches its ID.
     */
    private DetailedCardBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, RelativeLayout relativeLayout, ImageView imageView2, RoundedImageView roundedImageView, RelativeLayout relativeLayout2, TextView textView2, RelativeLayout relativeLayout3, TextView textView3, ImageView imageView3) {
        this.rootView = constraintLayout;
        this.textView = imageView;
        this.cardIcon = textView;
        this.ratingLayout = relativeLayout;
        this.imageView = imageView2;
        this.article = roundedImageView;
        this.linearLayout = relativeLayout2;
        this.cardText = textView2;
        this.image3 = relativeLayout3;
        this.image2 = textView3;
        this.image4 = imageView3;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
