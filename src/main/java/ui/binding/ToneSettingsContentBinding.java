/*
 * Holds references to 23 required child views of a LinearLayout-rooted hierarchy. The views are
 * found under content-prefixed resource IDs and stored in fields without that prefix. Only a
 * static bind is offered, so the hierarchy must already be inflated by the caller. bind checks
 * each ID in one fixed nested order and builds the immutable binding only when all are found;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for the tone settings content views.<p>
 */
public final class ToneSettingsContentBinding {

    /**
     * Set from the view passed to bind, after the cast to LinearLayout. It is private and assigned
     * once, in the constructor.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from R.id.contentTextOne. Each field here drops the content prefix of its ID, so a
     * missing-view message naming contentTextOne refers to this field.
     */
    @NonNull
    public final TextView textOne;

    @NonNull
    public final RelativeLayout layoutOne;

    @NonNull
    public final RelativeLayout layoutTwo;

    @NonNull
    public final TextView textTwo;

    /**
     * The only LinearLayout field. Its lookup is fifth in bind, between textTwo and layoutThree.
     */
    @NonNull
    public final LinearLayout containerOne;

    @NonNull
    public final RelativeLayout layoutThree;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final RelativeLayout layoutFour;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final RelativeLayout layoutFive;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final RelativeLayout layoutSix;

    @NonNull
    public final TextView textSix;

    @NonNull
    public final RelativeLayout layoutSeven;

    @NonNull
    public final TextView textSeven;

    @NonNull
    public final RelativeLayout layoutEight;

    @NonNull
    public final TextView textEight;

    @NonNull
    public final RelativeLayout layoutNine;

    @NonNull
    public final TextView textNine;

    /**
     * From here the pairing flips: textTen comes before layoutTen, while the earlier pairs list
     * the layout first. Field, parameter and lookup order all follow this. Swapping textTen with
     * layoutTen would not compile, but swapping it with textNine would.
     */
    @NonNull
    public final TextView textTen;

    @NonNull
    public final RelativeLayout layoutTen;

    @NonNull
    public final RelativeLayout layoutEleven;

    @NonNull
    public final TextView textEleven;

    /**
     * Private and assignment-only, so bind is the sole creator. Eleven TextView parameters and
     * eleven RelativeLayout parameters share types, so the call in bind must keep exactly this
     * order to avoid miswiring fields without a compile error.
     */
    private ToneSettingsContentBinding(@NonNull LinearLayout rootView, @NonNull TextView textOne,
                                       @NonNull RelativeLayout layoutOne, @NonNull RelativeLayout layoutTwo,
                                       @NonNull TextView textTwo, @NonNull LinearLayout containerOne,
                                       @NonNull RelativeLayout layoutThree, @NonNull TextView textThree,
                                       @NonNull RelativeLayout layoutFour, @NonNull TextView textFour,
                                       @NonNull RelativeLayout layoutFive, @NonNull TextView textFive,
                                       @NonNull RelativeLayout layoutSix, @NonNull TextView textSix,
                                       @NonNull RelativeLayout layoutSeven, @NonNull TextView textSeven,
                                       @NonNull RelativeLayout layoutEight, @NonNull TextView textEight,
                                       @NonNull RelativeLayout layoutNine, @NonNull TextView textNine,
                                       @NonNull TextView textTen, @NonNull RelativeLayout layoutTen,
                                       @NonNull RelativeLayout layoutEleven,
                                       @NonNull TextView textEleven) {
        this.rootView = rootView;
        this.textOne = textOne;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.textTwo = textTwo;
        this.containerOne = containerOne;
        this.layoutThree = layoutThree;
        this.textThree = textThree;
        this.layoutFour = layoutFour;
        this.textFour = textFour;
        this.layoutFive = layoutFive;
        this.textFive = textFive;
        this.layoutSix = layoutSix;
        this.textSix = textSix;
        this.layoutSeven = layoutSeven;
        this.textSeven = textSeven;
        this.layoutEight = layoutEight;
        this.textEight = textEight;
        this.layoutNine = layoutNine;
        this.textNine = textNine;
        this.textTen = textTen;
        this.layoutTen = layoutTen;
        this.layoutEleven = layoutEleven;
        this.textEleven = textEleven;
    }

