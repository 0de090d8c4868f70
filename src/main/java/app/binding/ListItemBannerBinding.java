/*
 * Holds typed references to a banner row's title, image and item views so callers skip repeated id
 * lookups. The only entry point is bind. It looks up each child by id in a fixed order and, if all
 * are found, builds the binding; otherwise it throws an exception naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

public final class ListItemBannerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout listItem;

  @NonNull
  public final ImageView packageImage;

  private ListItemBannerBinding(@NonNull RelativeLayout rootView, @NonNull TextView bannerTitle,
      @NonNull RelativeLayout container, @NonNull RelativeLayout listItem,
      @NonNull ImageView packageImage) {
    this.rootView = rootView;
    this.bannerTitle = bannerTitle;
    this.container = container;
    this.listItem = listItem;
    this.packageImage = packageImage;
  }

  @NonNull
  public static ListItemBannerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.banner_title;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      // container is the root view itself, not a child. The cast runs only after banner_title was
      // found, and it throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.full_list_item;
      RelativeLayout listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.package_image;
      ImageView packageImage = ViewBindings.findChildViewById(rootView, id);
      if (packageImage == null) {
        break missingId;
      }

      return new ListItemBannerBinding((RelativeLayout) rootView, bannerTitle, container, listItem,
          packageImage);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the absent
    // view. For example, if only package_image is missing, the message names package_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
