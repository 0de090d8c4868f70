/*
 * Builds a holder of the login screen's views. inflate creates fragment_dorvovik_id_login and
 * hands its root to bind. bind resolves ten child views by id in a fixed order and passes them to
 * the private constructor. A holder therefore exists only when every view was found. All fields
 * are final and set once, so each holder mirrors exactly one inflated tree, and inflating again
 * yields a new holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.digitalOnBoarding.customViews.CustomEditTextImplementation;

/**
 * Typed references for the fragment_dorvovik_id_login layout. Unlike the other bindings shown it
 * has no single-argument inflate, so callers must always pass a parent and the attach flag.
 */
public final class IdLoginBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout createIdButton;

    @NonNull
    public final TextView createIdButtonText;

    /**
     * Both text fields are typed as the app's own edit text class. The views at email_edit_text
     * and password_edit_text must be that class, or bind fails at the assignment.
     */
    @NonNull
    public final CustomEditTextImplementation emailEditText;

    @NonNull
    public final CustomEditTextImplementation passwordEditText;

    @NonNull
    public final BasicButtonView primaryButton;

    @NonNull
    public final LinearLayout rememberPasswordButton;

    @NonNull
    public final TextView rememberPasswordButtonText;

    @NonNull
    public final TextView unsuccessfulLoginText;

    @NonNull
    public final LinearLayout whatIdIsButton;

    @NonNull
    public final TextView whatIdIsButtonText;

    /**
     * Called only from bind, after every lookup has returned non-null.
     */
    private IdLoginBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LinearLayout createIdButton,
            @NonNull TextView createIdButtonText,
            @NonNull CustomEditTextImplementation emailEditText,
            @NonNull CustomEditTextImplementation passwordEditText,
            @NonNull BasicButtonView primaryButton,
            @NonNull LinearLayout rememberPasswordButton,
            @NonNull TextView rememberPasswordButtonText,
            @NonNull TextView unsuccessfulLoginText,
            @NonNull LinearLayout whatIdIsButton,
            @NonNull TextView whatIdIsButtonText) {
        this.rootView = rootView;
        this.createIdButton = createIdButton;
        this.createIdButtonText = createIdButtonText;
        this.emailEditText = emailEditText;
        this.passwordEditText = passwordEditText;
        this.primaryButton = primaryButton;
        this.rememberPasswordButton = rememberPasswordButton;
        this.rememberPasswordButtonText = rememberPasswordButtonText;
        this.unsuccessfulLoginText = unsuccessfulLoginText;
        this.whatIdIsButton = whatIdIsButton;
        this.whatIdIsButtonText = whatIdIsButtonText;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IdLoginBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can still create layout
        // params suited to that parent. Attaching happens below, only when requested.
        View root = inflater.inflate(
                R.layout.fragment_dorvovik_id_login,
                parent,
                false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id is set before each lookup, and a null result breaks out of the labeled block, so the
     * throw below reports the id still held. For example, if create_id_button,
     * create_id_button_text and email_edit_text are found but password_edit_text is absent, the
     * message ends in id/password_edit_text. The six lookups after it never run.
     */
    @NonNull
    public static IdLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.create_id_button;
            // findChildViewById is generic, so the cast to the declared type happens at this
            // assignment. A view of another class at this id throws ClassCastException rather than
            // taking the missing-view path.
            LinearLayout createIdButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (createIdButton == null) {
                break missingId;
            }

            id = R.id.create_id_button_text;
            TextView createIdButtonText =
                    ViewBindings.findChildViewById(rootView, id);
            if (createIdButtonText == null) {
                break missingId;
            }

            id = R.id.email_edit_text;
            CustomEditTextImplementation emailEditText =
                    ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.password_edit_text;
            CustomEditTextImplementation passwordEditText =
                    ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.primary_button;
            BasicButtonView primaryButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.remember_password_button;
            LinearLayout rememberPasswordButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (rememberPasswordButton == null) {
                break missingId;
            }

            id = R.id.remember_password_button_text;
            TextView rememberPasswordButtonText =
                    ViewBindings.findChildViewById(rootView, id);
            if (rememberPasswordButtonText == null) {
                break missingId;
            }

            id = R.id.unsuccessful_login_text;
            TextView unsuccessfulLoginText =
                    ViewBindings.findChildViewById(rootView, id);
            if (unsuccessfulLoginText == null) {
                break missingId;
            }

            id = R.id.what_id_is_button;
            LinearLayout whatIdIsButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (whatIdIsButton == null) {
                break missingId;
            }

            id = R.id.what_id_is_button_text;
            TextView whatIdIsButtonText =
                    ViewBindings.findChildViewById(rootView, id);
            if (whatIdIsButtonText == null) {
                break missingId;
            }

            // The root is cast only after all ten lookups pass. A root that is not a
            // RelativeLayout fails here with ClassCastException.
            return new IdLoginBinding(
                    (RelativeLayout) rootView,
                    createIdButton,
                    createIdButtonText,
                    emailEditText,
                    passwordEditText,
                    primaryButton,
                    rememberPasswordButton,
                    rememberPasswordButtonText,
                    unsuccessfulLoginText,
                    whatIdIsButton,
                    whatIdIsButtonText);
        }
        // getResourceName turns the int id into its "package:type/name" string, so the message
        // names the layout id instead of a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
