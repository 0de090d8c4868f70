/*
 * Wraps an inflated address input row and exposes its parts as final fields: a RelativeLayout root
 * holding a leading icon, a title, a text input layout with its edit text, and a trailing icon.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * root to bind. Both routes end in bind, which looks up all five children and builds the instance
 * only if every one is found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the address_selected_input layout.
 */
public final class AddressSelectedInputBinding {
  /**
   * Root of the inflated layout. bind casts the given view to this type, so a root of any other
   * class fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final ImageView trailingIcon;

  private AddressSelectedInputBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView leadingIcon, @NonNull TextView title,
      @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputText,
      @NonNull ImageView trailingIcon) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.title = title;
    this.inputLayout = inputLayout;
    this.inputText = inputText;
    this.trailingIcon = trailingIcon;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressSelectedInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressSelectedInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // the parent still supplies layout parameters. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.address_selected_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressSelectedInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id. Breaking out of this labeled block on the first null
    // therefore leaves id naming the child that was not found.
    missingId: {
      id = R.id.leading_icon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_text;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.trailing_icon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      return new AddressSelectedInputBinding((RelativeLayout) rootView, leadingIcon, title,
          inputLayout, inputText, trailingIcon);
    }
    // Turns the recorded numeric ID into its resource name for the exception message. For example,
    // a root without the title view reports the title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
