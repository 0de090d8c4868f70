/*
 * Holds typed references to the views of the geolocation package screen layout, so callers look
 * each view up once instead of on every use. Both inflate methods end in bind, which finds each
 * required child by id, wraps the four included sub-layouts in their own binding types, and builds
 * the object through the private constructor. If any required view is absent, bind throws instead
 * of returning a partial object, so every public field of a returned binding is non-null. The
 * object holds nothing beyond these final references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;
import androidx.viewbinding.ViewBindings;

/**
 * Bindings for {@code R.layout.activity_geolocation_package}.
 */
public final class GeolocationPackageBinding {
    @NonNull
    public final LinearLayout gpsBubble;

    @NonNull
    public final RelativeLayout gpsCircle;

    @NonNull
    public final ImageView gpsCircleCheck;

    @NonNull
    public final TextView gpsCircleText;

    @NonNull
    public final TextView longDescriptionText;

    @NonNull
    public final ImageView imageLayout;

    @NonNull
    public final TextView recalibrationText;

    @NonNull
    public final FrameLayout geolocationInformationContainer;

    /**
     * Filled from the id scroll rather than an id matching the field name, so a search for the
     * field name will not find the layout entry.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final LinearLayout consentBubble;

    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View geolocationInformationTransparentFrame;

    @NonNull
    public final LinearLayout locationBubble;

    @NonNull
    public final TextView consentCircleText;

    @NonNull
    public final RelativeLayout locationCircle;

    @NonNull
    public final LinearLayout enabledLayout;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView recalibrationDescription;

    /**
     * A nested binding, not a view: bind finds the included layout's root under redirection_banner
     * and wraps it, so that layout's children are reached through this object.
     */
    @NonNull
    public final GeoEventBannerBinding redirectionBanner;

    @NonNull
    public final BasicDarkButtonView calibrationButton;

    @NonNull
    public final RelativeLayout consentCircle;

    @NonNull
    public final RelativeLayout secondActionContainer;

    @NonNull
    public final TextView enabledText;

    @NonNull
    public final BasicDarkButtonView mainButton;

    @NonNull
    public final RelativeLayout stepsLayout;

    @NonNull
    public final TextView secondActionText;

    @NonNull
    public final LinearLayout calibrationLayout;

    @NonNull
    public final ImageView locationCircleCheck;

    @NonNull
    public final TextView locationCircleText;

    /**
     * Nested binding wrapping the included view found under map_small_redirection_banner.
     */
    @NonNull
    public final MapRedirectionItemBinding mapSmallRedirectionBanner;

    @NonNull
    public final ImageView consentCircleCheck;

    /**
     * Nested binding wrapping the included toolbar layout found under toolbar_layout.
     */
    @NonNull
    public final BackToolbarBinding toolbarLayout;

    @NonNull
    public final ImageView enabledIcon;

    @NonNull
    public final LinearLayout noBorderButton;

    @NonNull
    public final CardView durationLayout;

    @NonNull
    public final FrameLayout geolocationInformationFragment;

    /**
     * Nested binding wrapping the included view found under the id loading.
     */
    @NonNull
    public final LoadingOverlayBinding loading;

    @NonNull
    public final TextView noBorderButtonText;

    /**
     * The layout root that bind received, cast to RelativeLayout; it is private and reached only
     * through getRoot.
     */
    private final RelativeLayout rootView;

