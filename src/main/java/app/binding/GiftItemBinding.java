/*
 * Binds the four views of the students_form_gift_item_layout row to typed fields under a
 * ConstraintLayout root. inflate builds the row and passes it to bind. bind looks up the icon,
 * row, subtitle and title in that order and throws a NullPointerException naming the first ID it
 * cannot find. Only a complete set of views reaches the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

public final class GiftItemBinding {
  /**
   * Returned by getRoot; this is the view a caller adds to a list or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final LinearLayout giftRow;

  @NonNull
  public final TextView giftSubtitle;

  @NonNull
  public final TextView giftTitle;

  private GiftItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView giftIcon,
      @NonNull LinearLayout giftRow, @NonNull TextView giftSubtitle,
      @NonNull TextView giftTitle) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.giftRow = giftRow;
    this.giftSubtitle = giftSubtitle;
    this.giftTitle = giftTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the row's own root comes back for bind. A true flag with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.students_form_gift_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.gift_row;
      LinearLayout giftRow = ViewBindings.findChildViewById(rootView, id);
      if (giftRow == null) {
        break missingId;
      }

      id = R.id.gift_subtitle;
      TextView giftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (giftSubtitle == null) {
        break missingId;
      }

      id = R.id.gift_title;
      TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the row's top element is not a ConstraintLayout.
      return new GiftItemBinding((ConstraintLayout) rootView, giftIcon, giftRow, giftSubtitle,
          giftTitle);
    }
    // The name comes from whichever ID was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
