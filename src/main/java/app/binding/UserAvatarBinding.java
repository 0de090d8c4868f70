/*
 * Binds an existing user avatar view tree into typed fields: an image, an initials text, a default
 * avatar and a menu icon area. There is no inflate method, so callers pass a view already
 * inflated, for example from an include. bind checks seven required IDs in order, throws on the
 * first one missing, then casts the root to ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * View binding for the user avatar widget.
 */
public final class UserAvatarBinding {
    /**
     * The bound root, returned unchanged by getRootView.
     */
    private final ConstraintLayout rootView;

    public final RelativeLayout burgerIconArea;
    public final ImageView burgerMenuIcon;
    public final ImageView defaultUserAvatar;
    public final RelativeLayout maskableLayoutMask;
    public final FrameLayout parentLayout;
    public final ImageView userImage;
    public final TextView userInitials;

    private UserAvatarBinding(ConstraintLayout rootView, RelativeLayout burgerIconArea,
                              ImageView burgerMenuIcon, ImageView defaultUserAvatar,
                              RelativeLayout maskableLayoutMask, FrameLayout parentLayout,
                              ImageView userImage, TextView userInitials) {
        this.rootView = rootView;
        this.burgerIconArea = burgerIconArea;
        this.burgerMenuIcon = burgerMenuIcon;
        this.defaultUserAvatar = defaultUserAvatar;
        this.maskableLayoutMask = maskableLayoutMask;
        this.parentLayout = parentLayout;
        this.userImage = userImage;
        this.userInitials = userInitials;
    }

    /**
     * All seven children must be present under rootView; the constructor runs only after the last
     * check passes. A child of an unexpected class raises a ClassCastException at its assignment.
     */
    public static UserAvatarBinding bind(View rootView) {
        RelativeLayout burgerIconArea = ViewBindings.findChildViewById(rootView, R.id.burger_icon_area);
        if (burgerIconArea == null) {
            throw missingId(rootView, R.id.burger_icon_area);
        }
        ImageView burgerMenuIcon = ViewBindings.findChildViewById(rootView, R.id.burger_menu_icon);
        if (burgerMenuIcon == null) {
            throw missingId(rootView, R.id.burger_menu_icon);
        }
        ImageView defaultUserAvatar = ViewBindings.findChildViewById(rootView, R.id.default_user_avatar);
        if (defaultUserAvatar == null) {
            throw missingId(rootView, R.id.default_user_avatar);
        }
        // The ID keeps its mixed-case form maskableLayout_mask, so the resource reference must
        // match that spelling exactly.
        RelativeLayout maskableLayoutMask = ViewBindings.findChildViewById(rootView, R.id.maskableLayout_mask);
        if (maskableLayoutMask == null) {
            throw missingId(rootView, R.id.maskableLayout_mask);
        }
        FrameLayout parentLayout = ViewBindings.findChildViewById(rootView, R.id.parent_layout);
        if (parentLayout == null) {
            throw missingId(rootView, R.id.parent_layout);
        }
        ImageView userImage = ViewBindings.findChildViewById(rootView, R.id.user_image);
        if (userImage == null) {
            throw missingId(rootView, R.id.user_image);
        }
        TextView userInitials = ViewBindings.findChildViewById(rootView, R.id.user_initials);
        if (userInitials == null) {
            throw missingId(rootView, R.id.user_initials);
        }
        // Arguments go by position. Several share the ImageView type, so swapping them would
        // compile but bind the wrong views.
        return new UserAvatarBinding((ConstraintLayout) rootView, burgerIconArea, burgerMenuIcon,
                defaultUserAvatar, maskableLayoutMask, parentLayout, userImage, userInitials);
    }

    /**
     * Returns the root given to bind, typed as ConstraintLayout after the cast.
     */
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Throws the exception itself, so callers' throw statements never run. The message uses the
     * full resource name of the missing ID.
     */
    private static NullPointerException missingId(View root, int id) {
        throw new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(id));
    }
}
