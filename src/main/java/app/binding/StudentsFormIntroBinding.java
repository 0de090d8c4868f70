/*
 * Binds the activity_students_form_intro layout: twenty required child views under a
 * RelativeLayout root, two of them wrapped in nested bindings, LoadingOverlayBinding for
 * progressBar and NavToolbarBinding for toolbar_layout. Callers either inflate, which builds the
 * tree from the layout and passes it to bind, or call bind on an existing tree. bind checks each
 * id in the order the fields are declared and stops at the first absent one with a
 * NullPointerException naming it. The one-argument inflate never attaches the tree to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;

import androidx.viewbinding.ViewBindings;

public final class StudentsFormIntroBinding {
    /**
     * Returned by getRoot; the same view bind received, cast to RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final ImageView arrow;

    public final TextView descriptionFooter;

    public final TextView descriptionTitle;

    public final TextView detailsText;

    public final TextView errorMessageText;

    public final RecyclerView giftItemList;

    public final LinearLayout giftsLayout;

    public final ImageView imageLayout;

    public final TextView longDescriptionText;

    public final BasicDarkButtonView mainButton;

    public final LinearLayout priceLayout;

    public final TextView pricePreText;

    public final TextView priceText;

    /**
     * A nested binding instead of a View: bind finds the progressBar view and hands it to
     * LoadingOverlayBinding.bind, so its children are reached through this object.
     */
    public final LoadingOverlayBinding progressBar;

    public final RadioButton radioButton1;

    public final RadioButton radioButton2;

    public final RadioGroup radioGroup;

    public final ScrollView scroll;

    public final LinearLayout seeMore;

    /**
     * Also a nested binding, built by passing the toolbar_layout view to NavToolbarBinding.bind.
     */
    public final NavToolbarBinding toolbarLayout;

    private StudentsFormIntroBinding(RelativeLayout rootView, ImageView arrow,
            TextView descriptionFooter, TextView descriptionTitle, TextView detailsText,
            TextView errorMessageText, RecyclerView giftItemList, LinearLayout giftsLayout,
            ImageView imageLayout, TextView longDescriptionText, BasicDarkButtonView mainButton,
            LinearLayout priceLayout, TextView pricePreText, TextView priceText,
            LoadingOverlayBinding progressBar, RadioButton radioButton1, RadioButton radioButton2,
            RadioGroup radioGroup, ScrollView scroll, LinearLayout seeMore,
            NavToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.descriptionFooter = descriptionFooter;
        this.descriptionTitle = descriptionTitle;
        this.detailsText = detailsText;
        this.errorMessageText = errorMessageText;
        this.giftItemList = giftItemList;
        this.giftsLayout = giftsLayout;
        this.imageLayout = imageLayout;
        this.longDescriptionText = longDescriptionText;
        this.mainButton = mainButton;
        this.priceLayout = priceLayout;
        this.pricePreText = pricePreText;
        this.priceText = priceText;
        this.progressBar = progressBar;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioGroup = radioGroup;
        this.scroll = scroll;
        this.seeMore = seeMore;
        this.toolbarLayout = toolbarLayout;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attaching; with no parent the inflater cannot build layout params
     * for the root, so the root's own layout_ attributes are not applied until it is added to a
     * parent later.
     */
    public static StudentsFormIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static StudentsFormIntroBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; a non-null parent only supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_students_form_intro, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException; the one-argument inflate passes false, so it never reaches this.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static StudentsFormIntroBinding bind(View rootView) {
        // Updated before each lookup, so after a break it holds the id that returned null and the
        // exception can name it.
        int id;
        // Every failed check breaks out here, skipping the return at the end and falling through
        // to the exception.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.description_footer;
            TextView descriptionFooter = ViewBindings.findChildViewById(rootView, id);
            if (descriptionFooter == null) {
                break missingId;
            }

            id = R.id.description_title;
            TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTitle == null) {
                break missingId;
            }

            id = R.id.details_text;
            TextView detailsText = ViewBindings.findChildViewById(rootView, id);
            if (detailsText == null) {
                break missingId;
            }

            id = R.id.error_message_text;
            TextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageText == null) {
                break missingId;
            }

            id = R.id.gift_item_list;
            // The generic lookup casts to RecyclerView at assignment, so a view with this id but
            // another class throws ClassCastException instead of a missing-view error.
            RecyclerView giftItemList = ViewBindings.findChildViewById(rootView, id);
            if (giftItemList == null) {
                break missingId;
            }

            id = R.id.gifts_layout;
            LinearLayout giftsLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftsLayout == null) {
                break missingId;
            }

            id = R.id.imageLayout;
            ImageView imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.long_description_text;
            TextView longDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (longDescriptionText == null) {
                break missingId;
            }

            id = R.id.main_button;
            BasicDarkButtonView mainButton = ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }

            id = R.id.price_layout;
            LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.price_pre_text;
            TextView pricePreText = ViewBindings.findChildViewById(rootView, id);
            if (pricePreText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // Looked up as a plain View, since LoadingOverlayBinding.bind decides how to treat it;
            // checking null first reports a missing progressBar under its own id.
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // Bound in the middle of the sequence, so anything thrown inside this call happens
            // before radio_button1 and the later ids are checked.
            LoadingOverlayBinding bindingProgressBar = LoadingOverlayBinding.bind(progressBar);

            id = R.id.radio_button1;
            RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton1 == null) {
                break missingId;
            }

            id = R.id.radio_button2;
            RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton2 == null) {
                break missingId;
            }

            id = R.id.radio_group;
            // The group is looked up separately from the two radio buttons, so all three ids must
            // exist anywhere under the root for bind to succeed.
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.see_more;
            LinearLayout seeMore = ViewBindings.findChildViewById(rootView, id);
            if (seeMore == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            // Same pattern as progressBar: found as a View, null-checked under its own id, then
            // handed to NavToolbarBinding.bind.
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            NavToolbarBinding bindingToolbarLayout = NavToolbarBinding.bind(toolbarLayout);

            // Reached only when all twenty lookups succeeded; the cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new StudentsFormIntroBinding((RelativeLayout) rootView, arrow, descriptionFooter,
                    descriptionTitle, detailsText, errorMessageText, giftItemList, giftsLayout,
                    imageLayout, longDescriptionText, mainButton, priceLayout, pricePreText,
                    priceText, bindingProgressBar, radioButton1, radioButton2, radioGroup, scroll,
                    seeMore, bindingToolbarLayout);
        }
        // Resolves the failed id to its resource name; a missing see_more view, for example, gives
        // a name ending in id/see_more.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
