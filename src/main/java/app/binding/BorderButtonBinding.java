/*
 * Wraps the views of R.layout.border_button_layout in typed, non-null fields. The inflate
 * overloads create the layout and hand its root to bind. bind looks up each required child by id
 * in a fixed order, and either builds the binding or throws on the first id it cannot find.
 * Callers can also call bind directly on a view that already holds this layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import gr.dorvovik.whatsup.R;

import androidx.viewbinding.ViewBindings;

public final class BorderButtonBinding {
  /**
   * The view given to bind, cast to FrameLayout, so bind throws ClassCastException if the layout's
   * root is another type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView basicButton;

  @NonNull
  public final View buttonDisableView;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final ImageView buttonIconRight;

  @NonNull
  public final TextView buttonText;

  private BorderButtonBinding(@NonNull FrameLayout rootView, @NonNull CardView basicButton,
      @NonNull View buttonDisableView, @NonNull ImageView buttonIcon,
      @NonNull ImageView buttonIconRight, @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.basicButton = basicButton;
    this.buttonDisableView = buttonDisableView;
    this.buttonIcon = buttonIcon;
    this.buttonIconRight = buttonIconRight;
    this.buttonText = buttonText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the root are not resolved against any
    // container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters and attaching is
    // done by hand below. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.border_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorderButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below, so only the first missing
    // id in this order is reported. The return inside is reached only when all five views are
    // found.
    missingId: {
      id = R.id.basic_button;
      CardView basicButton = (CardView) ViewBindings.findChildViewById(rootView, R.id.basic_button);
      if (basicButton == null) {
        break missingId;
      }

      id = R.id.button_disable_view;
      View buttonDisableView = ViewBindings.findChildViewById(rootView, R.id.button_disable_view);
      if (buttonDisableView == null) {
        break missingId;
      }

      id = R.id.button_icon;
      ImageView buttonIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.button_icon);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_icon_right;
      ImageView buttonIconRight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.button_icon_right);
      if (buttonIconRight == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = (TextView) ViewBindings.findChildViewById(rootView, R.id.button_text);
      if (buttonText == null) {
        break missingId;
      }

      return new BorderButtonBinding((FrameLayout) rootView, basicButton, buttonDisableView,
          buttonIcon, buttonIconRight, buttonText);
    }
    // For example, a missing button_icon puts a name of the form package:id/button_icon into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
