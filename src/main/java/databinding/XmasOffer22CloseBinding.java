/*
 * Binds the xmas_offer22_close layout, whose RelativeLayout root holds one close image.
 * XmasOffer22Binding calls bind with its close section's root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the xmas_offer22_close layout.
 */
public final class XmasOffer22CloseBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  private XmasOffer22CloseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmasOffer22CloseBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the exception can only name close_button, and a root other than a
    // RelativeLayout fails the cast below.
    missingId: {
      id = R.id.close_button;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so a root that carries close_button does not count.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new XmasOffer22CloseBinding((RelativeLayout) rootView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
