/*
 * Wraps one inflated layout in an object whose public final fields point at nine of its child
 * views, so callers reach them without their own lookups. Both inflate overloads end in bind,
 * which can also be called on a root the caller already has. bind finds each child by id in a
 * fixed order and throws with the name of the first one absent. Otherwise it builds the object
 * through the private constructor, and the fields never change after that.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityEvdaRenBinding {
  /**
   * Private and reached only through getRoot; bind casts the root it is given to ConstraintLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout couponFragment;

  @NonNull
  public final FrameLayout couponFragmentContainer;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final FrameLayout rewardHistoryContainer;

  @NonNull
  public final FrameLayout rewardHistoryFragment;

  /**
   * Typed as plain View, not FrameLayout, so bind takes it without a cast and accepts any view
   * class under this id; the same holds for rewardInfoTransparentFrame.
   */
  @NonNull
  public final View rewardHistoryTransparentFrame;

  @NonNull
  public final FrameLayout rewardInfoContainer;

  @NonNull
  public final FrameLayout rewardInfoFragment;

  @NonNull
  public final View rewardInfoTransparentFrame;

  private ActivityEvdaRenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout couponFragment, @NonNull FrameLayout couponFragmentContainer,
      @NonNull FrameLayout mainFragmentContainer, @NonNull FrameLayout rewardHistoryContainer,
      @NonNull FrameLayout rewardHistoryFragment, @NonNull View rewardHistoryTransparentFrame,
      @NonNull FrameLayout rewardInfoContainer, @NonNull FrameLayout rewardInfoFragment,
      @NonNull View rewardInfoTransparentFrame) {
    this.rootView = rootView;
    this.couponFragment = couponFragment;
    this.couponFragmentContainer = couponFragmentContainer;
    this.mainFragmentContainer = mainFragmentContainer;
    this.rewardHistoryContainer = rewardHistoryContainer;
    this.rewardHistoryFragment = rewardHistoryFragment;
    this.rewardHistoryTransparentFrame = rewardHistoryTransparentFrame;
    this.rewardInfoContainer = rewardInfoContainer;
    this.rewardInfoFragment = rewardInfoFragment;
    this.rewardInfoTransparentFrame = rewardInfoTransparentFrame;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvdaRenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvdaRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which is what bind needs; a non-null parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_reload_it_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvdaRenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view just sought.
      // Example: if the first two are found and reload_it_main_fragment_container is not, the
      // message ends with :id/reload_it_main_fragment_container after the app package, and the six
      // views after it are never checked.
      id = R.id.reload_it_coupon_fragment;
      // findChildViewById searches below the root, not the root itself, and returns null if the
      // root is not a ViewGroup; a found view that is not a FrameLayout throws ClassCastException
      // at this cast, while null passes it and is caught below.
      FrameLayout couponFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.reload_it_coupon_fragment);
      if (couponFragment == null) {
        break missingId;
      }

      id = R.id.reload_it_coupon_fragment_container;
      FrameLayout couponFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.reload_it_coupon_fragment_container);
      if (couponFragmentContainer == null) {
        break missingId;
      }

      id = R.id.reload_it_main_fragment_container;
      FrameLayout mainFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.reload_it_main_fragment_container);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.reward_history_container;
      FrameLayout rewardHistoryContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.reward_history_container);
      if (rewardHistoryContainer == null) {
        break missingId;
      }

      id = R.id.reward_history_fragment;
      FrameLayout rewardHistoryFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.reward_history_fragment);
      if (rewardHistoryFragment == null) {
        break missingId;
      }

      id = R.id.reward_history_transparent_frame;
      View rewardHistoryTransparentFrame = ViewBindings.findChildViewById(rootView, R.id.reward_history_transparent_frame);
      if (rewardHistoryTransparentFrame == null) {
        break missingId;
      }

      id = R.id.reward_info_container;
      FrameLayout rewardInfoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.reward_info_container);
      if (rewardInfoContainer == null) {
        break missingId;
      }

      id = R.id.reward_info_fragment;
      FrameLayout rewardInfoFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.reward_info_fragment);
      if (rewardInfoFragment == null) {
        break missingId;
      }

      id = R.id.reward_info_transparent_frame;
      View rewardInfoTransparentFrame = ViewBindings.findChildViewById(rootView, R.id.reward_info_transparent_frame);
      if (rewardInfoTransparentFrame == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the root's own cast to ConstraintLayout is
      // checked only now.
      return new ActivityEvdaRenBinding((ConstraintLayout) rootView, couponFragment,
          couponFragmentContainer, mainFragmentContainer, rewardHistoryContainer,
          rewardHistoryFragment, rewardHistoryTransparentFrame, rewardInfoContainer,
          rewardInfoFragment, rewardInfoTransparentFrame);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no such name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
