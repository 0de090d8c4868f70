/*
 * Wraps the expandableRows layout, whose root is a ConstraintLayout, in an object of final typed
 * references to forty-one descendants. bind resolves them in field order with
 * ViewBindings.findChildViewById, and the first absent id stops the chain and is reported. The
 * views found for includedRow and header are not stored themselves. They are passed to
 * ProgressBinding.bind and ToneSettingsContentBinding.bind, and those results are kept. inflate
 * builds the tree from the layout resource and then runs bind, and getRoot exposes the cast root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.ui.customViews.CtBasicButtonView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ExpandableRowsBinding {
    /**
     * Set from the view given to bind, but cast to ConstraintLayout only inside the constructor
     * call, after every lookup has succeeded.
     */
    private final ConstraintLayout rootView;

    /**
     * First id bind checks. A root holding none of the required views, or a root that is not a
     * ViewGroup, is therefore reported as missing arrowDown.
     */
    public final ImageView arrowDown;

    /**
     * From here bind checks ids in the same order as these fields, down to infoText, which is
     * checked last.
     */
    public final ImageView arrowUp;

    /**
     * Declared as RelativeLayout. If the view carrying this id is another class, the unchecked
     * generic cast in bind throws ClassCastException rather than the missing-view error.
     */
    public final RelativeLayout arrowLayout;

    public final ImageView closeIcon;

    public final ImageView cornerIcon;

    public final RelativeLayout bannerLayout;

    public final TextView bannerText;

    /**
     * listView and recyclerView are both RecyclerView references with separate ids, so each must
     * be present on its own; finding one does not satisfy the other.
     */
    public final RecyclerView listView;

    public final TextView bodyText;

    public final RecyclerView recyclerView;

    /**
     * Holds what ProgressBinding.bind returns for the view with id includedRow, not that view.
     * bind only null-checks the found view before handing it over.
     */
    public final ProgressBinding includedRow;

    public final RelativeLayout descriptionLayout;

    public final RelativeLayout detailsLayout;

    public final RelativeLayout footerLayout;

    /**
     * Fifteenth lookup, so a failure naming mainLayout means the fourteen earlier ids were all
     * found.
     */
    public final RelativeLayout mainLayout;

    public final ImageView favoriteIcon;

    public final ImageView menuIcon;

    /**
     * Declared as CtBasicButtonView. A view with this id of any other class makes bind throw
     * ClassCastException at the assignment.
     */
    public final CtBasicButtonView submitButton;

    public final ImageView shareIcon;

    public final ImageView actionArrow;

    public final RelativeLayout shareLayout;

    /**
     * secondArrowDown, secondArrowUp and secondArrowLayout are checked consecutively, right after
     * shareLayout, so a failure on any of them means every id from arrowDown through shareLayout
     * was found.
     */
    public final ImageView secondArrowDown;

    public final ImageView secondArrowUp;

    public final RelativeLayout secondArrowLayout;

    /**
     * Declared as net.cachapa ExpandableLayout. firstExpandable and firstExpandableContent are
     * separate ids, and each must be found for bind to succeed.
     */
    public final ExpandableLayout firstExpandable;

    public final LinearLayout firstExpandableContent;

    /**
     * Checked after firstExpandableContent, so the first pair is fully resolved before this lookup
     * runs.
     */
    public final ExpandableLayout secondExpandable;

    public final LinearLayout secondExpandableContent;

    /**
     * Last plain lookup before the header subtree is handed to its nested binding.
     */
    public final RelativeLayout titleLayout;

    /**
     * Bound through ToneSettingsContentBinding like includedRow, so the header subtree brings
     * its own set of required ids.
     */
    public final ToneSettingsContentBinding header;

    /**
     * Searched from rootView like every other lookup, so any descendant with this id qualifies,
     * including one inside the header or includedRow subtrees.
     */
    public final TextView headerText;

    public final TextView subtitle;

    public final RelativeLayout subtitleLayout;

    public final ImageView subtitleIcon;

    public final TextView titleText;

    /**
     * topDivider and bottomDivider are declared as plain View, so a view of any class with these
     * ids is accepted without a cast failure.
     */
    public final View topDivider;

    public final View bottomDivider;

    public final ImageView previewIcon;

    public final ImageView statusIcon;

    public final LinearLayout infoContainer;

    /**
     * Last id checked. When every earlier lookup succeeds and this one fails, the error names
     * infoText.
     */
    public final TextView infoText;

    /**
     * Only bind calls this. It stores its forty-two arguments in field order and does no checking
     * of its own.
     */
    private ExpandableRowsBinding(
            ConstraintLayout rootView,
            ImageView arrowDown,
            ImageView arrowUp,
            RelativeLayout arrowLayout,
            ImageView closeIcon,
            ImageView cornerIcon,
            RelativeLayout bannerLayout,
            TextView bannerText,
            RecyclerView listView,
            TextView bodyText,
            RecyclerView recyclerView,
            ProgressBinding includedRow,
            RelativeLayout descriptionLayout,
            RelativeLayout detailsLayout,
            RelativeLayout footerLayout,
            RelativeLayout mainLayout,
            ImageView favoriteIcon,
            ImageView menuIcon,
            CtBasicButtonView submitButton,
            ImageView shareIcon,
            ImageView actionArrow,
            RelativeLayout shareLayout,
            ImageView secondArrowDown,
            ImageView secondArrowUp,
            RelativeLayout secondArrowLayout,
            ExpandableLayout firstExpandable,
            LinearLayout firstExpandableContent,
            ExpandableLayout secondExpandable,
            LinearLayout secondExpandableContent,
            RelativeLayout titleLayout,
            ToneSettingsContentBinding header,
            TextView headerText,
            TextView subtitle,
            RelativeLayout subtitleLayout,
            ImageView subtitleIcon,
            TextView titleText,
            View topDivider,
            View bottomDivider,
            ImageView previewIcon,
            ImageView statusIcon,
            LinearLayout infoContainer,
            TextView infoText
    ) {
        this.rootView = rootView;
        this.arrowDown = arrowDown;
        this.arrowUp = arrowUp;
        this.arrowLayout = arrowLayout;
        this.closeIcon = closeIcon;
        this.cornerIcon = cornerIcon;
        this.bannerLayout = bannerLayout;
        this.bannerText = bannerText;
        this.listView = listView;
        this.bodyText = bodyText;
        this.recyclerView = recyclerView;
        this.includedRow = includedRow;
        this.descriptionLayout = descriptionLayout;
        this.detailsLayout = detailsLayout;
        this.footerLayout = footerLayout;
        this.mainLayout = mainLayout;
        this.favoriteIcon = favoriteIcon;
        this.menuIcon = menuIcon;
        this.submitButton = submitButton;
        this.shareIcon = shareIcon;
        this.actionArrow = actionArrow;
        this.shareLayout = shareLayout;
        this.secondArrowDown = secondArrowDown;
        this.secondArrowUp = secondArrowUp;
        this.secondArrowLayout = secondArrowLayout;
        this.firstExpandable = firstExpandable;
        this.firstExpandableContent = firstExpandableContent;
        this.secondExpandable = secondExpandable;
        this.secondExpandableContent = secondExpandableContent;
        this.titleLayout = titleLayout;
        this.header = header;
        this.headerText = headerText;
        this.subtitle = subtitle;
        this.subtitleLayout = subtitleLayout;
        this.subtitleIcon = subtitleIcon;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.previewIcon = previewIcon;
        this.statusIcon = statusIcon;
        this.infoContainer = infoContainer;
        this.infoText = infoText;
    }

    /**
     * Each guard nests the next lookup, so the method either returns a fully populated binding or
     * falls through to the error. There is no partial result. ViewBindings.findChildViewById
     * searches the children of rootView and never rootView itself, so a root view carrying one of
     * these ids does not count.
     */
    public static ExpandableRowsBinding bind(View rootView) {
        // id is reassigned before every lookup, so when a guard fails it still holds the id that
        // was just tried.
        int id = R.id.arrowDown;
        ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
        if (arrowDown != null) {
            id = R.id.arrowUp;
            ImageView arrowUp = ViewBindings.findChildViewById(rootView, id);
            if (arrowUp != null) {
                id = R.id.arrowLayout;
                RelativeLayout arrowLayout = ViewBindings.findChildViewById(rootView, id);
                if (arrowLayout != null) {
                    id = R.id.closeIcon;
                    ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
                    if (closeIcon != null) {
                        id = R.id.cornerIcon;
                        ImageView cornerIcon = ViewBindings.findChildViewById(rootView, id);
                        if (cornerIcon != null) {
                            id = R.id.bannerLayout;
                            RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
                            if (bannerLayout != null) {
                                id = R.id.bannerText;
                                TextView bannerText = ViewBindings.findChildViewById(rootView, id);
                                if (bannerText != null) {
                                    id = R.id.listView;
                                    // The declared RecyclerView type is applied by an unchecked
                                    // cast, so a view with this id of another class throws
                                    // ClassCastException at this line.
                                    RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
                                    if (listView != null) {
                                        id = R.id.bodyText;
                                        TextView bodyText = ViewBindings.findChildViewById(rootView, id);
                                        if (bodyText != null) {
                                            id = R.id.recyclerView;
                                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                            if (recyclerView != null) {
                                                id = R.id.includedRow;
                                                // Looked up as plain View, because only presence is
                                                // checked here before the view goes to
                                                // ProgressBinding.bind. No layout type is imposed on
                                                // the included root.
                                                View includedRowView = ViewBindings.findChildViewById(rootView, id);
                                                if (includedRowView != null) {
                                                    // Called before descriptionLayout and the later ids
                                                    // are checked, so it runs even when a later id is
                                                    // missing and bind then throws.
                                                    ProgressBinding includedRow = ProgressBinding.bind(includedRowView);
                                                    id = R.id.descriptionLayout;
                                                    // First lookup after the nested binding. A missing
                                                    // descriptionLayout is reported only once the
                                                    // includedRow view has been found and
                                                    // ProgressBinding.bind has run.
                                                    RelativeLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (descriptionLayout != null) {
                                                        id = R.id.detailsLayout;
                                                        RelativeLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (detailsLayout != null) {
                                                            id = R.id.footerLayout;
                                                            RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (footerLayout != null) {
                                                                id = R.id.mainLayout;
                                                                RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (mainLayout != null) {
                                                                    id = R.id.favoriteIcon;
                                                                    ImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
                                                                    if (favoriteIcon != null) {
                                                                        id = R.id.menuIcon;
                                                                        ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
                                                                        if (menuIcon != null) {
                                                                            id = R.id.submitButton;
                                                                            // Assigned with an unchecked cast to
                                                                            // CtBasicButtonView, so a view of another class with
                                                                            // this id fails here with ClassCastException.
                                                                            CtBasicButtonView submitButton = ViewBindings.findChildViewById(rootView, id);
                                                                            if (submitButton != null) {
                                                                                id = R.id.shareIcon;
                                                                                ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                if (shareIcon != null) {
                                                                                    id = R.id.actionArrow;
                                                                                    ImageView actionArrow = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (actionArrow != null) {
                                                                                        id = R.id.shareLayout;
                                                                                        RelativeLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (shareLayout != null) {
                                                                                            id = R.id.secondArrowDown;
                                                                                            ImageView secondArrowDown = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (secondArrowDown != null) {
                                                                                                id = R.id.secondArrowUp;
                                                                                                ImageView secondArrowUp = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (secondArrowUp != null) {
                                                                                                    id = R.id.secondArrowLayout;
                                                                                                    RelativeLayout secondArrowLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (secondArrowLayout != null) {
                                                                                                        id = R.id.firstExpandable;
                                                                                                        // Typed lookup of the library ExpandableLayout. A
                                                                                                        // plain layout carrying this id would throw
                                                                                                        // ClassCastException rather than count as missing.
                                                                                                        ExpandableLayout firstExpandable = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (firstExpandable != null) {
                                                                                                            id = R.id.firstExpandableContent;
                                                                                                            LinearLayout firstExpandableContent = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (firstExpandableContent != null) {
                                                                                                                id = R.id.secondExpandable;
                                                                                                                ExpandableLayout secondExpandable = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (secondExpandable != null) {
                                                                                                                    id = R.id.secondExpandableContent;
                                                                                                                    LinearLayout secondExpandableContent = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (secondExpandableContent != null) {
                                                                                                                        id = R.id.titleLayout;
                                                                                                                        // Twenty-ninth lookup, and the last one before the
                                                                                                                        // header subtree is handed to
                                                                                                                        // ToneSettingsContentBinding.
                                                                                                                        RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (titleLayout != null) {
                                                                                                                            id = R.id.header;
                                                                                                                            // Same pattern as includedRow: null-checked first,
                                                                                                                            // then handed to ToneSettingsContentBinding.bind.
                                                                                                                            View headerView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (headerView != null) {
                                                                                                                                // Its result is built before the remaining eleven
                                                                                                                                // ids are checked, so it is discarded if any of them
                                                                                                                                // turns out to be missing.
                                                                                                                                ToneSettingsContentBinding header = ToneSettingsContentBinding.bind(headerView);
                                                                                                                                id = R.id.headerText;
                                                                                                                                TextView headerText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (headerText != null) {
                                                                                                                                    id = R.id.subtitle;
                                                                                                                                    TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (subtitle != null) {
                                                                                                                                        id = R.id.subtitleLayout;
                                                                                                                                        RelativeLayout subtitleLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (subtitleLayout != null) {
                                                                                                                                            id = R.id.subtitleIcon;
                                                                                                                                            ImageView subtitleIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (subtitleIcon != null) {
                                                                                                                                                id = R.id.titleText;
                                                                                                                                                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (titleText != null) {
                                                                                                                                                    id = R.id.topDivider;
                                                                                                                                                    // Declared as View, so this lookup can fail only by
                                                                                                                                                    // absence and never by cast.
                                                                                                                                                    View topDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (topDivider != null) {
                                                                                                                                                        id = R.id.bottomDivider;
                                                                                                                                                        View bottomDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (bottomDivider != null) {
                                                                                                                                                            id = R.id.previewIcon;
                                                                                                                                                            ImageView previewIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (previewIcon != null) {
                                                                                                                                                                id = R.id.statusIcon;
                                                                                                                                                                ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (statusIcon != null) {
                                                                                                                                                                    id = R.id.infoContainer;
                                                                                                                                                                    LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (infoContainer != null) {
                                                                                                                                                                        id = R.id.infoText;
                                                                                                                                                                        TextView infoText = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (infoText != null) {
                                                                                                                                                                            // Casting the root here means a root that is not a
                                                                                                                                                                            // ConstraintLayout passes every lookup. It fails
                                                                                                                                                                            // only at this point with ClassCastException, after
                                                                                                                                                                            // both nested bindings have been built.
                                                                                                                                                                            return new ExpandableRowsBinding(
                                                                                                                                                                                    (ConstraintLayout) rootView,
                                                                                                                                                                                    arrowDown, arrowUp, arrowLayout, closeIcon, cornerIcon,
                                                                                                                                                                                    bannerLayout, bannerText, listView, bodyText, recyclerView,
                                                                                                                                                                                    includedRow, descriptionLayout, detailsLayout, footerLayout,
                                                                                                                                                                                    mainLayout, favoriteIcon, menuIcon, submitButton, shareIcon,
                                                                                                                                                                                    actionArrow, shareLayout, secondArrowDown, secondArrowUp,
                                                                                                                                                                                    secondArrowLayout, firstExpandable, firstExpandableContent,
                                                                                                                                                                                    secondExpandable, secondExpandableContent, titleLayout, header,
                                                                                                                                                                                    headerText, subtitle, subtitleLayout, subtitleIcon, titleText,
                                                                                                                                                                                    topDivider, bottomDivider, previewIcon, statusIcon,
                                                                                                                                                                                    infoContainer, infoText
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
        // Reached only when a guard fails. Example: arrowDown through recyclerView are found but
        // includedRow is absent, so id equals R.id.includedRow and the message names it in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws instead of returning null, so a caller never receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ExpandableRowsBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with false returns the inflated root rather than the parent, so bind receives
        // the ConstraintLayout it casts. The parent still supplies layout parameters.
        View view = inflater.inflate(R.layout.expandableRows, parent, false);
        // parent must be non-null when attachToParent is true. With false it may be null.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the same view that was passed to bind, or that inflate created.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