    /**
     * Private, so bind is the only way to build an instance and every argument has already passed
     * its null check. The parameters follow neither the field order nor the lookup order in bind,
     * and bind passes them by position. Adding or moving a view means changing this list and the
     * call in bind together. Swapping two arguments of the same type, such as two TextViews, would
     * still compile and bind the wrong views.
     */
    private GeolocationPackageBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout gpsBubble, @NonNull RelativeLayout gpsCircle,
            @NonNull ImageView gpsCircleCheck, @NonNull TextView gpsCircleText,
            @NonNull TextView longDescriptionText, @NonNull ImageView imageLayout,
            @NonNull TextView recalibrationText,
            @NonNull FrameLayout geolocationInformationContainer, @NonNull ScrollView scrollView,
            @NonNull LinearLayout consentBubble, @NonNull View geolocationInformationTransparentFrame,
            @NonNull LinearLayout locationBubble, @NonNull TextView consentCircleText,
            @NonNull RelativeLayout locationCircle, @NonNull LinearLayout enabledLayout,
            @NonNull TextView durationText, @NonNull TextView recalibrationDescription,
            @NonNull GeoEventBannerBinding redirectionBanner,
            @NonNull BasicDarkButtonView calibrationButton, @NonNull RelativeLayout consentCircle,
            @NonNull RelativeLayout secondActionContainer, @NonNull TextView enabledText,
            @NonNull BasicDarkButtonView mainButton, @NonNull RelativeLayout stepsLayout,
            @NonNull TextView secondActionText, @NonNull LinearLayout calibrationLayout,
            @NonNull ImageView locationCircleCheck, @NonNull TextView locationCircleText,
            @NonNull MapRedirectionItemBinding mapSmallRedirectionBanner,
            @NonNull ImageView consentCircleCheck,
            @NonNull BackToolbarBinding toolbarLayout, @NonNull ImageView enabledIcon,
            @NonNull LinearLayout noBorderButton, @NonNull CardView durationLayout,
            @NonNull FrameLayout geolocationInformationFragment,
            @NonNull LoadingOverlayBinding loading, @NonNull TextView noBorderButtonText) {
        this.rootView = rootView;
        this.gpsBubble = gpsBubble;
        this.gpsCircle = gpsCircle;
        this.gpsCircleCheck = gpsCircleCheck;
        this.gpsCircleText = gpsCircleText;
        this.longDescriptionText = longDescriptionText;
        this.imageLayout = imageLayout;
        this.recalibrationText = recalibrationText;
        this.geolocationInformationContainer = geolocationInformationContainer;
        this.scrollView = scrollView;
        this.consentBubble = consentBubble;
        this.geolocationInformationTransparentFrame = geolocationInformationTransparentFrame;
        this.locationBubble = locationBubble;
        this.consentCircleText = consentCircleText;
        this.locationCircle = locationCircle;
        this.enabledLayout = enabledLayout;
        this.durationText = durationText;
        this.recalibrationDescription = recalibrationDescription;
        this.redirectionBanner = redirectionBanner;
        this.calibrationButton = calibrationButton;
        this.consentCircle = consentCircle;
        this.secondActionContainer = secondActionContainer;
        this.enabledText = enabledText;
        this.mainButton = mainButton;
        this.stepsLayout = stepsLayout;
        this.secondActionText = secondActionText;
        this.calibrationLayout = calibrationLayout;
        this.locationCircleCheck = locationCircleCheck;
        this.locationCircleText = locationCircleText;
        this.mapSmallRedirectionBanner = mapSmallRedirectionBanner;
        this.consentCircleCheck = consentCircleCheck;
        this.toolbarLayout = toolbarLayout;
        this.enabledIcon = enabledIcon;
        this.noBorderButton = noBorderButton;
        this.durationLayout = durationLayout;
        this.geolocationInformationFragment = geolocationInformationFragment;
        this.loading = loading;
        this.noBorderButtonText = noBorderButtonText;
    }

    /**
     * Returns the view handed to bind; on the inflate paths this is the inflated layout root,
     * which the caller must place itself unless attachToParent was true.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is not attached, and the layout root's own
     * layout_ attributes get no LayoutParams because there is no parent to build them from.
     */
    @NonNull
    public static GeolocationPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, even when attachToParent is true. Passing parent
     * still gives the root LayoutParams that match the parent's type. Attaching is then done by
     * hand with addView, so parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static GeolocationPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_geolocation_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the inflated root, never parent, so getRoot returns the layout's own root whether
        // or not it was attached.
        return GeolocationPackageBinding.bind(root);
    }

    /**
     * rootView must be the root of this layout: each required id is searched for below it, and
     * rootView itself is cast to RelativeLayout at the end. Passing any other view fails a lookup
     * or throws ClassCastException. Ids are checked in alphabetical order of their names, which
     * decides which one is reported when several are missing.
     */
    @NonNull
    public static GeolocationPackageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Every failed check breaks out of this labelled block to the throw below, and its only
        // normal exit is the return at the end, so code after the block runs only for a missing
        // view.
        missingId: {
            // id is reassigned before each lookup so it always names the view being checked; the
            // throw reports whatever id holds. Each lookup yields null when the id is absent below
            // rootView. The result is cast to the variable's declared type, so a view of another
            // class under that id throws ClassCastException instead.
            id = R.id.calibration_button;
            BasicDarkButtonView calibrationButton = ViewBindings.findChildViewById(rootView, id);
            if (calibrationButton == null) {
                break missingId;
            }

            id = R.id.calibration_layout;
            LinearLayout calibrationLayout = ViewBindings.findChildViewById(rootView, id);
            if (calibrationLayout == null) {
                break missingId;
            }

            id = R.id.consent_bubble;
            LinearLayout consentBubble = ViewBindings.findChildViewById(rootView, id);
            if (consentBubble == null) {
                break missingId;
            }

            id = R.id.consent_circle;
            RelativeLayout consentCircle = ViewBindings.findChildViewById(rootView, id);
            if (consentCircle == null) {
                break missingId;
            }

            id = R.id.consent_circle_check;
            ImageView consentCircleCheck = ViewBindings.findChildViewById(rootView, id);
            if (consentCircleCheck == null) {
                break missingId;
            }

            id = R.id.consent_circle_text;
            TextView consentCircleText = ViewBindings.findChildViewById(rootView, id);
            if (consentCircleText == null) {
                break missingId;
            }

            id = R.id.duration_layout;
            CardView durationLayout = ViewBindings.findChildViewById(rootView, id);
            if (durationLayout == null) {
                break missingId;
            }

            id = R.id.duration_text;
            TextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.enabled_icon;
            ImageView enabledIcon = ViewBindings.findChildViewById(rootView, id);
            if (enabledIcon == null) {
                break missingId;
            }

            id = R.id.enabled_layout;
            LinearLayout enabledLayout = ViewBindings.findChildViewById(rootView, id);
            if (enabledLayout == null) {
                break missingId;
            }

            id = R.id.enabled_text;
            TextView enabledText = ViewBindings.findChildViewById(rootView, id);
            if (enabledText == null) {
                break missingId;
            }

            id = R.id.geolocation_information_container;
            FrameLayout geolocationInformationContainer = ViewBindings.findChildViewById(rootView, id);
            if (geolocationInformationContainer == null) {
                break missingId;
            }

            id = R.id.geolocation_information_fragment;
            FrameLayout geolocationInformationFragment = ViewBindings.findChildViewById(rootView, id);
            if (geolocationInformationFragment == null) {
                break missingId;
            }

            id = R.id.geolocation_information_transparent_frame;
            View geolocationInformationTransparentFrame = ViewBindings.findChildViewById(rootView, id);
            if (geolocationInformationTransparentFrame == null) {
                break missingId;
            }

            id = R.id.gps_bubble;
            LinearLayout gpsBubble = ViewBindings.findChildViewById(rootView, id);
            if (gpsBubble == null) {
                break missingId;
            }

            id = R.id.gps_circle;
            RelativeLayout gpsCircle = ViewBindings.findChildViewById(rootView, id);
            if (gpsCircle == null) {
                break missingId;
            }

            id = R.id.gps_circle_check;
            ImageView gpsCircleCheck = ViewBindings.findChildViewById(rootView, id);
            if (gpsCircleCheck == null) {
                break missingId;
            }

            id = R.id.gps_circle_text;
            TextView gpsCircleText = ViewBindings.findChildViewById(rootView, id);
            if (gpsCircleText == null) {
                break missingId;
            }

            id = R.id.imageLayout;
            ImageView imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.loading;
            // Included layouts are looked up as a plain View because only their root is needed
            // here; their typed children come from the nested binding built just after.
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // The nested binding is built as soon as its root is found, before the remaining
            // checks; if a later view is missing, the exception propagates and this object is
            // dropped.
            LoadingOverlayBinding _loading = LoadingOverlayBinding.bind(loading);

            id = R.id.location_bubble;
            LinearLayout locationBubble = ViewBindings.findChildViewById(rootView, id);
            if (locationBubble == null) {
                break missingId;
            }

            id = R.id.location_circle;
            RelativeLayout locationCircle = ViewBindings.findChildViewById(rootView, id);
            if (locationCircle == null) {
                break missingId;
            }

            id = R.id.location_circle_check;
            ImageView locationCircleCheck = ViewBindings.findChildViewById(rootView, id);
            if (locationCircleCheck == null) {
                break missingId;
            }

            id = R.id.location_circle_text;
            TextView locationCircleText = ViewBindings.findChildViewById(rootView, id);
            if (locationCircleText == null) {
                break missingId;
            }

            id = R.id.long_description_text;
            TextView longDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (longDescriptionText == null) {
                break missingId;
            }

            id = R.id.main_button;
            BasicDarkButtonView mainButton = ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }

            id = R.id.map_small_redirection_banner;
            View mapSmallRedirectionBanner = ViewBindings.findChildViewById(rootView, id);
            if (mapSmallRedirectionBanner == null) {
                break missingId;
            }
            // Wrapped at once, like loading above; only the wrapped binding is stored.
            MapRedirectionItemBinding _mapSmallRedirectionBanner = MapRedirectionItemBinding.bind(mapSmallRedirectionBanner);

            id = R.id.no_border_button;
            LinearLayout noBorderButton = ViewBindings.findChildViewById(rootView, id);
            if (noBorderButton == null) {
                break missingId;
            }

            id = R.id.no_border_button_text;
            TextView noBorderButtonText = ViewBindings.findChildViewById(rootView, id);
            if (noBorderButtonText == null) {
                break missingId;
            }

            id = R.id.recalibration_description;
            TextView recalibrationDescription = ViewBindings.findChildViewById(rootView, id);
            if (recalibrationDescription == null) {
                break missingId;
            }

            id = R.id.recalibration_text;
            TextView recalibrationText = ViewBindings.findChildViewById(rootView, id);
            if (recalibrationText == null) {
                break missingId;
            }

            id = R.id.redirection_banner;
            View redirectionBanner = ViewBindings.findChildViewById(rootView, id);
            if (redirectionBanner == null) {
                break missingId;
            }
            // Wrapped at once; the constructor receives this binding, not the raw view.
            GeoEventBannerBinding _redirectionBanner = GeoEventBannerBinding.bind(redirectionBanner);

            id = R.id.scroll;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.second_action_container;
            RelativeLayout secondActionContainer = ViewBindings.findChildViewById(rootView, id);
            if (secondActionContainer == null) {
                break missingId;
            }

            id = R.id.second_action_text;
            TextView secondActionText = ViewBindings.findChildViewById(rootView, id);
            if (secondActionText == null) {
                break missingId;
            }

            id = R.id.steps_layout;
            RelativeLayout stepsLayout = ViewBindings.findChildViewById(rootView, id);
            if (stepsLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // The last nested binding; the toolbar is the final id checked before the object is
            // built.
            BackToolbarBinding _toolbarLayout = BackToolbarBinding.bind(toolbarLayout);

            // Arguments follow constructor order, not lookup order, and the wrapped nested
            // bindings replace the raw included views. The cast succeeds only when the layout root
            // is a RelativeLayout.
            return new GeolocationPackageBinding((RelativeLayout) rootView, gpsBubble, gpsCircle, gpsCircleCheck, gpsCircleText, longDescriptionText, imageLayout, recalibrationText, geolocationInformationContainer, scrollView, consentBubble, geolocationInformationTransparentFrame, locationBubble, consentCircleText, locationCircle, enabledLayout, durationText, recalibrationDescription, _redirectionBanner, calibrationButton, consentCircle, secondActionContainer, enabledText, mainButton, stepsLayout, secondActionText, calibrationLayout, locationCircleCheck, locationCircleText, _mapSmallRedirectionBanner, consentCircleCheck, _toolbarLayout, enabledIcon, noBorderButton, durationLayout, geolocationInformationFragment, _loading, noBorderButtonText);
        }
        // getResourceName turns the numeric id into its full name, such as package:id/gps_bubble
        // when gps_bubble was the first view not found. Only one id is reported: if consent_bubble
        // and scroll were both absent, consent_bubble is named because it is checked earlier.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means a caller can never receive a binding with
        // absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
