/*
 * Exposes the views of the fragment_privacy_settings_main screen as typed final fields. Six
 * settings entries each pair a RelativeLayout, used as the button, with the TextView labelling it;
 * the moments consent entry follows the same pattern. Two included sections are held as
 * ProgressBarBinding and ToolbarAcceptBinding objects. inflate builds the tree and calls bind.
 * bind looks up each ID in a fixed order, wraps the two included views, and throws a
 * NullPointerException naming the first ID that is absent, so a returned instance always has all
 * seventeen fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

public final class PrivacySettingsMainBinding {
  /**
   * Set from the view given to bind, cast to ConstraintLayout only after every child lookup has
   * succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each button field is followed by its label field. bind looks them up in the same
   * button-then-text order, so a missing label is reported only once its button has been found.
   */
  @NonNull
  public final RelativeLayout momentsConsentButton;

  @NonNull
  public final TextView momentsConsentButtonText;

  @NonNull
  public final RelativeLayout privacyAdContactButton;

  @NonNull
  public final TextView privacyAdContactButtonText;

  @NonNull
  public final RelativeLayout privacyLocationButton;

  @NonNull
  public final TextView privacyLocationButtonText;

  /**
   * Despite the name, this field holds the ProgressBarBinding built from the view with ID
   * privacy_main_settings_layout, not a layout view.
   */
  @NonNull
  public final ProgressBarBinding privacyMainSettingsLayout;

  @NonNull
  public final RelativeLayout privacyPersonalProfileButton;

  @NonNull
  public final TextView privacyPersonalProfileButtonText;

  @NonNull
  public final RelativeLayout privacyProtectionButton;

  @NonNull
  public final TextView privacyProtectionButtonText;

  @NonNull
  public final RelativeLayout privacyTermsButton;

  @NonNull
  public final TextView privacyTermsButtonText;

  @NonNull
  public final RelativeLayout privacyTrackersButton;

  @NonNull
  public final TextView privacyTrackersButtonText;

  /**
   * The ToolbarAcceptBinding built from the topPart view; the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final ToolbarAcceptBinding topPart;

  /**
   * Private, so bind is the only caller, and it passes views it has already checked for null.
   */
  private PrivacySettingsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout momentsConsentButton, @NonNull TextView momentsConsentButtonText,
      @NonNull RelativeLayout privacyAdContactButton,
      @NonNull TextView privacyAdContactButtonText, @NonNull RelativeLayout privacyLocationButton,
      @NonNull TextView privacyLocationButtonText,
      @NonNull ProgressBarBinding privacyMainSettingsLayout,
      @NonNull RelativeLayout privacyPersonalProfileButton,
      @NonNull TextView privacyPersonalProfileButtonText,
      @NonNull RelativeLayout privacyProtectionButton,
      @NonNull TextView privacyProtectionButtonText,
      @NonNull RelativeLayout privacyTermsButton, @NonNull TextView privacyTermsButtonText,
      @NonNull RelativeLayout privacyTrackersButton,
      @NonNull TextView privacyTrackersButtonText, @NonNull ToolbarAcceptBinding topPart) {
    this.rootView = rootView;
    this.momentsConsentButton = momentsConsentButton;
    this.momentsConsentButtonText = momentsConsentButtonText;
    this.privacyAdContactButton = privacyAdContactButton;
    this.privacyAdContactButtonText = privacyAdContactButtonText;
    this.privacyLocationButton = privacyLocationButton;
    this.privacyLocationButtonText = privacyLocationButtonText;
    this.privacyMainSettingsLayout = privacyMainSettingsLayout;
    this.privacyPersonalProfileButton = privacyPersonalProfileButton;
    this.privacyPersonalProfileButtonText = privacyPersonalProfileButtonText;
    this.privacyProtectionButton = privacyProtectionButton;
    this.privacyProtectionButtonText = privacyProtectionButtonText;
    this.privacyTermsButton = privacyTermsButton;
    this.privacyTermsButtonText = privacyTermsButtonText;
    this.privacyTrackersButton = privacyTrackersButton;
    this.privacyTrackersButtonText = privacyTrackersButtonText;
    this.topPart = topPart;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySettingsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, and bind
    // gets the right view to search. Attaching is done afterwards by addView, which throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_privacy_settings_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacySettingsMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a lookup breaks out of this block it still names
    // the view that could not be found.
    missingId: {
      id = R.id.moments_consent_button;
      // Assigning the generic result to RelativeLayout casts it, so a view of another class under
      // this ID throws ClassCastException here.
      RelativeLayout momentsConsentButton = ViewBindings.findChildViewById(rootView, id);
      if (momentsConsentButton == null) {
        break missingId;
      }

      id = R.id.moments_consent_button_text;
      TextView momentsConsentButtonText = ViewBindings.findChildViewById(rootView, id);
      if (momentsConsentButtonText == null) {
        break missingId;
      }

      id = R.id.privacy_ad_contact_button;
      RelativeLayout privacyAdContactButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyAdContactButton == null) {
        break missingId;
      }

      id = R.id.privacy_ad_contact_button_text;
      TextView privacyAdContactButtonText = ViewBindings.findChildViewById(rootView, id);
      if (privacyAdContactButtonText == null) {
        break missingId;
      }

      id = R.id.privacy_location_button;
      RelativeLayout privacyLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyLocationButton == null) {
        break missingId;
      }

      id = R.id.privacy_location_button_text;
      TextView privacyLocationButtonText = ViewBindings.findChildViewById(rootView, id);
      if (privacyLocationButtonText == null) {
        break missingId;
      }

      id = R.id.privacy_main_settings_layout;
      // Fetched as a plain View because it is wrapped immediately below rather than stored
      // directly.
      View privacyMainSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyMainSettingsLayout == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ProgressBarBinding.bind never receives null
      // from this method.
      ProgressBarBinding binding_privacyMainSettingsLayout = ProgressBarBinding.bind(privacyMainSettingsLayout);

      id = R.id.privacy_personal_profile_button;
      RelativeLayout privacyPersonalProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPersonalProfileButton == null) {
        break missingId;
      }

      id = R.id.privacy_personal_profile_button_text;
      TextView privacyPersonalProfileButtonText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPersonalProfileButtonText == null) {
        break missingId;
      }

      id = R.id.privacy_protection_button;
      RelativeLayout privacyProtectionButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyProtectionButton == null) {
        break missingId;
      }

      id = R.id.privacy_protection_button_text;
      TextView privacyProtectionButtonText = ViewBindings.findChildViewById(rootView, id);
      if (privacyProtectionButtonText == null) {
        break missingId;
      }

      id = R.id.privacy_terms_button;
      RelativeLayout privacyTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyTermsButton == null) {
        break missingId;
      }

      id = R.id.privacy_terms_button_text;
      TextView privacyTermsButtonText = ViewBindings.findChildViewById(rootView, id);
      if (privacyTermsButtonText == null) {
        break missingId;
      }

      id = R.id.privacy_trackers_button;
      RelativeLayout privacyTrackersButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyTrackersButton == null) {
        break missingId;
      }

      id = R.id.privacy_trackers_button_text;
      TextView privacyTrackersButtonText = ViewBindings.findChildViewById(rootView, id);
      if (privacyTrackersButtonText == null) {
        break missingId;
      }

      id = R.id.topPart;
      View topPart = ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }
      // Same pattern for the toolbar: null check first, then wrap. The wrapped binding, not the
      // raw view, is stored in topPart.
      ToolbarAcceptBinding binding_topPart = ToolbarAcceptBinding.bind(topPart);

      return new PrivacySettingsMainBinding((ConstraintLayout) rootView, momentsConsentButton,
          momentsConsentButtonText, privacyAdContactButton, privacyAdContactButtonText,
          privacyLocationButton, privacyLocationButtonText, binding_privacyMainSettingsLayout,
          privacyPersonalProfileButton, privacyPersonalProfileButtonText, privacyProtectionButton,
          privacyProtectionButtonText, privacyTermsButton, privacyTermsButtonText,
          privacyTrackersButton, privacyTrackersButtonText, binding_topPart);
    }
    // Builds the readable package:id/entry name of the failing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
