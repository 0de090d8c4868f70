/*
 * Gives typed access to the views of a reward token list item: text fields, a GIF container and
 * image, a gift list and a rounded background image. The item is created through inflate, which
 * inflates the list_item_reward_token layout and calls bind, or by calling bind directly on an
 * existing view. bind checks nine ids in declaration order, from date_text to until_text. It
 * returns a binding only when all nine are present and otherwise throws an exception naming the
 * first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import gr.dorvovik.whatsup.R;

public final class RewardTokenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout gifParent;

  @NonNull
  public final ImageView gifView;

  @NonNull
  public final RecyclerView giftRecycler;

  /**
   * A RoundedImageView from the makeramen library rather than a plain ImageView. The id lookup
   * casts to this class, so the layout must declare that exact type or a subclass.
   */
  @NonNull
  public final RoundedImageView rewardImageBackground;

  @NonNull
  public final RelativeLayout selections;

  @NonNull
  public final TextView tokenDescription;

  @NonNull
  public final TextView tokenTitle;

  @NonNull
  public final TextView untilText;

  private RewardTokenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateText,
      @NonNull RelativeLayout gifParent, @NonNull ImageView gifView,
      @NonNull RecyclerView giftRecycler, @NonNull RoundedImageView rewardImageBackground,
      @NonNull RelativeLayout selections, @NonNull TextView tokenDescription,
      @NonNull TextView tokenTitle, @NonNull TextView untilText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.gifParent = gifParent;
    this.gifView = gifView;
    this.giftRecycler = giftRecycler;
    this.rewardImageBackground = rewardImageBackground;
    this.selections = selections;
    this.tokenDescription = tokenDescription;
    this.tokenTitle = tokenTitle;
    this.untilText = untilText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent when attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static RewardTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout
    // parameters while keeping root as the item's own ConstraintLayout. Attaching, if wanted,
    // happens in the next step.
    View root = inflater.inflate(R.layout.list_item_reward_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: the root is a ConstraintLayout and its subtree contains all nine ids. A wrong
   * root type fails at the final cast, and a missing id fails at the exception below.
   */
  @NonNull
  public static RewardTokenBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.gif_parent;
      RelativeLayout gifParent = ViewBindings.findChildViewById(rootView, id);
      if (gifParent == null) {
        break missingId;
      }

      id = R.id.gif_view;
      ImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.gift_recycler;
      // Like every lookup here, the generic result is cast to the local type. A view with this id
      // but of another class throws ClassCastException rather than being reported as missing.
      RecyclerView giftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (giftRecycler == null) {
        break missingId;
      }

      id = R.id.reward_image_background;
      RoundedImageView rewardImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (rewardImageBackground == null) {
        break missingId;
      }

      id = R.id.selections;
      RelativeLayout selections = ViewBindings.findChildViewById(rootView, id);
      if (selections == null) {
        break missingId;
      }

      id = R.id.token_description;
      TextView tokenDescription = ViewBindings.findChildViewById(rootView, id);
      if (tokenDescription == null) {
        break missingId;
      }

      id = R.id.token_title;
      TextView tokenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tokenTitle == null) {
        break missingId;
      }

      id = R.id.until_text;
      TextView untilText = ViewBindings.findChildViewById(rootView, id);
      if (untilText == null) {
        break missingId;
      }

      // The constructor stores the arguments in this order. Several are TextViews, so a swapped
      // argument would compile but point fields at the wrong views.
      return new RewardTokenBinding((ConstraintLayout) rootView, dateText, gifParent, gifView,
          giftRecycler, rewardImageBackground, selections, tokenDescription, tokenTitle, untilText);
    }
    // Resolves the failing numeric id to its resource name for the message. For example, if only
    // until_text is missing, all earlier lookups succeed and the message names until_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
