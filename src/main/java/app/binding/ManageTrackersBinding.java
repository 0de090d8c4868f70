/*
 * Builds a holder of the manage-trackers layout. inflate creates tr_fragment_manage_trackers and
 * passes the root to bind. bind resolves three secondary buttons, a RecyclerView, close controls,
 * a title bar and an included triangle-top layout, which it binds through TriangleTopBinding.
 * There is no getRoot accessor. The root is reached through rootContainer, which bind fills with
 * the root itself rather than a child found by id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.SecondaryButtonView;

public final class ManageTrackersBinding {

    /**
     * Holds the same object as rootContainer, since both come from casting the root passed to
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SecondaryButtonView acceptButton;

    @NonNull
    public final RelativeLayout closeButtonWrapper;

    @NonNull
    public final TextView packageTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SecondaryButtonView rejectButton;

    /**
     * Not a looked-up child: this is the root cast to ConstraintLayout, and it is the public way
     * to reach the root.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final SecondaryButtonView saveChangesButton;

    @NonNull
    public final RelativeLayout spacer;

    @NonNull
    public final RelativeLayout toolbarCloseButton;

    @NonNull
    public final TextView toolbarCloseText;

    @NonNull
    public final LinearLayout topTitleBar;

    /**
     * A nested binding for the included triangle-top layout. Its children are resolved by
     * TriangleTopBinding.bind.
     */
    @NonNull
    public final TriangleTopBinding triangleTop;

    /**
     * Called only from bind, once every lookup and the nested bind have succeeded.
     */
    private ManageTrackersBinding(@NonNull ConstraintLayout rootView, @NonNull SecondaryButtonView acceptButton, @NonNull RelativeLayout closeButtonWrapper, @NonNull TextView packageTitle, @NonNull RecyclerView recyclerView, @NonNull SecondaryButtonView rejectButton, @NonNull ConstraintLayout rootContainer, @NonNull SecondaryButtonView saveChangesButton, @NonNull RelativeLayout spacer, @NonNull RelativeLayout toolbarCloseButton, @NonNull TextView toolbarCloseText, @NonNull LinearLayout topTitleBar, @NonNull TriangleTopBinding triangleTop) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.closeButtonWrapper = closeButtonWrapper;
        this.packageTitle = packageTitle;
        this.recyclerView = recyclerView;
        this.rejectButton = rejectButton;
        this.rootContainer = rootContainer;
        this.saveChangesButton = saveChangesButton;
        this.spacer = spacer;
        this.toolbarCloseButton = toolbarCloseButton;
        this.toolbarCloseText = toolbarCloseText;
        this.topTitleBar = topTitleBar;
        this.triangleTop = triangleTop;
    }

    /**
     * The only inflate here takes a parent and an attach flag, so callers must always supply both.
     */
    @NonNull
    public static ManageTrackersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater creates matching layout
        // params. Attaching is done below, only on request.
        View root = inflater.inflate(R.layout.tr_fragment_manage_trackers, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are set before each lookup, and a null result breaks to the shared throw, which names
     * the id still held. For example, if toolbar_close_text is absent, the message ends in
     * id/toolbar_close_text and top_title_bar is never looked up.
     */
    @NonNull
    public static ManageTrackersBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.acceptButton;
            // The generic lookup casts at this assignment. A different widget class at this id
            // throws ClassCastException.
            SecondaryButtonView acceptButton = ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.close_button_wrapper;
            RelativeLayout closeButtonWrapper = ViewBindings.findChildViewById(rootView, id);
            if (closeButtonWrapper == null) {
                break missingId;
            }

            id = R.id.package_title;
            TextView packageTitle = ViewBindings.findChildViewById(rootView, id);
            if (packageTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rejectButton;
            SecondaryButtonView rejectButton = ViewBindings.findChildViewById(rootView, id);
            if (rejectButton == null) {
                break missingId;
            }

            // This cast runs partway through the sequence, before saveChangesButton is looked up.
            // A root that is not a ConstraintLayout throws ClassCastException here. That happens
            // even if a later id such as spacer is also absent, so the missing-view message never
            // appears in that case.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.saveChangesButton;
            SecondaryButtonView saveChangesButton = ViewBindings.findChildViewById(rootView, id);
            if (saveChangesButton == null) {
                break missingId;
            }

            id = R.id.spacer;
            RelativeLayout spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.toolbar_close_button;
            RelativeLayout toolbarCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCloseButton == null) {
                break missingId;
            }

            id = R.id.toolbar_close_text;
            TextView toolbarCloseText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCloseText == null) {
                break missingId;
            }

            id = R.id.top_title_bar;
            LinearLayout topTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (topTitleBar == null) {
                break missingId;
            }

            id = R.id.triangle_top;
            // The include is fetched as a plain View so an absent include is reported by its own
            // id, triangle_top.
            View triangleTopView = ViewBindings.findChildViewById(rootView, id);
            if (triangleTopView == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates from here, and the holder is not
            // built.
            TriangleTopBinding triangleTop = TriangleTopBinding.bind(triangleTopView);

            // The root is cast a second time. The result is the same object already held as
            // rootContainer.
            return new ManageTrackersBinding((ConstraintLayout) rootView, acceptButton, closeButtonWrapper, packageTitle, recyclerView, rejectButton, rootContainer, saveChangesButton, spacer, toolbarCloseButton, toolbarCloseText, topTitleBar, triangleTop);
        }
        // getResourceName converts the held int id into its "package:type/name" string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
