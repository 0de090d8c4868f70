/*
 * Binds the activity_privacy_settings layout, whose root must be a RelativeLayout that contains a
 * FrameLayout with the id privacy_main_container. Both inflate methods end in bind, which looks up
 * that child and throws a NullPointerException naming the id when it is missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the activity_privacy_settings layout.
 */
public final class PrivacySettingsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout privacyMainContainer;

  private PrivacySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout privacyMainContainer) {
    this.rootView = rootView;
    this.privacyMainContainer = privacyMainContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacySettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the error path below, while success
    // returns from inside the block.
    missingId: {
      id = R.id.privacy_main_container;
      FrameLayout privacyMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyMainContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new PrivacySettingsBinding((RelativeLayout) rootView, privacyMainContainer);
    }
    // The id's full resource name goes into the message so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
