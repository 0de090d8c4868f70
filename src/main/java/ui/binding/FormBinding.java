/*
 * Holds direct references to the views of the form layout: a scroll root, two text inputs each
 * inside a TextInputLayout, four LinearLayout panels and a submit button. inflate builds the view
 * tree from R.layout.form, optionally attaches it to a parent, then hands it to bind. bind looks
 * up each required child by id in a fixed order and either returns a binding with all nine
 * children set or throws, naming the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.ui.customViews.CtBasicButtonView;
import androidx.viewbinding.ViewBindings;

public final class FormBinding {
    /**
     * Private and exposed only through getRoot; it is the view passed to bind, cast to
     * NestedScrollView.
     */
    private final NestedScrollView rootView;

    public final EditText codeInput;

    public final TextInputLayout codeLayout;

    public final EditText numberInput;

    public final TextInputLayout numberLayout;

    public final LinearLayout firstPanel;

    public final LinearLayout fourthPanel;

    public final LinearLayout secondPanel;

    public final CtBasicButtonView submitButton;

    public final LinearLayout thirdPanel;

    /**
     * Private, so instances come only from bind, which passes every view non-null; argument order
     * differs from field declaration order, so match arguments by name when editing.
     */
    private FormBinding(NestedScrollView rootView, TextInputLayout numberLayout, EditText numberInput,
            LinearLayout firstPanel, LinearLayout secondPanel, LinearLayout thirdPanel,
            CtBasicButtonView submitButton, LinearLayout fourthPanel, TextInputLayout codeLayout,
            EditText codeInput) {
        this.rootView = rootView;
        this.numberLayout = numberLayout;
        this.numberInput = numberInput;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.submitButton = submitButton;
        this.fourthPanel = fourthPanel;
        this.codeLayout = codeLayout;
        this.codeInput = codeInput;
    }

    public static FormBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a check fails it still holds the id that
        // was missing, which the code after the nested ifs reports.
        int id = R.id.numberLayout;
        TextInputLayout numberLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
        if (numberLayout != null) {
            id = R.id.numberInput;
            EditText numberInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (numberInput != null) {
                id = R.id.firstPanel;
                LinearLayout firstPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (firstPanel != null) {
                    id = R.id.secondPanel;
                    LinearLayout secondPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (secondPanel != null) {
                        id = R.id.thirdPanel;
                        LinearLayout thirdPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (thirdPanel != null) {
                            id = R.id.submitButton;
                            CtBasicButtonView submitButton = (CtBasicButtonView) ViewBindings.findChildViewById(rootView, id);
                            if (submitButton != null) {
                                id = R.id.fourthPanel;
                                LinearLayout fourthPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (fourthPanel != null) {
                                    id = R.id.codeLayout;
                                    TextInputLayout codeLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (codeLayout != null) {
                                        id = R.id.codeInput;
                                        EditText codeInput = (EditText) ViewBindings.findChildViewById(rootView, id);
                                        if (codeInput != null) {
                                            // The root cast throws ClassCastException if bind was
                                            // handed a view that is not a NestedScrollView, even
                                            // when all children were found.
                                            return new FormBinding((NestedScrollView) rootView, numberLayout, numberInput, firstPanel, secondPanel, thirdPanel, submitButton, fourthPanel, codeLayout, codeInput);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if numberInput is absent, id
        // equals R.id.numberInput and the message ends with its full resource name in
        // package:id/numberInput form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than parent; parent only
        // supplies layout parameters here, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.form, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public NestedScrollView getRoot() {
        return rootView;
    }
}
