/*
 * Gives typed access to a LinearLayout item holding a reward category text, three gift pairs of
 * duration and value TextViews, a box gift layout with icon, name and value, an arrow, an image
 * view, an info text and two CardViews. inflate builds it from list_item_top_up_reward_info_banner
 * and passes its root to bind. bind looks up seventeen ids in a fixed order, with no nested
 * bindings, and throws NullPointerException naming the first id it cannot find.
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

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class ListItemTopUpRewardInfoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView boxGiftIcon;

  /**
   * The box gift group is this LinearLayout plus boxGiftIcon, boxGiftName and boxGiftValue, each
   * bound from its own id.
   */
  @NonNull
  public final LinearLayout boxGiftLayout;

  @NonNull
  public final TextView boxGiftName;

  @NonNull
  public final TextView boxGiftValue;

  /**
   * Typed as a plain ImageView.
   */
  @NonNull
  public final ImageView gifView;

  /**
   * The gift fields form three pairs, one, two and three, each a duration and a value TextView.
   */
  @NonNull
  public final TextView giftOneDuration;

  @NonNull
  public final TextView giftOneValue;

  @NonNull
  public final TextView giftThreeDuration;

  @NonNull
  public final TextView giftThreeValue;

  @NonNull
  public final TextView giftTwoDuration;

  @NonNull
  public final TextView giftTwoValue;

  @NonNull
  public final TextView infoText;

  /**
   * infoView and topUpView are both CardViews, bound from info_view and top_up_view.
   */
  @NonNull
  public final CardView infoView;

  @NonNull
  public final LinearLayout mainInfo;

  @NonNull
  public final TextView rewardCategoryText;

  @NonNull
  public final CardView topUpView;

  /**
   * Private, so bind is the only way to build one; eleven parameters are TextViews, so their order
   * must match the call in bind exactly or views end up in the wrong fields.
   */
  private ListItemTopUpRewardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView boxGiftIcon,
      @NonNull LinearLayout boxGiftLayout, @NonNull TextView boxGiftName,
      @NonNull TextView boxGiftValue, @NonNull ImageView gifView,
      @NonNull TextView giftOneDuration, @NonNull TextView giftOneValue,
      @NonNull TextView giftThreeDuration, @NonNull TextView giftThreeValue,
      @NonNull TextView giftTwoDuration, @NonNull TextView giftTwoValue,
      @NonNull TextView infoText, @NonNull CardView infoView, @NonNull LinearLayout mainInfo,
      @NonNull TextView rewardCategoryText, @NonNull CardView topUpView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.boxGiftIcon = boxGiftIcon;
    this.boxGiftLayout = boxGiftLayout;
    this.boxGiftName = boxGiftName;
    this.boxGiftValue = boxGiftValue;
    this.gifView = gifView;
    this.giftOneDuration = giftOneDuration;
    this.giftOneValue = giftOneValue;
    this.giftThreeDuration = giftThreeDuration;
    this.giftThreeValue = giftThreeValue;
    this.giftTwoDuration = giftTwoDuration;
    this.giftTwoValue = giftTwoValue;
    this.infoText = infoText;
    this.infoView = infoView;
    this.mainInfo = mainInfo;
    this.rewardCategoryText = rewardCategoryText;
    this.topUpView = topUpView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTopUpRewardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout used is list_item_top_up_reward_info_banner; with attachToParent false the
    // inflated root itself comes back.
    View root = inflater.inflate(R.layout.list_item_top_up_reward_info_banner, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTopUpRewardInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in the order written; if arrow and box_gift_icon are found but
      // box_gift_layout is not, the break leaves id at R.id.box_gift_layout.
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.box_gift_icon;
      ImageView boxGiftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (boxGiftIcon == null) {
        break missingId;
      }

      id = R.id.box_gift_layout;
      LinearLayout boxGiftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (boxGiftLayout == null) {
        break missingId;
      }

      id = R.id.box_gift_name;
      TextView boxGiftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boxGiftName == null) {
        break missingId;
      }

      id = R.id.box_gift_value;
      TextView boxGiftValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (boxGiftValue == null) {
        break missingId;
      }

      id = R.id.gif_view;
      ImageView gifView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      // The gifts are checked one, three, two, following the spelling of their ids rather than
      // their numbers.
      id = R.id.gift_one_duration;
      TextView giftOneDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftOneDuration == null) {
        break missingId;
      }

      id = R.id.gift_one_value;
      TextView giftOneValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftOneValue == null) {
        break missingId;
      }

      id = R.id.gift_three_duration;
      TextView giftThreeDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftThreeDuration == null) {
        break missingId;
      }

      id = R.id.gift_three_value;
      TextView giftThreeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftThreeValue == null) {
        break missingId;
      }

      id = R.id.gift_two_duration;
      TextView giftTwoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftTwoDuration == null) {
        break missingId;
      }

      id = R.id.gift_two_value;
      TextView giftTwoValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftTwoValue == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.info_view;
      CardView infoView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.main_info;
      LinearLayout mainInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainInfo == null) {
        break missingId;
      }

      id = R.id.reward_category_text;
      TextView rewardCategoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardCategoryText == null) {
        break missingId;
      }

      id = R.id.top_up_view;
      CardView topUpView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (topUpView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; all seventeen children were found before
      // this line runs.
      return new ListItemTopUpRewardInfoBinding((LinearLayout) rootView, arrow, boxGiftIcon,
          boxGiftLayout, boxGiftName, boxGiftValue, gifView, giftOneDuration, giftOneValue,
          giftThreeDuration, giftThreeValue, giftTwoDuration, giftTwoValue, infoText, infoView,
          mainInfo, rewardCategoryText, topUpView);
    }
    // Only after a break; id then holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
