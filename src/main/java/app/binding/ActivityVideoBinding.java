/*
 * Binds the video and gif viewer layout's views into typed fields. inflate creates the tree and
 * bind resolves each required ID, failing on the first one that is absent. Two of the looked-up
 * views are wrapped in nested bindings, LoadingOverlayBinding and ToolbarAcceptBinding, instead of
 * being stored as raw views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * View binding for the video/gif viewer layout.
 */
public final class ActivityVideoBinding {
    private final RelativeLayout rootView;

    public final FrameLayout bottomSheet;
    public final CoordinatorLayout coordinator;
    public final ImageView gifView;
    /**
     * Nested bindings: the overlay and toolbar children are reached through these objects, not as
     * direct fields of this class.
     */
    public final LoadingOverlayBinding loadingVideoView;
    public final ImageView muteButton;
    public final PlayerView playerView;
    public final ToolbarAcceptBinding staticToolbar;

    private ActivityVideoBinding(RelativeLayout rootView, FrameLayout bottomSheet,
                                 CoordinatorLayout coordinator, ImageView gifView,
                                 LoadingOverlayBinding loadingVideoView, ImageView muteButton,
                                 PlayerView playerView, ToolbarAcceptBinding staticToolbar) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.coordinator = coordinator;
        this.gifView = gifView;
        this.loadingVideoView = loadingVideoView;
        this.muteButton = muteButton;
        this.playerView = playerView;
        this.staticToolbar = staticToolbar;
    }

    /**
     * No parent is given, so layout_ attributes on the root that need one are not applied until
     * the caller attaches it.
     */
    public static ActivityVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout's own root, which bind
        // casts to RelativeLayout. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves all seven children before constructing the binding, so a failure leaves no
     * half-filled object. A child of the wrong class raises a ClassCastException at its
     * assignment.
     */
    public static ActivityVideoBinding bind(View rootView) {
        FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, R.id.bottomSheet);
        if (bottomSheet == null) throw missingId(rootView, R.id.bottomSheet);
        CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, R.id.coordinator);
        if (coordinator == null) throw missingId(rootView, R.id.coordinator);
        ImageView gifView = ViewBindings.findChildViewById(rootView, R.id.gif_view);
        if (gifView == null) throw missingId(rootView, R.id.gif_view);
        // The overlay include is first checked for presence as a plain View, then bound into its
        // own nested binding on the next line.
        View loadingVideoView = ViewBindings.findChildViewById(rootView, R.id.loading_video_view);
        if (loadingVideoView == null) throw missingId(rootView, R.id.loading_video_view);
        LoadingOverlayBinding loadingVideoViewBinding = LoadingOverlayBinding.bind(loadingVideoView);
        ImageView muteButton = ViewBindings.findChildViewById(rootView, R.id.mute_button);
        if (muteButton == null) throw missingId(rootView, R.id.mute_button);
        PlayerView playerView = ViewBindings.findChildViewById(rootView, R.id.player_view);
        if (playerView == null) throw missingId(rootView, R.id.player_view);
        // The toolbar include is only checked here; it is bound inside the constructor call below,
        // after every other lookup has passed.
        View staticToolbar = ViewBindings.findChildViewById(rootView, R.id.static_toolbar);
        if (staticToolbar == null) throw missingId(rootView, R.id.static_toolbar);
        return new ActivityVideoBinding((RelativeLayout) rootView, bottomSheet, coordinator,
                gifView, loadingVideoViewBinding, muteButton, playerView,
                ToolbarAcceptBinding.bind(staticToolbar));
    }

    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Throws the exception itself, so the throw at each call site is never reached. The declared
     * return type only lets callers write the call as a throw statement. The message carries the
     * full resource name of the missing ID.
     */
    private static NullPointerException missingId(View root, int id) {
        throw new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(id));
    }
}
