/*
 * Gives typed access to the registration-form views of R.layout.fragment_dorvovik_id_register:
 * four CustomEditTextImplementation fields, a TextView and a BasicButtonView. inflate creates the
 * tree and passes its root to bind. bind finds each view by id in a fixed order and returns an
 * instance only when all six are present. Only the three-argument inflate exists, so every caller
 * must give a parent and an attach choice.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.digitalOnBoarding.customViews.CustomEditTextImplementation;

public final class IdRegisterBinding {
  private final RelativeLayout root;

  public final CustomEditTextImplementation emailEditText;

  public final CustomEditTextImplementation firstNameEditText;

  public final CustomEditTextImplementation lastNameEditText;

  public final CustomEditTextImplementation passwordEditText;

  public final TextView passwordRulling;

  public final BasicButtonView primaryButton;

  /**
   * Private; reached only from bind, so every field holds a view that was found.
   */
  private IdRegisterBinding(RelativeLayout rootView,
      CustomEditTextImplementation emailEditText,
      CustomEditTextImplementation firstNameEditText,
      CustomEditTextImplementation lastNameEditText,
      CustomEditTextImplementation passwordEditText,
      TextView passwordRulling, BasicButtonView primaryButton) {
    this.root = rootView;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.passwordEditText = passwordEditText;
    this.passwordRulling = passwordRulling;
    this.primaryButton = primaryButton;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true. A
   * null parent is allowed only with attachToParent false; otherwise addView throws
   * NullPointerException.
   */
  public static IdRegisterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dorvovik_id_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IdRegisterBinding bind(View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    // Lookups follow field order and stop at the first null, so later views are neither looked up
    // nor reported.
    missingId: {
      id = R.id.email_edit_text;
      // If a view with this id exists but has another type, the cast throws ClassCastException
      // instead of the missing-id error.
      CustomEditTextImplementation emailEditText = (CustomEditTextImplementation) ViewBindings.findChildViewById(rootView, R.id.email_edit_text);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.first_name_edit_text;
      CustomEditTextImplementation firstNameEditText = (CustomEditTextImplementation) ViewBindings.findChildViewById(rootView, R.id.first_name_edit_text);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      CustomEditTextImplementation lastNameEditText = (CustomEditTextImplementation) ViewBindings.findChildViewById(rootView, R.id.last_name_edit_text);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      CustomEditTextImplementation passwordEditText = (CustomEditTextImplementation) ViewBindings.findChildViewById(rootView, R.id.password_edit_text);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_rulling;
      TextView passwordRulling = (TextView) ViewBindings.findChildViewById(rootView, R.id.password_rulling);
      if (passwordRulling == null) {
        break missingId;
      }

      id = R.id.primary_button;
      BasicButtonView primaryButton = (BasicButtonView) ViewBindings.findChildViewById(rootView, R.id.primary_button);
      if (primaryButton == null) {
        break missingId;
      }

      return new IdRegisterBinding((RelativeLayout) rootView, emailEditText,
          firstNameEditText, lastNameEditText, passwordEditText, passwordRulling, primaryButton);
    }
    // Example: if every view except password_rulling is present, id is R.id.password_rulling and
    // the message names it; primary_button is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
