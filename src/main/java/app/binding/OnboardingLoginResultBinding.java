/*
 * Binds the activity_onboarding_login_result layout to typed fields: a ConstraintLayout root plus
 * seven required children. Either inflate overload builds the tree and passes its root to bind.
 * bind finds each child by ID, casts it and constructs the instance only when none are missing;
 * otherwise it throws with the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.customViews.button.SecondaryButtonView;

import androidx.viewbinding.ViewBindings;

public final class OnboardingLoginResultBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final BasicButtonView operatorButton;

  @NonNull
  public final SecondaryButtonView loginAgainButton;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView resultSubtitle;

  @NonNull
  public final TextView resultTitle;

  /**
   * Declared as a plain TextView, so the view under third_party_button must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView thirdPartyButton;

  private OnboardingLoginResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsLayout, @NonNull BasicButtonView operatorButton,
      @NonNull SecondaryButtonView loginAgainButton, @NonNull ImageView resultImage,
      @NonNull TextView resultSubtitle, @NonNull TextView resultTitle,
      @NonNull TextView thirdPartyButton) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.operatorButton = operatorButton;
    this.loginAgainButton = loginAgainButton;
    this.resultImage = resultImage;
    this.resultSubtitle = resultSubtitle;
    this.resultTitle = resultTitle;
    this.thirdPartyButton = thirdPartyButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingLoginResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root gets no parent layout params and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingLoginResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attaching, when asked for, happens below, and
    // with a null parent that step throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_onboarding_login_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingLoginResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id on that ID, so later children
    // are not looked up.
    missingId: {
      id = R.id.actions_layout;
      LinearLayout actionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      // The field is named operatorButton, but the view it binds has the ID dorvovik_button.
      id = R.id.dorvovik_button;
      // A view of another class under this ID makes the cast throw ClassCastException.
      BasicButtonView operatorButton = (BasicButtonView) ViewBindings.findChildViewById(rootView, id);
      if (operatorButton == null) {
        break missingId;
      }

      id = R.id.login_again_button;
      SecondaryButtonView loginAgainButton =
          (SecondaryButtonView) ViewBindings.findChildViewById(rootView, id);
      if (loginAgainButton == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.result_subtitle;
      TextView resultSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultSubtitle == null) {
        break missingId;
      }

      id = R.id.result_title;
      TextView resultTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.third_party_button;
      TextView thirdPartyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyButton == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout passes all seven
      // lookups and then throws ClassCastException.
      return new OnboardingLoginResultBinding((ConstraintLayout) rootView, actionsLayout,
          operatorButton, loginAgainButton, resultImage, resultSubtitle, resultTitle,
          thirdPartyButton);
    }
    // Example: if the first two lookups succeed and login_again_button is missing, id holds
    // R.id.login_again_button, and getResourceName turns it into the full name placed after the
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
