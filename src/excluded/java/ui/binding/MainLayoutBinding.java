package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.callingtunesv2.IdRes;
import gr.dorvovik.callingtunesv2.LayoutIds;
import gr.dorvovik.callingtunesv2.ui.customViews.NonSwipeableViewPager;
import views.ViewFinder;

public final class MainLayoutBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout contentRoot;

    public final ImageView icon;

    public final CardItemBinding header;

    public final ImageView imageEight;

    public final ImageView imageSeven;

    public final ImageView imageSix;

    public final ImageView logo;

    public final NonSwipeableViewPager pager;

    public final RelativeLayout bottomPanel;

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

    public final ProgressBinding footer;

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
     * Looks up every required view in a fixed order and fails on the first one missing. No partial
     * binding is ever returned.
     */
    public static MainLayoutBinding bind(View rootView) {
        String missingId;
        // id is reassigned before each lookup, so after a failed lookup it still names the missing
        // view for the error message. A new lookup that skips this step would report the wrong ID.
        int id = IdRes.header;
        View header = ViewFinder.findChildView(rootView, id);
        if (header != null) {
            // header and footer are included layouts bound through their own classes right away. A
            // view missing inside them fails in their bind, not through this method's message.
            CardItemBinding header_1 = CardItemBinding.bind(header);
            id = IdRes.divider;
            View divider = ViewFinder.findChildView(rootView, id);
            if (divider != null) {
                id = IdRes.topPanel;
                RelativeLayout topPanel = (RelativeLayout) ViewFinder.findChildView(rootView, id);
                if (topPanel != null) {
                    id = IdRes.bottomPanel;
                    RelativeLayout bottomPanel = (RelativeLayout) ViewFinder.findChildView(rootView, id);
                    if (bottomPanel != null) {
                        id = IdRes.logo;
                        ImageView logo = (ImageView) ViewFinder.findChildView(rootView, id);
                        if (logo != null) {
                            id = IdRes.title;
                            TextView title = (TextView) ViewFinder.findChildView(rootView, id);
                            if (title != null) {
                                // contentRoot is the root view itself and not a separate child, so
                                // no lookup is needed. Both fields point at the same object. If
                                // rootView is not a ConstraintLayout, this throws
                                // ClassCastException once the earlier views are found.
                                ConstraintLayout root = (ConstraintLayout) rootView;
                                id = IdRes.frameOne;
                                FrameLayout frameOne = (FrameLayout) ViewFinder.findChildView(rootView, id);
                                if (frameOne != null) {
                                    id = IdRes.frameTwo;
                                    FrameLayout frameTwo = (FrameLayout) ViewFinder.findChildView(rootView, id);
                                    if (frameTwo != null) {
                                        id = IdRes.footer;
                                        View footer = ViewFinder.findChildView(rootView, id);
                                        if (footer != null) {
                                            // footer is the included view, and footer_1 wraps it
                                            // for the constructor. The raw View is not kept.
                                            ProgressBinding footer_1 = ProgressBinding.bind(footer);
                                            id = IdRes.icon;
                                            ImageView icon = (ImageView) ViewFinder.findChildView(rootView, id);
                                            if (icon != null) {
                                                id = IdRes.frameThree;
                                                FrameLayout frameThree = (FrameLayout) ViewFinder.findChildView(rootView, id);
                                                if (frameThree != null) {
                                                    id = IdRes.frameFour;
                                                    FrameLayout frameFour = (FrameLayout) ViewFinder.findChildView(rootView, id);
                                                    if (frameFour != null) {
                                                        id = IdRes.frameFive;
                                                        FrameLayout frameFive = (FrameLayout) ViewFinder.findChildView(rootView, id);
                                                        if (frameFive != null) {
                                                            id = IdRes.panelSix;
                                                            RelativeLayout panelSix = (RelativeLayout) ViewFinder.findChildView(rootView, id);
                                                            if (panelSix != null) {
                                                                id = IdRes.imageSix;
                                                                ImageView imageSix = (ImageView) ViewFinder.findChildView(rootView, id);
                                                                if (imageSix != null) {
                                                                    id = IdRes.textSix;
                                                                    TextView textSix = (TextView) ViewFinder.findChildView(rootView, id);
                                                                    if (textSix != null) {
                                                                        id = IdRes.pager;
                                                                        NonSwipeableViewPager pager = (NonSwipeableViewPager) ViewFinder.findChildView(rootView, id);
                                                                        if (pager != null) {
                                                                            id = IdRes.frameSeven;
                                                                            FrameLayout frameSeven = (FrameLayout) ViewFinder.findChildView(rootView, id);
                                                                            if (frameSeven != null) {
                                                                                id = IdRes.panelSeven;
                                                                                RelativeLayout panelSeven = (RelativeLayout) ViewFinder.findChildView(rootView, id);
                                                                                if (panelSeven != null) {
                                                                                    id = IdRes.imageSeven;
                                                                                    ImageView imageSeven = (ImageView) ViewFinder.findChildView(rootView, id);
                                                                                    if (imageSeven != null) {
                                                                                        id = IdRes.textSeven;
                                                                                        TextView textSeven = (TextView) ViewFinder.findChildView(rootView, id);
                                                                                        if (textSeven != null) {
                                                                                            id = IdRes.panelEight;
                                                                                            RelativeLayout panelEight = (RelativeLayout) ViewFinder.findChildView(rootView, id);
                                                                                            if (panelEight != null) {
                                                                                                id = IdRes.imageEight;
                                                                                                ImageView imageEight = (ImageView) ViewFinder.findChildView(rootView, id);
                                                                                                if (imageEight != null) {
                                                                                                    id = IdRes.textEight;
                                                                                                    TextView textEight = (TextView) ViewFinder.findChildView(rootView, id);
                                                                                                    if (textEight != null) {
                                                                                                        // Argument order must match the constructor's
                                                                                                        // parameter order, not the order of the field
                                                                                                        // declarations. Several arguments share a type, so a
                                                                                                        // swap would still compile and bind the wrong views.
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

        // Reached only when a lookup returned null. It reports the resource name of the first
        // missing view, which is more useful than the raw integer.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, layout parameters declared on the root element are not applied, and nothing
     * is attached.
     */
    public static MainLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, or addView throws NullPointerException.
     */
    public static MainLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so the returned view is this layout's root and not
        // the parent. When requested, it is attached afterwards with addView.
        View root = inflater.inflate(LayoutIds.mainLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
