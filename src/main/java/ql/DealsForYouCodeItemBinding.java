/*
 * Binds the five children of the deals_for_you_code_item layout under a RelativeLayout root: an
 * offer icon, a title, a code text, a copy icon and a validity text. The class has only bind, and
 * in the code here DealsForYouCodeBlackBinding.bind calls it with the view found under
 * R.id.code_item.
 */
package ql;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the deals_for_you_code_item layout.
 */
public final class DealsForYouCodeItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView offerIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final TextView validityText;

  private DealsForYouCodeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView offerIcon, @NonNull TextView titleText, @NonNull TextView codeText,
      @NonNull ImageView copyIcon, @NonNull TextView validityText) {
    this.rootView = rootView;
    this.offerIcon = offerIcon;
    this.titleText = titleText;
    this.codeText = codeText;
    this.copyIcon = copyIcon;
    this.validityText = validityText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsForYouCodeItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, title, code, copy icon, validity. The first null breaks out, and id
    // carries that child's id to the message below.
    missingId: {
      id = R.id.offer_icon;
      ImageView offerIcon = ViewBindings.findChildViewById(rootView, id);
      if (offerIcon == null) {
        break missingId;
      }

      // title_text and code_text are also ids in ContentBinding. Because the search stays under
      // this rootView, the two layouts do not collide when both are on screen.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.copy_icon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.validity_text;
      TextView validityText = ViewBindings.findChildViewById(rootView, id);
      if (validityText == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the code_item view has a
      // different type.
      return new DealsForYouCodeItemBinding((RelativeLayout) rootView, offerIcon, titleText,
          codeText, copyIcon, validityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
