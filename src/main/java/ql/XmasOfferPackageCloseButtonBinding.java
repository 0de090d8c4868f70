/*
 * Wraps an existing xmas_offer_package_close_button tree, whose RelativeLayout root holds the
 * close icon. It has no inflate methods, so a caller binds a view it already has.
 */
package ql;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the xmas_offer_package_close_button layout.
 */
public final class XmasOfferPackageCloseButtonBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  private XmasOfferPackageCloseButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmasOfferPackageCloseButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Reached only when close_icon is found; otherwise the code below names close_icon in the
      // thrown exception.
      return new XmasOfferPackageCloseButtonBinding((RelativeLayout) rootView, closeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