    /**
     * Performs the 23 lookups in the order of the constructor parameters and returns only from the
     * innermost level. rootView must be a LinearLayout, and it is cast only after all lookups
     * succeed. A child of the wrong class fails with a ClassCastException at its assignment.
     */
    @NonNull
    public static ToneSettingsContentBinding bind(@NonNull View rootView) {
        int viewId;
        // Each ID is stored before its lookup, so viewId names the failed ID when control drops
        // out. Worked case: if contentLayoutThree is absent, the first five lookups succeed,
        // viewId becomes R.id.contentLayoutThree, the null result skips every deeper block, and
        // the message reports that name.
        viewId = R.id.contentTextOne;
        TextView textOne = ViewBindings.findChildViewById(rootView, viewId);
        if (textOne != null) {
            viewId = R.id.contentLayoutOne;
            RelativeLayout layoutOne = ViewBindings.findChildViewById(rootView, viewId);
            if (layoutOne != null) {
                viewId = R.id.contentLayoutTwo;
                RelativeLayout layoutTwo = ViewBindings.findChildViewById(rootView, viewId);
                if (layoutTwo != null) {
                    viewId = R.id.contentTextTwo;
                    TextView textTwo = ViewBindings.findChildViewById(rootView, viewId);
                    if (textTwo != null) {
                        viewId = R.id.contentContainerOne;
                        LinearLayout containerOne = ViewBindings.findChildViewById(rootView, viewId);
                        if (containerOne != null) {
                            viewId = R.id.contentLayoutThree;
                            RelativeLayout layoutThree = ViewBindings.findChildViewById(rootView, viewId);
                            if (layoutThree != null) {
                                viewId = R.id.contentTextThree;
                                TextView textThree = ViewBindings.findChildViewById(rootView, viewId);
                                if (textThree != null) {
                                    viewId = R.id.contentLayoutFour;
                                    RelativeLayout layoutFour = ViewBindings.findChildViewById(rootView, viewId);
                                    if (layoutFour != null) {
                                        viewId = R.id.contentTextFour;
                                        TextView textFour = ViewBindings.findChildViewById(rootView, viewId);
                                        if (textFour != null) {
                                            viewId = R.id.contentLayoutFive;
                                            RelativeLayout layoutFive = ViewBindings.findChildViewById(rootView, viewId);
                                            if (layoutFive != null) {
                                                viewId = R.id.contentTextFive;
                                                TextView textFive = ViewBindings.findChildViewById(rootView, viewId);
                                                if (textFive != null) {
                                                    viewId = R.id.contentLayoutSix;
                                                    RelativeLayout layoutSix = ViewBindings.findChildViewById(rootView, viewId);
                                                    if (layoutSix != null) {
                                                        viewId = R.id.contentTextSix;
                                                        TextView textSix = ViewBindings.findChildViewById(rootView, viewId);
                                                        if (textSix != null) {
                                                            viewId = R.id.contentLayoutSeven;
                                                            RelativeLayout layoutSeven = ViewBindings.findChildViewById(rootView, viewId);
                                                            if (layoutSeven != null) {
                                                                viewId = R.id.contentTextSeven;
                                                                TextView textSeven = ViewBindings.findChildViewById(rootView, viewId);
                                                                if (textSeven != null) {
                                                                    viewId = R.id.contentLayoutEight;
                                                                    RelativeLayout layoutEight = ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (layoutEight != null) {
                                                                        viewId = R.id.contentTextEight;
                                                                        TextView textEight = ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (textEight != null) {
                                                                            viewId = R.id.contentLayoutNine;
                                                                            RelativeLayout layoutNine = ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (layoutNine != null) {
                                                                                viewId = R.id.contentTextNine;
                                                                                TextView textNine = ViewBindings.findChildViewById(rootView, viewId);
                                                                                if (textNine != null) {
                                                                                    // Twentieth lookup. This is the first of the flipped
                                                                                    // pair, so its failure is reported before layoutTen
                                                                                    // is ever checked.
                                                                                    viewId = R.id.contentTextTen;
                                                                                    TextView textTen = ViewBindings.findChildViewById(rootView, viewId);
                                                                                    if (textTen != null) {
                                                                                        viewId = R.id.contentLayoutTen;
                                                                                        RelativeLayout layoutTen = ViewBindings.findChildViewById(rootView, viewId);
                                                                                        if (layoutTen != null) {
                                                                                            viewId = R.id.contentLayoutEleven;
                                                                                            RelativeLayout layoutEleven = ViewBindings.findChildViewById(rootView, viewId);
                                                                                            if (layoutEleven != null) {
                                                                                                viewId = R.id.contentTextEleven;
                                                                                                TextView textEleven = ViewBindings.findChildViewById(rootView, viewId);
                                                                                                if (textEleven != null) {
                                                                                                    // Sole success exit. The cast of rootView happens
                                                                                                    // here, after all 23 child views were found, and the
                                                                                                    // arguments follow the constructor's order.
                                                                                                    return new ToneSettingsContentBinding((LinearLayout) rootView, textOne,
                                                                                                            layoutOne, layoutTwo, textTwo, containerOne, layoutThree,
                                                                                                            textThree, layoutFour, textFour, layoutFive, textFive,
                                                                                                            layoutSix, textSix, layoutSeven, textSeven, layoutEight,
                                                                                                            textEight, layoutNine, textNine, textTen, layoutTen,
                                                                                                            layoutEleven, textEleven);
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
        // Reached only on a null lookup. getResourceName yields the package:type/entry form of the
        // content-prefixed ID, so the message ends with id/contentTextTwo rather than the field
        // name textTwo.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Failure is always thrown, never returned as null, so a caller receives either a complete
        // binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
