/*
 * Binds the four child views of a button layout into one object: the card, a disabling overlay
 * view, the icon and the text. inflate builds the layout and passes it to bind. bind checks each
 * id in order and returns a binding only when all four exist; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import gr.dorvovik.whatsup.R;

import androidx.viewbinding.ViewBindings;

public final class BasicButtonBinding {
    private final FrameLayout rootView;

    public final CardView basicButton;

    /**
     * Typed as plain View, so bind does not cast it and any view type with this id is accepted.
     */
    public final View buttonDisableView;

    public final ImageView buttonIcon;

    public final TextView buttonText;

    private BasicButtonBinding(FrameLayout rootView, CardView basicButton, View buttonDisableView,
            ImageView buttonIcon, TextView buttonText) {
        this.rootView = rootView;
        this.basicButton = basicButton;
        this.buttonDisableView = buttonDisableView;
        this.buttonIcon = buttonIcon;
        this.buttonText = buttonText;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static BasicButtonBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static BasicButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.basic_button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BasicButtonBinding bind(View rootView) {
        // Holds the id of the current lookup, so the throw below can report which one failed.
        int id;
        missingId: {
            id = R.id.basic_button;
            CardView basicButton = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (basicButton == null) {
                break missingId;
            }

            id = R.id.button_disable_view;
            View buttonDisableView = ViewBindings.findChildViewById(rootView, id);
            if (buttonDisableView == null) {
                break missingId;
            }

            id = R.id.button_icon;
            ImageView buttonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (buttonIcon == null) {
                break missingId;
            }

            id = R.id.button_text;
            TextView buttonText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonText == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, or this cast throws ClassCastException.
            return new BasicButtonBinding((FrameLayout) rootView, basicButton, buttonDisableView,
                    buttonIcon, buttonText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
