/*
 * Wraps the views of the basic_banner_layout resource in one object whose public final fields give
 * typed access to each child. inflate creates the view tree and hands its root to bind, which
 * looks up each required child by ID, casts it to its declared type and passes all of them to the
 * private constructor in one step. If any lookup fails, bind stops at that ID and throws instead
 * of returning a partly filled binding, so every field of a returned instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicSmallDarkButtonView;

import androidx.viewbinding.ViewBindings;

public final class BasicBannerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView bannerBackground;

  @NonNull
  public final BasicSmallDarkButtonView bannerCtaButton;

  @NonNull
  public final LinearLayout bannerDateContainer;

  @NonNull
  public final TextView bannerDateText;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final LinearLayout basicOfferLayout;

  @NonNull
  public final LinearLayout contextualOfferLayout;

  @NonNull
  public final CardView contextualTag;

  @NonNull
  public final TextView contextualTagText;

  @NonNull
  public final TextView contextualText;

  /**
   * Set from rootView itself, not from a child lookup, so it is the same ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private BasicBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView bannerBackground,
      @NonNull BasicSmallDarkButtonView bannerCtaButton,
      @NonNull LinearLayout bannerDateContainer, @NonNull TextView bannerDateText,
      @NonNull TextView bannerText, @NonNull LinearLayout basicOfferLayout,
      @NonNull LinearLayout contextualOfferLayout, @NonNull CardView contextualTag,
      @NonNull TextView contextualTagText, @NonNull TextView contextualText,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.bannerBackground = bannerBackground;
    this.bannerCtaButton = bannerCtaButton;
    this.bannerDateContainer = bannerDateContainer;
    this.bannerDateText = bannerDateText;
    this.bannerText = bannerText;
    this.basicOfferLayout = basicOfferLayout;
    this.contextualOfferLayout = contextualOfferLayout;
    this.contextualTag = contextualTag;
    this.contextualTagText = contextualTagText;
    this.contextualText = contextualText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching fixed to false, so the inflater uses parent only to build layout
    // params and returns the new view itself rather than parent; attaching, when asked for, is
    // done by hand below.
    View root = inflater.inflate(R.layout.basic_banner_layout, parent, false);
    // parent is @Nullable, but with attachToParent true a null parent fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicBannerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup breaks out of this labeled block on the first null and leaves id set to the
    // missing ID; the return inside the block runs only when all ten children are found.
    missingId: {
      id = R.id.banner_background;
      // A view that exists under this ID but has another class makes the cast throw
      // ClassCastException instead of the missing-view error.
      RoundedImageView bannerBackground = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerBackground == null) {
        break missingId;
      }

      id = R.id.banner_cta_button;
      BasicSmallDarkButtonView bannerCtaButton =
          (BasicSmallDarkButtonView) ViewBindings.findChildViewById(rootView, id);
      if (bannerCtaButton == null) {
        break missingId;
      }

      id = R.id.banner_date_container;
      LinearLayout bannerDateContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerDateContainer == null) {
        break missingId;
      }

      id = R.id.banner_date_text;
      TextView bannerDateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerDateText == null) {
        break missingId;
      }

      id = R.id.banner_text;
      TextView bannerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.basic_offer_layout;
      LinearLayout basicOfferLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (basicOfferLayout == null) {
        break missingId;
      }

      id = R.id.contextual_offer_layout;
      LinearLayout contextualOfferLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contextualOfferLayout == null) {
        break missingId;
      }

      id = R.id.contextual_tag;
      CardView contextualTag = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (contextualTag == null) {
        break missingId;
      }

      id = R.id.contextual_tag_text;
      TextView contextualTagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contextualTagText == null) {
        break missingId;
      }

      id = R.id.contextual_text;
      TextView contextualText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contextualText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all child
      // lookups have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new BasicBannerBinding((ConstraintLayout) rootView, bannerBackground, bannerCtaButton,
          bannerDateContainer, bannerDateText, bannerText, basicOfferLayout, contextualOfferLayout,
          contextualTag, contextualTagText, contextualText, rootLayout);
    }
    // Example: if the first two lookups succeed but banner_date_container is absent, id still
    // holds R.id.banner_date_container and the message gives that resource's full name; later IDs
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
