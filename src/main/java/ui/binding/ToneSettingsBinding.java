/*
 * Wraps one inflated ctstore_tonesettings hierarchy in an object whose final fields point at its
 * 52 required child views, one of which, includedHeader, is held as a nested ProgressBinding.
 * Callers either use inflate, which builds the hierarchy and passes its root to bind, or call bind
 * directly on a view they already have. bind looks the IDs up in one fixed nested order and calls
 * the private constructor only when every lookup succeeds. The first missing ID ends the chain and
 * is reported in a NullPointerException. Field declarations, constructor parameters, the lookup
 * chain and the constructor call all list the views in the same order, so adding or removing a
 * view means changing all four in step.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.ui.customViews.CtBasicButtonView;
import gr.dorvovik.callingtunesv2.ui.customViews.CtSecondaryButtonView;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for the `ctstore_tonesettings` layout.<p>
 */
public final class ToneSettingsBinding {

    /**
     * Root of the bound hierarchy, cast from the view handed to bind. It is private and reached
     * only through getRoot, so callers can read it but cannot replace it, and the final modifier
     * ties this binding to that one hierarchy for its lifetime.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field below, this is non-null by construction rather than by a run-time
     * check. bind reaches the constructor only after each lookup has returned a view, so code
     * reading these fields needs no null checks, provided the instance came from bind or inflate.
     */
    @NonNull
    public final CtSecondaryButtonView secondaryButtonOne;

    /**
     * Typed as the custom CtBasicButtonView. findChildViewById is generic, so the cast to this
     * type is applied when bind assigns the result to its local variable. A view with this ID but
     * of another class therefore fails with a ClassCastException at that assignment instead of
     * producing a binding.
     */
    @NonNull
    public final CtBasicButtonView basicButtonOne;

    /**
     * Filled from R.id.titleTextOne. Each field name in this class matches its resource ID entry,
     * so the entry name shown in a missing-view message is also the name of the field that could
     * not be bound.
     */
    @NonNull
    public final TextView titleTextOne;

    @NonNull
    public final TextView titleTextTwo;

    /**
     * The container fields hold references into the live hierarchy, not copies. Adding or removing
     * children through them changes the views under getRoot directly.
     */
    @NonNull
    public final LinearLayout containerOne;

    @NonNull
    public final LinearLayout containerTwo;

    /**
     * Seventh lookup in bind. If it fails, the six earlier views have already been found but are
     * discarded, because nothing is stored until the constructor runs.
     */
    @NonNull
    public final LinearLayout containerThree;

    @NonNull
    public final LinearLayout containerFour;

    @NonNull
    public final LinearLayout containerFive;

    /**
     * Holds the ProgressBinding built from the view with ID includedHeader, not that view itself.
     * The header's own children are reached through this nested binding, and any exception thrown
     * by ProgressBinding.bind passes straight out of bind here.
     */
    @NonNull
    public final ProgressBinding includedHeader;

    @NonNull
    public final LinearLayout containerSix;

    /**
     * One of eight CtBasicButtonView fields. Because they all share a type, a mix-up between them
     * in the constructor call still compiles, so their positions in the argument list must be kept
     * matched to the parameters.
     */
    @NonNull
    public final CtBasicButtonView basicButtonTwo;

    @NonNull
    public final LinearLayout containerSeven;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final LinearLayout containerEight;

    @NonNull
    public final LinearLayout containerNine;

    @NonNull
    public final TextView textEight;

    @NonNull
    public final LinearLayout containerTen;

    /**
     * First of eight RelativeLayout fields. Like the LinearLayout fields, each is found under its
     * own ID and must be of exactly this class, or a subclass of it, for the cast in bind to pass.
     */
    @NonNull
    public final RelativeLayout layoutOne;

    @NonNull
    public final RelativeLayout layoutTwo;

    @NonNull
    public final RelativeLayout layoutThree;

    @NonNull
    public final RelativeLayout layoutFour;

    @NonNull
    public final RelativeLayout layoutFive;

    @NonNull
    public final LinearLayout containerEleven;

    @NonNull
    public final LinearLayout containerTwelve;

    @NonNull
    public final TextView textNine;

    /**
     * One of three CtSecondaryButtonView fields, together with secondaryButtonOne and
     * secondaryButtonThree. They are told apart only by resource ID and by position in the
     * constructor call, never by type.
     */
    @NonNull
    public final CtSecondaryButtonView secondaryButtonTwo;

