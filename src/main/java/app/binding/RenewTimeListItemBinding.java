/*
 * Binds one list row made of several images, a title and a description, a full-item container and
 * two inner linear layouts. inflate takes a parent, inflates the row unattached, optionally adds
 * it, and passes it to bind. bind looks up ten ids in a fixed order and returns a binding only
 * when all exist. The first missing id is reported in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.R;

import androidx.viewbinding.ViewBindings;

public final class RenewTimeListItemBinding {
    /**
     * The row root, cast to RelativeLayout in bind and returned by getRoot; fullListItem is a
     * different RelativeLayout found among its descendants.
     */
    private final RelativeLayout rootView;

    public final ImageView boxImage;

    public final ImageView enabledIcon;

    public final RelativeLayout fullListItem;

    public final ImageView gifImage;

    public final TextView listItemDescription;

    public final TextView listItemTitle;

    public final ImageView packageImage;

    public final ImageView reloadImage;

    public final LinearLayout textLayout;

    /**
     * One of the two LinearLayouts in this binding, the other being textLayout.
     */
    public final LinearLayout topUpImagesLayout;

    private RenewTimeListItemBinding(RelativeLayout rootView, ImageView boxImage,
            ImageView enabledIcon, RelativeLayout fullListItem, ImageView gifImage,
            TextView listItemDescription, TextView listItemTitle, ImageView packageImage,
            ImageView reloadImage, LinearLayout textLayout, LinearLayout topUpImagesLayout) {
        this.rootView = rootView;
        this.boxImage = boxImage;
        this.enabledIcon = enabledIcon;
        this.fullListItem = fullListItem;
        this.gifImage = gifImage;
        this.listItemDescription = listItemDescription;
        this.listItemTitle = listItemTitle;
        this.packageImage = packageImage;
        this.reloadImage = reloadImage;
        this.textLayout = textLayout;
        this.topUpImagesLayout = topUpImagesLayout;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent; pass null with attachToParent false to get a detached
     * row.
     */
    public static RenewTimeListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With a non-null parent, the inflater can build the root's layout params from it while
        // leaving the row detached; attaching happens only in the next step.
        View root = inflater.inflate(R.layout.renew_time_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RenewTimeListItemBinding bind(View rootView) {
        // Updated before each lookup; the throw after the block reads it to name the missing view.
        int id;
        missingId: {
            // First in the order, so it is reported ahead of any other missing id.
            id = R.id.box_image;
            ImageView boxImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (boxImage == null) {
                break missingId;
            }

            id = R.id.enabled_icon;
            ImageView enabledIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (enabledIcon == null) {
                break missingId;
            }

            id = R.id.full_list_item;
            RelativeLayout fullListItem = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (fullListItem == null) {
                break missingId;
            }

            id = R.id.gif_image;
            ImageView gifImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gifImage == null) {
                break missingId;
            }

            id = R.id.list_item_description;
            TextView listItemDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (listItemDescription == null) {
                break missingId;
            }

            id = R.id.list_item_title;
            TextView listItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (listItemTitle == null) {
                break missingId;
            }

            id = R.id.package_image;
            ImageView packageImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (packageImage == null) {
                break missingId;
            }

            id = R.id.reload_image;
            ImageView reloadImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (reloadImage == null) {
                break missingId;
            }

            id = R.id.text_layout;
            LinearLayout textLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            id = R.id.top_up_images_layout;
            LinearLayout topUpImagesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topUpImagesLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, even though all ten
            // children were found.
            return new RenewTimeListItemBinding((RelativeLayout) rootView, boxImage, enabledIcon, fullListItem, gifImage, listItemDescription, listItemTitle, packageImage, reloadImage, textLayout, topUpImagesLayout);
        }
        // Example: with the first nine ids found and top_up_images_layout absent, id here equals
        // R.id.top_up_images_layout and the message ends with that name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
