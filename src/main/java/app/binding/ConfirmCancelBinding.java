/*
 * Binds an existing view tree holding a cancel and a confirm button into typed fields. It offers
 * only bind, so the caller must already have the view, and bind fails on the first of the two ids
 * it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;
import gr.dorvovik.whatsup.customViews.button.SecondaryDarkButtonBorderView;

import androidx.viewbinding.ViewBindings;

public final class ConfirmCancelBinding {
  /**
   * Cast from the view given to bind, so that view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SecondaryDarkButtonBorderView cancelButton;

  @NonNull
  public final BasicDarkButtonView confirmButton;

  private ConfirmCancelBinding(@NonNull RelativeLayout rootView,
      @NonNull SecondaryDarkButtonBorderView cancelButton,
      @NonNull BasicDarkButtonView confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmCancelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A missing cancel_button stops here before confirm_button is looked up. A view found under
    // either id but of another class throws ClassCastException at its cast instead.
    missingId: {
      id = R.id.cancel_button;
      SecondaryDarkButtonBorderView cancelButton = (SecondaryDarkButtonBorderView) ViewBindings.findChildViewById(rootView, R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      BasicDarkButtonView confirmButton = (BasicDarkButtonView) ViewBindings.findChildViewById(rootView, R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      return new ConfirmCancelBinding((RelativeLayout) rootView, cancelButton, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
