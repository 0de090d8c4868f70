/*
 * Wraps one cuisine entry: a RelativeLayout root with an inner container, two images, and title
 * and subtitle text views. Instances come from inflate, which always passes the new root to bind,
 * or from bind on a view created elsewhere. bind fills every field or throws, so each field is
 * non-null for the object's whole life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the cuisine_view layout.
 */
public final class CuisineViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An inner RelativeLayout found by container. The outer root stays private and is reached
   * through root().
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView image;

  /**
   * Both image fields share a type, and bind tells them apart only by the IDs image and icon.
   * Swapping those IDs in the layout would silently swap these fields.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private CuisineViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView image, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  @NonNull
  public RelativeLayout root() {
    return rootView;
  }

  @NonNull
  public static CuisineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuisineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cuisine_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuisineViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The five IDs are checked in the order container, image, icon, title, subtitle. If both
      // title and subtitle were absent, only title would be reported.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new CuisineViewBinding((RelativeLayout) rootView, container, image, icon, title,
          subtitle);
    }
    // getResourceName turns the numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
