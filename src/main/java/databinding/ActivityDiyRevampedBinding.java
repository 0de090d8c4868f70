/*
 * Binds the views of the activity_diy_revamped layout to typed fields. inflate makes the layout
 * and passes its root to bind. bind looks up each required child by id, one at a time, in
 * declaration order, and stops at the first one it cannot find, throwing with that id's resource
 * name. Every view, including the app's own BasicButtonView and SecondaryButtonView buttons, is
 * found directly rather than through included layouts, so this binding holds no nested bindings.
 * The result only holds references; callers read the public fields and getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.customViews.button.SecondaryButtonView;

/**
 * Holds the views of the activity_diy_revamped layout.
 */
public final class ActivityDiyRevampedBinding {
  /**
   * The layout's root; bind casts the view it receives to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  /**
   * The layout groups its parts in separate LinearLayout containers: offer selection, offer
   * description, price, error, insufficient balance, confirmation and success. Each one is bound
   * next to the views inside it.
   */
  @NonNull
  public final LinearLayout offerSelectionContainer;

  @NonNull
  public final ImageView offerSelectedIcon;

  @NonNull
  public final TextView offerSelectionText;

  @NonNull
  public final LinearLayout offerDescriptionContainer;

  @NonNull
  public final TextView offerDescriptionText;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceUnit;

  /**
   * A ProgressBar sitting in the price part of the layout, next to priceText and priceUnit.
   */
  @NonNull
  public final ProgressBar priceLoader;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorMessageText;

  @NonNull
  public final LinearLayout insufficientBalanceContainer;

  /**
   * BasicButtonView and SecondaryButtonView are the app's own view classes; the lookup returns
   * them as those types, so the layout must declare them with these ids.
   */
  @NonNull
  public final BasicButtonView renewBalanceButton;

  @NonNull
  public final LinearLayout confirmationContainer;

  @NonNull
  public final BasicButtonView confirmButton;

  @NonNull
  public final SecondaryButtonView secondaryButton;

  @NonNull
  public final LinearLayout successContainer;

  @NonNull
  public final BasicButtonView activateButton;

  /**
   * Private, so only bind creates a binding, and only after all twenty views are found.
   */
  private ActivityDiyRevampedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionText, @NonNull RecyclerView categoriesRecyclerView,
      @NonNull LinearLayout offerSelectionContainer, @NonNull ImageView offerSelectedIcon,
      @NonNull TextView offerSelectionText, @NonNull LinearLayout offerDescriptionContainer,
      @NonNull TextView offerDescriptionText, @NonNull LinearLayout priceContainer,
      @NonNull TextView priceText, @NonNull TextView priceUnit, @NonNull ProgressBar priceLoader,
      @NonNull LinearLayout errorContainer, @NonNull TextView errorMessageText,
      @NonNull LinearLayout insufficientBalanceContainer,
      @NonNull BasicButtonView renewBalanceButton, @NonNull LinearLayout confirmationContainer,
      @NonNull BasicButtonView confirmButton, @NonNull SecondaryButtonView secondaryButton,
      @NonNull LinearLayout successContainer, @NonNull BasicButtonView activateButton) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.offerSelectionContainer = offerSelectionContainer;
    this.offerSelectedIcon = offerSelectedIcon;
    this.offerSelectionText = offerSelectionText;
    this.offerDescriptionContainer = offerDescriptionContainer;
    this.offerDescriptionText = offerDescriptionText;
    this.priceContainer = priceContainer;
    this.priceText = priceText;
    this.priceUnit = priceUnit;
    this.priceLoader = priceLoader;
    this.errorContainer = errorContainer;
    this.errorMessageText = errorMessageText;
    this.insufficientBalanceContainer = insufficientBalanceContainer;
    this.renewBalanceButton = renewBalanceButton;
    this.confirmationContainer = confirmationContainer;
    this.confirmButton = confirmButton;
    this.secondaryButton = secondaryButton;
    this.successContainer = successContainer;
    this.activateButton = activateButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiyRevampedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiyRevampedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always false here, and the optional attaching happens in the next step
    // instead. The parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_diy_revamped, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when the flag is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiyRevampedBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so the message below can name the view that broke
    // the chain.
    int id;
    // A break from any null check jumps past the constructor to the throw; reaching the end of the
    // block means all views were found.
    missingId: {
      id = R.id.description_text;
      // findChildViewById searches below rootView for the id and gives null if no view has it.
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.categories_recycler_view;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.offer_selection_container;
      LinearLayout offerSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerSelectionContainer == null) {
        break missingId;
      }

      id = R.id.offer_selected_icon;
      ImageView offerSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (offerSelectedIcon == null) {
        break missingId;
      }

      id = R.id.offer_selection_text;
      TextView offerSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (offerSelectionText == null) {
        break missingId;
      }

      id = R.id.offer_description_container;
      LinearLayout offerDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.offer_description_text;
      TextView offerDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (offerDescriptionText == null) {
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

      id = R.id.price_unit;
      TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.price_loader;
      ProgressBar priceLoader = ViewBindings.findChildViewById(rootView, id);
      if (priceLoader == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_message_text;
      TextView errorMessageText = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      id = R.id.insufficient_balance_container;
      LinearLayout insufficientBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (insufficientBalanceContainer == null) {
        break missingId;
      }

      id = R.id.renew_balance_button;
      // The lookup is typed, so a view with this id of another class would fail with
      // ClassCastException rather than with the missing-view error.
      BasicButtonView renewBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (renewBalanceButton == null) {
        break missingId;
      }

      id = R.id.confirmation_container;
      LinearLayout confirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmationContainer == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      BasicButtonView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      // Of the buttons, only this one is a SecondaryButtonView; the others are BasicButtonView.
      SecondaryButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.success_container;
      LinearLayout successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }

      id = R.id.activate_button;
      BasicButtonView activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a view of another type with the same
      // children would fail here.
      return new ActivityDiyRevampedBinding((RelativeLayout) rootView, descriptionText,
          categoriesRecyclerView, offerSelectionContainer, offerSelectedIcon, offerSelectionText,
          offerDescriptionContainer, offerDescriptionText, priceContainer, priceText, priceUnit,
          priceLoader, errorContainer, errorMessageText, insufficientBalanceContainer,
          renewBalanceButton, confirmationContainer, confirmButton, secondaryButton,
          successContainer, activateButton);
    }
    // getResourceName returns the package:type/name form of the id, e.g. a missing price_loader
    // gives a name ending in id/price_loader.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on bind itself, so a layout that lacks a view fails when the screen starts, not at
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
