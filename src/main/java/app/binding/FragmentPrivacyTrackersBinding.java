/*
 * Binds a layout with one required child, found by the id topPart and exposed as a nested
 * ToolbarAcceptBinding rather than as a view. inflate inflates detached, adds the root to parent
 * only when asked, then calls bind, which throws naming topPart if it is absent or returns an
 * object holding the root and the nested binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class FragmentPrivacyTrackersBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarAcceptBinding topPart;

  private FragmentPrivacyTrackersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarAcceptBinding topPart) {
    this.rootView = rootView;
    this.topPart = topPart;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyTrackersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_privacy_trackers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyTrackersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.topPart;
      View topPart = ViewBindings.findChildViewById(rootView, R.id.topPart);
      if (topPart == null) {
        break missingId;
      }
      // Any exception from ToolbarAcceptBinding.bind leaves this method directly, without the
      // missing-id message.
      ToolbarAcceptBinding binding_topPart = ToolbarAcceptBinding.bind(topPart);

      // The root's cast to ConstraintLayout is checked only here, after topPart was found.
      return new FragmentPrivacyTrackersBinding((ConstraintLayout) rootView, binding_topPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
