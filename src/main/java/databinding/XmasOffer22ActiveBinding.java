/*
 * Gives typed access to the subtitle, the week icon, and the week and gift lists of the
 * xmas_offer22_active layout. It has no inflate, so it is built only by bind from an existing
 * root, as XmasOffer22Binding does for its active section. bind finds each child in turn and
 * throws, naming the first ID not found, if any is missing.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the xmas_offer22_active layout.
 */
public final class XmasOffer22ActiveBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView weekIcon;

  @NonNull
  public final RecyclerView weekList;

  @NonNull
  public final RecyclerView giftList;

  private XmasOffer22ActiveBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitle,
      @NonNull ImageView weekIcon, @NonNull RecyclerView weekList, @NonNull RecyclerView giftList) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.weekIcon = weekIcon;
    this.weekList = weekList;
    this.giftList = giftList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmasOffer22ActiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subtitle;
      // The lookup searches only below this root, so this subtitle is distinct from the one
      // XmasOffer22ContentBinding finds under its own root.
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.week_icon;
      ImageView weekIcon = ViewBindings.findChildViewById(rootView, id);
      if (weekIcon == null) {
        break missingId;
      }

      id = R.id.week_list;
      // Both lists are typed as RecyclerView. A view of another type under this ID makes the
      // assignment fail with a ClassCastException.
      RecyclerView weekList = ViewBindings.findChildViewById(rootView, id);
      if (weekList == null) {
        break missingId;
      }

      id = R.id.gift_list;
      RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      return new XmasOffer22ActiveBinding((LinearLayout) rootView, subtitle, weekIcon, weekList,
          giftList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
