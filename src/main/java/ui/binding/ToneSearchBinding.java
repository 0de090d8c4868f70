/*
 * Gives typed access to the views of the tone search layout, which has a search input, result and
 * suggestion lists, progress and status areas, and two custom buttons. inflate creates the layout
 * and hands its root to bind. bind resolves all 26 required children by id in a fixed order, wraps
 * two of them in nested bindings, and throws at the first missing one instead of returning a
 * partial object. Every field is final and set once in the private constructor. Several ids
 * (statusLayout, secondaryStatusLayout, messageText, bottomView) have the same names as ids in the
 * list layout's binding, but each bind searches only below the root it is given.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.ui.customViews.CtBasicButtonView;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per view of the search layout, and none of them change after construction.
 */
public final class ToneSearchBinding {

    /**
     * Private and reached through getRoot; it is the root passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout headerLayout;

    /**
     * A ConstraintLayout nested inside the root ConstraintLayout, found by id like any other
     * child.
     */
    public final ConstraintLayout contentLayout;

    public final NestedScrollView scrollView;

    /**
     * Nested binding built from the view with id searchState, so its inner views are reached
     * through this object.
     */
    public final ProgressBinding stateBinding;

    public final LinearLayout searchLayout;

    public final FrameLayout containerFrame;

    public final RecyclerView resultsList;

    public final LinearLayout filterLayout;

    public final ImageView iconImage;

    /**
     * Typed as the app's CtBasicButtonView, so lookups under primaryButton and secondaryButton
     * give that custom class directly and callers need no cast.
     */
    public final CtBasicButtonView primaryButton;

    public final CtBasicButtonView secondaryButton;

    public final LinearLayout bottomLayout;

    public final RecyclerView suggestionsList;

    public final LinearLayout progressLayout;

    public final ImageView clearIcon;

    public final ProgressBar progressBar;

    public final EditText searchInput;

    public final RelativeLayout topBar;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Field names differ from the ids here: emptyLayout holds the view with id statusLayout, and
     * errorLayout the one with id secondaryStatusLayout. The list binding maps these same id names
     * to other field names.
     */
    public final RelativeLayout emptyLayout;

    public final ImageView closeIcon;

    public final RelativeLayout errorLayout;

    public final TextView messageText;

    /**
     * Holds the view with id bottomView as a plain View.
     */
    public final View dividerView;

    /**
     * Nested binding built from the view with id footer and looked up last, so it is checked only
     * when all other views are present.
     */
    public final ConstraintItemBinding footerBinding;

    /**
     * Only bind calls this, after each of the 26 lookups has returned a view, so no argument is
     * null.
     */
    private ToneSearchBinding(
            ConstraintLayout rootView,
            LinearLayout headerLayout,
            ConstraintLayout contentLayout,
            NestedScrollView scrollView,
            ProgressBinding stateBinding,
            LinearLayout searchLayout,
            FrameLayout containerFrame,
            RecyclerView resultsList,
            LinearLayout filterLayout,
            ImageView iconImage,
            CtBasicButtonView primaryButton,
            CtBasicButtonView secondaryButton,
            LinearLayout bottomLayout,
            RecyclerView suggestionsList,
            LinearLayout progressLayout,
            ImageView clearIcon,
            ProgressBar progressBar,
            EditText searchInput,
            RelativeLayout topBar,
            TextView titleText,
            TextView subtitleText,
            RelativeLayout emptyLayout,
            ImageView closeIcon,
            RelativeLayout errorLayout,
            TextView messageText,
            View dividerView,
            ConstraintItemBinding footerBinding
    ) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.stateBinding = stateBinding;
        this.searchLayout = searchLayout;
        this.containerFrame = containerFrame;
        this.resultsList = resultsList;
        this.filterLayout = filterLayout;
        this.iconImage = iconImage;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.bottomLayout = bottomLayout;
        this.suggestionsList = suggestionsList;
        this.progressLayout = progressLayout;
        this.clearIcon = clearIcon;
        this.progressBar = progressBar;
        this.searchInput = searchInput;
        this.topBar = topBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyLayout = emptyLayout;
        this.closeIcon = closeIcon;
        this.errorLayout = errorLayout;
        this.messageText = messageText;
        this.dividerView = dividerView;
        this.footerBinding = footerBinding;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView must be a ConstraintLayout, or the cast in the final return throws
     * ClassCastException after all lookups have passed.
     */
    public static ToneSearchBinding bind(View rootView) {
        // Updated before each lookup so that, after a break, it still holds the id of the view
        // that was not found.
        int id;
        // Any missing child view breaks out to the error below with the offending id
        missingId:
        {
            // The first null ends the search. For example, if searchInput is missing, the ids from
            // topBar on are never checked and the message names searchInput.
            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.searchScrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.searchState;
            // Fetched as a plain View and passed to ProgressBinding.bind only after the null
            // check, so the nested bind never receives null.
            View viewstateBinding = ViewBindings.findChildViewById(rootView, id);
            if (viewstateBinding == null) {
                break missingId;
            }
            ProgressBinding stateBinding = ProgressBinding.bind(viewstateBinding);

            id = R.id.searchLayout;
            LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.containerFrame;
            FrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
            if (containerFrame == null) {
                break missingId;
            }

            id = R.id.resultsList;
            RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
            if (resultsList == null) {
                break missingId;
            }

            id = R.id.filterLayout;
            LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterLayout == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.primaryButton;
            CtBasicButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondaryButton;
            CtBasicButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.suggestionsList;
            RecyclerView suggestionsList = ViewBindings.findChildViewById(rootView, id);
            if (suggestionsList == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.clearIcon;
            ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.searchInput;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.topBar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.searchTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.searchSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.secondaryStatusLayout;
            RelativeLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.messageText;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.bottomView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.footer;
            View viewfooterBinding = ViewBindings.findChildViewById(rootView, id);
            if (viewfooterBinding == null) {
                break missingId;
            }
            ConstraintItemBinding footerBinding = ConstraintItemBinding.bind(viewfooterBinding);

            // Reached only when every lookup succeeded; the arguments follow the constructor's
            // parameter order, which matches the field order.
            return new ToneSearchBinding((ConstraintLayout) rootView, headerLayout, contentLayout, scrollView, stateBinding, searchLayout, containerFrame, resultsList, filterLayout, iconImage, primaryButton, secondaryButton, bottomLayout, suggestionsList, progressLayout, clearIcon, progressBar, searchInput, topBar, titleText, subtitleText, emptyLayout, closeIcon, errorLayout, messageText, dividerView, footerBinding);
        }
        // getResourceName maps the int id to its full package:type/entry name, for example ending
        // in id/searchInput, so the message is readable. The exception thrown is a
        // NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without attaching so parent only provides layout params, then adds the root when
     * attachToParent is true; parent must be non-null in that case. The binding runs after
     * addView, so a missing view throws with the root already attached.
     */
    public static ToneSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toneSearch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
