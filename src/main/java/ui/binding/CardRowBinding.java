/*
 * Gives typed handles to the widgets of one card row, so callers reach them directly instead of
 * searching the view tree on every use. bind takes a root that is already inflated and looks up
 * seven descendants in a fixed order. The private constructor runs only when every lookup
 * succeeded; otherwise bind throws, naming the first ID that was missing. getRoot returns that
 * same root, which must be a ConstraintLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

public final class CardRowBinding {
    private final ConstraintLayout rootView;
    public final CardView card;
    public final RoundedImageView image;
    public final LinearLayout container;
    public final View view;
    public final TextView secondaryText;
    public final RelativeLayout image2;
    public final TextView labelLayout;

    /**
     * Arguments arrive in lookup order but land in fields with other names: the cardImageContainer
     * layout becomes image2, cardLabel becomes labelLayout, cardSeparator becomes view,
     * cardContainer becomes container and thumbnail becomes image.
     */
    private CardRowBinding(ConstraintLayout constraintLayout, CardView cardView, RelativeLayout relativeLayout, TextView textView, TextView textView2, View view, LinearLayout linearLayout, RoundedImageView roundedImageView) {
        this.rootView = constraintLayout;
        this.card = cardView;
        this.image2 = relativeLayout;
        this.labelLayout = textView;
        this.secondaryText = textView2;
        this.view = view;
        this.container = linearLayout;
        this.image = roundedImageView;
    }

    public static CardRowBinding bind(View view) {
        // i is set just before each search, so the lookup that returns null leaves its own ID in i
        // for the message at the end. With cardView and cardImageContainer present but cardLabel
        // absent, the exception names cardLabel.
        int i = R.id.cardView;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
        if (cardView != null) {
            i = R.id.cardImageContainer;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout != null) {
                i = R.id.cardLabel;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.cardSecondaryText;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.cardSeparator;
                        View viewById = ViewBindings.findChildViewById(view, i);
                        if (viewById != null) {
                            i = R.id.cardContainer;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout != null) {
                                i = R.id.thumbnail;
                                RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, i);
                                if (roundedImageView != null) {
                                    // The root cast runs only after all children were found, so a
                                    // root that is not a ConstraintLayout fails here with a
                                    // ClassCastException rather than the missing-view message.
                                    return new CardRowBinding((ConstraintLayout) view, cardView, relativeLayout, textView, textView2, viewById, linearLayout, roundedImageView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup drops out of the nested ifs to this line; getResourceName turns the int
        // ID into its resource name for the text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