    @NonNull
    public final CtSecondaryButtonView secondaryButtonThree;

    @NonNull
    public final CtBasicButtonView basicButtonThree;

    @NonNull
    public final CtBasicButtonView basicButtonFour;

    /**
     * Thirty-first view in the lookup chain. A layout missing this ID makes bind throw after
     * thirty successful lookups.
     */
    @NonNull
    public final TextView textTen;

    @NonNull
    public final CtBasicButtonView basicButtonFive;

    @NonNull
    public final CtBasicButtonView basicButtonSix;

    @NonNull
    public final TextView textEleven;

    @NonNull
    public final TextView textTwelve;

    @NonNull
    public final RelativeLayout layoutSix;

    @NonNull
    public final TextView textThirteen;

    @NonNull
    public final TextView textFourteen;

    @NonNull
    public final RelativeLayout layoutSeven;

    @NonNull
    public final TextView textFifteen;

    @NonNull
    public final TextView textSixteen;

    @NonNull
    public final RelativeLayout layoutEight;

    @NonNull
    public final TextView textSeventeen;

    @NonNull
    public final TextView textEighteen;

    @NonNull
    public final TextView textNineteen;

    /**
     * Only located by bind. No drawable or other content is set on it here, so whatever it shows
     * comes from the layout or from the caller.
     */
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textTwenty;

    /**
     * Bound as found. No adapter is set in this class, and a RecyclerView shows no items without
     * one, so the caller must configure it after binding.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CtBasicButtonView basicButtonSeven;

    @NonNull
    public final TextView textTwentyOne;

    @NonNull
    public final TextView textTwentyTwo;

    /**
     * Last field and last lookup in bind. Its innermost position means it is checked only after
     * all 51 earlier IDs were found, and it is the final name a missing-view message can report.
     */
    @NonNull
    public final CtBasicButtonView basicButtonEight;

