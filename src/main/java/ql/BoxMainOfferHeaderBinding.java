/*
 * Wraps an already inflated box_main_offer_header view tree so callers get typed fields instead of
 * repeated id searches: three image buttons and two nested sections. bind is the only way to get
 * an instance. It checks each required child in a fixed order and hands the two nested views to
 * BoxAddressCardBinding.bind and BoxDiscountBlockBinding.bind. There is no inflate method, so the
 * caller must supply a view whose top element is a RelativeLayout.
 */
package ql;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the box_main_offer_header layout.
 */
public final class BoxMainOfferHeaderBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView historyButton;

  @NonNull
  public final ImageView infoButton;

  /**
   * Built by BoxAddressCardBinding.bind from the view found under address_card, so this header and
   * that section are bound together in one call.
   */
  @NonNull
  public final BoxAddressCardBinding addressCard;

  @NonNull
  public final BoxDiscountBlockBinding discountBlock;

  private BoxMainOfferHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView historyButton,
      @NonNull ImageView infoButton, @NonNull BoxAddressCardBinding addressCard,
      @NonNull BoxDiscountBlockBinding discountBlock) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.historyButton = historyButton;
    this.infoButton = infoButton;
    this.addressCard = addressCard;
    this.discountBlock = discountBlock;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxMainOfferHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. When a null breaks out of the block, id still holds
    // the child that was absent, and the message after the block can report it.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.history_button;
      ImageView historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.address_card;
      View addressCardView = ViewBindings.findChildViewById(rootView, id);
      if (addressCardView == null) {
        break missingId;
      }
      // A child absent inside address_card makes this nested call throw, and that exception names
      // the nested id rather than address_card.
      BoxAddressCardBinding addressCard = BoxAddressCardBinding.bind(addressCardView);

      id = R.id.discount_block;
      View discountBlockView = ViewBindings.findChildViewById(rootView, id);
      if (discountBlockView == null) {
        break missingId;
      }
      BoxDiscountBlockBinding discountBlock = BoxDiscountBlockBinding.bind(discountBlockView);

      // All five children were found by this point, but the cast still fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new BoxMainOfferHeaderBinding((RelativeLayout) rootView, closeButton, historyButton,
          infoButton, addressCard, discountBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
