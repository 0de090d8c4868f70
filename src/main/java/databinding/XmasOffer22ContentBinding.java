/*
 * Binds the xmas_offer22_content layout: a subtitle, the history list and the nested category
 * section. bind finds the subtitle and the list, then the category root, and delegates that root
 * to XmasOffer22CategoryBinding.bind. So a missing button or indicator inside the category throws
 * from there, with its own ID.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the xmas_offer22_content layout.
 */
public final class XmasOffer22ContentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final XmasOffer22CategoryBinding category;

  private XmasOffer22ContentBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitle,
      @NonNull RecyclerView historyList, @NonNull XmasOffer22CategoryBinding category) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.historyList = historyList;
    this.category = category;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmasOffer22ContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subtitle;
      // This subtitle is searched under the content root only, so it is not confused with the
      // active section's view of the same ID.
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.category;
      View categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }
      // The category binding is built before the content binding exists, so any failure in it
      // leaves no partial content binding behind.
      XmasOffer22CategoryBinding category = XmasOffer22CategoryBinding.bind(categoryView);

      return new XmasOffer22ContentBinding((LinearLayout) rootView, subtitle, historyList,
          category);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
