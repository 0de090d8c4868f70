/*
 * Builds a holder of the location services selection screen. inflate creates
 * activity_location_services_selection and hands the root to bind. bind resolves, in alphabetical
 * order of their ids, the accept and reject rows for the geolocation and geo-deals groups with
 * their checkbox images, two sets of three buttons, the scroll view, the title and an included
 * toolbar. The toolbar is bound through ToolbarAcceptBinding. The constructor runs only when
 * everything was found; otherwise bind ends with a NullPointerException naming the first absent
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.customViews.button.SecondaryButtonView;

public final class LocationServicesSelectionBinding {

    /**
     * The inflated root, cast from the view given to bind and exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BasicButtonView acceptButton;

    /**
     * Typed as plain View, so any widget at the divider id satisfies the lookup.
     */
    @NonNull
    public final View divider;

    /**
     * Each geo option is a LinearLayout item paired with an ImageView checkbox inside the same
     * group. Both the item and the checkbox must exist for bind to succeed.
     */
    @NonNull
    public final ImageView geoAcceptCheckbox;

    @NonNull
    public final LinearLayout geoAcceptItem;

    @NonNull
    public final ImageView geoDealsAcceptCheckbox;

    @NonNull
    public final LinearLayout geoDealsAcceptItem;

    /**
     * The two info and two layout containers are RelativeLayouts. If the layout changes their
     * type, the cast at bind's assignment fails.
     */
    @NonNull
    public final RelativeLayout geoDealsInfo;

    @NonNull
    public final RelativeLayout geoDealsLayout;

    @NonNull
    public final ImageView geoDealsRejectCheckbox;

    @NonNull
    public final LinearLayout geoDealsRejectItem;

    @NonNull
    public final TextView geoDealsText;

    @NonNull
    public final RelativeLayout geoInfo;

    @NonNull
    public final ImageView geoRejectCheckbox;

    @NonNull
    public final LinearLayout geoRejectItem;

    @NonNull
    public final TextView geoText;

    @NonNull
    public final RelativeLayout geolocationLayout;

    /**
     * The privacy buttons use SecondaryButtonView, while acceptButton, rejectButton and
     * saveChangesButton use BasicButtonView. bind requires all six, so the inflated tree must
     * contain both sets at once.
     */
    @NonNull
    public final SecondaryButtonView privacyAcceptButton;

    @NonNull
    public final SecondaryButtonView privacyRejectButton;

    @NonNull
    public final SecondaryButtonView privacySaveChangesButton;

    @NonNull
    public final BasicButtonView rejectButton;

    @NonNull
    public final BasicButtonView saveChangesButton;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final TextView sectionTitle;

    /**
     * A nested binding rather than a view. Its children are resolved by ToolbarAcceptBinding.bind,
     * not by this class.
     */
    @NonNull
    public final ToolbarAcceptBinding toolbarLayout;

    /**
     * Called only from bind, once every direct lookup has passed and the toolbar binding has been
     * built.
     */
    private LocationServicesSelectionBinding(
            @NonNull RelativeLayout rootView,
            @NonNull BasicButtonView acceptButton,
            @NonNull View divider,
            @NonNull ImageView geoAcceptCheckbox,
            @NonNull LinearLayout geoAcceptItem,
            @NonNull ImageView geoDealsAcceptCheckbox,
            @NonNull LinearLayout geoDealsAcceptItem,
            @NonNull RelativeLayout geoDealsInfo,
            @NonNull RelativeLayout geoDealsLayout,
            @NonNull ImageView geoDealsRejectCheckbox,
            @NonNull LinearLayout geoDealsRejectItem,
            @NonNull TextView geoDealsText,
            @NonNull RelativeLayout geoInfo,
            @NonNull ImageView geoRejectCheckbox,
            @NonNull LinearLayout geoRejectItem,
            @NonNull TextView geoText,
            @NonNull RelativeLayout geolocationLayout,
            @NonNull SecondaryButtonView privacyAcceptButton,
            @NonNull SecondaryButtonView privacyRejectButton,
            @NonNull SecondaryButtonView privacySaveChangesButton,
            @NonNull BasicButtonView rejectButton,
            @NonNull BasicButtonView saveChangesButton,
            @NonNull ScrollView scroll,
            @NonNull TextView sectionTitle,
            @NonNull ToolbarAcceptBinding toolbarLayout) {
        this.rootView = rootView;
        this.acceptButton = acceptButton;
        this.divider = divider;
        this.geoAcceptCheckbox = geoAcceptCheckbox;
        this.geoAcceptItem = geoAcceptItem;
        this.geoDealsAcceptCheckbox = geoDealsAcceptCheckbox;
        this.geoDealsAcceptItem = geoDealsAcceptItem;
        this.geoDealsInfo = geoDealsInfo;
        this.geoDealsLayout = geoDealsLayout;
        this.geoDealsRejectCheckbox = geoDealsRejectCheckbox;
        this.geoDealsRejectItem = geoDealsRejectItem;
        this.geoDealsText = geoDealsText;
        this.geoInfo = geoInfo;
        this.geoRejectCheckbox = geoRejectCheckbox;
        this.geoRejectItem = geoRejectItem;
        this.geoText = geoText;
        this.geolocationLayout = geolocationLayout;
        this.privacyAcceptButton = privacyAcceptButton;
        this.privacyRejectButton = privacyRejectButton;
        this.privacySaveChangesButton = privacySaveChangesButton;
        this.rejectButton = rejectButton;
        this.saveChangesButton = saveChangesButton;
        this.scroll = scroll;
        this.sectionTitle = sectionTitle;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationServicesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationServicesSelectionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given with attach set to false so layout params match the parent. The view
        // is added by hand below when requested.
        View root = inflater.inflate(
                R.layout.activity_location_services_selection,
                parent,
                false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its id, so a null result breaks out with that id still set. For
     * example, if everything up to geo_deals_text is found but geo_info is absent, the message
     * ends in id/geo_info and the lookups from geo_reject_checkbox onward are skipped. Only the
     * first absent id is ever reported.
     */
    @NonNull
    public static LocationServicesSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.accept_button;
            // The generic lookup casts at this assignment. A view of another class at
            // accept_button throws ClassCastException instead of the missing-view message.
            BasicButtonView acceptButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (acceptButton == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider =
                    ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.geo_accept_checkbox;
            ImageView geoAcceptCheckbox =
                    ViewBindings.findChildViewById(rootView, id);
            if (geoAcceptCheckbox == null) {
                break missingId;
            }

            id = R.id.geo_accept_item;
            LinearLayout geoAcceptItem =
                    ViewBindings.findChildViewById(rootView, id);
            if (geoAcceptItem == null) {
                break missingId;
            }

            id = R.id.geo_deals_accept_checkbox;
            ImageView geoDealsAcceptCheckbox =
                    ViewBindings.findChildViewById(rootView, id);
            if (geoDealsAcceptCheckbox == null) {
                break missingId;
            }

            id = R.id.geo_deals_accept_item;
            LinearLayout geoDealsAcceptItem =
                    ViewBindings.findChildViewById(rootView, id);
            if (geoDealsAcceptItem == null) {
                break missingId;
            }

            id = R.id.geo_deals_info;
            RelativeLayout geoDealsInfo =
                    ViewBindings.findChildViewById(rootView, id);
            if (geoDealsInfo == null) {
                break missingId;
            }

            id = R.id.geo_deals_layout;
            RelativeLayout geoDealsLayout =
                    ViewBindings.findChildViewById(rootView, id);
            if (geoDealsLayout == null) {
                break missingId;
            }

            id = R.id.geo_deals_reject_checkbox;
            ImageView geoDealsRejectCheckbox =
                    ViewBindings.findChildViewById(rootView, id);
            if (geoDealsRejectCheckbox == null) {
                break missingId;
            }

            id = R.id.geo_deals_reject_item;
            LinearLayout geoDealsRejectItem =
                    ViewBindings.findChildViewById(rootView, id);
            if (geoDealsRejectItem == null) {
                break missingId;
            }

            id = R.id.geo_deals_text;
            TextView geoDealsText =
                    ViewBindings.findChildViewById(rootView, id);
            if (geoDealsText == null) {
                break missingId;
            }

            id = R.id.geo_info;
            RelativeLayout geoInfo =
                    ViewBindings.findChildViewById(rootView, id);
            if (geoInfo == null) {
                break missingId;
            }

            id = R.id.geo_reject_checkbox;
            ImageView geoRejectCheckbox =
                    ViewBindings.findChildViewById(rootView, id);
            if (geoRejectCheckbox == null) {
                break missingId;
            }

            id = R.id.geo_reject_item;
            LinearLayout geoRejectItem =
                    ViewBindings.findChildViewById(rootView, id);
            if (geoRejectItem == null) {
                break missingId;
            }

            id = R.id.geo_text;
            TextView geoText =
                    ViewBindings.findChildViewById(rootView, id);
            if (geoText == null) {
                break missingId;
            }

            id = R.id.geolocation_layout;
            RelativeLayout geolocationLayout =
                    ViewBindings.findChildViewById(rootView, id);
            if (geolocationLayout == null) {
                break missingId;
            }

            id = R.id.privacy_accept_button;
            SecondaryButtonView privacyAcceptButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (privacyAcceptButton == null) {
                break missingId;
            }

            id = R.id.privacy_reject_button;
            SecondaryButtonView privacyRejectButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (privacyRejectButton == null) {
                break missingId;
            }

            id = R.id.privacy_save_changes_button;
            SecondaryButtonView privacySaveChangesButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (privacySaveChangesButton == null) {
                break missingId;
            }

            id = R.id.reject_button;
            BasicButtonView rejectButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (rejectButton == null) {
                break missingId;
            }

            id = R.id.save_changes_button;
            BasicButtonView saveChangesButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (saveChangesButton == null) {
                break missingId;
            }

            id = R.id.scroll;
            ScrollView scroll =
                    ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.section_title;
            TextView sectionTitle =
                    ViewBindings.findChildViewById(rootView, id);
            if (sectionTitle == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            // The included toolbar is fetched as a plain View so its presence can be checked here.
            // An absent include is therefore reported as toolbar_layout before
            // ToolbarAcceptBinding sees it.
            View toolbarLayoutView =
                    ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayoutView == null) {
                break missingId;
            }
            // ToolbarAcceptBinding.bind resolves the toolbar's own children. Anything it throws
            // propagates from this line, and the constructor is not reached.
            final ToolbarAcceptBinding toolbarLayout =
                    ToolbarAcceptBinding.bind(toolbarLayoutView);

            // The root is cast only after all lookups and the nested bind succeed. A root other
            // than RelativeLayout throws ClassCastException here.
            return new LocationServicesSelectionBinding(
                    (RelativeLayout) rootView,
                    acceptButton,
                    divider,
                    geoAcceptCheckbox,
                    geoAcceptItem,
                    geoDealsAcceptCheckbox,
                    geoDealsAcceptItem,
                    geoDealsInfo,
                    geoDealsLayout,
                    geoDealsRejectCheckbox,
                    geoDealsRejectItem,
                    geoDealsText,
                    geoInfo,
                    geoRejectCheckbox,
                    geoRejectItem,
                    geoText,
                    geolocationLayout,
                    privacyAcceptButton,
                    privacyRejectButton,
                    privacySaveChangesButton,
                    rejectButton,
                    saveChangesButton,
                    scroll,
                    sectionTitle,
                    toolbarLayout);
        }
        // getResourceName maps the held int id back to its "package:type/name" form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
