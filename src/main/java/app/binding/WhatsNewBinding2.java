/*
 * Binds a screen with a close button, a RecyclerView and a title. inflate builds the layout,
 * optionally attaches it to a parent, and passes the root to bind. bind checks three ids in order
 * and returns an instance only when all are present; otherwise it throws a NullPointerException
 * with the first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;

import androidx.viewbinding.ViewBindings;

public final class WhatsNewBinding2 {
    private final ConstraintLayout rootView;

    /**
     * Typed as the custom BasicButtonView; bind casts to it, so a different view type under this
     * id throws ClassCastException.
     */
    public final BasicButtonView closeWhatsNewButton;

    public final RecyclerView newFeaturesList;

    public final TextView whatsNewTitle;

    private WhatsNewBinding2(ConstraintLayout rootView, BasicButtonView closeWhatsNewButton,
            RecyclerView newFeaturesList, TextView whatsNewTitle) {
        this.rootView = rootView;
        this.closeWhatsNewButton = closeWhatsNewButton;
        this.newFeaturesList = newFeaturesList;
        this.whatsNewTitle = whatsNewTitle;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WhatsNewBinding2 inflate(LayoutInflater inflater) {
        // A null parent leaves the root detached, with no parent to build its layout params from.
        return inflate(inflater, null, false);
    }

    public static WhatsNewBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.activity_onboarding_whats_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WhatsNewBinding2 bind(View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one throw with id already set.
        missingId: {
            id = R.id.close_whats_new_button;
            BasicButtonView closeWhatsNewButton = (BasicButtonView) ViewBindings.findChildViewById(rootView, id);
            if (closeWhatsNewButton == null) {
                break missingId;
            }

            id = R.id.new_features_list;
            RecyclerView newFeaturesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (newFeaturesList == null) {
                break missingId;
            }

            id = R.id.whats_new_title;
            TextView whatsNewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (whatsNewTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new WhatsNewBinding2((ConstraintLayout) rootView, closeWhatsNewButton, newFeaturesList, whatsNewTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
