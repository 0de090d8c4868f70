/*
 * Binds a warning layout with a title, body text, image and close button to typed fields. Both
 * inflate overloads build the tree from R.layout.activity_rooted_warning and then call bind. bind
 * finds four required children in order and casts the root to ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class RootedWarningBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private RootedWarningBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull RelativeLayout closeButton, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.closeButton = closeButton;
    this.image = image;
    this.title = title;
  }

  /**
   * Returns the ConstraintLayout passed to bind, which is the view to show or add to a parent.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RootedWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // has no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootedWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root instead of parent. The manual
    // addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rooted_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootedWarningBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.close_button;
      RelativeLayout closeButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // After the four child lookups, the root is cast to ConstraintLayout, throwing
      // ClassCastException if the top view has another type.
      return new RootedWarningBinding((ConstraintLayout) rootView, body, closeButton, image, title);
    }
    // For example, if only title is absent, body, close_button and image are found and the message
    // names title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
