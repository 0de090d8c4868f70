/*
 * Wraps the deals_for_you_code_black screen, which combines a back button, a SecondaryButtonView
 * and an embedded code item. inflate loads the layout and calls bind. bind looks up the back
 * button and secondary button, then hands the view under R.id.code_item to
 * DealsForYouCodeItemBinding.bind. One call therefore yields bindings for both the screen and its
 * code item's five children.
 */
package ql;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.SecondaryButtonView;

/**
 * Holds the views of the deals_for_you_code_black layout.
 */
public final class DealsForYouCodeBlackBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final SecondaryButtonView secondaryButton;

  /**
   * Nested binding whose offer icon, title, code text, copy icon and validity text are all
   * searched under the code_item view.
   */
  @NonNull
  public final DealsForYouCodeItemBinding codeItem;

  private DealsForYouCodeBlackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backButton, @NonNull SecondaryButtonView secondaryButton,
      @NonNull DealsForYouCodeItemBinding codeItem) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.secondaryButton = secondaryButton;
    this.codeItem = codeItem;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsForYouCodeBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsForYouCodeBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind casts. Adding to parent,
    // if requested, is done separately below.
    View root = inflater.inflate(R.layout.deals_for_you_code_black, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealsForYouCodeBlackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      RelativeLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      // The generic lookup is typed to SecondaryButtonView, so a different widget under
      // secondary_button fails with ClassCastException.
      SecondaryButtonView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.code_item;
      View codeItemView = ViewBindings.findChildViewById(rootView, id);
      if (codeItemView == null) {
        break missingId;
      }
      // Children absent inside code_item cause this nested call to throw with their own id. An
      // error naming offer_icon or validity_text therefore comes from here, not from this class's
      // own lookups.
      DealsForYouCodeItemBinding codeItem = DealsForYouCodeItemBinding.bind(codeItemView);

      return new DealsForYouCodeBlackBinding((RelativeLayout) rootView, backButton,
          secondaryButton, codeItem);
    }
    // Reached only through a break, so id is the first of back_button, secondary_button or
    // code_item that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
