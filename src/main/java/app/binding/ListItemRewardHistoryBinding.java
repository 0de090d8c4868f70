/*
 * Binds the reward history list item layout, whose root is a ConstraintLayout, to four typed
 * children: a RelativeLayout and three TextViews. inflate inflates the layout and hands the root
 * to bind. bind checks the children in a fixed order and builds the binding only when all four are
 * present. Otherwise it throws a NullPointerException that names the first absent id.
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

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class ListItemRewardHistoryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout giftButtonLayout;

  @NonNull
  public final TextView historyRedeemDate;

  @NonNull
  public final TextView historySubtitle;

  @NonNull
  public final TextView historyTitle;

  private ListItemRewardHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout giftButtonLayout, @NonNull TextView historyRedeemDate,
      @NonNull TextView historySubtitle, @NonNull TextView historyTitle) {
    this.rootView = rootView;
    this.giftButtonLayout = giftButtonLayout;
    this.historyRedeemDate = historyRedeemDate;
    this.historySubtitle = historySubtitle;
    this.historyTitle = historyTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used only for layout params because attachToRoot is false. Attaching
    // is done below only when asked.
    View root = inflater.inflate(R.layout.list_item_reward_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRewardHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Children are checked in the order gift_button_layout, history_redeem_date, history_subtitle,
    // history_title. If the first two exist but history_subtitle does not, the break leaves id at
    // history_subtitle and history_title is skipped.
    missingId: {
      id = R.id.gift_button_layout;
      RelativeLayout giftButtonLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftButtonLayout == null) {
        break missingId;
      }

      id = R.id.history_redeem_date;
      // A child found under this id but of a type other than TextView throws ClassCastException
      // here, not the missing-view error.
      TextView historyRedeemDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyRedeemDate == null) {
        break missingId;
      }

      id = R.id.history_subtitle;
      TextView historySubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historySubtitle == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout fails with ClassCastException when the bound view has
      // another root type.
      return new ListItemRewardHistoryBinding((ConstraintLayout) rootView, giftButtonLayout,
          historyRedeemDate, historySubtitle, historyTitle);
    }
    // id keeps the value of the lookup that broke out, so getResourceName resolves the child that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