    /**
     * Private and assignment-only, so bind is the only way to get an instance and all validation
     * happens there. Parameters are positional and many share a type, for example the TextViews
     * and the LinearLayouts. The argument list in bind must follow this order exactly, because
     * swapping two same-typed arguments still compiles but wires a field to the wrong view.
     */
    private ToneSettingsBinding(@NonNull ConstraintLayout rootView,
                                @NonNull CtSecondaryButtonView secondaryButtonOne,
                                @NonNull CtBasicButtonView basicButtonOne, @NonNull TextView titleTextOne,
                                @NonNull TextView titleTextTwo, @NonNull LinearLayout containerOne,
                                @NonNull LinearLayout containerTwo, @NonNull LinearLayout containerThree,
                                @NonNull LinearLayout containerFour, @NonNull LinearLayout containerFive,
                                @NonNull ProgressBinding includedHeader, @NonNull LinearLayout containerSix,
                                @NonNull CtBasicButtonView basicButtonTwo, @NonNull LinearLayout containerSeven,
                                @NonNull TextView textSeven, @NonNull LinearLayout containerEight,
                                @NonNull LinearLayout containerNine, @NonNull TextView textEight,
                                @NonNull LinearLayout containerTen, @NonNull RelativeLayout layoutOne,
                                @NonNull RelativeLayout layoutTwo, @NonNull RelativeLayout layoutThree,
                                @NonNull RelativeLayout layoutFour, @NonNull RelativeLayout layoutFive,
                                @NonNull LinearLayout containerEleven, @NonNull LinearLayout containerTwelve,
                                @NonNull TextView textNine,
                                @NonNull CtSecondaryButtonView secondaryButtonTwo,
                                @NonNull CtSecondaryButtonView secondaryButtonThree,
                                @NonNull CtBasicButtonView basicButtonThree,
                                @NonNull CtBasicButtonView basicButtonFour, @NonNull TextView textTen,
                                @NonNull CtBasicButtonView basicButtonFive,
                                @NonNull CtBasicButtonView basicButtonSix, @NonNull TextView textEleven,
                                @NonNull TextView textTwelve, @NonNull RelativeLayout layoutSix,
                                @NonNull TextView textThirteen, @NonNull TextView textFourteen,
                                @NonNull RelativeLayout layoutSeven, @NonNull TextView textFifteen,
                                @NonNull TextView textSixteen, @NonNull RelativeLayout layoutEight,
                                @NonNull TextView textSeventeen, @NonNull TextView textEighteen,
                                @NonNull TextView textNineteen, @NonNull ImageView imageView,
                                @NonNull TextView textTwenty, @NonNull RecyclerView recyclerView,
                                @NonNull CtBasicButtonView basicButtonSeven,
                                @NonNull TextView textTwentyOne, @NonNull TextView textTwentyTwo,
                                @NonNull CtBasicButtonView basicButtonEight) {
        // Assigned straight from the parameters with no checks. The @NonNull annotations record
        // the contract bind has already enforced and add no run-time test.
        this.rootView = rootView;
        this.secondaryButtonOne = secondaryButtonOne;
        this.basicButtonOne = basicButtonOne;
        this.titleTextOne = titleTextOne;
        this.titleTextTwo = titleTextTwo;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
        this.containerFour = containerFour;
        this.containerFive = containerFive;
        // Receives the nested binding, so includedHeader.getRoot-style access to the header's
        // views goes through the ProgressBinding object rather than a raw View.
        this.includedHeader = includedHeader;
        this.containerSix = containerSix;
        this.basicButtonTwo = basicButtonTwo;
        this.containerSeven = containerSeven;
        this.textSeven = textSeven;
        this.containerEight = containerEight;
        this.containerNine = containerNine;
        this.textEight = textEight;
        this.containerTen = containerTen;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.layoutFive = layoutFive;
        this.containerEleven = containerEleven;
        this.containerTwelve = containerTwelve;
        this.textNine = textNine;
        this.secondaryButtonTwo = secondaryButtonTwo;
        this.secondaryButtonThree = secondaryButtonThree;
        this.basicButtonThree = basicButtonThree;
        this.basicButtonFour = basicButtonFour;
        this.textTen = textTen;
        this.basicButtonFive = basicButtonFive;
        this.basicButtonSix = basicButtonSix;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.layoutSix = layoutSix;
        this.textThirteen = textThirteen;
        this.textFourteen = textFourteen;
        this.layoutSeven = layoutSeven;
        this.textFifteen = textFifteen;
        this.textSixteen = textSixteen;
        this.layoutEight = layoutEight;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
        this.textNineteen = textNineteen;
        this.imageView = imageView;
        this.textTwenty = textTwenty;
        this.recyclerView = recyclerView;
        this.basicButtonSeven = basicButtonSeven;
        this.textTwentyOne = textTwentyOne;
        this.textTwentyTwo = textTwentyTwo;
        this.basicButtonEight = basicButtonEight;
    }

