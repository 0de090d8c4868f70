/*
 * Gives typed access to the single address text in the box_address_card layout. This binding has
 * no inflate, so it is used through bind on a view tree that already exists; bind fails with a
 * NullPointerException if the text view cannot be found.
 */
package ql;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the box_address_card layout.
 */
public final class BoxAddressCardBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressText;

  /**
   * Private; only bind builds instances, after checking addressText.
   */
  private BoxAddressCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressText) {
    this.rootView = rootView;
    this.addressText = addressText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxAddressCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one lookup; its id is stored first so that the error below can name it.
      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new BoxAddressCardBinding((RelativeLayout) rootView, addressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
