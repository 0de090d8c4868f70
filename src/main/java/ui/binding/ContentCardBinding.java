/*
 * Wraps a card layout whose root is a RelativeLayout and gives typed, final references to its
 * twelve child views, so callers need not look each one up. inflate builds the view tree from
 * R.layout.contentCard, adds it to a parent if asked, and passes it to bind. bind resolves every
 * required id in a fixed order. It either returns a fully populated instance or throws an
 * exception naming the first id it could not find. Instances never change after construction, and
 * getRoot returns the same root view that bind received.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and only bind calls it, and bind does so only after every lookup
 * returned non-null, so each public field is non-null for the life of the instance.
 */
public final class ContentCardBinding {
    /**
     * Kept private and exposed through getRoot; bind fills it with the root view cast to
     * RelativeLayout.
     */
    private final android.widget.RelativeLayout rootLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    public final android.widget.ImageView iconLeading;
    /**
     * iconOne, iconTwo and iconThree are filled from R.id.iconMenu, R.id.iconSearch and
     * R.id.iconCart, in that order.
     */
    public final android.widget.ImageView iconOne;
    public final android.widget.ImageView iconThree;
    /**
     * Filled from the view whose id is R.id.iconAlert.
     */
    public final android.widget.ImageView iconTrailing;
    public final android.widget.ImageView iconTwo;
    /**
     * Filled from R.id.cardContentColumn.
     */
    public final android.widget.LinearLayout contentColumn;
    public final android.widget.RelativeLayout panelFooter;
    public final android.widget.RelativeLayout panelHeader;
    public final android.widget.TextView labelPrimary;
    public final android.widget.TextView labelSecondary;
    /**
     * Holds the view registered under R.id.subtitleText; bind looks it up first.
     */
    public final android.widget.TextView titleText;

    /**
     * Parameter order follows the lookup order in bind, not the field order above. Several
     * adjacent parameters share a type, so swapping two ImageView arguments still compiles and
     * silently stores a view in the wrong field.
     */
    private ContentCardBinding(android.widget.RelativeLayout rootLayout,
            android.widget.TextView titleText,
            android.widget.LinearLayout contentColumn,
            android.widget.ImageView iconLeading,
            androidx.constraintlayout.widget.ConstraintLayout cardLayout,
            android.widget.ImageView iconTrailing,
            android.widget.RelativeLayout panelHeader,
            android.widget.TextView labelPrimary,
            android.widget.TextView labelSecondary,
            android.widget.ImageView iconOne,
            android.widget.ImageView iconTwo,
            android.widget.ImageView iconThree,
            android.widget.RelativeLayout panelFooter) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentColumn = contentColumn;
        this.iconLeading = iconLeading;
        this.cardLayout = cardLayout;
        this.iconTrailing = iconTrailing;
        this.panelHeader = panelHeader;
        this.labelPrimary = labelPrimary;
        this.labelSecondary = labelSecondary;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.panelFooter = panelFooter;
    }

    public android.widget.RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with attachToRoot false, so a non-null parent only supplies layout parameters, then
     * adds the view itself when requested. When attachToRoot is true, parent must be non-null
     * because addView is called on it directly.
     */
    public static ContentCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToRoot) {
        View root = inflater.inflate(R.layout.contentCard, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // Binding runs after any addView, so the root is already inside the parent when the
        // lookups happen.
        return bind(root);
    }

    /**
     * Each step stores its id in id before searching, so when a lookup yields null the nesting
     * falls through with id still naming that view. The root must be a RelativeLayout, or the cast
     * at construction throws ClassCastException, but only after all twelve lookups have succeeded.
     */
    public static ContentCardBinding bind(View root) {
        int id = R.id.subtitleText;
        // The cast runs before the null check, so if this id belongs to a view of another type, a
        // ClassCastException is thrown here instead of the missing-view error at the end.
        android.widget.TextView titleText = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
        if (titleText != null) {
            id = R.id.cardContentColumn;
            android.widget.LinearLayout contentColumn = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
            if (contentColumn != null) {
                id = R.id.iconLeading;
                android.widget.ImageView iconLeading = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                if (iconLeading != null) {
                    id = R.id.cardLayout;
                    androidx.constraintlayout.widget.ConstraintLayout cardLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(root, id);
                    if (cardLayout != null) {
                        id = R.id.iconAlert;
                        // For example, if the first four views exist but nothing carries
                        // R.id.iconAlert, id is left at R.id.iconAlert and the exception message
                        // names that id.
                        android.widget.ImageView iconTrailing = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                        if (iconTrailing != null) {
                            id = R.id.cardPanelHeader;
                            android.widget.RelativeLayout panelHeader = (android.widget.RelativeLayout) ViewBindings.findChildViewById(root, id);
                            if (panelHeader != null) {
                                id = R.id.cardLabelPrimary;
                                android.widget.TextView labelPrimary = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
                                if (labelPrimary != null) {
                                    id = R.id.cardLabelSecondary;
                                    android.widget.TextView labelSecondary = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
                                    if (labelSecondary != null) {
                                        id = R.id.iconMenu;
                                        android.widget.ImageView iconOne = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                                        if (iconOne != null) {
                                            id = R.id.iconSearch;
                                            android.widget.ImageView iconTwo = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                                            if (iconTwo != null) {
                                                id = R.id.iconCart;
                                                android.widget.ImageView iconThree = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                                                if (iconThree != null) {
                                                    id = R.id.cardPanelFooter;
                                                    android.widget.RelativeLayout panelFooter = (android.widget.RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                    if (panelFooter != null) {
                                                        return new ContentCardBinding((android.widget.RelativeLayout) root,
                                                                titleText,
                                                                contentColumn,
                                                                iconLeading,
                                                                cardLayout,
                                                                iconTrailing,
                                                                panelHeader,
                                                                labelPrimary,
                                                                labelSecondary,
                                                                iconOne,
                                                                iconTwo,
                                                                iconThree,
                                                                panelFooter);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric id into
        // its resource name so the message is readable.
        String missing = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
