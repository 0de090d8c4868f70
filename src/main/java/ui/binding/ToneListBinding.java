/*
 * Gives typed access to the views of the tone list layout. inflate creates the layout and passes
 * its root to bind, which looks up each required child by id, wraps four of them in nested binding
 * objects and stores the results in public final fields. bind stops at the first missing id and
 * throws, so a binding either has every view or is never returned. The fields are set once by the
 * private constructor and then only read by callers. getRoot returns the top ConstraintLayout for
 * use as the screen's content view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per view of the layout, and none of them change after construction.
 */
public final class ToneListBinding {

    /**
     * Kept private and exposed only through getRoot; it is the same object that was passed to
     * bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    /**
     * The first of four nested bindings (ids header, listState, action, toolbar): each wraps the
     * sub-view found under that id instead of exposing a plain View.
     */
    public final ImageTextConstraintBinding headerBinding;

    public final ProgressBinding stateBinding;

    public final RelativeImageTextBinding actionBinding;

    public final CardRowBinding toolbarBinding;

    public final TextView titleText;

    public final TextView subtitleText;

    public final RecyclerView tonesList;

    public final LinearLayout loadingLayout;

    public final ImageView coverImage;

    public final RelativeLayout playerLayout;

    public final RecyclerView gridList;

    public final ImageView backgroundImage;

    public final RecyclerView historyList;

    public final SwipeRefreshLayout refreshLayout;

    public final NestedScrollView scrollView;

    /**
     * Field names differ from the ids here: errorLayout holds the view with id statusLayout, and
     * retryLayout the one with id secondaryStatusLayout.
     */
    public final RelativeLayout errorLayout;

    public final RelativeLayout retryLayout;

    public final RelativeLayout offlineLayout;

    public final TextView messageText;

    /**
     * Holds the view with id bottomView and is typed as a plain View, so callers get no subclass
     * methods without a cast.
     */
    public final View footerView;

    /**
     * Only bind calls this, and only after all 22 lookups have succeeded, so no argument is null
     * here.
     */
    private ToneListBinding(
            ConstraintLayout rootView,
            RecyclerView firstList,
            RecyclerView secondList,
            ImageTextConstraintBinding headerBinding,
            ProgressBinding stateBinding,
            RelativeImageTextBinding actionBinding,
            CardRowBinding toolbarBinding,
            TextView titleText,
            TextView subtitleText,
            RecyclerView tonesList,
            LinearLayout loadingLayout,
            ImageView coverImage,
            RelativeLayout playerLayout,
            RecyclerView gridList,
            ImageView backgroundImage,
            RecyclerView historyList,
            SwipeRefreshLayout refreshLayout,
            NestedScrollView scrollView,
            RelativeLayout errorLayout,
            RelativeLayout retryLayout,
            RelativeLayout offlineLayout,
            TextView messageText,
            View footerView
    ) {
        this.rootView = rootView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.headerBinding = headerBinding;
        this.stateBinding = stateBinding;
        this.actionBinding = actionBinding;
        this.toolbarBinding = toolbarBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tonesList = tonesList;
        this.loadingLayout = loadingLayout;
        this.coverImage = coverImage;
        this.playerLayout = playerLayout;
        this.gridList = gridList;
        this.backgroundImage = backgroundImage;
        this.historyList = historyList;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.errorLayout = errorLayout;
        this.retryLayout = retryLayout;
        this.offlineLayout = offlineLayout;
        this.messageText = messageText;
        this.footerView = footerView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout, or the cast in the final return throws
     * ClassCastException even after every lookup has passed.
     */
    public static ToneListBinding bind(View rootView) {
        // Always holds the id looked up most recently, so after a break it names the view that was
        // missing.
        int id;
        // Any missing child view breaks out to the error below with the offending id
        missingId:
        {
            // Lookups run in this fixed order and the first null ends the search. For example, if
            // listTitleText is absent, the ids after it are never checked and the error names
            // listTitleText.
            id = R.id.firstList;
            RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
            if (firstList == null) {
                break missingId;
            }

            id = R.id.secondList;
            RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
            if (secondList == null) {
                break missingId;
            }

            id = R.id.header;
            // The container is fetched as a plain View and handed to
            // ImageTextConstraintBinding.bind only once it is known to be non-null; the same
            // pattern is used for the other three nested bindings.
            View viewheaderBinding = ViewBindings.findChildViewById(rootView, id);
            if (viewheaderBinding == null) {
                break missingId;
            }
            ImageTextConstraintBinding headerBinding = ImageTextConstraintBinding.bind(viewheaderBinding);

            id = R.id.listState;
            View viewstateBinding = ViewBindings.findChildViewById(rootView, id);
            if (viewstateBinding == null) {
                break missingId;
            }
            ProgressBinding stateBinding = ProgressBinding.bind(viewstateBinding);

            id = R.id.action;
            View viewactionBinding = ViewBindings.findChildViewById(rootView, id);
            if (viewactionBinding == null) {
                break missingId;
            }
            RelativeImageTextBinding actionBinding = RelativeImageTextBinding.bind(viewactionBinding);

            id = R.id.toolbar;
            View viewtoolbarBinding = ViewBindings.findChildViewById(rootView, id);
            if (viewtoolbarBinding == null) {
                break missingId;
            }
            CardRowBinding toolbarBinding = CardRowBinding.bind(viewtoolbarBinding);

            id = R.id.listTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.listSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.tonesList;
            RecyclerView tonesList = ViewBindings.findChildViewById(rootView, id);
            if (tonesList == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.coverImage;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.playerLayout;
            RelativeLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
            if (playerLayout == null) {
                break missingId;
            }

            id = R.id.gridList;
            RecyclerView gridList = ViewBindings.findChildViewById(rootView, id);
            if (gridList == null) {
                break missingId;
            }

            id = R.id.backgroundImage;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.historyList;
            RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.listScrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.secondaryStatusLayout;
            RelativeLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
            if (retryLayout == null) {
                break missingId;
            }

            id = R.id.offlineLayout;
            RelativeLayout offlineLayout = ViewBindings.findChildViewById(rootView, id);
            if (offlineLayout == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.bottomView;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; all 22 children plus the cast root
            // go to the constructor in field order.
            return new ToneListBinding((ConstraintLayout) rootView, firstList, secondList, headerBinding, stateBinding, actionBinding, toolbarBinding, titleText, subtitleText, tonesList, loadingLayout, coverImage, playerLayout, gridList, backgroundImage, historyList, refreshLayout, scrollView, errorLayout, retryLayout, offlineLayout, messageText, footerView);
        }
        // getResourceName turns the int id into its full name in package:type/entry form, for
        // example ending in id/listTitleText, so the message says which view is missing rather
        // than giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout params, then adds the root
     * itself when asked. parent must be non-null whenever attachToParent is true, because addView
     * is called on it. bind runs after the view is attached, so if a view is missing the exception
     * comes with the root already in parent.
     */
    public static ToneListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toneList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
