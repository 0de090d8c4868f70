/*
 * Holds typed references to the views of one offer list item, made either by inflating the item
 * layout or by binding a root that already exists. inflate ends in bind, which checks each
 * required child id in turn and throws if one is absent, so a returned binding has no null fields.
 * The root, cast to RelativeLayout, also serves as the container field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.SecondaryBundleInfoButtonView;
import androidx.viewbinding.ViewBindings;

/**
 * Bindings for {@code R.layout.offer_list_item}.
 */
public final class OfferListItemBinding {
    @NonNull
    public final SecondaryBundleInfoButtonView basicButton;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final CardView contextualTag;

    @NonNull
    public final TextView contextualTagText;

    /**
     * The same object as the root from getRoot; bind takes it from rootView instead of looking up
     * an id.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final LinearLayout mainPackageLayout;

    @NonNull
    public final SecondaryBundleInfoButtonView secondButton;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final SecondaryBundleInfoButtonView thirdButton;

    @NonNull
    public final TextView title;

    private final RelativeLayout rootView;

    /**
     * Only bind calls this, and it passes arguments by position in exactly this order. The three
     * SecondaryBundleInfoButtonView parameters share a type, so swapping any two would compile and
     * attach the wrong buttons.
     */
    private OfferListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull SecondaryBundleInfoButtonView basicButton,
            @NonNull LinearLayout buttonsLayout, @NonNull CardView contextualTag,
            @NonNull TextView contextualTagText, @NonNull RelativeLayout container,
            @NonNull RelativeLayout mainLayout, @NonNull LinearLayout mainPackageLayout,
            @NonNull SecondaryBundleInfoButtonView secondButton, @NonNull TextView subTitle,
            @NonNull SecondaryBundleInfoButtonView thirdButton, @NonNull TextView title) {
        this.rootView = rootView;
        this.basicButton = basicButton;
        this.buttonsLayout = buttonsLayout;
        this.contextualTag = contextualTag;
        this.contextualTagText = contextualTagText;
        this.container = container;
        this.mainLayout = mainLayout;
        this.mainPackageLayout = mainPackageLayout;
        this.secondButton = secondButton;
        this.subTitle = subTitle;
        this.thirdButton = thirdButton;
        this.title = title;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching and then calls addView when asked, so parent must be non-null
     * when attachToParent is true. Passing parent still gives the root LayoutParams matching the
     * parent's type.
     */
    @NonNull
    public static OfferListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.offer_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return OfferListItemBinding.bind(root);
    }

    /**
     * rootView must be this layout's RelativeLayout root; any other view makes a lookup fail or
     * the cast throw ClassCastException.
     */
    @NonNull
    public static OfferListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.basic_button;
            SecondaryBundleInfoButtonView basicButton = ViewBindings.findChildViewById(rootView, id);
            if (basicButton == null) {
                break missingId;
            }

            id = R.id.buttons_layout;
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.contextual_tag;
            CardView contextualTag = ViewBindings.findChildViewById(rootView, id);
            if (contextualTag == null) {
                break missingId;
            }

            id = R.id.contextual_tag_text;
            TextView contextualTagText = ViewBindings.findChildViewById(rootView, id);
            if (contextualTagText == null) {
                break missingId;
            }

            // The root stands in for the container view, so no lookup is made. The cast runs here,
            // before main_layout is checked, so a root of another class throws ClassCastException
            // even when later views are missing.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.main_layout;
            RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.main_package_layout;
            LinearLayout mainPackageLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainPackageLayout == null) {
                break missingId;
            }

            id = R.id.second_button;
            SecondaryBundleInfoButtonView secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            // This id is in camel case, unlike the snake case ids around it, and the lookup uses
            // it exactly as declared.
            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.third_button;
            SecondaryBundleInfoButtonView thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is cast a second time; both casts yield the same object, so container and
            // getRoot share one view.
            return new OfferListItemBinding((RelativeLayout) rootView, basicButton, buttonsLayout, contextualTag, contextualTagText, container, mainLayout, mainPackageLayout, secondButton, subTitle, thirdButton, title);
        }
        // Names the first missing id in check order, for example package:id/buttons_layout when
        // basic_button was found but buttons_layout was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
