/*
 * Wraps one payment card list row. The row holds a card number text, a card type image, a circle
 * image, an inner LinearLayout, and a banner group made of a RelativeLayout, an icon and a
 * description text. inflate creates the row from its layout, optionally adds it to the parent, and
 * always passes it to bind. bind verifies the seven ids in order, throws naming the first absent
 * one, and casts the root to RelativeLayout before construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class PaymentCardItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final ImageView cardType;

  @NonNull
  public final ImageView circle;

  /**
   * A child found by id under the root, distinct from the root view that getRoot returns.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView obritecRewardDescription;

  /**
   * The banner, its icon and its description are three separate lookups, and all three must exist
   * in the layout or bind throws.
   */
  @NonNull
  public final RelativeLayout obritecTokenBanner;

  @NonNull
  public final ImageView obritecTokenIcon;

  private PaymentCardItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardNumber,
      @NonNull ImageView cardType, @NonNull ImageView circle, @NonNull LinearLayout itemLayout,
      @NonNull TextView obritecRewardDescription, @NonNull RelativeLayout obritecTokenBanner,
      @NonNull ImageView obritecTokenIcon) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.circle = circle;
    this.itemLayout = itemLayout;
    this.obritecRewardDescription = obritecRewardDescription;
    this.obritecTokenBanner = obritecTokenBanner;
    this.obritecTokenIcon = obritecTokenIcon;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the row pick up layout params from the parent while keeping
    // the returned view the row root, which bind casts; attaching, if wanted, happens only through
    // addView.
    View root = inflater.inflate(R.layout.payment_card_list_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardItemBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, R.id.card_number);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_type;
      ImageView cardType = ViewBindings.findChildViewById(rootView, R.id.card_type);
      if (cardType == null) {
        break missingId;
      }

      // The ImageView variable type drives findChildViewById's result type, so a circle view of
      // another class throws ClassCastException here.
      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, R.id.circle);
      if (circle == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.obritec_reward_description;
      TextView obritecRewardDescription = ViewBindings.findChildViewById(rootView, R.id.obritec_reward_description);
      if (obritecRewardDescription == null) {
        break missingId;
      }

      id = R.id.obritec_token_banner;
      RelativeLayout obritecTokenBanner = ViewBindings.findChildViewById(rootView, R.id.obritec_token_banner);
      if (obritecTokenBanner == null) {
        break missingId;
      }

      id = R.id.obritec_token_icon;
      ImageView obritecTokenIcon = ViewBindings.findChildViewById(rootView, R.id.obritec_token_icon);
      if (obritecTokenIcon == null) {
        break missingId;
      }

      return new PaymentCardItemBinding((RelativeLayout) rootView, cardNumber, cardType, circle,
          itemLayout, obritecRewardDescription, obritecTokenBanner, obritecTokenIcon);
    }
    // Example: a row layout lacking obritec_token_icon passes the first six lookups and fails on
    // the seventh, so the message names obritec_token_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
