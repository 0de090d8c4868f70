/*
 * Binds the OTP validation fragment layout, whose root is a RelativeLayout, to six required
 * children, among them two custom views. inflate inflates the layout and hands the root to bind.
 * bind finds every child or throws a NullPointerException naming the first absent id, so the
 * private constructor only receives non-null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.VerificationNumberView;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import androidx.viewbinding.ViewBindings;

public final class OtpValidationBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so the view under invisible_edit_text must be an EditText or bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText invisibleEditText;

  @NonNull
  public final VerificationNumberView keyInput;

  @NonNull
  public final BasicButtonView keyInputButton;

  @NonNull
  public final LinearLayout keyInputLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private OtpValidationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText invisibleEditText, @NonNull VerificationNumberView keyInput,
      @NonNull BasicButtonView keyInputButton, @NonNull LinearLayout keyInputLayout,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.invisibleEditText = invisibleEditText;
    this.keyInput = keyInput;
    this.keyInputButton = keyInputButton;
    this.keyInputLayout = keyInputLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a given parent only shapes the root's layout params, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_otp_validation, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpValidationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // If key_input_layout is absent, the first three lookups succeed and the break leaves id at
    // key_input_layout. subtitle_text and title_text are then never looked up.
    missingId: {
      id = R.id.invisible_edit_text;
      EditText invisibleEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (invisibleEditText == null) {
        break missingId;
      }

      id = R.id.key_input;
      // The view under key_input must be the custom VerificationNumberView class; any other type
      // throws ClassCastException at this cast.
      VerificationNumberView keyInput = (VerificationNumberView) ViewBindings.findChildViewById(rootView, id);
      if (keyInput == null) {
        break missingId;
      }

      id = R.id.key_input_button;
      BasicButtonView keyInputButton = (BasicButtonView) ViewBindings.findChildViewById(rootView, id);
      if (keyInputButton == null) {
        break missingId;
      }

      id = R.id.key_input_layout;
      LinearLayout keyInputLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyInputLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here rather than producing a
      // binding.
      return new OtpValidationBinding((RelativeLayout) rootView, invisibleEditText, keyInput,
          keyInputButton, keyInputLayout, subtitleText, titleText);
    }
    // Turns the id of the child that was not found into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