    /**
     * Returns the ConstraintLayout that bind received. When inflate ran with attachToParent true,
     * this view already has a parent, and adding it to another ViewGroup would then throw an
     * IllegalStateException.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates ctstore_tonesettings and binds it in one call. When attachToParent is true, parent
     * must be non-null, because the addView call below dereferences it. With a null parent and
     * false, the root is inflated without parent-derived layout params.
     */
    @NonNull
    public static ToneSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Always passes false for attachToRoot, so the call returns the new layout's own root
        // rather than parent. A non-null parent still supplies the root's layout params. Passing
        // true here would make root equal parent, and bind would then search and cast the wrong
        // view.
        View root = inflater.inflate(R.layout.ctstore_tonesettings, parent, false);
        if (attachToParent) {
            // Attaches only after inflation and before bind runs. If bind then throws for a
            // missing view, the inflated tree stays added to parent, because nothing removes it.
            parent.addView(root);
        }
        // bind either returns a complete binding or throws, so inflate never hands back a partly
        // bound object.
        return bind(root);
    }

    /**
     * Looks up all 52 required views under rootView, one nested level per ID, and returns only
     * from the innermost level. rootView must be a ConstraintLayout. The cast happens only after
     * every lookup succeeds, so a root of another type with all children present fails with a
     * ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public static ToneSettingsBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. Because each ID is stored here before its
        // lookup, the variable still names the view that was not found when control falls out of
        // the nesting to the throw at the end.
        int viewId;
        // Lookups run strictly in this order and stop at the first null, so only the earliest
        // missing ID in the sequence is reported. If both containerThree and textSeven are absent,
        // for example, the message names containerThree and says nothing of textSeven.
        viewId = R.id.secondaryButtonOne;
        CtSecondaryButtonView secondaryButtonOne = ViewBindings.findChildViewById(rootView, viewId);
        // A null result skips every deeper block and drops to the throw with viewId still equal to
        // R.id.secondaryButtonOne.
        if (secondaryButtonOne != null) {
            viewId = R.id.basicButtonOne;
            CtBasicButtonView basicButtonOne = ViewBindings.findChildViewById(rootView, viewId);
            if (basicButtonOne != null) {
                viewId = R.id.titleTextOne;
                TextView titleTextOne = ViewBindings.findChildViewById(rootView, viewId);
                if (titleTextOne != null) {
                    viewId = R.id.titleTextTwo;
                    TextView titleTextTwo = ViewBindings.findChildViewById(rootView, viewId);
                    if (titleTextTwo != null) {
                        viewId = R.id.containerOne;
                        LinearLayout containerOne = ViewBindings.findChildViewById(rootView, viewId);
                        if (containerOne != null) {
                            viewId = R.id.containerTwo;
                            LinearLayout containerTwo = ViewBindings.findChildViewById(rootView, viewId);
                            if (containerTwo != null) {
                                viewId = R.id.containerThree;
                                LinearLayout containerThree = ViewBindings.findChildViewById(rootView, viewId);
                                if (containerThree != null) {
                                    // Worked case: if the layout lacks containerFour, the seven
                                    // lookups before it succeed, viewId is set here to
                                    // R.id.containerFour, the lookup returns null, the if below is
                                    // false, and control reaches the getResourceName call with
                                    // that ID.
                                    viewId = R.id.containerFour;
                                    LinearLayout containerFour = ViewBindings.findChildViewById(rootView, viewId);
                                    if (containerFour != null) {
                                        viewId = R.id.containerFive;
                                        LinearLayout containerFive = ViewBindings.findChildViewById(rootView, viewId);
                                        if (containerFive != null) {
                                            viewId = R.id.includedHeader;
                                            // Fetched as a plain View, with no cast to a specific
                                            // class, because it is handed to ProgressBinding.bind
                                            // instead of being stored directly.
                                            View includedHeader = ViewBindings.findChildViewById(rootView, viewId);
                                            if (includedHeader != null) {
                                                // The nested binding is built as soon as the header
                                                // is found, before containerSix and the later IDs
                                                // are checked. If one of those is missing, this
                                                // ProgressBinding is discarded together with the
                                                // rest of the failed attempt.
                                                ProgressBinding includedHeaderBinding = ProgressBinding.bind(includedHeader);
                                                viewId = R.id.containerSix;
                                                LinearLayout containerSix = ViewBindings.findChildViewById(rootView, viewId);
                                                if (containerSix != null) {
                                                    viewId = R.id.basicButtonTwo;
                                                    CtBasicButtonView basicButtonTwo = ViewBindings.findChildViewById(rootView, viewId);
                                                    if (basicButtonTwo != null) {
                                                        viewId = R.id.containerSeven;
                                                        LinearLayout containerSeven = ViewBindings.findChildViewById(rootView, viewId);
                                                        if (containerSeven != null) {
                                                            viewId = R.id.textSeven;
                                                            TextView textSeven = ViewBindings.findChildViewById(rootView, viewId);
                                                            if (textSeven != null) {
                                                                viewId = R.id.containerEight;
                                                                LinearLayout containerEight = ViewBindings.findChildViewById(rootView, viewId);
                                                                if (containerEight != null) {
                                                                    viewId = R.id.containerNine;
                                                                    LinearLayout containerNine = ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (containerNine != null) {
                                                                        viewId = R.id.textEight;
                                                                        TextView textEight = ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (textEight != null) {
                                                                            viewId = R.id.containerTen;
                                                                            LinearLayout containerTen = ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (containerTen != null) {
                                                                                // From here the chain moves on to the RelativeLayout
                                                                                // IDs. A view with one of these IDs but of a
                                                                                // different layout class fails at the assignment
                                                                                // cast, not at the null check after it.
                                                                                viewId = R.id.layoutOne;
                                                                                RelativeLayout layoutOne = ViewBindings.findChildViewById(rootView, viewId);
                                                                                if (layoutOne != null) {
                                                                                    viewId = R.id.layoutTwo;
                                                                                    RelativeLayout layoutTwo = ViewBindings.findChildViewById(rootView, viewId);
                                                                                    if (layoutTwo != null) {
                                                                                        viewId = R.id.layoutThree;
                                                                                        RelativeLayout layoutThree = ViewBindings.findChildViewById(rootView, viewId);
                                                                                        if (layoutThree != null) {
                                                                                            viewId = R.id.layoutFour;
                                                                                            RelativeLayout layoutFour = ViewBindings.findChildViewById(rootView, viewId);
                                                                                            if (layoutFour != null) {
                                                                                                viewId = R.id.layoutFive;
                                                                                                RelativeLayout layoutFive = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (layoutFive != null) {
                                                                                                    viewId = R.id.containerEleven;
                                                                                                    LinearLayout containerEleven = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                    if (containerEleven != null) {
                                                                                                        viewId = R.id.containerTwelve;
                                                                                                        LinearLayout containerTwelve = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                        if (containerTwelve != null) {
                                                                                                            viewId = R.id.textNine;
                                                                                                            TextView textNine = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                            if (textNine != null) {
                                                                                                                // Twenty-seventh lookup. Its null check guards
                                                                                                                // everything from secondaryButtonThree onward, so a
                                                                                                                // missing secondaryButtonTwo hides any later
                                                                                                                // absences from the error message.
                                                                                                                viewId = R.id.secondaryButtonTwo;
                                                                                                                CtSecondaryButtonView secondaryButtonTwo = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                if (secondaryButtonTwo != null) {
                                                                                                                    viewId = R.id.secondaryButtonThree;
                                                                                                                    CtSecondaryButtonView secondaryButtonThree = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                    if (secondaryButtonThree != null) {
                                                                                                                        viewId = R.id.basicButtonThree;
                                                                                                                        CtBasicButtonView basicButtonThree = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                        if (basicButtonThree != null) {
                                                                                                                            viewId = R.id.basicButtonFour;
                                                                                                                            CtBasicButtonView basicButtonFour = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                            if (basicButtonFour != null) {
                                                                                                                                viewId = R.id.textTen;
                                                                                                                                TextView textTen = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                if (textTen != null) {
                                                                                                                                    viewId = R.id.basicButtonFive;
                                                                                                                                    CtBasicButtonView basicButtonFive = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                    if (basicButtonFive != null) {
                                                                                                                                        viewId = R.id.basicButtonSix;
                                                                                                                                        CtBasicButtonView basicButtonSix = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                        if (basicButtonSix != null) {
                                                                                                                                            viewId = R.id.textEleven;
                                                                                                                                            TextView textEleven = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                            if (textEleven != null) {
                                                                                                                                                viewId = R.id.textTwelve;
                                                                                                                                                TextView textTwelve = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                if (textTwelve != null) {
                                                                                                                                                    // Thirty-sixth lookup. Each RelativeLayout from here
                                                                                                                                                    // on is followed in the chain by TextView lookups,
                                                                                                                                                    // and that order is repeated in the constructor's
                                                                                                                                                    // parameter list.
                                                                                                                                                    viewId = R.id.layoutSix;
                                                                                                                                                    RelativeLayout layoutSix = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                    if (layoutSix != null) {
                                                                                                                                                        viewId = R.id.textThirteen;
                                                                                                                                                        TextView textThirteen = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                        if (textThirteen != null) {
                                                                                                                                                            viewId = R.id.textFourteen;
                                                                                                                                                            TextView textFourteen = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                            if (textFourteen != null) {
                                                                                                                                                                viewId = R.id.layoutSeven;
                                                                                                                                                                RelativeLayout layoutSeven = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                if (layoutSeven != null) {
                                                                                                                                                                    viewId = R.id.textFifteen;
                                                                                                                                                                    TextView textFifteen = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                    if (textFifteen != null) {
                                                                                                                                                                        viewId = R.id.textSixteen;
                                                                                                                                                                        TextView textSixteen = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                        if (textSixteen != null) {
                                                                                                                                                                            viewId = R.id.layoutEight;
                                                                                                                                                                            RelativeLayout layoutEight = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                            if (layoutEight != null) {
                                                                                                                                                                                viewId = R.id.textSeventeen;
                                                                                                                                                                                TextView textSeventeen = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                if (textSeventeen != null) {
                                                                                                                                                                                    viewId = R.id.textEighteen;
                                                                                                                                                                                    TextView textEighteen = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                    if (textEighteen != null) {
                                                                                                                                                                                        viewId = R.id.textNineteen;
                                                                                                                                                                                        TextView textNineteen = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                        if (textNineteen != null) {
                                                                                                                                                                                            // Forty-sixth lookup, and the only ImageView in the
                                                                                                                                                                                            // chain. Its declared type allows ImageView
                                                                                                                                                                                            // subclasses, which pass the cast.
                                                                                                                                                                                            viewId = R.id.imageView;
                                                                                                                                                                                            ImageView imageView = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                            if (imageView != null) {
                                                                                                                                                                                                viewId = R.id.textTwenty;
                                                                                                                                                                                                TextView textTwenty = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                                if (textTwenty != null) {
                                                                                                                                                                                                    viewId = R.id.recyclerView;
                                                                                                                                                                                                    // Forty-eighth lookup. Only the view reference is
                                                                                                                                                                                                    // taken, and nothing about its adapter or layout
                                                                                                                                                                                                    // manager is touched.
                                                                                                                                                                                                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                                    if (recyclerView != null) {
                                                                                                                                                                                                        viewId = R.id.basicButtonSeven;
                                                                                                                                                                                                        CtBasicButtonView basicButtonSeven = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                                        if (basicButtonSeven != null) {
                                                                                                                                                                                                            viewId = R.id.textTwentyOne;
                                                                                                                                                                                                            TextView textTwentyOne = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                                            if (textTwentyOne != null) {
                                                                                                                                                                                                                viewId = R.id.textTwentyTwo;
                                                                                                                                                                                                                TextView textTwentyTwo = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                                                if (textTwentyTwo != null) {
                                                                                                                                                                                                                    viewId = R.id.basicButtonEight;
                                                                                                                                                                                                                    CtBasicButtonView basicButtonEight = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                                                                                                                                    // Innermost check. Reaching the body below means all
                                                                                                                                                                                                                    // 52 lookups returned views.
                                                                                                                                                                                                                    if (basicButtonEight != null) {
                                                                                                                                                                                                                        // The only return point of bind. rootView is cast
                                                                                                                                                                                                                        // here, after every child was found. The arguments
                                                                                                                                                                                                                        // mirror the constructor order, and
                                                                                                                                                                                                                        // includedHeaderBinding, not the header View, fills
                                                                                                                                                                                                                        // the includedHeader slot.
                                                                                                                                                                                                                        return new ToneSettingsBinding((ConstraintLayout) rootView, secondaryButtonOne,
                                                                                                                                                                                                                                basicButtonOne, titleTextOne, titleTextTwo,
                                                                                                                                                                                                                                containerOne, containerTwo, containerThree,
                                                                                                                                                                                                                                containerFour, containerFive, includedHeaderBinding,
                                                                                                                                                                                                                                containerSix, basicButtonTwo, containerSeven, textSeven,
                                                                                                                                                                                                                                containerEight, containerNine, textEight, containerTen,
                                                                                                                                                                                                                                layoutOne, layoutTwo, layoutThree, layoutFour, layoutFive,
                                                                                                                                                                                                                                containerEleven, containerTwelve, textNine,
                                                                                                                                                                                                                                secondaryButtonTwo, secondaryButtonThree,
                                                                                                                                                                                                                                basicButtonThree, basicButtonFour, textTen,
                                                                                                                                                                                                                                basicButtonFive, basicButtonSix, textEleven, textTwelve,
                                                                                                                                                                                                                                layoutSix, textThirteen, textFourteen, layoutSeven,
                                                                                                                                                                                                                                textFifteen, textSixteen, layoutEight, textSeventeen,
                                                                                                                                                                                                                                textEighteen, textNineteen, imageView, textTwenty,
                                                                                                                                                                                                                                recyclerView, basicButtonSeven, textTwentyOne,
                                                                                                                                                                                                                                textTwentyTwo, basicButtonEight);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since the success path returns from inside
        // the nesting. getResourceName turns the numeric ID into its package:type/entry name, so
        // for the containerFour case above the message ends with id/containerFour.
        String missingId = rootView.getResources().getResourceName(viewId);
        // A missing view is reported by throwing, never by returning null, so callers of bind or
        // inflate receive either a complete binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
