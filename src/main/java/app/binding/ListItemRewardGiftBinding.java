/*
 * Binds the reward gift list item layout, whose root is a ConstraintLayout, to three typed child
 * references. inflate builds the view tree and delegates to bind. bind finds each child or throws,
 * so the constructor only ever receives non-null views.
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

public final class ListItemRewardGiftBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout giftButtonLayout;

  @NonNull
  public final TextView giftButtonTitle;

  @NonNull
  public final View selectedLine;

  private ListItemRewardGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout giftButtonLayout, @NonNull TextView giftButtonTitle,
      @NonNull View selectedLine) {
    this.rootView = rootView;
    this.giftButtonLayout = giftButtonLayout;
    this.giftButtonTitle = giftButtonTitle;
    this.selectedLine = selectedLine;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRewardGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_reward_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRewardGiftBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // If gift_button_title is absent, the break leaves id at that value. The message then names
    // gift_button_title, and selected_line is never looked up.
    missingId: {
      id = R.id.gift_button_layout;
      RelativeLayout giftButtonLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftButtonLayout == null) {
        break missingId;
      }

      id = R.id.gift_button_title;
      TextView giftButtonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftButtonTitle == null) {
        break missingId;
      }

      id = R.id.selected_line;
      View selectedLine = ViewBindings.findChildViewById(rootView, id);
      if (selectedLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // children were already found.
      return new ListItemRewardGiftBinding((ConstraintLayout) rootView, giftButtonLayout,
          giftButtonTitle, selectedLine);
    }
    // Reached only through a break, so id always holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
