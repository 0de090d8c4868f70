/*
 * Holds three BoxAddressSelectedInputView children of a ConstraintLayout root, found by the IDs
 * home, work and other. An instance is created either through inflate, which always delegates to
 * bind, or through bind directly on a view the caller already has. bind either finds all three
 * children or throws, so no instance ever has an unset field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.box.boxExclusiveOffer.customViews.BoxAddressSelectedInputView;

/**
 * Holds the views of the android_selector layout.
 */
public final class AndroidSelectorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three fields share this custom view type and differ only by the ID bind used to find them.
   */
  @NonNull
  public final BoxAddressSelectedInputView home;

  @NonNull
  public final BoxAddressSelectedInputView work;

  @NonNull
  public final BoxAddressSelectedInputView other;

  private AndroidSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoxAddressSelectedInputView home, @NonNull BoxAddressSelectedInputView work,
      @NonNull BoxAddressSelectedInputView other) {
    this.rootView = rootView;
    this.home = home;
    this.work = work;
    this.other = other;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AndroidSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AndroidSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.android_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AndroidSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order home, work, other and stop at the first one that is absent. If
    // several are gone, only that first missing ID is reported.
    missingId: {
      id = R.id.home;
      BoxAddressSelectedInputView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.work;
      BoxAddressSelectedInputView work = ViewBindings.findChildViewById(rootView, id);
      if (work == null) {
        break missingId;
      }

      id = R.id.other;
      BoxAddressSelectedInputView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new AndroidSelectorBinding((ConstraintLayout) rootView, home, work, other);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
