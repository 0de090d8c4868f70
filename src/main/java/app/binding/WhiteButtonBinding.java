/*
 * Wraps a white button layout whose root is a FrameLayout holding a CardView, a RelativeLayout
 * background, an icon, a label and a plain View. Both inflate overloads end in bind. bind finds
 * the five ids in a fixed order, throws naming the first absent one, and casts the root to
 * FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class WhiteButtonBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView basicButton;

  @NonNull
  public final RelativeLayout buttonBackground;

  /**
   * Plain View type, so whatever widget class the layout uses for button_disable_view is accepted.
   */
  @NonNull
  public final View buttonDisableView;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  private WhiteButtonBinding(@NonNull FrameLayout rootView, @NonNull CardView basicButton,
      @NonNull RelativeLayout buttonBackground, @NonNull View buttonDisableView,
      @NonNull ImageView buttonIcon, @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.basicButton = basicButton;
    this.buttonBackground = buttonBackground;
    this.buttonDisableView = buttonDisableView;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a parent and no attachment; the caller adds
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the inflated FrameLayout rather than parent, matching the cast in bind.
    View root = inflater.inflate(R.layout.white_button_layout, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteButtonBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.basic_button;
      // A basic_button view that is not a CardView fails with ClassCastException at this
      // assignment, not through the missing-id path.
      CardView basicButton = ViewBindings.findChildViewById(rootView, R.id.basic_button);
      if (basicButton == null) {
        break missingId;
      }

      id = R.id.button_background;
      RelativeLayout buttonBackground = ViewBindings.findChildViewById(rootView, R.id.button_background);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.button_disable_view;
      View buttonDisableView = ViewBindings.findChildViewById(rootView, R.id.button_disable_view);
      if (buttonDisableView == null) {
        break missingId;
      }

      id = R.id.button_icon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, R.id.button_icon);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, R.id.button_text);
      if (buttonText == null) {
        break missingId;
      }

      return new WhiteButtonBinding((FrameLayout) rootView, basicButton, buttonBackground,
          buttonDisableView, buttonIcon, buttonText);
    }
    // Example: if only button_text is missing, the first four lookups pass and the message names
    // button_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
