/*
 * Wraps a RelativeLayout root holding an image and a ShopClosedView, found by the IDs image and
 * shop_closed. Both inflate overloads end in bind, which checks the two children in that order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.box.boxExclusiveOffer.customViews.ShopClosedView;

/**
 * Holds the views of the box_view layout.
 */
public final class BoxViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShopClosedView shopClosed;

  private BoxViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ShopClosedView shopClosed) {
    this.rootView = rootView;
    this.image = image;
    this.shopClosed = shopClosed;
  }

  /**
   * Returns the root view that bind received, which is the one inflate created when built that
   * way.
   */
  @NonNull
  public RelativeLayout root() {
    return rootView;
  }

  @NonNull
  public static BoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.box_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.shop_closed;
      ShopClosedView shopClosed = ViewBindings.findChildViewById(rootView, id);
      if (shopClosed == null) {
        break missingId;
      }

      // Both children were found, so the image and shop-closed view are non-null in every
      // instance.
      return new BoxViewBinding((RelativeLayout) rootView, image, shopClosed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
