/*
 * Gives typed access to the deals_for_you_offer_details screen: a toolbar with a close button, a
 * title and a favourite control, a large image, and two descriptions separated by a day text and
 * divider. It also holds two action buttons of different custom types. inflate loads
 * R.layout.deals_for_you_offer_details and passes the root to bind. bind checks eleven children in
 * a fixed order and throws NullPointerException naming the first one absent.
 */
package ql;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.callingtunesv2.ui.customViews.CtBasicButtonView;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;

/**
 * Holds the views of the deals_for_you_offer_details layout.
 */
public final class DealsForYouOfferDetailsBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here close_button is a RelativeLayout, whereas the coupons and box header layouts use an
   * ImageView under the same id. The type is set by each layout.
   */
  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * favouriteButton and favouriteIcon are separate lookups. The class does not relate them, so
   * both ids must be present.
   */
  @NonNull
  public final RelativeLayout favouriteButton;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final TextView shortDescription;

  @NonNull
  public final TextView dayText;

  /**
   * Typed as plain View, so any widget under day_divider passes the lookup.
   */
  @NonNull
  public final View dayDivider;

  @NonNull
  public final TextView longDescription;

  @NonNull
  public final BasicButtonView codeButton;

  /**
   * secondary_button is also looked up by DealsForYouCodeBlackBinding, where it must be a
   * SecondaryButtonView. Here the same id must be a CtBasicButtonView, from a different package
   * than codeButton's BasicButtonView.
   */
  @NonNull
  public final CtBasicButtonView secondaryButton;

  private DealsForYouOfferDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closeButton, @NonNull TextView toolbarTitle,
      @NonNull RelativeLayout favouriteButton, @NonNull ImageView favouriteIcon,
      @NonNull ImageView bigImage, @NonNull TextView shortDescription, @NonNull TextView dayText,
      @NonNull View dayDivider, @NonNull TextView longDescription,
      @NonNull BasicButtonView codeButton, @NonNull CtBasicButtonView secondaryButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.toolbarTitle = toolbarTitle;
    this.favouriteButton = favouriteButton;
    this.favouriteIcon = favouriteIcon;
    this.bigImage = bigImage;
    this.shortDescription = shortDescription;
    this.dayText = dayText;
    this.dayDivider = dayDivider;
    this.longDescription = longDescription;
    this.codeButton = codeButton;
    this.secondaryButton = secondaryButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsForYouOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsForYouOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the returned view is the layout's RelativeLayout root rather than parent.
    // The cast in bind depends on that.
    View root = inflater.inflate(R.layout.deals_for_you_offer_details, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealsForYouOfferDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup assigns id first, and any null breaks out. Only when all eleven
    // children are found does control reach the return inside the block.
    missingId: {
      id = R.id.close_button;
      RelativeLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.favourite_button;
      RelativeLayout favouriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favouriteButton == null) {
        break missingId;
      }

      id = R.id.favourite_icon;
      ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.big_image;
      ImageView bigImage = ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.short_description;
      TextView shortDescription = ViewBindings.findChildViewById(rootView, id);
      if (shortDescription == null) {
        break missingId;
      }

      id = R.id.day_text;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.day_divider;
      View dayDivider = ViewBindings.findChildViewById(rootView, id);
      if (dayDivider == null) {
        break missingId;
      }

      id = R.id.long_description;
      TextView longDescription = ViewBindings.findChildViewById(rootView, id);
      if (longDescription == null) {
        break missingId;
      }

      id = R.id.code_button;
      // The generic lookup is typed to BasicButtonView, so a different widget under code_button
      // fails with ClassCastException instead of a null check.
      BasicButtonView codeButton = ViewBindings.findChildViewById(rootView, id);
      if (codeButton == null) {
        break missingId;
      }

      // Last lookup. If it alone fails, the ten earlier children were found and the message names
      // secondary_button.
      id = R.id.secondary_button;
      CtBasicButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new DealsForYouOfferDetailsBinding((RelativeLayout) rootView, closeButton,
          toolbarTitle, favouriteButton, favouriteIcon, bigImage, shortDescription, dayText,
          dayDivider, longDescription, codeButton, secondaryButton);
    }
    // id holds the child that broke the block, and getResourceName turns it into package:type/name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
