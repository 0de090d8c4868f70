/*
 * Binds a ConstraintLayout-rooted list item to its bottom TextView and a RelativeLayout that wraps
 * the row. inflate creates the item and passes it to bind, which looks up both children and throws
 * a NullPointerException naming the first ID that is absent.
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
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

public final class RewardTokenEmptyItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up with R.id.reload_it_bottom_text, not an ID spelled like this field.
   */
  @NonNull
  public final TextView evdaRenBottomText;

  @NonNull
  public final RelativeLayout wholeLayout;

  private RewardTokenEmptyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView evdaRenBottomText, @NonNull RelativeLayout wholeLayout) {
    this.rootView = rootView;
    this.evdaRenBottomText = evdaRenBottomText;
    this.wholeLayout = wholeLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardTokenEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item's own root because attachToRoot is false; a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.list_item_reward_token_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardTokenEmptyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reload_it_bottom_text;
      TextView evdaRenBottomText = ViewBindings.findChildViewById(rootView, id);
      if (evdaRenBottomText == null) {
        break missingId;
      }

      id = R.id.whole_layout;
      RelativeLayout wholeLayout = ViewBindings.findChildViewById(rootView, id);
      if (wholeLayout == null) {
        break missingId;
      }

      return new RewardTokenEmptyItemBinding((ConstraintLayout) rootView, evdaRenBottomText,
          wholeLayout);
    }
    // Names whichever of the two IDs was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
