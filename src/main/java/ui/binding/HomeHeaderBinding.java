/*
 * Gives typed access to the views of a header layout whose root is a ConstraintLayout, including
 * two sub-sections that are wrapped in their own binding objects. Callers either inflate
 * R.layout.homeHeader, with or without a parent, or pass an already inflated root to bind. bind
 * checks each required id in a fixed order and builds the nested ProgressBinding and
 * ContentTrackDetailsBinding as soon as their container views are found. It throws an exception
 * naming the first absent id. One root object backs both getRoot and the rootContainer field.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

/**
 * Only bind reaches the private constructor, and only after every lookup succeeded, so no field of
 * an instance is ever null.
 */
public final class HomeHeaderBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Refers to the same object as the private root returned by getRoot, because bind passes one
     * value for both.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    public final android.widget.FrameLayout frameContainer;
    public final android.widget.ImageView imageLeft;
    /**
     * Filled from R.id.iconShare; in the same way imageLeft comes from R.id.iconCart and
     * panelThird from R.id.panelActions.
     */
    public final android.widget.ImageView imageMain;
    public final android.widget.ImageView imageRight;
    public final android.widget.LinearLayout listColumn;
    /**
     * Filled from R.id.labelTertiary.
     */
    public final android.widget.TextView labelMain;
    public final android.widget.RelativeLayout panelFirst;
    public final android.widget.RelativeLayout panelSecond;
    public final android.widget.RelativeLayout panelThird;
    /**
     * Wraps the view found under R.id.progressSection; its own fields are resolved by
     * ProgressBinding.bind, not by this class.
     */
    public final ProgressBinding sectionOne;
    /**
     * Wraps the view found under R.id.trackDetailsSection.
     */
    public final ContentTrackDetailsBinding sectionTwo;
    /**
     * Typed as plain View, so bind accepts any view class under R.id.dividerView without a cast.
     */
    public final View dividerView;

    /**
     * Parameters follow lookup order and are not grouped by type, so adding a view means changing
     * this list and the call in bind together. Otherwise two same-typed arguments can trade places
     * without a compile error.
     */
    private HomeHeaderBinding(androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            androidx.constraintlayout.widget.ConstraintLayout rootContainer,
            ProgressBinding sectionOne,
            android.widget.FrameLayout frameContainer,
            android.widget.LinearLayout listColumn,
            android.widget.RelativeLayout panelFirst,
            android.widget.RelativeLayout panelSecond,
            android.widget.RelativeLayout panelThird,
            android.widget.ImageView imageMain,
            android.widget.TextView labelMain,
            View dividerView,
            ContentTrackDetailsBinding sectionTwo,
            android.widget.ImageView imageLeft,
            android.widget.ImageView imageRight) {
        this.rootLayout = rootLayout;
        this.rootContainer = rootContainer;
        this.sectionOne = sectionOne;
        this.frameContainer = frameContainer;
        this.listColumn = listColumn;
        this.panelFirst = panelFirst;
        this.panelSecond = panelSecond;
        this.panelThird = panelThird;
        this.imageMain = imageMain;
        this.labelMain = labelMain;
        this.dividerView = dividerView;
        this.sectionTwo = sectionTwo;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent and false. The layout therefore gets no layout parameters from a
     * parent, and addView is never reached, so the null parent is never dereferenced.
     */
    public static HomeHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflates without attaching so the view can be added explicitly afterwards; when attachToRoot
     * is true, parent must be non-null.
     */
    public static HomeHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToRoot) {
        View root = inflater.inflate(R.layout.homeHeader, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a ConstraintLayout fails on the first line with ClassCastException,
     * before any id is checked; a missing child is reported only later, through the message at the
     * end.
     */
    public static HomeHeaderBinding bind(View root) {
        androidx.constraintlayout.widget.ConstraintLayout rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) root;
        // id is updated before each lookup, so after a null result it still names the missing
        // view; for example, a layout lacking R.id.listColumn ends the walk with id equal to
        // R.id.listColumn.
        int id = R.id.progressSection;
        View sectionOne = ViewBindings.findChildViewById(root, id);
        if (sectionOne != null) {
            // The nested binding is built immediately, before the later ids are checked, so
            // anything ProgressBinding.bind throws surfaces ahead of a missing view further down
            // this list.
            ProgressBinding sectionOneBinding =  ProgressBinding.bind(sectionOne);
            id = R.id.frameContainer;
            android.widget.FrameLayout frameContainer = (android.widget.FrameLayout) ViewBindings.findChildViewById(root, id);
            if (frameContainer != null) {
                id = R.id.listColumn;
                android.widget.LinearLayout listColumn = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
                if (listColumn != null) {
                    id = R.id.panelFirst;
                    android.widget.RelativeLayout panelFirst = (android.widget.RelativeLayout) ViewBindings.findChildViewById(root, id);
                    if (panelFirst != null) {
                        id = R.id.panelSecond;
                        android.widget.RelativeLayout panelSecond = (android.widget.RelativeLayout) ViewBindings.findChildViewById(root, id);
                        if (panelSecond != null) {
                            id = R.id.panelActions;
                            android.widget.RelativeLayout panelThird = (android.widget.RelativeLayout) ViewBindings.findChildViewById(root, id);
                            if (panelThird != null) {
                                id = R.id.iconShare;
                                android.widget.ImageView imageMain = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                                if (imageMain != null) {
                                    id = R.id.labelTertiary;
                                    android.widget.TextView labelMain = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
                                    if (labelMain != null) {
                                        id = R.id.dividerView;
                                        View dividerView = ViewBindings.findChildViewById(root, id);
                                        if (dividerView != null) {
                                            id = R.id.trackDetailsSection;
                                            View sectionTwo = ViewBindings.findChildViewById(root, id);
                                            if (sectionTwo != null) {
                                                // Uses the same pattern: the track-details section
                                                // is bound as soon as its container is found, and
                                                // before imageLeft and imageRight are looked up.
                                                ContentTrackDetailsBinding sectionTwoBinding =  ContentTrackDetailsBinding.bind(sectionTwo);
                                                id = R.id.iconCart;
                                                android.widget.ImageView imageLeft = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                                                if (imageLeft != null) {
                                                    id = R.id.imageRight;
                                                    android.widget.ImageView imageRight = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                                                    if (imageRight != null) {
                                                        // rootContainer is passed twice because the root
                                                        // view fills both the private root and the public
                                                        // rootContainer field.
                                                        return new HomeHeaderBinding(rootContainer,
                                                                rootContainer,
                                                                sectionOneBinding,
                                                                frameContainer,
                                                                listColumn,
                                                                panelFirst,
                                                                panelSecond,
                                                                panelThird,
                                                                imageMain,
                                                                labelMain,
                                                                dividerView,
                                                                sectionTwoBinding,
                                                                imageLeft,
                                                                imageRight);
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
        // getResourceName converts the last id tried into its resource name for the message.
        String missing = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
