/*
 * Typed view holder for an extra-offer card layout. bind takes an already inflated tree, finds six
 * required children, and returns them with the root cast to RelativeLayout. bind is the only way
 * to build an instance, and getRoot hands back that same root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import androidx.viewbinding.ViewBindings;

public final class ExtraOfferBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's BasicButtonView, so the view found under extra_offer_button must be that
   * class or a subclass.
   */
  @NonNull
  public final BasicButtonView extraOfferButton;

  /**
   * Found by searching below the root rather than at the root itself, which bind casts to
   * RelativeLayout separately.
   */
  @NonNull
  public final CardView extraOfferCardLayout;

  @NonNull
  public final TextView extraOfferDate;

  @NonNull
  public final TextView extraOfferDescription;

  @NonNull
  public final ImageView extraOfferIcon;

  @NonNull
  public final TextView extraOfferTitle;

  private ExtraOfferBinding(@NonNull RelativeLayout rootView,
      @NonNull BasicButtonView extraOfferButton, @NonNull CardView extraOfferCardLayout,
      @NonNull TextView extraOfferDate, @NonNull TextView extraOfferDescription,
      @NonNull ImageView extraOfferIcon, @NonNull TextView extraOfferTitle) {
    this.rootView = rootView;
    this.extraOfferButton = extraOfferButton;
    this.extraOfferCardLayout = extraOfferCardLayout;
    this.extraOfferDate = extraOfferDate;
    this.extraOfferDescription = extraOfferDescription;
    this.extraOfferIcon = extraOfferIcon;
    this.extraOfferTitle = extraOfferTitle;
  }

  /**
   * Returns the view passed to bind, cast to RelativeLayout, so it is the same object the caller
   * inflated.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraOfferBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.extra_offer_button;
      BasicButtonView extraOfferButton = (BasicButtonView) ViewBindings.findChildViewById(rootView, id);
      if (extraOfferButton == null) {
        break missingId;
      }

      id = R.id.extra_offer_card_layout;
      CardView extraOfferCardLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (extraOfferCardLayout == null) {
        break missingId;
      }

      id = R.id.extra_offer_date;
      TextView extraOfferDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraOfferDate == null) {
        break missingId;
      }

      id = R.id.extra_offer_description;
      TextView extraOfferDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraOfferDescription == null) {
        break missingId;
      }

      id = R.id.extra_offer_icon;
      ImageView extraOfferIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (extraOfferIcon == null) {
        break missingId;
      }

      id = R.id.extra_offer_title;
      TextView extraOfferTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraOfferTitle == null) {
        break missingId;
      }

      // The root cast runs only after all six child lookups succeed, so a wrong root type shows as
      // ClassCastException rather than a missing-view error.
      return new ExtraOfferBinding((RelativeLayout) rootView, extraOfferButton,
          extraOfferCardLayout, extraOfferDate, extraOfferDescription, extraOfferIcon,
          extraOfferTitle);
    }
    // For example, if extra_offer_date is absent, extra_offer_button and extra_offer_card_layout
    // were found first and the message names extra_offer_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
