/*
 * Gives typed access to the views of the activity_xmas_offer_package layout: an image, texts, a
 * gift RecyclerView, a recipient input with a contacts button, error and success areas, three
 * buttons, and three included layouts. The included layouts are the close button, the toolbar and
 * the loading overlay, each wrapped in its own binding. inflate creates the tree and bind resolves
 * every view in a fixed order. Construction fails with a NullPointerException on the first view it
 * cannot find, so a binding never holds a null field.
 */
package ql;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.LoadingOverlayBinding;
import app.binding.ToolbarAcceptBinding;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.customViews.button.SecondaryButtonView;

/**
 * Holds the views of the activity_xmas_offer_package layout.
 */
public final class ActivityXmasOfferPackageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout durationContainer;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final LinearLayout recipientContainer;

  @NonNull
  public final TextView recipientPrompt;

  /**
   * The only EditText on this screen; its text is read and written through this field, which stays
   * tied to the inflated tree.
   */
  @NonNull
  public final EditText recipientInput;

  @NonNull
  public final ImageView contactsButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout successContainer;

  @NonNull
  public final TextView successText;

  @NonNull
  public final BasicButtonView selfActivationButton;

  @NonNull
  public final SecondaryButtonView giftButton;

  @NonNull
  public final BasicButtonView giftConfirmationButton;

  /**
   * A nested binding rather than a view, so the close button's own children are reached through
   * closeButton and not directly from this class.
   */
  @NonNull
  public final XmasOfferPackageCloseButtonBinding closeButton;

  /**
   * ToolbarAcceptBinding wraps the toolbar include; its inner views are checked when this binding
   * is built.
   */
  @NonNull
  public final ToolbarAcceptBinding toolbarLayout;

  /**
   * LoadingOverlayBinding wraps the loader include, bound from the view found under R.id.loader.
   */
  @NonNull
  public final LoadingOverlayBinding loader;

  /**
   * Private; bind is the only caller and passes views it has already checked, in this exact
   * parameter order.
   */
  private ActivityXmasOfferPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull TextView descriptionText,
      @NonNull LinearLayout durationContainer, @NonNull TextView durationText,
      @NonNull RecyclerView giftList, @NonNull LinearLayout recipientContainer,
      @NonNull TextView recipientPrompt, @NonNull EditText recipientInput,
      @NonNull ImageView contactsButton, @NonNull TextView errorText,
      @NonNull LinearLayout successContainer, @NonNull TextView successText,
      @NonNull BasicButtonView selfActivationButton, @NonNull SecondaryButtonView giftButton,
      @NonNull BasicButtonView giftConfirmationButton,
      @NonNull XmasOfferPackageCloseButtonBinding closeButton,
      @NonNull ToolbarAcceptBinding toolbarLayout, @NonNull LoadingOverlayBinding loader) {
    this.rootView = rootView;
    this.image = image;
    this.descriptionText = descriptionText;
    this.durationContainer = durationContainer;
    this.durationText = durationText;
    this.giftList = giftList;
    this.recipientContainer = recipientContainer;
    this.recipientPrompt = recipientPrompt;
    this.recipientInput = recipientInput;
    this.contactsButton = contactsButton;
    this.errorText = errorText;
    this.successContainer = successContainer;
    this.successText = successText;
    this.selfActivationButton = selfActivationButton;
    this.giftButton = giftButton;
    this.giftConfirmationButton = giftConfirmationButton;
    this.closeButton = closeButton;
    this.toolbarLayout = toolbarLayout;
    this.loader = loader;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXmasOfferPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given LayoutParams from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXmasOfferPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False is always passed to the inflater; attaching, when asked, happens on the next lines, so
    // the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_xmas_offer_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXmasOfferPackageBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any lookup jump straight to the shared error path below. Because id
    // is assigned before each search, it always names the view that failed.
    missingId: {
      id = R.id.image;
      // findChildViewById searches the root's children and their descendants and returns the
      // generic type, so a view of another class under this id fails with ClassCastException
      // rather than the missing-view error.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.duration_container;
      LinearLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.gift_list;
      RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      id = R.id.recipient_container;
      LinearLayout recipientContainer = ViewBindings.findChildViewById(rootView, id);
      if (recipientContainer == null) {
        break missingId;
      }

      id = R.id.recipient_prompt;
      TextView recipientPrompt = ViewBindings.findChildViewById(rootView, id);
      if (recipientPrompt == null) {
        break missingId;
      }

      id = R.id.recipient_input;
      EditText recipientInput = ViewBindings.findChildViewById(rootView, id);
      if (recipientInput == null) {
        break missingId;
      }

      id = R.id.contacts_button;
      ImageView contactsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactsButton == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.success_container;
      LinearLayout successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }

      id = R.id.success_text;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.self_activation_button;
      BasicButtonView selfActivationButton = ViewBindings.findChildViewById(rootView, id);
      if (selfActivationButton == null) {
        break missingId;
      }

      id = R.id.gift_button;
      SecondaryButtonView giftButton = ViewBindings.findChildViewById(rootView, id);
      if (giftButton == null) {
        break missingId;
      }

      id = R.id.gift_confirmation_button;
      BasicButtonView giftConfirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (giftConfirmationButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      // The include is fetched as a plain View first, because its type is decided by
      // XmasOfferPackageCloseButtonBinding. The same R.id.close_button is a RelativeLayout in
      // ActivityDealsForYouCodesBinding and a Button in BoxCouponBinding.
      View closeButtonView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonView == null) {
        break missingId;
      }
      // A nested bind can throw its own missing-view error for the include's children; that error
      // names the inner id, not R.id.close_button.
      XmasOfferPackageCloseButtonBinding closeButton = XmasOfferPackageCloseButtonBinding.bind(closeButtonView);

      id = R.id.toolbar_layout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      ToolbarAcceptBinding toolbarLayout = ToolbarAcceptBinding.bind(toolbarLayoutView);

      id = R.id.loader;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // The loader is the last lookup, so the error path can report it only if every earlier view
      // was found.
      LoadingOverlayBinding loader = LoadingOverlayBinding.bind(loaderView);

      // The root is cast to RelativeLayout; a layout whose root has another type would throw
      // ClassCastException here.
      return new ActivityXmasOfferPackageBinding((RelativeLayout) rootView, image, descriptionText,
          durationContainer, durationText, giftList, recipientContainer, recipientPrompt,
          recipientInput, contactsButton, errorText, successContainer, successText,
          selfActivationButton, giftButton, giftConfirmationButton, closeButton, toolbarLayout,
          loader);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. The
    // exception reports only the first missing view, not all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
