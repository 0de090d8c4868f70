/*
 * Exposes typed references to the views of a detail screen whose root is a ConstraintLayout, plus
 * two nested bindings for a progress section and a tone settings section. inflate builds
 * R.layout.planDetails, optionally attaches it to a parent and delegates to bind. bind walks a
 * long, fixed list of required ids, nesting one null check per id, and constructs the object only
 * when all of them resolved. The first absent id stops the walk and is reported by name in a
 * NullPointerException; a view of the wrong class stops it with ClassCastException instead.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are public and final and are assigned once in the private constructor, which only bind
 * calls after all lookups returned non-null. Callers can therefore use any field without a null
 * check, but an instance cannot be pointed at a different view tree; binding another tree means
 * calling bind again.
 */
public final class PlanDetailsBinding {
    /**
     * Returned by getRoot; it is the same view passed to bind, cast to ConstraintLayout.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every field in this class except the two nested bindings is read from the id that shares its
     * name, so captionText comes from R.id.captionText, panelTop from R.id.panelTop, and so on.
     */
    public final android.widget.TextView captionText;
    public final android.widget.LinearLayout contentColumn;
    public final android.widget.LinearLayout contentRowOne;
    public final android.widget.LinearLayout contentRowThree;
    public final android.widget.LinearLayout contentRowTwo;
    /**
     * The only field typed with an app-defined view class: bind casts the view under
     * R.id.actionButton to CtBasicButtonView, so a layout using any class that is not
     * CtBasicButtonView or a subclass of it at that id fails with ClassCastException.
     */
    public final gr.dorvovik.callingtunesv2.ui.customViews.CtBasicButtonView actionButton;
    /**
     * Typed as View, so bind accepts whatever class the layout uses under R.id.dividerView.
     */
    public final View dividerView;
    /**
     * Both expandable fields are cast to the ExpandableLayout class from the net.cachapa library,
     * so the layout must use that class, or a subclass, at R.id.expandableDetails and
     * R.id.expandableSummary.
     */
    public final net.cachapa.expandablelayout.ExpandableLayout expandableDetails;
    public final net.cachapa.expandablelayout.ExpandableLayout expandableSummary;
    /**
     * Icon fields are plain ImageView references; bind neither sets images nor changes visibility,
     * so every visual state is left to the caller.
     */
    public final android.widget.ImageView iconAlert;
    public final android.widget.ImageView iconArrowLeft;
    public final android.widget.ImageView iconArrowRight;
    public final android.widget.ImageView iconCart;
    public final android.widget.ImageView iconCheck;
    public final android.widget.ImageView iconClose;
    public final android.widget.ImageView iconCollapse;
    public final android.widget.ImageView iconExpand;
    public final android.widget.ImageView iconInfo;
    public final android.widget.ImageView iconMenu;
    public final android.widget.ImageView iconPause;
    public final android.widget.ImageView iconPlay;
    public final android.widget.ImageView iconPrimary;
    public final android.widget.ImageView iconSearch;
    public final android.widget.ImageView iconSecondary;
    public final android.widget.ImageView iconShare;
    public final android.widget.ImageView iconStatus;
    /**
     * Only looked up and cast to the androidx RecyclerView class; nothing in this class sets an
     * adapter or any other property on it.
     */
    public final androidx.recyclerview.widget.RecyclerView itemList;
    public final android.widget.TextView labelPrimary;
    public final android.widget.TextView labelSecondary;
    public final android.widget.TextView labelTertiary;
    /**
     * RelativeLayout fields are cast exactly as declared; declaring one of these ids on a
     * LinearLayout or ConstraintLayout in the XML would make bind throw ClassCastException at that
     * step.
     */
    public final android.widget.RelativeLayout panelActions;
    public final android.widget.RelativeLayout panelBanner;
    public final android.widget.RelativeLayout panelBottom;
    public final android.widget.RelativeLayout panelCenter;
    public final android.widget.RelativeLayout panelExtra;
    public final android.widget.RelativeLayout panelFooter;
    public final android.widget.RelativeLayout panelHeader;
    public final android.widget.RelativeLayout panelLeft;
    public final android.widget.RelativeLayout panelRight;
    public final android.widget.RelativeLayout panelSettings;
    public final android.widget.RelativeLayout panelTop;
    /**
     * This nested binding is built from the view found under R.id.progressSection, not from a
     * view stored here directly.
     */
    public final ProgressBinding sectionOne;
    /**
     * This nested binding is built from the view found under R.id.toneSettingsSection.
     */
    public final ToneSettingsContentBinding sectionTwo;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;

