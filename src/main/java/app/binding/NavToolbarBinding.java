/*
 * Binds an already inflated toolbar view tree, exposing its accept and back buttons, their text
 * and icon, the title, a top section and a nested SingleRootBinding. Instances come only from
 * bind, which takes a view whose root must be a RelativeLayout. bind checks seven child ids in a
 * fixed order and throws a NullPointerException naming the first absent one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gr.dorvovik.whatsup.R;

import androidx.viewbinding.ViewBindings;

public final class NavToolbarBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout acceptButton;

  @NonNull
  public final TextView acceptText;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final ImageView backButtonIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topPart;

  /**
   * Nested binding for the view at R.id.triangle_top, built by SingleRootBinding.bind during this
   * class's bind.
   */
  @NonNull
  public final SingleRootBinding triangleTop;

  /**
   * Private; bind calls it only after all seven lookups have returned views, so no field is null.
   */
  private NavToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout acceptButton, @NonNull TextView acceptText,
      @NonNull RelativeLayout backButton, @NonNull ImageView backButtonIcon,
      @NonNull TextView titleText, @NonNull RelativeLayout topPart,
      @NonNull SingleRootBinding triangleTop) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.acceptText = acceptText;
    this.backButton = backButton;
    this.backButtonIcon = backButtonIcon;
    this.titleText = titleText;
    this.topPart = topPart;
    this.triangleTop = triangleTop;
  }

  @NonNull
  public static NavToolbarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // id is set before each lookup, so breaking out leaves it on the id that failed. With
    // toolbar_title_text absent, the four earlier lookups succeed, the fifth breaks, and the error
    // names toolbar_title_text.
    missingId: {
      id = R.id.toolbar_accept_button;
      // Each cast assumes the id points to the declared widget type; a view of another type throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout acceptButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.toolbar_accept_text;
      TextView acceptText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (acceptText == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      RelativeLayout backButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button_icon;
      ImageView backButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButtonIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topPart;
      RelativeLayout topPart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.triangle_top;
      // Kept as a plain View because only its presence is checked before SingleRootBinding.bind
      // wraps it.
      View triangleTop = ViewBindings.findChildViewById(rootView, id);
      if (triangleTop == null) {
        break missingId;
      }
      SingleRootBinding binding_triangleTop = SingleRootBinding.bind(triangleTop);

      return new NavToolbarBinding((RelativeLayout) rootView, acceptButton, acceptText, backButton,
          backButtonIcon, titleText, topPart, binding_triangleTop);
    }
    // Reached only through a break, with id still holding the missing view's id; getResourceName
    // expands it to the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
