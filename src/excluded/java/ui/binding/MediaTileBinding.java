package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.callingtunesv2.IdRes;
import gr.dorvovik.callingtunesv2.LayoutIds;

import views.ViewFinder;

/**
 * Holds the nine child views of a media tile plus its RelativeLayout root; every field is non-null
 * once built.
 */
public final class MediaTileBinding {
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
     * among nine. The share image is looked up by IdRes.image, a name shared with CardItemBinding
     * and RecyclerScreenBinding, so each of those layouts must define it with the matching view
     * type.
     */
    public static MediaTileBinding bind(View view) {
        int id = IdRes.tileTitle;

        TextView merged_titleText = ViewFinder.findViewById(view, id);
        if (merged_titleText != null) {
            id = IdRes.tileIcon;
            ImageView merged_iconImage = ViewFinder.findViewById(view, id);
            if (merged_iconImage != null) {
                id = IdRes.tileContent;
                ConstraintLayout merged_contentLayout = ViewFinder.findViewById(view, id);
                if (merged_contentLayout != null) {
                    id = IdRes.tileThumbnail;
                    ImageView merged_thumbnailImage = ViewFinder.findViewById(view, id);
                    if (merged_thumbnailImage != null) {
                        id = IdRes.tileOverlay;
                        RelativeLayout merged_overlayLayout = ViewFinder.findViewById(view, id);
                        if (merged_overlayLayout != null) {
                            id = IdRes.tileSubtitle;
                            TextView merged_subtitleText = ViewFinder.findViewById(view, id);
                            if (merged_subtitleText != null) {
                                id = IdRes.tileBadge;
                                ImageView merged_badgeImage = ViewFinder.findViewById(view, id);
                                if (merged_badgeImage != null) {
                                    id = IdRes.tilePlay;
                                    ImageView merged_playImage = ViewFinder.findViewById(view, id);
                                    if (merged_playImage != null) {
                                        id = IdRes.image;
                                        ImageView merged_shareImage = ViewFinder.findViewById(view, id);
                                        if (merged_shareImage != null) {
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

        // Reached only through a failed lookup; getResourceName turns id into its
        // package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflation never attaches directly; when attachToParent is true the view is added afterwards,
     * which needs a non-null parent.
     */
    public static MediaTileBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
    {
        View view = inflater.inflate(LayoutIds.mediaTile, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public RelativeLayout getRootView() {
        return rootLayout;
    }
}