    /**
     * Parameters appear in bind's lookup order, with each nested binding at the position where its
     * container view is checked. Many adjacent parameters share a type, such as ImageView or
     * RelativeLayout, so a reordered argument compiles and silently mixes up fields. Keep bind's
     * call and this list in step when adding or removing a view.
     */
    private PlanDetailsBinding(androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.ImageView iconPrimary,
            android.widget.ImageView iconSecondary,
            android.widget.RelativeLayout panelTop,
            android.widget.ImageView iconExpand,
            android.widget.ImageView iconCollapse,
            android.widget.RelativeLayout panelBottom,
            android.widget.TextView titleText,
            android.widget.TextView subtitleText,
            android.widget.TextView captionText,
            androidx.recyclerview.widget.RecyclerView itemList,
            android.widget.ImageView iconArrowLeft,
            android.widget.ImageView iconArrowRight,
            ProgressBinding sectionOne,
            android.widget.LinearLayout contentColumn,
            android.widget.RelativeLayout panelLeft,
            android.widget.RelativeLayout panelCenter,
            android.widget.RelativeLayout panelRight,
            android.widget.RelativeLayout panelExtra,
            android.widget.ImageView iconStatus,
            android.widget.ImageView iconInfo,
            android.widget.ImageView iconAlert,
            gr.dorvovik.callingtunesv2.ui.customViews.CtBasicButtonView actionButton,
            android.widget.ImageView iconClose,
            android.widget.ImageView iconCheck,
            android.widget.RelativeLayout panelFooter,
            android.widget.ImageView iconPlay,
            android.widget.ImageView iconPause,
            android.widget.RelativeLayout panelHeader,
            net.cachapa.expandablelayout.ExpandableLayout expandableDetails,
            ToneSettingsContentBinding sectionTwo,
            android.widget.LinearLayout contentRowOne,
            net.cachapa.expandablelayout.ExpandableLayout expandableSummary,
            android.widget.LinearLayout contentRowTwo,
            android.widget.RelativeLayout panelSettings,
            android.widget.TextView labelPrimary,
            android.widget.ImageView iconMenu,
            android.widget.ImageView iconSearch,
            android.widget.LinearLayout contentRowThree,
            android.widget.TextView labelSecondary,
            android.widget.RelativeLayout panelActions,
            android.widget.ImageView iconShare,
            android.widget.TextView labelTertiary,
            View dividerView,
            android.widget.ImageView iconCart,
            android.widget.RelativeLayout panelBanner) {
        // The assignments only copy references; no view is queried or modified, so construction
        // itself has no effect on the view tree.
        this.rootLayout = rootLayout;
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.panelTop = panelTop;
        this.iconExpand = iconExpand;
        this.iconCollapse = iconCollapse;
        this.panelBottom = panelBottom;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.itemList = itemList;
        this.iconArrowLeft = iconArrowLeft;
        this.iconArrowRight = iconArrowRight;
        // Stores the nested binding, not the raw container view; this class keeps no field of its
        // own for the progress section's container.
        this.sectionOne = sectionOne;
        this.contentColumn = contentColumn;
        this.panelLeft = panelLeft;
        this.panelCenter = panelCenter;
        this.panelRight = panelRight;
        this.panelExtra = panelExtra;
        this.iconStatus = iconStatus;
        this.iconInfo = iconInfo;
        this.iconAlert = iconAlert;
        this.actionButton = actionButton;
        this.iconClose = iconClose;
        this.iconCheck = iconCheck;
        this.panelFooter = panelFooter;
        this.iconPlay = iconPlay;
        this.iconPause = iconPause;
        this.panelHeader = panelHeader;
        this.expandableDetails = expandableDetails;
        // Built partway through the walk, after expandableDetails has been found and before
        // contentRowOne is looked up.
        this.sectionTwo = sectionTwo;
        this.contentRowOne = contentRowOne;
        this.expandableSummary = expandableSummary;
        this.contentRowTwo = contentRowTwo;
        this.panelSettings = panelSettings;
        this.labelPrimary = labelPrimary;
        this.iconMenu = iconMenu;
        this.iconSearch = iconSearch;
        this.contentRowThree = contentRowThree;
        this.labelSecondary = labelSecondary;
        this.panelActions = panelActions;
        this.iconShare = iconShare;
        this.labelTertiary = labelTertiary;
        this.dividerView = dividerView;
        this.iconCart = iconCart;
        this.panelBanner = panelBanner;
    }

