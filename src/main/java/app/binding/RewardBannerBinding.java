/*
 * Binds the reward_banner layout's views into one holder with a final field per view. inflate()
 * builds the layout and hands its root to bind(). bind() finds each child by ID in a fixed order
 * and throws on the first one that is absent. The holder keeps the root for getRoot() plus
 * fourteen children, so callers reach the views without lookups of their own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the reward_banner layout.
 */
public final class RewardBannerBinding {
  /**
   * This is the very view passed to bind(), cast to the layout's root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView rewardBanner;

  @NonNull
  public final TextView rewardCategoryText;

  @NonNull
  public final TextView giftOneValue;

  @NonNull
  public final TextView giftOneDuration;

  @NonNull
  public final TextView giftTwoValue;

  @NonNull
  public final TextView giftTwoDuration;

  @NonNull
  public final TextView giftThreeValue;

  @NonNull
  public final TextView giftThreeDuration;

  @NonNull
  public final ImageView gifView;

  @NonNull
  public final LinearLayout boxGiftLayout;

  @NonNull
  public final TextView boxGiftValue;

  @NonNull
  public final TextView boxGiftName;

  @NonNull
  public final ImageView boxGiftIcon;

  @NonNull
  public final ImageView arrow;

  /**
   * Private, so instances come only from bind(), after every view has been found.
   */
  private RewardBannerBinding(@NonNull LinearLayout rootView, @NonNull CardView rewardBanner,
      @NonNull TextView rewardCategoryText, @NonNull TextView giftOneValue,
      @NonNull TextView giftOneDuration, @NonNull TextView giftTwoValue,
      @NonNull TextView giftTwoDuration, @NonNull TextView giftThreeValue,
      @NonNull TextView giftThreeDuration, @NonNull ImageView gifView,
      @NonNull LinearLayout boxGiftLayout, @NonNull TextView boxGiftValue,
      @NonNull TextView boxGiftName, @NonNull ImageView boxGiftIcon, @NonNull ImageView arrow) {
    this.rootView = rootView;
    this.rewardBanner = rewardBanner;
    this.rewardCategoryText = rewardCategoryText;
    this.giftOneValue = giftOneValue;
    this.giftOneDuration = giftOneDuration;
    this.giftTwoValue = giftTwoValue;
    this.giftTwoDuration = giftTwoDuration;
    this.giftThreeValue = giftThreeValue;
    this.giftThreeDuration = giftThreeDuration;
    this.gifView = gifView;
    this.boxGiftLayout = boxGiftLayout;
    this.boxGiftValue = boxGiftValue;
    this.boxGiftName = boxGiftName;
    this.boxGiftIcon = boxGiftIcon;
    this.arrow = arrow;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static RewardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the layout is inflated against it so its layout parameters resolve. It is
   * attached only by the explicit addView below, when attachToParent is true.
   */
  @NonNull
  public static RewardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false and adding the view afterwards makes root the inflated layout itself rather
    // than the parent, which bind() needs.
    View root = inflater.inflate(R.layout.reward_banner, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardBannerBinding bind(@NonNull View rootView) {
    // id keeps the ID looked up last, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in declaration order. When several views are missing, only the first one in
      // this order is reported.
      id = R.id.reward_banner;
      CardView rewardBanner = ViewBindings.findChildViewById(rootView, id);
      if (rewardBanner == null) {
        break missingId;
      }

      id = R.id.reward_category_text;
      TextView rewardCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (rewardCategoryText == null) {
        break missingId;
      }

      id = R.id.gift_one_value;
      TextView giftOneValue = ViewBindings.findChildViewById(rootView, id);
      if (giftOneValue == null) {
        break missingId;
      }

      id = R.id.gift_one_duration;
      TextView giftOneDuration = ViewBindings.findChildViewById(rootView, id);
      if (giftOneDuration == null) {
        break missingId;
      }

      id = R.id.gift_two_value;
      TextView giftTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (giftTwoValue == null) {
        break missingId;
      }

      id = R.id.gift_two_duration;
      TextView giftTwoDuration = ViewBindings.findChildViewById(rootView, id);
      if (giftTwoDuration == null) {
        break missingId;
      }

      id = R.id.gift_three_value;
      TextView giftThreeValue = ViewBindings.findChildViewById(rootView, id);
      if (giftThreeValue == null) {
        break missingId;
      }

      id = R.id.gift_three_duration;
      TextView giftThreeDuration = ViewBindings.findChildViewById(rootView, id);
      if (giftThreeDuration == null) {
        break missingId;
      }

      id = R.id.gif_view;
      ImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      // The box gift group is required along with each of its value, name and icon views; a
      // missing one fails the whole bind.
      id = R.id.box_gift_layout;
      LinearLayout boxGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxGiftLayout == null) {
        break missingId;
      }

      id = R.id.box_gift_value;
      TextView boxGiftValue = ViewBindings.findChildViewById(rootView, id);
      if (boxGiftValue == null) {
        break missingId;
      }

      id = R.id.box_gift_name;
      TextView boxGiftName = ViewBindings.findChildViewById(rootView, id);
      if (boxGiftName == null) {
        break missingId;
      }

      id = R.id.box_gift_icon;
      ImageView boxGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (boxGiftIcon == null) {
        break missingId;
      }

      // This is the last lookup: getting past it means all fourteen children were found.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root throws
      // ClassCastException.
      return new RewardBannerBinding((LinearLayout) rootView, rewardBanner, rewardCategoryText,
          giftOneValue, giftOneDuration, giftTwoValue, giftTwoDuration, giftThreeValue,
          giftThreeDuration, gifView, boxGiftLayout, boxGiftValue, boxGiftName, boxGiftIcon, arrow);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; a missing
    // arrow, for example, is reported by a name ending in id/arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
