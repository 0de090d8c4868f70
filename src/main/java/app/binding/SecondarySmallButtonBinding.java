/*
 * Binds the secondary small button layout. inflate turns the layout resource into views, and bind
 * finds the card and its text by ID under the root and wraps them with the root FrameLayout.
 * Either both child views are found and a binding is returned, or bind throws naming the first ID
 * it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the secondary_small_button_layout layout.
 */
public final class SecondarySmallButtonBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView basicButton;

  @NonNull
  public final TextView buttonText;

  private SecondarySmallButtonBinding(@NonNull FrameLayout rootView, @NonNull CardView basicButton,
      @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.basicButton = basicButton;
    this.buttonText = buttonText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondarySmallButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondarySmallButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is always inflated unattached and added by hand below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.secondary_small_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondarySmallButtonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block to the shared error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.basic_button;
      CardView basicButton = ViewBindings.findChildViewById(rootView, id);
      if (basicButton == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout.
      return new SecondarySmallButtonBinding((FrameLayout) rootView, basicButton, buttonText);
    }
    // getResourceName gives the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