    /**
     * Returns the root stored at construction, which is the same view passed to bind or produced
     * by inflate.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Each step writes the next id into id, looks it up among root's descendants, casts the result
     * and nests the remaining steps inside a null check; the object is built only in the innermost
     * block. Because each cast runs before its check, a view of the wrong class raises
     * ClassCastException at its own step, while an absent view skips to the end with id still
     * naming it. The root itself is cast to ConstraintLayout last, after all lookups.
     */
    public static PlanDetailsBinding bind(View root) {
        // The walk starts here; if iconPrimary is absent, id stays R.id.iconPrimary and no other
        // view is examined.
        int id = R.id.iconPrimary;
        android.widget.ImageView iconPrimary = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
        if (iconPrimary != null) {
            id = R.id.iconSecondary;
            // A layout that has iconPrimary but not iconSecondary reports R.id.iconSecondary,
            // because id was overwritten just before this lookup.
            android.widget.ImageView iconSecondary = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
            if (iconSecondary != null) {
                id = R.id.panelTop;
                // Cast to RelativeLayout; if the layout declares panelTop with another ViewGroup
                // class, this line throws ClassCastException and the missing-view message is never
                // reached.
                android.widget.RelativeLayout panelTop = (android.widget.RelativeLayout) ViewBindings.findChildViewById(root, id);
                if (panelTop != null) {
                    id = R.id.iconExpand;
                    // iconExpand and iconCollapse are looked up independently, so each must be
                    // present in the layout even when only one is shown.
                    android.widget.ImageView iconExpand = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                    if (iconExpand != null) {
                        id = R.id.iconCollapse;
                        android.widget.ImageView iconCollapse = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                        if (iconCollapse != null) {
                            id = R.id.panelBottom;
                            // Worked case: if the first five views exist and panelBottom is
                            // missing, id equals R.id.panelBottom when the nesting unwinds, and
                            // the exception text ends with panelBottom's resource name.
                            android.widget.RelativeLayout panelBottom = (android.widget.RelativeLayout) ViewBindings.findChildViewById(root, id);
                            if (panelBottom != null) {
                                id = R.id.titleText;
                                android.widget.TextView titleText = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
                                if (titleText != null) {
                                    id = R.id.subtitleText;
                                    // titleText, subtitleText and captionText are three separate
                                    // TextView lookups resolved in this order.
                                    android.widget.TextView subtitleText = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
                                    if (subtitleText != null) {
                                        id = R.id.captionText;
                                        android.widget.TextView captionText = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
                                        if (captionText != null) {
                                            id = R.id.itemList;
                                            // Cast to the androidx RecyclerView class, so a layout
                                            // that uses another list class at R.id.itemList fails
                                            // here with ClassCastException.
                                            androidx.recyclerview.widget.RecyclerView itemList = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(root, id);
                                            if (itemList != null) {
                                                id = R.id.iconArrowLeft;
                                                // iconArrowLeft and iconArrowRight are the last
                                                // lookups before the first nested section.
                                                android.widget.ImageView iconArrowLeft = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                                                if (iconArrowLeft != null) {
                                                    id = R.id.iconArrowRight;
                                                    android.widget.ImageView iconArrowRight = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                                                    if (iconArrowRight != null) {
                                                        id = R.id.progressSection;
                                                        // Looked up as a plain View because only its
                                                        // presence is checked here; its children are
                                                        // resolved by ProgressBinding.bind on the next line.
                                                        View sectionOne = ViewBindings.findChildViewById(root, id);
                                                        if (sectionOne != null) {
                                                            // Runs before any later id is checked, so an
                                                            // exception raised inside the nested bind surfaces
                                                            // ahead of a missing view further down the list.
                                                            ProgressBinding sectionOneBinding =  ProgressBinding.bind(sectionOne);
                                                            id = R.id.contentColumn;
                                                            // Lookups resume on root after the nested bind; the
                                                            // nested binding does not change which tree the
                                                            // remaining steps search.
                                                            android.widget.LinearLayout contentColumn = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
                                                            if (contentColumn != null) {
                                                                id = R.id.panelLeft;
                                                                // When several views are missing, only the earliest
                                                                // in this sequence is reported. For example, with
                                                                // both panelLeft and panelExtra absent, the message
                                                                // names panelLeft, and panelExtra shows up as
                                                                // missing only after panelLeft is restored.
                                                                android.widget.RelativeLayout panelLeft = (android.widget.RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                if (panelLeft != null) {
                                                                    id = R.id.panelCenter;
                                                                    android.widget.RelativeLayout panelCenter = (android.widget.RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                    if (panelCenter != null) {
                                                                        id = R.id.panelRight;
                                                                        android.widget.RelativeLayout panelRight = (android.widget.RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                        if (panelRight != null) {
                                                                            id = R.id.panelExtra;
                                                                            // panelLeft, panelCenter, panelRight and panelExtra
                                                                            // are four independent RelativeLayout lookups; their
                                                                            // order only decides which id is named when more
                                                                            // than one is missing.
                                                                            android.widget.RelativeLayout panelExtra = (android.widget.RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                            if (panelExtra != null) {
                                                                                id = R.id.iconStatus;
                                                                                // iconStatus, iconInfo and iconAlert are consecutive
                                                                                // ImageView lookups; each cast also accepts
                                                                                // subclasses of ImageView, so a layout may use a
                                                                                // more specific image class at these ids.
                                                                                android.widget.ImageView iconStatus = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                                                                                if (iconStatus != null) {
                                                                                    id = R.id.iconInfo;
                                                                                    android.widget.ImageView iconInfo = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                                                                                    if (iconInfo != null) {
                                                                                        id = R.id.iconAlert;
                                                                                        android.widget.ImageView iconAlert = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                                                                                        if (iconAlert != null) {
                                                                                            id = R.id.actionButton;
                                                                                            // The cast names the app class by its fully
                                                                                            // qualified name, so moving or renaming
                                                                                            // CtBasicButtonView means updating this line, the
                                                                                            // field type and the constructor parameter together.
                                                                                            gr.dorvovik.callingtunesv2.ui.customViews.CtBasicButtonView actionButton = (gr.dorvovik.callingtunesv2.ui.customViews.CtBasicButtonView) ViewBindings.findChildViewById(root, id);
                                                                                            if (actionButton != null) {
                                                                                                id = R.id.iconClose;
                                                                                                // iconClose and iconCheck follow the action button;
                                                                                                // both are required, even though nothing here
                                                                                                // relates them to it.
                                                                                                android.widget.ImageView iconClose = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                                                                                                if (iconClose != null) {
                                                                                                    id = R.id.iconCheck;
                                                                                                    android.widget.ImageView iconCheck = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                                                                                                    if (iconCheck != null) {
                                                                                                        id = R.id.panelFooter;
                                                                                                        // panelFooter sits between two groups of icons in
                                                                                                        // the order; only its presence is checked, and it is
                                                                                                        // cast to RelativeLayout like the other panels.
                                                                                                        android.widget.RelativeLayout panelFooter = (android.widget.RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                                        if (panelFooter != null) {
                                                                                                            id = R.id.iconPlay;
                                                                                                            // iconPlay and iconPause are both required; bind
                                                                                                            // stores references to them but does not set which
                                                                                                            // one is visible.
                                                                                                            android.widget.ImageView iconPlay = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                                                                                                            if (iconPlay != null) {
                                                                                                                id = R.id.iconPause;
                                                                                                                android.widget.ImageView iconPause = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                                                                                                                if (iconPause != null) {
                                                                                                                    id = R.id.panelHeader;
                                                                                                                    android.widget.RelativeLayout panelHeader = (android.widget.RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                    if (panelHeader != null) {
                                                                                                                        id = R.id.expandableDetails;
                                                                                                                        // Reaching this lookup means 28 earlier lookups
                                                                                                                        // succeeded, including the progress section's nested
                                                                                                                        // bind, so a missing expandableDetails is reported
                                                                                                                        // with all of those already found.
                                                                                                                        net.cachapa.expandablelayout.ExpandableLayout expandableDetails = (net.cachapa.expandablelayout.ExpandableLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                        if (expandableDetails != null) {
                                                                                                                            id = R.id.toneSettingsSection;
                                                                                                                            // Looked up as a plain View; if the section is
                                                                                                                            // absent, R.id.toneSettingsSection is reported and
                                                                                                                            // ToneSettingsContentBinding.bind is never called.
                                                                                                                            View sectionTwo = ViewBindings.findChildViewById(root, id);
                                                                                                                            if (sectionTwo != null) {
                                                                                                                                // The nested bind happens mid-walk, so its outcome
                                                                                                                                // is settled before contentRowOne and every later
                                                                                                                                // view are checked.
                                                                                                                                ToneSettingsContentBinding sectionTwoBinding =  ToneSettingsContentBinding.bind(sectionTwo);
                                                                                                                                id = R.id.contentRowOne;
                                                                                                                                // contentRowOne, contentRowTwo and contentRowThree
                                                                                                                                // are interleaved with other lookups rather than
                                                                                                                                // adjacent; each one is cast to LinearLayout.
                                                                                                                                android.widget.LinearLayout contentRowOne = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                if (contentRowOne != null) {
                                                                                                                                    id = R.id.expandableSummary;
                                                                                                                                    // The second expandable layout, checked after
                                                                                                                                    // contentRowOne; it is cast the same way as
                                                                                                                                    // expandableDetails, so it has the same class
                                                                                                                                    // requirement in the layout.
                                                                                                                                    net.cachapa.expandablelayout.ExpandableLayout expandableSummary = (net.cachapa.expandablelayout.ExpandableLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                    if (expandableSummary != null) {
                                                                                                                                        id = R.id.contentRowTwo;
                                                                                                                                        android.widget.LinearLayout contentRowTwo = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                        if (contentRowTwo != null) {
                                                                                                                                            id = R.id.panelSettings;
                                                                                                                                            // panelSettings comes after the nested tone settings
                                                                                                                                            // section in the walk; a missing panelSettings is
                                                                                                                                            // reported only once that section has been bound.
                                                                                                                                            android.widget.RelativeLayout panelSettings = (android.widget.RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                            if (panelSettings != null) {
                                                                                                                                                id = R.id.labelPrimary;
                                                                                                                                                // labelPrimary, labelSecondary and labelTertiary are
                                                                                                                                                // spread across the final stretch of the walk, each
                                                                                                                                                // cast to TextView.
                                                                                                                                                android.widget.TextView labelPrimary = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                if (labelPrimary != null) {
                                                                                                                                                    id = R.id.iconMenu;
                                                                                                                                                    // iconMenu and iconSearch are checked back to back
                                                                                                                                                    // between labelPrimary and contentRowThree.
                                                                                                                                                    android.widget.ImageView iconMenu = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                    if (iconMenu != null) {
                                                                                                                                                        id = R.id.iconSearch;
                                                                                                                                                        android.widget.ImageView iconSearch = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                        if (iconSearch != null) {
                                                                                                                                                            id = R.id.contentRowThree;
                                                                                                                                                            android.widget.LinearLayout contentRowThree = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                            if (contentRowThree != null) {
                                                                                                                                                                id = R.id.labelSecondary;
                                                                                                                                                                android.widget.TextView labelSecondary = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                if (labelSecondary != null) {
                                                                                                                                                                    id = R.id.panelActions;
                                                                                                                                                                    // Like the other RelativeLayout steps, a wrong class
                                                                                                                                                                    // at R.id.panelActions fails on the cast, before its
                                                                                                                                                                    // null check.
                                                                                                                                                                    android.widget.RelativeLayout panelActions = (android.widget.RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                    if (panelActions != null) {
                                                                                                                                                                        id = R.id.iconShare;
                                                                                                                                                                        // iconShare and labelTertiary are resolved just
                                                                                                                                                                        // before the divider.
                                                                                                                                                                        android.widget.ImageView iconShare = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                        if (iconShare != null) {
                                                                                                                                                                            id = R.id.labelTertiary;
                                                                                                                                                                            android.widget.TextView labelTertiary = (android.widget.TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                            if (labelTertiary != null) {
                                                                                                                                                                                id = R.id.dividerView;
                                                                                                                                                                                // No cast is needed, so any view class at
                                                                                                                                                                                // R.id.dividerView satisfies this step; only its
                                                                                                                                                                                // absence can fail it.
                                                                                                                                                                                View dividerView = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                if (dividerView != null) {
                                                                                                                                                                                    id = R.id.iconCart;
                                                                                                                                                                                    // iconCart is the last icon; after it only
                                                                                                                                                                                    // panelBanner remains to be checked.
                                                                                                                                                                                    android.widget.ImageView iconCart = (android.widget.ImageView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                    if (iconCart != null) {
                                                                                                                                                                                        id = R.id.panelBanner;
                                                                                                                                                                                        // panelBanner is the last lookup. If it alone is
                                                                                                                                                                                        // missing, all 44 earlier views were resolved and
                                                                                                                                                                                        // both nested bindings were already built, yet no
                                                                                                                                                                                        // object is returned.
                                                                                                                                                                                        android.widget.RelativeLayout panelBanner = (android.widget.RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                        if (panelBanner != null) {
                                                                                                                                                                                            // Only here is root cast to ConstraintLayout, so a
                                                                                                                                                                                            // root of another type throws ClassCastException
                                                                                                                                                                                            // after every child lookup has succeeded. Both
                                                                                                                                                                                            // nested bindings are passed in place of their
                                                                                                                                                                                            // container views.
                                                                                                                                                                                            return new PlanDetailsBinding((androidx.constraintlayout.widget.ConstraintLayout) root,
                                                                                                                                                                                                    iconPrimary,
                                                                                                                                                                                                    iconSecondary,
                                                                                                                                                                                                    panelTop,
                                                                                                                                                                                                    iconExpand,
                                                                                                                                                                                                    iconCollapse,
                                                                                                                                                                                                    panelBottom,
                                                                                                                                                                                                    titleText,
                                                                                                                                                                                                    subtitleText,
                                                                                                                                                                                                    captionText,
                                                                                                                                                                                                    itemList,
                                                                                                                                                                                                    iconArrowLeft,
                                                                                                                                                                                                    iconArrowRight,
                                                                                                                                                                                                    sectionOneBinding,
                                                                                                                                                                                                    contentColumn,
                                                                                                                                                                                                    panelLeft,
                                                                                                                                                                                                    panelCenter,
                                                                                                                                                                                                    panelRight,
                                                                                                                                                                                                    panelExtra,
                                                                                                                                                                                                    iconStatus,
                                                                                                                                                                                                    iconInfo,
                                                                                                                                                                                                    iconAlert,
                                                                                                                                                                                                    actionButton,
                                                                                                                                                                                                    iconClose,
                                                                                                                                                                                                    iconCheck,
                                                                                                                                                                                                    panelFooter,
                                                                                                                                                                                                    iconPlay,
                                                                                                                                                                                                    iconPause,
                                                                                                                                                                                                    panelHeader,
                                                                                                                                                                                                    expandableDetails,
                                                                                                                                                                                                    sectionTwoBinding,
                                                                                                                                                                                                    contentRowOne,
                                                                                                                                                                                                    expandableSummary,
                                                                                                                                                                                                    contentRowTwo,
                                                                                                                                                                                                    panelSettings,
                                                                                                                                                                                                    labelPrimary,
                                                                                                                                                                                                    iconMenu,
                                                                                                                                                                                                    iconSearch,
                                                                                                                                                                                                    contentRowThree,
                                                                                                                                                                                                    labelSecondary,
                                                                                                                                                                                                    panelActions,
                                                                                                                                                                                                    iconShare,
                                                                                                                                                                                                    labelTertiary,
                                                                                                                                                                                                    dividerView,
                                                                                                                                                                                                    iconCart,
                                                                                                                                                                                                    panelBanner);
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
        // Every early exit from the nesting lands here with id holding the id of the failed
        // lookup. getResourceName turns it into a full resource name, and it throws
        // Resources.NotFoundException itself if the resources do not know that id.
        String missing = root.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name; for example, a missing
        // iconCart produces the prefix plus iconCart's package-qualified resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    /**
     * Inflates without attaching, optionally adds the view to parent, then binds. parent must be
     * non-null when attachToRoot is true, because addView is called on it directly.
     */
    public static PlanDetailsBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToRoot) {
        // Passing parent with attachToRoot false lets the inflater create layout parameters from
        // parent without adding the view, so the addView below is the only place the view joins
        // the parent.
        View root = inflater.inflate(R.layout.planDetails, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // If bind throws, a view added on the line above stays in parent even though no binding is
        // returned to the caller.
        return bind(root);
    }
}
