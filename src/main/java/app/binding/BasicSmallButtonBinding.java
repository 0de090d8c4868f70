/*
 * Binds the same four ids as the larger button binding (card, overlay view, icon and text) against
 * the small button layout resource. That layout must therefore declare all four ids with matching
 * view types for bind to succeed. inflate builds the layout and always routes through bind. bind
 * returns a binding only when every lookup finds a view, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class BasicSmallButtonBinding {
    private final FrameLayout rootView;

    public final CardView basicButton;

    /**
     * No cast is applied, so this field takes whatever view carries the id.
     */
    public final View buttonDisableView;

    public final ImageView buttonIcon;

    public final TextView buttonText;

    /**
     * Private; bind is the only caller.
     */
    private BasicSmallButtonBinding(FrameLayout rootView, CardView basicButton,
            View buttonDisableView, ImageView buttonIcon, TextView buttonText) {
        this.rootView = rootView;
        this.basicButton = basicButton;
        this.buttonDisableView = buttonDisableView;
        this.buttonIcon = buttonIcon;
        this.buttonText = buttonText;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static BasicSmallButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BasicSmallButtonBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and added afterwards only when asked; a null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.basic_small_button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BasicSmallButtonBinding bind(View rootView) {
        int id;
        // Leaving this block by break is the only route to the exception; success returns from
        // inside it.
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

            // Fails with ClassCastException if the bound root is not a FrameLayout.
            return new BasicSmallButtonBinding((FrameLayout) rootView, basicButton, buttonDisableView,
                    buttonIcon, buttonText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
