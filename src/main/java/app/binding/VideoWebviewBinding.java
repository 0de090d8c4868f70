/*
 * Holds typed references to the views of the video web view fragment layout, including two
 * parallel sets of title, text, button and content views, one prefixed half_expanded and one
 * full_expanded. inflate delegates to bind, which looks up each required id below the root, uses
 * the root itself as the container field, and throws if any view is absent. Every field of a
 * returned binding is therefore non-null. Callers reach the root through getRoot and the children
 * through the public final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;
import androidx.viewbinding.ViewBindings;

/**
 * Bindings for {@code R.layout.fragment_video_webview}.
 */
public final class VideoWebviewBinding {
    @NonNull
    public final LinearLayout fullExpandedView;

    @NonNull
    public final TextView fullExpandedLongDescription;

    @NonNull
    public final TextView fullExpandedTitle;

    @NonNull
    public final TextView detailsText;

    @NonNull
    public final ImageView arrow;

    /**
     * The same view as the root; bind assigns it from rootView instead of looking up an id.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final BasicDarkButtonView fullExpandedButton;

    @NonNull
    public final LinearLayout fullExpandedContent;

    @NonNull
    public final LinearLayout halfExpandedContent;

    @NonNull
    public final TextView halfExpandedShortDescription;

    @NonNull
    public final TextView halfExpandedTitle;

    @NonNull
    public final LinearLayout halfExpandedView;

    /**
     * Typed as a plain View, so only View methods are usable on it without a cast.
     */
    @NonNull
    public final View pomolo;

    /**
     * Found under the id scroll. A view of another class under that id makes bind throw
     * ClassCastException when it assigns the lookup result.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout seeMore;

    @NonNull
    public final BasicDarkButtonView halfExpandedButton;

    private final RelativeLayout rootView;

    /**
     * The parameters run in alphabetical order of view name, unlike the field declarations, and
     * bind passes them by position. Many parameters share a type, such as the two
     * BasicDarkButtonViews and several TextViews, so a swap would compile and bind the wrong
     * views.
     */
    private VideoWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
            @NonNull RelativeLayout container, @NonNull TextView detailsText,
            @NonNull BasicDarkButtonView fullExpandedButton,
            @NonNull LinearLayout fullExpandedContent,
            @NonNull TextView fullExpandedLongDescription,
            @NonNull TextView fullExpandedTitle, @NonNull LinearLayout fullExpandedView,
            @NonNull BasicDarkButtonView halfExpandedButton,
            @NonNull LinearLayout halfExpandedContent,
            @NonNull TextView halfExpandedShortDescription, @NonNull TextView halfExpandedTitle,
            @NonNull LinearLayout halfExpandedView, @NonNull View pomolo,
            @NonNull NestedScrollView scrollView, @NonNull LinearLayout seeMore) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.container = container;
        this.detailsText = detailsText;
        this.fullExpandedButton = fullExpandedButton;
        this.fullExpandedContent = fullExpandedContent;
        this.fullExpandedLongDescription = fullExpandedLongDescription;
        this.fullExpandedTitle = fullExpandedTitle;
        this.fullExpandedView = fullExpandedView;
        this.halfExpandedButton = halfExpandedButton;
        this.halfExpandedContent = halfExpandedContent;
        this.halfExpandedShortDescription = halfExpandedShortDescription;
        this.halfExpandedTitle = halfExpandedTitle;
        this.halfExpandedView = halfExpandedView;
        this.pomolo = pomolo;
        this.scrollView = scrollView;
        this.seeMore = seeMore;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Never lets the inflater attach; when attachToParent is true, the root is added with addView
     * afterwards, so parent must then be non-null. Passing parent still gives the root
     * LayoutParams of the parent's type.
     */
    @NonNull
    public static VideoWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_video_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the inflated root, not parent, so getRoot returns the layout root in both cases.
        return VideoWebviewBinding.bind(root);
    }

    /**
     * rootView must be this layout's RelativeLayout root. Ids are checked alphabetically, and the
     * first one not found is the one reported.
     */
    @NonNull
    public static VideoWebviewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            // The root is cast here, after arrow is found but before the other lookups. A root of
            // another class throws ClassCastException at this point, however many later views
            // exist.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.details_text;
            TextView detailsText = ViewBindings.findChildViewById(rootView, id);
            if (detailsText == null) {
                break missingId;
            }

            id = R.id.full_expanded_button;
            BasicDarkButtonView fullExpandedButton = ViewBindings.findChildViewById(rootView, id);
            if (fullExpandedButton == null) {
                break missingId;
            }

            id = R.id.full_expanded_content;
            LinearLayout fullExpandedContent = ViewBindings.findChildViewById(rootView, id);
            if (fullExpandedContent == null) {
                break missingId;
            }

            id = R.id.full_expanded_long_description;
            TextView fullExpandedLongDescription = ViewBindings.findChildViewById(rootView, id);
            if (fullExpandedLongDescription == null) {
                break missingId;
            }

            id = R.id.full_expanded_title;
            TextView fullExpandedTitle = ViewBindings.findChildViewById(rootView, id);
            if (fullExpandedTitle == null) {
                break missingId;
            }

            id = R.id.full_expanded_view;
            LinearLayout fullExpandedView = ViewBindings.findChildViewById(rootView, id);
            if (fullExpandedView == null) {
                break missingId;
            }

            id = R.id.half_expanded_button;
            BasicDarkButtonView halfExpandedButton = ViewBindings.findChildViewById(rootView, id);
            if (halfExpandedButton == null) {
                break missingId;
            }

            id = R.id.half_expanded_content;
            LinearLayout halfExpandedContent = ViewBindings.findChildViewById(rootView, id);
            if (halfExpandedContent == null) {
                break missingId;
            }

            id = R.id.half_expanded_short_description;
            TextView halfExpandedShortDescription = ViewBindings.findChildViewById(rootView, id);
            if (halfExpandedShortDescription == null) {
                break missingId;
            }

            id = R.id.half_expanded_title;
            TextView halfExpandedTitle = ViewBindings.findChildViewById(rootView, id);
            if (halfExpandedTitle == null) {
                break missingId;
            }

            id = R.id.half_expanded_view;
            LinearLayout halfExpandedView = ViewBindings.findChildViewById(rootView, id);
            if (halfExpandedView == null) {
                break missingId;
            }

            id = R.id.pomolo;
            View pomolo = ViewBindings.findChildViewById(rootView, id);
            if (pomolo == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.see_more;
            LinearLayout seeMore = ViewBindings.findChildViewById(rootView, id);
            if (seeMore == null) {
                break missingId;
            }

            // Arguments follow constructor order. rootView is cast again, so container and getRoot
            // refer to the same object.
            return new VideoWebviewBinding((RelativeLayout) rootView, arrow, container, detailsText, fullExpandedButton, fullExpandedContent, fullExpandedLongDescription, fullExpandedTitle, fullExpandedView, halfExpandedButton, halfExpandedContent, halfExpandedShortDescription, halfExpandedTitle, halfExpandedView, pomolo, scrollView, seeMore);
        }
        // Only a break reaches this line, with id holding the view that failed; for example,
        // package:id/see_more when see_more, the last check, is the only view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
