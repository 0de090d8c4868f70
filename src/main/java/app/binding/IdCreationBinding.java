/*
 * Gives typed access to the views of the fragment_dorvovik_id_creation layout, so callers need no
 * repeated lookups. inflate builds the view tree from that layout, optionally adds it to a parent,
 * and passes it to bind. bind looks up seven required children by id in a fixed order and wraps
 * them, with the root cast to RelativeLayout, in one immutable object. Every field is final and
 * set once in the private constructor, so inflate and bind are the only ways to get an instance. A
 * missing child makes bind throw instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.digitalOnBoarding.customViews.CustomEditTextImplementation;

import androidx.viewbinding.ViewBindings;

public final class IdCreationBinding {
    /**
     * Kept private and returned by getRoot; it is the same object that bind received, cast to
     * RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final BasicButtonView connectionButton;

    public final CustomEditTextImplementation emailEditText;

    public final TextView errorText;

    public final BasicButtonView primaryButton;

    public final RelativeLayout unavailableCredentialsLayout;

    public final LinearLayout whatIdIsButton;

    public final TextView whatIdIsButtonText;

    private IdCreationBinding(RelativeLayout rootView, BasicButtonView connectionButton,
            CustomEditTextImplementation emailEditText, TextView errorText,
            BasicButtonView primaryButton, RelativeLayout unavailableCredentialsLayout,
            LinearLayout whatIdIsButton, TextView whatIdIsButtonText) {
        this.rootView = rootView;
        this.connectionButton = connectionButton;
        this.emailEditText = emailEditText;
        this.errorText = errorText;
        this.primaryButton = primaryButton;
        this.unavailableCredentialsLayout = unavailableCredentialsLayout;
        this.whatIdIsButton = whatIdIsButton;
        this.whatIdIsButtonText = whatIdIsButtonText;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static IdCreationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach even when attachToParent is true, so a non-null
        // parent only supplies layout params for the root here and the explicit addView below does
        // the attaching.
        View root = inflater.inflate(R.layout.fragment_dorvovik_id_creation, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IdCreationBinding bind(View rootView) {
        // Holds the id of the lookup in progress; when a lookup returns null the break leaves it
        // set, so the exception below names the first missing view in lookup order, for example
        // email_edit_text even if later ids are also absent.
        int id;
        // Labeled block: each break skips the return at the end of the block and falls through to
        // the exception after it.
        missingId: {
            id = R.id.connection_button;
            BasicButtonView connectionButton = ViewBindings.findChildViewById(rootView, id);
            if (connectionButton == null) {
                break missingId;
            }

            id = R.id.email_edit_text;
            CustomEditTextImplementation emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.primary_button;
            BasicButtonView primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.unavailable_credentials_layout;
            RelativeLayout unavailableCredentialsLayout = ViewBindings.findChildViewById(rootView, id);
            if (unavailableCredentialsLayout == null) {
                break missingId;
            }

            id = R.id.what_id_is_button;
            LinearLayout whatIdIsButton = ViewBindings.findChildViewById(rootView, id);
            if (whatIdIsButton == null) {
                break missingId;
            }

            id = R.id.what_id_is_button_text;
            TextView whatIdIsButtonText = ViewBindings.findChildViewById(rootView, id);
            if (whatIdIsButtonText == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // rootView is not a RelativeLayout, such as a view from another layout.
            return new IdCreationBinding((RelativeLayout) rootView, connectionButton,
                    emailEditText, errorText, primaryButton, unavailableCredentialsLayout,
                    whatIdIsButton, whatIdIsButtonText);
        }
        // Turns the numeric id into its full resource name for the message; a missing error_text
        // view gives a name ending in id/error_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
