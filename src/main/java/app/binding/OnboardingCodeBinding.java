/*
 * Wraps the nine child views of R.layout.fragment_onboarding_code, including a
 * VerificationNumberView, an EditText and a nested LoadingOverlayBinding. inflate builds the
 * layout and passes its root to bind. bind resolves each id in a fixed order, wraps the view with
 * id progressBar_layout through LoadingOverlayBinding.bind, and throws a NullPointerException
 * naming the first id it cannot find. The root must be a ConstraintLayout for the final cast to
 * succeed.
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
import gr.dorvovik.whatsup.customViews.VerificationNumberView;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;

import androidx.viewbinding.ViewBindings;

public final class OnboardingCodeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final EditText invisibleEditText;

  @NonNull
  public final VerificationNumberView keyInput;

  @NonNull
  public final BasicButtonView keyInputButton;

  @NonNull
  public final LinearLayout keyInputLayout;

  /**
   * Holds the binding built from the progressBar_layout view, not the view itself; its children
   * are reached through it.
   */
  @NonNull
  public final LoadingOverlayBinding progressBarLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView toolbarBackButtonIcon;

  private OnboardingCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout backButton, @NonNull EditText invisibleEditText,
      @NonNull VerificationNumberView keyInput, @NonNull BasicButtonView keyInputButton,
      @NonNull LinearLayout keyInputLayout, @NonNull LoadingOverlayBinding progressBarLayout,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull ImageView toolbarBackButtonIcon) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.invisibleEditText = invisibleEditText;
    this.keyInput = keyInput;
    this.keyInputButton = keyInputButton;
    this.keyInputLayout = keyInputLayout;
    this.progressBarLayout = progressBarLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.toolbarBackButtonIcon = toolbarBackButtonIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. With attachToParent true the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup records its id before searching, so a break from any of the nine checks leaves
    // id naming the view that was not found.
    missingId: {
      id = R.id.back_button;
      RelativeLayout backButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.invisible_edit_text;
      EditText invisibleEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.invisible_edit_text);
      if (invisibleEditText == null) {
        break missingId;
      }

      id = R.id.key_input;
      // The cast to VerificationNumberView throws ClassCastException if key_input resolves to a
      // view of another class. That failure is separate from the missing-id path.
      VerificationNumberView keyInput = (VerificationNumberView) ViewBindings.findChildViewById(rootView, R.id.key_input);
      if (keyInput == null) {
        break missingId;
      }

      id = R.id.key_input_button;
      BasicButtonView keyInputButton = (BasicButtonView) ViewBindings.findChildViewById(rootView, R.id.key_input_button);
      if (keyInputButton == null) {
        break missingId;
      }

      id = R.id.key_input_layout;
      LinearLayout keyInputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.key_input_layout);
      if (keyInputLayout == null) {
        break missingId;
      }

      id = R.id.progressBar_layout;
      // Looked up as a plain View; a null here breaks out before LoadingOverlayBinding.bind is
      // ever called.
      View progressBarLayout = ViewBindings.findChildViewById(rootView, R.id.progressBar_layout);
      if (progressBarLayout == null) {
        break missingId;
      }
      // Runs before subtitle_text is looked up, so any exception it throws surfaces ahead of a
      // missing subtitle or title.
      LoadingOverlayBinding binding_progressBarLayout = LoadingOverlayBinding.bind(progressBarLayout);

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button_icon;
      ImageView toolbarBackButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.toolbar_back_button_icon);
      if (toolbarBackButtonIcon == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The constructor stores the nested binding in
      // place of the raw progressBar_layout view.
      return new OnboardingCodeBinding((ConstraintLayout) rootView, backButton, invisibleEditText,
          keyInput, keyInputButton, keyInputLayout, binding_progressBarLayout, subtitleText,
          titleText, toolbarBackButtonIcon);
    }
    // For example, a layout without toolbar_back_button_icon yields a message ending in the
    // package:id/toolbar_back_button_icon resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
