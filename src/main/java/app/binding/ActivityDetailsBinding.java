/*
 * Holds typed references to the views of one screen layout, so callers use fields instead of
 * repeated id lookups. inflate builds the view tree from the layout resource and always hands it
 * to bind. bind finds each required child by id and wraps the two included sections in their own
 * binding classes. It then builds the instance through the private constructor, so every instance
 * comes from bind. If a child is missing, bind stops with a NullPointerException naming that id,
 * and no partial binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.NonScrollListView;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;

import androidx.viewbinding.ViewBindings;

public final class ActivityDetailsBinding {
    /**
     * The view bind was called with, returned by getRoot; it is cast to RelativeLayout only after
     * every child has been found.
     */
    private final RelativeLayout rootView;

    public final ImageView arrow;

    public final RecyclerView bfList;

    public final TextView detailsText;

    public final TextView errorMessageText;

    public final NonScrollListView friendsList;

    /**
     * Holds the LoadingOverlayBinding made from the included progress view, not the raw view, so
     * its inner views are reached through this field.
     */
    public final LoadingOverlayBinding progressBar;

    public final ScrollView scroll;

    public final TextView secondSectionTitle;

    public final TextView sectionTitle;

    public final LinearLayout seeMore;

    public final BasicDarkButtonView shareButton;

    public final LinearLayout successLayout;

    /**
     * Likewise a nested ToolbarAcceptBinding built from the included toolbar view rather than the
     * view itself.
     */
    public final ToolbarAcceptBinding toolbarLayout;

    /**
     * Private, so the only way to get an instance is bind, which reaches this call only after
     * every lookup returned a non-null view.
     */
    private ActivityDetailsBinding(RelativeLayout rootView, ImageView arrow, RecyclerView bfList,
            TextView detailsText, TextView errorMessageText, NonScrollListView friendsList,
            LoadingOverlayBinding progressBar, ScrollView scroll, TextView secondSectionTitle,
            TextView sectionTitle, LinearLayout seeMore, BasicDarkButtonView shareButton,
            LinearLayout successLayout, ToolbarAcceptBinding toolbarLayout) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.bfList = bfList;
        this.detailsText = detailsText;
        this.errorMessageText = errorMessageText;
        this.friendsList = friendsList;
        this.progressBar = progressBar;
        this.scroll = scroll;
        this.secondSectionTitle = secondSectionTitle;
        this.sectionTitle = sectionTitle;
        this.seeMore = seeMore;
        this.shareButton = shareButton;
        this.successLayout = successLayout;
        this.toolbarLayout = toolbarLayout;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityDetailsBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the new tree is not attached and has no parent to build layout
        // params for its root.
        return inflate(inflater, null, false);
    }

    public static ActivityDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below; a null
        // parent with attachToParent true fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.activity_pare_moirase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDetailsBinding bind(View rootView) {
        // Set before each lookup, so when a lookup fails id already holds the missing id and the
        // throw after the block can name it.
        int id;
        // Every successful path returns inside this labeled block; the only way out to the throw
        // is a break on a null lookup.
        missingId: {
            id = R.id.arrow;
            // Lookups run in this fixed order and stop at the first null, so if both arrow and
            // bf_list were absent only arrow would be reported.
            ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.bf_list;
            RecyclerView bfList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (bfList == null) {
                break missingId;
            }

            id = R.id.details_text;
            TextView detailsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailsText == null) {
                break missingId;
            }

            id = R.id.error_message_text;
            TextView errorMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (errorMessageText == null) {
                break missingId;
            }

            id = R.id.friends_list;
            NonScrollListView friendsList = (NonScrollListView) ViewBindings.findChildViewById(rootView, id);
            if (friendsList == null) {
                break missingId;
            }

            id = R.id.progressBar;
            View progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The wrapping happens right after the null check and before the remaining lookups,
            // and the nested bind works on the included view as its own root.
            LoadingOverlayBinding progressBarbind = LoadingOverlayBinding.bind(progressBar);

            id = R.id.scroll;
            ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.second_section_title;
            TextView secondSectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondSectionTitle == null) {
                break missingId;
            }

            id = R.id.section_title;
            TextView sectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sectionTitle == null) {
                break missingId;
            }

            id = R.id.see_more;
            LinearLayout seeMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (seeMore == null) {
                break missingId;
            }

            id = R.id.share_button;
            BasicDarkButtonView shareButton = (BasicDarkButtonView) ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.success_layout;
            LinearLayout successLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (successLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarAcceptBinding toolbarLayoutbind = ToolbarAcceptBinding.bind(toolbarLayout);

            // Cast to RelativeLayout here; a root of another type throws ClassCastException even
            // though all children were found.
            return new ActivityDetailsBinding((RelativeLayout) rootView, arrow, bfList, detailsText, errorMessageText, friendsList, progressBarbind, scroll, secondSectionTitle, sectionTitle, seeMore, shareButton, successLayout, toolbarLayoutbind);
        }
        // Example: if arrow is found but bf_list is absent, id was set to R.id.bf_list before the
        // failed lookup, so the message ends with the resource name of bf_list.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
