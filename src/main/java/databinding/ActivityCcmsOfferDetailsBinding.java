/*
 * Binds the views of the activity_ccms_offer_details layout to typed fields, so callers use them
 * without lookups of their own. inflate builds the layout and always passes its root to bind,
 * which looks up every required child by id in a fixed order. The included toolbar and loading
 * overlay are wrapped in their own bindings. If any child is absent, bind stops at that id and
 * throws with its resource name; otherwise it builds the binding, whose getRoot returns the root
 * RelativeLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.LoadingOverlayBinding;
import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the activity_ccms_offer_details layout.
 */
public final class ActivityCcmsOfferDetailsBinding {
  /**
   * Private and reached through getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView expiration;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout oldPriceContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout leadForm;

  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final TextView successText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  /**
   * A binding of the included toolbar layout, not a view; its children are reached through it.
   */
  @NonNull
  public final OfferToolbarBinding toolbar;

  /**
   * Like toolbar, the binding of an included layout, holding that layout's own views.
   */
  @NonNull
  public final LoadingOverlayBinding loadingOverlay;

  /**
   * Private, so bind is the only way to build one, and each field it receives has already passed a
   * null check.
   */
  private ActivityCcmsOfferDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull TextView description, @NonNull TextView expiration,
      @NonNull LinearLayout priceContainer, @NonNull TextView priceText,
      @NonNull LinearLayout oldPriceContainer, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout leadForm, @NonNull LinearLayout termsContainer,
      @NonNull TextView termsText, @NonNull LinearLayout successLayout,
      @NonNull TextView successText, @NonNull Button primaryButton,
      @NonNull Button secondaryButton, @NonNull OfferToolbarBinding toolbar,
      @NonNull LoadingOverlayBinding loadingOverlay) {
    this.rootView = rootView;
    this.image = image;
    this.description = description;
    this.expiration = expiration;
    this.priceContainer = priceContainer;
    this.priceText = priceText;
    this.oldPriceContainer = oldPriceContainer;
    this.recyclerView = recyclerView;
    this.leadForm = leadForm;
    this.termsContainer = termsContainer;
    this.termsText = termsText;
    this.successLayout = successLayout;
    this.successText = successText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.toolbar = toolbar;
    this.loadingOverlay = loadingOverlay;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCcmsOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is inflated on its own, and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCcmsOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed but attachToParent is fixed to false, so the parent only helps shape
    // the root's layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_ccms_offer_details, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this line throws, so a parent must come with a
      // true flag.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCcmsOfferDetailsBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names exactly the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, skipping the
    // constructor.
    missingId: {
      id = R.id.image;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.expiration;
      TextView expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.old_price_container;
      LinearLayout oldPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.lead_form;
      LinearLayout leadForm = ViewBindings.findChildViewById(rootView, id);
      if (leadForm == null) {
        break missingId;
      }

      id = R.id.terms_container;
      LinearLayout termsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsContainer == null) {
        break missingId;
      }

      id = R.id.terms_text;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.success_layout;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.success_text;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View, since it is the root of an included layout.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // OfferToolbarBinding.bind then checks the toolbar's own children, and it can throw on its
      // own for one of them.
      OfferToolbarBinding toolbar = OfferToolbarBinding.bind(toolbarView);

      id = R.id.loading_overlay;
      View loadingOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlayView == null) {
        break missingId;
      }
      // Same as the toolbar: the overlay's binding checks its own children.
      LoadingOverlayBinding loadingOverlay = LoadingOverlayBinding.bind(loadingOverlayView);

      // The cast assumes the layout's root is a RelativeLayout; any other root with matching
      // children would throw ClassCastException here.
      return new ActivityCcmsOfferDetailsBinding((RelativeLayout) rootView, image, description,
          expiration, priceContainer, priceText, oldPriceContainer, recyclerView, leadForm,
          termsContainer, termsText, successLayout, successText, primaryButton, secondaryButton,
          toolbar, loadingOverlay);
    }
    // getResourceName gives the full package:type/name form, so a missing price_text yields a
    // message ending in id/price_text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at once on binding, instead of failing later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
