/*
 * Binds a media tile layout rooted at a RelativeLayout with nine required children: title and
 * subtitle texts, thumbnail, icon, badge, play and share images, a content ConstraintLayout and an
 * overlay RelativeLayout. inflate creates the layout detached, attaches it only on request and
 * then runs bind. bind returns a binding only when all nine lookups succeed. Any failed lookup
 * drops out of the nested checks to a single throw that names the absent id.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;

import androidx.viewbinding.ViewBindings;

public final class MediaTileBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; getRoot returns it.
     */
    private final RelativeLayout rootLayout;
    public final TextView titleText;
    public final ImageView iconImage;
    public final ConstraintLayout contentLayout;
    public final ImageView thumbnailImage;
    public final RelativeLayout overlayLayout;
    public final TextView subtitleText;
    public final ImageView badgeImage;
    public final ImageView playImage;
    public final ImageView shareImage;

    private MediaTileBinding(RelativeLayout rootLayout, TextView titleText, ImageView iconImage,
                             ConstraintLayout contentLayout, ImageView thumbnailImage,
                             RelativeLayout overlayLayout, TextView subtitleText,
                             ImageView badgeImage, ImageView playImage, ImageView shareImage)
    {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.thumbnailImage = thumbnailImage;
        this.overlayLayout = overlayLayout;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
        this.playImage = playImage;
        this.shareImage = shareImage;
    }

    /**
     * Each nested check advances id before its lookup, so on failure id is the first absent view
     * among nine. The share image is looked up by R.id.image, a name shared with CardItemBinding
     * and RecyclerScreenBinding, so each of those layouts must define it with the matching view
     * type.
     */
    public static MediaTileBinding bind(View view) {
        int id = R.id.tileTitle;

        // Each result is converted to the declared type through the generic return. A view of
        // another class under this id therefore throws ClassCastException rather than yielding
        // null.
        TextView merged_titleText = ViewBindings.findChildViewById(view, id);
        if (merged_titleText != null) {
            id = R.id.tileIcon;
            ImageView merged_iconImage = ViewBindings.findChildViewById(view, id);
            if (merged_iconImage != null) {
                id = R.id.tileContent;
                ConstraintLayout merged_contentLayout = ViewBindings.findChildViewById(view, id);
                if (merged_contentLayout != null) {
                    id = R.id.tileThumbnail;
                    ImageView merged_thumbnailImage = ViewBindings.findChildViewById(view, id);
                    if (merged_thumbnailImage != null) {
                        id = R.id.tileOverlay;
                        RelativeLayout merged_overlayLayout = ViewBindings.findChildViewById(view, id);
                        if (merged_overlayLayout != null) {
                            id = R.id.tileSubtitle;
                            TextView merged_subtitleText = ViewBindings.findChildViewById(view, id);
                            if (merged_subtitleText != null) {
                                id = R.id.tileBadge;
                                ImageView merged_badgeImage = ViewBindings.findChildViewById(view, id);
                                if (merged_badgeImage != null) {
                                    id = R.id.tilePlay;
                                    ImageView merged_playImage = ViewBindings.findChildViewById(view, id);
                                    if (merged_playImage != null) {
                                        id = R.id.image;
                                        ImageView merged_shareImage = ViewBindings.findChildViewById(view, id);
                                        if (merged_shareImage != null) {
                                            // Reached only when all nine lookups succeeded.
                                            // Casting the root fails with ClassCastException if
                                            // the layout's top view is not a RelativeLayout.
                                            return new MediaTileBinding((RelativeLayout) view,
                                                    merged_titleText, merged_iconImage,
                                                    merged_contentLayout, merged_thumbnailImage,
                                                    merged_overlayLayout, merged_subtitleText,
                                                    merged_badgeImage, merged_playImage,
                                                    merged_shareImage);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every failing branch falls through to here. For example, if tileBadge is absent, id was
        // last set to R.id.tileBadge and the message carries its resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since addView is called
     * on it directly.
     */
    public static MediaTileBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        // attachToRoot is false even when attaching, so the view is never added twice. The parent,
        // if given, only shapes the root's layout params.
        View view = inflater.inflate(R.layout.mediaTile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the same root view that bind received.
     */
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
