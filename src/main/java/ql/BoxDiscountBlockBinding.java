/*
 * Gives typed access to the box_discount_block layout: a discount container with an amount text
 * and a description text, and an earnings container with one text. There is only bind, so the
 * block is attached to a view that already exists and is not inflated here. bind checks the five
 * views in order and throws a NullPointerException for the first one it cannot find.
 */
package ql;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the box_discount_block layout.
 */
public final class BoxDiscountBlockBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The containers are kept alongside their texts, so a caller can change a whole group's
   * visibility or the text inside it on its own.
   */
  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final TextView discountAmountText;

  @NonNull
  public final TextView discountDescriptionText;

  @NonNull
  public final LinearLayout earningsContainer;

  @NonNull
  public final TextView earningsText;

  /**
   * Private; bind passes the checked views in this order.
   */
  private BoxDiscountBlockBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discountContainer, @NonNull TextView discountAmountText,
      @NonNull TextView discountDescriptionText, @NonNull LinearLayout earningsContainer,
      @NonNull TextView earningsText) {
    this.rootView = rootView;
    this.discountContainer = discountContainer;
    this.discountAmountText = discountAmountText;
    this.discountDescriptionText = discountDescriptionText;
    this.earningsContainer = earningsContainer;
    this.earningsText = earningsText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxDiscountBlockBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, which after a break is the one that was not found.
    int id;
    missingId: {
      // findChildViewById searches beneath the root and excludes the root itself, so the root
      // cannot stand in for any of these ids.
      id = R.id.discount_container;
      LinearLayout discountContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountContainer == null) {
        break missingId;
      }

      id = R.id.discount_amount_text;
      TextView discountAmountText = ViewBindings.findChildViewById(rootView, id);
      if (discountAmountText == null) {
        break missingId;
      }

      id = R.id.discount_description_text;
      TextView discountDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (discountDescriptionText == null) {
        break missingId;
      }

      id = R.id.earnings_container;
      LinearLayout earningsContainer = ViewBindings.findChildViewById(rootView, id);
      if (earningsContainer == null) {
        break missingId;
      }

      id = R.id.earnings_text;
      TextView earningsText = ViewBindings.findChildViewById(rootView, id);
      if (earningsText == null) {
        break missingId;
      }

      // The cast requires the block's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new BoxDiscountBlockBinding((LinearLayout) rootView, discountContainer,
          discountAmountText, discountDescriptionText, earningsContainer, earningsText);
    }
    // Only the first missing view is reported; others after it in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
