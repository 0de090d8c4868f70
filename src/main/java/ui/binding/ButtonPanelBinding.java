/*
 * Wraps the buttonPanel layout in an object of final, typed view references, so callers use fields
 * instead of repeated id lookups. Either inflate builds the view tree and passes it to bind, or a
 * caller passes an existing tree straight to bind. bind looks up nine descendants in a fixed
 * chain, and the first absent id stops the chain and is reported in a NullPointerException. The
 * root serves as both the stored root and buttonLayout.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.ui.customViews.CtBasicButtonView;

public final class ButtonPanelBinding {
    /**
     * Same object as buttonLayout, because bind passes the cast root for both parameters.
     */
    private final RelativeLayout rootView;

    public final CtBasicButtonView actionButton;
    // The root view itself
    public final RelativeLayout buttonLayout;
    public final LinearLayout buttonsContainer;
    public final RelativeLayout contentLayout;
    public final RelativeLayout headerLayout;
    public final View headerSeparator;
    public final ImageView iconView;
    public final RelativeLayout leftLayout;

    public final TextView multiplicityLabel;
    public final RelativeLayout rightLayout;

    /**
     * Only bind calls this, and it checks nothing, so non-null fields depend on bind's guards.
     */
    private ButtonPanelBinding(
            RelativeLayout rootView,
            CtBasicButtonView actionButton,
            RelativeLayout buttonLayout,
            LinearLayout buttonsContainer,
            RelativeLayout contentLayout,
            RelativeLayout headerLayout,
            View headerSeparator,
            ImageView iconView,
            RelativeLayout leftLayout,
            TextView multiplicityLabel,
            RelativeLayout rightLayout
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.buttonLayout = buttonLayout;
        this.buttonsContainer = buttonsContainer;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.headerSeparator = headerSeparator;
        this.iconView = iconView;
        this.leftLayout = leftLayout;
        this.multiplicityLabel = multiplicityLabel;
        this.rightLayout = rightLayout;
    }

    /**
     * ViewBindings.findChildViewById searches only the children of rootView, never rootView
     * itself. A root that is not a ViewGroup therefore yields null at the first lookup and fails
     * naming headerSeparator. If two descendants share an id, the one reached first in child order
     * is bound.
     */
    public static ButtonPanelBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a guard fails it still holds the id just
        // tried, and that is the id the error names.
        int id = R.id.headerSeparator;
        View headerSeparator = ViewBindings.findChildViewById(rootView, id);
        if (headerSeparator != null) {
            id = R.id.contentLayout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = R.id.headerLayout;
                RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
                if (headerLayout != null) {
                    // The cast runs only after the first three lookups succeed. A
                    // non-RelativeLayout root with every id present throws ClassCastException
                    // here, but one that also lacks contentLayout throws the missing-view error
                    // first.
                    RelativeLayout rootView2 = (RelativeLayout) rootView;
                    id = R.id.actionButton;
                    // The lookup casts to the declared type unchecked, so a view with this id that
                    // is not a CtBasicButtonView throws ClassCastException here instead of the
                    // missing-view error.
                    CtBasicButtonView actionButton = ViewBindings.findChildViewById(rootView, id);
                    if (actionButton != null) {
                        id = R.id.iconView;
                        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                        if (iconView != null) {
                            id = R.id.leftLayout;
                            RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
                            if (leftLayout != null) {
                                id = R.id.buttonsContainer;
                                LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
                                if (buttonsContainer != null) {
                                    id = R.id.multiplicityLabel;
                                    TextView multiplicityLabel = ViewBindings.findChildViewById(rootView, id);
                                    if (multiplicityLabel != null) {
                                        id = R.id.rightLayout;
                                        RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (rightLayout != null) {
                                            return new ButtonPanelBinding(
                                                    rootView2,
                                                    actionButton,
                                                    rootView2,
                                                    buttonsContainer,
                                                    contentLayout,
                                                    headerLayout,
                                                    headerSeparator,
                                                    iconView,
                                                    leftLayout,
                                                    multiplicityLabel,
                                                    rightLayout
                                            );
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a guard fails. Example: headerSeparator and contentLayout are found
        // but headerLayout is not, so id equals R.id.headerLayout and the message names it in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ButtonPanelBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with false returns the inflated root, not the parent, so bind gets the right
        // view while the parent still supplies layout parameters.
        View view = inflater.inflate(R.layout.buttonPanel, parent, false);
        // parent must be non-null when attachToParent is true, and it may be null otherwise.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
