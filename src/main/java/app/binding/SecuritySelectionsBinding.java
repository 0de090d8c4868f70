/*
 * Binds a ConstraintLayout-rooted activity layout with biometric and device-settings controls:
 * icons, a switch with its state text and container, a button, and an accept-style toolbar.
 * inflate hands the inflated root to bind. bind finds each child by id, wraps the toolbar child in
 * a ToolbarAcceptBinding, and builds the instance only if every view is present. Because
 * ToolbarAcceptBinding.bind runs inside this one, a view missing in the toolbar also ends this
 * bind, with a NullPointerException raised from that class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import androidx.viewbinding.ViewBindings;

/**
 * A view-binding class for the layout resource R.layout.activity_security_selections.
 */
public final class SecuritySelectionsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView biomectricDescriptionText;

  @NonNull
  public final LinearLayout biomectricsLayout;

  /**
   * bind casts the view under R.id.biometric_switcher to SwitchCompat, so the layout must use
   * SwitchCompat or a subclass there.
   */
  @NonNull
  public final SwitchCompat biometricSwitcher;

  @NonNull
  public final BasicButtonView deviceSettingsButton;

  @NonNull
  public final LinearLayout deviceSettingsLayout;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final ImageView patternIcon;

  @NonNull
  public final ImageView pinCodeIcon;

  /**
   * Not a child view. This is the root itself, the same object getRoot returns, exposed under a
   * second name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stored as plain View, so bind accepts any view class under R.id.separator.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final RelativeLayout switcherContainer;

  @NonNull
  public final TextView switcherStateText;

  /**
   * Holds the toolbar's back and accept buttons and its title, reached through this binding's
   * fields.
   */
  @NonNull
  public final ToolbarAcceptBinding toolbarLayout;

  /**
   * rootView and rootLayout are both ConstraintLayout parameters and receive the same object from
   * bind. The positional order must match that call.
   */
  private SecuritySelectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView biomectricDescriptionText, @NonNull LinearLayout biomectricsLayout,
      @NonNull SwitchCompat biometricSwitcher, @NonNull BasicButtonView deviceSettingsButton,
      @NonNull LinearLayout deviceSettingsLayout, @NonNull ImageView fingerprintIcon,
      @NonNull ImageView patternIcon, @NonNull ImageView pinCodeIcon,
      @NonNull ConstraintLayout rootLayout, @NonNull View separator,
      @NonNull RelativeLayout switcherContainer, @NonNull TextView switcherStateText,
      @NonNull ToolbarAcceptBinding toolbarLayout) {
    this.rootView = rootView;
    this.biomectricDescriptionText = biomectricDescriptionText;
    this.biomectricsLayout = biomectricsLayout;
    this.biometricSwitcher = biometricSwitcher;
    this.deviceSettingsButton = deviceSettingsButton;
    this.deviceSettingsLayout = deviceSettingsLayout;
    this.fingerprintIcon = fingerprintIcon;
    this.patternIcon = patternIcon;
    this.pinCodeIcon = pinCodeIcon;
    this.rootLayout = rootLayout;
    this.separator = separator;
    this.switcherContainer = switcherContainer;
    this.switcherStateText = switcherStateText;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static SecuritySelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecuritySelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's own root, which bind requires;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_security_selections, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree from this layout whose root is a ConstraintLayout. A wrong root or
   * child type throws ClassCastException.
   */
  @NonNull
  public static SecuritySelectionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, so the code after it runs only when a view is
    // missing, with id naming it.
    missingId: {
      id = R.id.biomectric_description_text;
      TextView biomectricDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (biomectricDescriptionText == null) {
        break missingId;
      }

      id = R.id.biomectrics_layout;
      LinearLayout biomectricsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (biomectricsLayout == null) {
        break missingId;
      }

      id = R.id.biometric_switcher;
      SwitchCompat biometricSwitcher = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (biometricSwitcher == null) {
        break missingId;
      }

      id = R.id.device_settings_button;
      BasicButtonView deviceSettingsButton = (BasicButtonView) ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsButton == null) {
        break missingId;
      }

      id = R.id.device_settings_layout;
      LinearLayout deviceSettingsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (deviceSettingsLayout == null) {
        break missingId;
      }

      id = R.id.fingerprint_icon;
      ImageView fingerprintIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fingerprintIcon == null) {
        break missingId;
      }

      id = R.id.pattern_icon;
      ImageView patternIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (patternIcon == null) {
        break missingId;
      }

      id = R.id.pin_code_icon;
      ImageView pinCodeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeIcon == null) {
        break missingId;
      }

      // There is no lookup and no id update here, because the root is reused, so this step cannot
      // fail by break. If rootView is not a ConstraintLayout, the cast throws ClassCastException
      // here rather than at the final constructor call.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.switcher_container;
      RelativeLayout switcherContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (switcherContainer == null) {
        break missingId;
      }

      id = R.id.switcher_state_text;
      TextView switcherStateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (switcherStateText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // ToolbarAcceptBinding.bind runs its own lookups on this child. A view missing inside the
      // toolbar throws from there and ends this bind as well.
      ToolbarAcceptBinding binding_toolbarLayout = ToolbarAcceptBinding.bind(toolbarLayout);

      return new SecuritySelectionsBinding((ConstraintLayout) rootView, biomectricDescriptionText,
          biomectricsLayout, biometricSwitcher, deviceSettingsButton, deviceSettingsLayout,
          fingerprintIcon, patternIcon, pinCodeIcon, rootLayout, separator, switcherContainer,
          switcherStateText, binding_toolbarLayout);
    }
    // For example, if separator is missing, id is R.id.separator. The rootLayout step just before
    // it sets no id, so a failure is never reported under the root's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
