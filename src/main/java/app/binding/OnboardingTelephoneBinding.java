/*
 * Binds the onboarding telephone fragment layout, whose root is a ConstraintLayout, to eleven
 * typed children and one nested ProgressBarBinding. inflate inflates the layout and passes its
 * root to bind, which is also usable on its own. bind looks the children up in a fixed order and
 * binds the progressBar_layout include in the middle of that order. When a view is absent, bind
 * throws a NullPointerException naming its id, either directly or from the nested binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.customViews.button.SecondaryDarkButtonBorderView;
import androidx.viewbinding.ViewBindings;

public final class OnboardingTelephoneBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final TextView dividerText;

  @NonNull
  public final BasicButtonView phoneInputButton;

  @NonNull
  public final LinearLayout phoneInputLayout;

  @NonNull
  public final EditText phoneInputText;

  /**
   * Holds the binding for the included progress bar rather than the view itself; the include's own
   * children are reached through it.
   */
  @NonNull
  public final ProgressBarBinding progressBarLayout;

  /**
   * Typed as a custom button view, so the view under sim_button must be that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final SecondaryDarkButtonBorderView simButton;

  @NonNull
  public final TextView thirdPartyText;

  @NonNull
  public final LinearLayout thirdPartyTextContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView toolbarBackButtonIcon;

  private OnboardingTelephoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backButton, @NonNull LinearLayout divider,
      @NonNull TextView dividerText, @NonNull BasicButtonView phoneInputButton,
      @NonNull LinearLayout phoneInputLayout, @NonNull EditText phoneInputText,
      @NonNull ProgressBarBinding progressBarLayout,
      @NonNull SecondaryDarkButtonBorderView simButton, @NonNull TextView thirdPartyText,
      @NonNull LinearLayout thirdPartyTextContainer, @NonNull TextView titleText,
      @NonNull ImageView toolbarBackButtonIcon) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.divider = divider;
    this.dividerText = dividerText;
    this.phoneInputButton = phoneInputButton;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneInputText = phoneInputText;
    this.progressBarLayout = progressBarLayout;
    this.simButton = simButton;
    this.thirdPartyText = thirdPartyText;
    this.thirdPartyTextContainer = thirdPartyTextContainer;
    this.titleText = titleText;
    this.toolbarBackButtonIcon = toolbarBackButtonIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingTelephoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the fragment layout with attachToRoot false, so parent, if any, is used only for
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_onboarding_telephone, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingTelephoneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Lookups run in field order. If divider_text is absent, back_button and divider are found,
    // the break fires with id set to divider_text, and nothing after it is checked.
    missingId: {
      id = R.id.back_button;
      RelativeLayout backButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_text;
      TextView dividerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dividerText == null) {
        break missingId;
      }

      id = R.id.phone_input_button;
      BasicButtonView phoneInputButton = (BasicButtonView) ViewBindings.findChildViewById(rootView, id);
      if (phoneInputButton == null) {
        break missingId;
      }

      id = R.id.phone_input_layout;
      LinearLayout phoneInputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.phone_input_text;
      // The view under phone_input_text must be an EditText; a different widget type throws
      // ClassCastException instead of the missing-view error.
      EditText phoneInputText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInputText == null) {
        break missingId;
      }

      id = R.id.progressBar_layout;
      // The include's root is found as a plain View and must exist before its nested binding is
      // built.
      View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }
      // Runs before sim_button and the later children are checked. A child missing inside the
      // include therefore throws from ProgressBarBinding.bind even when later ids are absent too.
      ProgressBarBinding binding_progressBarLayout = ProgressBarBinding.bind(progressBarLayout);

      id = R.id.sim_button;
      SecondaryDarkButtonBorderView simButton = (SecondaryDarkButtonBorderView) ViewBindings.findChildViewById(rootView, id);
      if (simButton == null) {
        break missingId;
      }

      id = R.id.third_party_text;
      TextView thirdPartyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyText == null) {
        break missingId;
      }

      id = R.id.third_party_text_container;
      LinearLayout thirdPartyTextContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyTextContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button_icon;
      ImageView toolbarBackButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButtonIcon == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another type fails here after every
      // lookup has succeeded.
      return new OnboardingTelephoneBinding((ConstraintLayout) rootView, backButton, divider,
          dividerText, phoneInputButton, phoneInputLayout, phoneInputText,
          binding_progressBarLayout, simButton, thirdPartyText, thirdPartyTextContainer, titleText,
          toolbarBackButtonIcon);
    }
    // id holds the lookup that broke out of the block, so the message names the first missing
    // child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
