/*
 * Binds the views of the main layout into one object: a ConstraintLayout root, header and footer
 * sub-layouts wrapped in their own CardItemBinding and ProgressBinding, a NonSwipeableViewPager, a
 * divider, and a set of panels, frames, images and texts. inflate creates the tree from
 * R.layout.mainLayout and passes it to bind. bind resolves twenty-four child ids one after another
 * and builds the binding only if every one is found; otherwise it throws with the name of the
 * first missing id. Callers reach the top view through getRoot and the children through the public
 * fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.ui.customViews.NonSwipeableViewPager;
import androidx.viewbinding.ViewBindings;

public final class MainLayoutBinding {
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind casts rootView itself and stores it here as well, so contentRoot
     * and getRoot() return the same ConstraintLayout.
     */
    public final ConstraintLayout contentRoot;

    public final ImageView icon;

    /**
     * Wraps the view found under R.id.header; that sub-layout's own children are reached through
     * this nested binding rather than through fields here.
     */
    public final CardItemBinding header;

    public final ImageView imageEight;

    public final ImageView imageSeven;

    public final ImageView imageSix;

    public final ImageView logo;

    /**
     * bind casts the view found under R.id.pager to this type, so the layout must declare a
     * NonSwipeableViewPager there.
     */
    public final NonSwipeableViewPager pager;

    public final RelativeLayout bottomPanel;

    /**
     * Held as a plain View, so no cast is applied and any view type under R.id.divider is
     * accepted.
     */
    public final View divider;

    public final FrameLayout frameFive;

    public final FrameLayout frameFour;

    public final FrameLayout frameOne;

    public final FrameLayout frameSeven;

    public final FrameLayout frameThree;

    public final FrameLayout frameTwo;

    public final RelativeLayout panelEight;

    public final RelativeLayout panelSeven;

    public final RelativeLayout panelSix;

    public final TextView textEight;

    public final TextView textSeven;

    public final TextView textSix;

    public final TextView title;

    public final RelativeLayout topPanel;

    /**
     * Like header, a nested binding, built from the view under R.id.footer.
     */
    public final ProgressBinding footer;

    /**
     * Private; bind is the only caller and passes every view non-null. Parameter order follows the
     * lookup order in bind, not field declaration order, so a new view must go in the same
     * position in both this list and the call in bind.
     */
    private MainLayoutBinding(ConstraintLayout rootView, CardItemBinding header, View divider,
            RelativeLayout topPanel, RelativeLayout bottomPanel, ImageView logo, TextView title,
            ConstraintLayout contentRoot, FrameLayout frameOne, FrameLayout frameTwo,
            ProgressBinding footer, ImageView icon, FrameLayout frameThree, FrameLayout frameFour,
            FrameLayout frameFive, RelativeLayout panelSix, ImageView imageSix, TextView textSix,
            NonSwipeableViewPager pager, FrameLayout frameSeven, RelativeLayout panelSeven,
            ImageView imageSeven, TextView textSeven, RelativeLayout panelEight, ImageView imageEight,
            TextView textEight) {
        this.rootView = rootView;
        this.header = header;
        this.divider = divider;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.logo = logo;
        this.title = title;
        this.contentRoot = contentRoot;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.footer = footer;
        this.icon = icon;
        this.frameThree = frameThree;
        this.frameFour = frameFour;
        this.frameFive = frameFive;
        this.panelSix = panelSix;
        this.imageSix = imageSix;
        this.textSix = textSix;
        this.pager = pager;
        this.frameSeven = frameSeven;
        this.panelSeven = panelSeven;
        this.imageSeven = imageSeven;
        this.textSeven = textSeven;
        this.panelEight = panelEight;
        this.imageEight = imageEight;
        this.textEight = textEight;
    }

    /**
     * Each lookup is nested inside the previous null check, so views are resolved strictly in this
     * order and the first absent one stops the search; later views are never looked up.
     */
    public static MainLayoutBinding bind(View rootView) {
        String missingId;
        // id always carries the id of the latest lookup, which is what the error path reports.
        int id = R.id.header;
        View header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            // The header's nested binding is built right after the header is found, before divider
            // is looked up, so anything CardItemBinding.bind throws leaves this method before the
            // remaining ids are checked.
            CardItemBinding header_1 = CardItemBinding.bind(header);
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = R.id.topPanel;
                RelativeLayout topPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (topPanel != null) {
                    id = R.id.bottomPanel;
                    RelativeLayout bottomPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (bottomPanel != null) {
                        id = R.id.logo;
                        ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (logo != null) {
                            id = R.id.title;
                            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // This cast needs no lookup and no null check; a root that is not
                                // a ConstraintLayout throws ClassCastException here, only after
                                // the first six views were found.
                                ConstraintLayout root = (ConstraintLayout) rootView;
                                id = R.id.frameOne;
                                FrameLayout frameOne = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                if (frameOne != null) {
                                    id = R.id.frameTwo;
                                    FrameLayout frameTwo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (frameTwo != null) {
                                        id = R.id.footer;
                                        // Found as a plain View and then handed to
                                        // ProgressBinding.bind, mirroring header.
                                        View footer = ViewBindings.findChildViewById(rootView, id);
                                        if (footer != null) {
                                            ProgressBinding footer_1 = ProgressBinding.bind(footer);
                                            id = R.id.icon;
                                            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (icon != null) {
                                                id = R.id.frameThree;
                                                FrameLayout frameThree = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (frameThree != null) {
                                                    id = R.id.frameFour;
                                                    FrameLayout frameFour = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (frameFour != null) {
                                                        id = R.id.frameFive;
                                                        FrameLayout frameFive = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (frameFive != null) {
                                                            id = R.id.panelSix;
                                                            RelativeLayout panelSix = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (panelSix != null) {
                                                                id = R.id.imageSix;
                                                                ImageView imageSix = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (imageSix != null) {
                                                                    id = R.id.textSix;
                                                                    TextView textSix = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (textSix != null) {
                                                                        id = R.id.pager;
                                                                        // The cast fails with ClassCastException if
                                                                        // R.id.pager names a view of another type, rather
                                                                        // than reaching the missing-view error.
                                                                        NonSwipeableViewPager pager = (NonSwipeableViewPager) ViewBindings.findChildViewById(rootView, id);
                                                                        if (pager != null) {
                                                                            id = R.id.frameSeven;
                                                                            FrameLayout frameSeven = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (frameSeven != null) {
                                                                                id = R.id.panelSeven;
                                                                                RelativeLayout panelSeven = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (panelSeven != null) {
                                                                                    id = R.id.imageSeven;
                                                                                    ImageView imageSeven = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (imageSeven != null) {
                                                                                        id = R.id.textSeven;
                                                                                        TextView textSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (textSeven != null) {
                                                                                            id = R.id.panelEight;
                                                                                            RelativeLayout panelEight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (panelEight != null) {
                                                                                                id = R.id.imageEight;
                                                                                                ImageView imageEight = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (imageEight != null) {
                                                                                                    id = R.id.textEight;
                                                                                                    TextView textEight = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (textEight != null) {
                                                                                                        // Arguments follow the constructor's order; root and
                                                                                                        // the cast rootView are the same object, passed once
                                                                                                        // as rootView and once as contentRoot.
                                                                                                        return new MainLayoutBinding((ConstraintLayout) rootView, header_1, divider, topPanel, bottomPanel, logo, title, root, frameOne, frameTwo, footer_1, icon, frameThree, frameFour, frameFive, panelSix, imageSix, textSix, pager, frameSeven, panelSeven, imageSeven, textSeven, panelEight, imageEight, textEight);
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

        // Reached only after some lookup returned null. For example, with all views present except
        // panelSeven, id was last set to R.id.panelSeven, so the message is the prefix followed by
        // that id's resource name in package:id/panelSeven form.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Convenience form with no parent and no attaching, so the root gets no layout parameters from
     * a parent.
     */
    public static MainLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded; the tree is attached manually below, so the view
        // passed to bind is always the layout root rather than parent.
        View root = inflater.inflate(R.layout.mainLayout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null; the
            // one-argument overload passes false, so it skips this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
