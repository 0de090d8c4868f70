/*
 * Binds three BasicDarkButtonView children of an existing RelativeLayout root, found by the ids
 * first_button, second_button and third_button in that order. Only bind is offered, so the tree
 * must be inflated elsewhere. bind returns an instance only when all three are found, and
 * otherwise throws naming the first one missing.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;

public final class ThreeButtonsBinding {
  private final RelativeLayout root;

  public final BasicDarkButtonView firstButton;

  public final BasicDarkButtonView secondButton;

  public final BasicDarkButtonView thirdButton;

  private ThreeButtonsBinding(RelativeLayout rootView,
      BasicDarkButtonView firstButton, BasicDarkButtonView secondButton,
      BasicDarkButtonView thirdButton) {
    this.root = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  public static ThreeButtonsBinding bind(View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    // A missing view jumps past the return with id still set to its id. For example, with
    // first_button present and second_button absent, the message names second_button and
    // third_button is never looked up.
    missingId: {
      id = R.id.first_button;
      BasicDarkButtonView firstButton = (BasicDarkButtonView) ViewBindings.findChildViewById(rootView, R.id.first_button);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      BasicDarkButtonView secondButton = (BasicDarkButtonView) ViewBindings.findChildViewById(rootView, R.id.second_button);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      BasicDarkButtonView thirdButton = (BasicDarkButtonView) ViewBindings.findChildViewById(rootView, R.id.third_button);
      if (thirdButton == null) {
        break missingId;
      }

      return new ThreeButtonsBinding((RelativeLayout) rootView, firstButton, secondButton,
          thirdButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
