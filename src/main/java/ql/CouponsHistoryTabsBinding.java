/*
 * Binds the three-tab strip of the coupons_history_tabs layout. Each tab has a LinearLayout that
 * holds it and a plain View used as its indicator, in the order deals, box, contests. Instances
 * come only from bind, which CouponsHistoryBinding.bind calls on the view under R.id.tabs. Because
 * there is no inflate, the layout arrives as part of a larger tree.
 */
package ql;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the coupons_history_tabs layout.
 */
public final class CouponsHistoryTabsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dealsTab;

  /**
   * Typed as plain View, so any widget under deals_indicator passes the lookup. The same holds for
   * boxIndicator and contestsIndicator.
   */
  @NonNull
  public final View dealsIndicator;

  @NonNull
  public final LinearLayout boxTab;

  @NonNull
  public final View boxIndicator;

  @NonNull
  public final LinearLayout contestsTab;

  @NonNull
  public final View contestsIndicator;

  private CouponsHistoryTabsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dealsTab,
      @NonNull View dealsIndicator, @NonNull LinearLayout boxTab, @NonNull View boxIndicator,
      @NonNull LinearLayout contestsTab, @NonNull View contestsIndicator) {
    this.rootView = rootView;
    this.dealsTab = dealsTab;
    this.dealsIndicator = dealsIndicator;
    this.boxTab = boxTab;
    this.boxIndicator = boxIndicator;
    this.contestsTab = contestsTab;
    this.contestsIndicator = contestsIndicator;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsHistoryTabsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups alternate tab then indicator. When several are absent, the earliest in this order is
    // the one named in the exception; for example, a missing box_tab is reported before a missing
    // contests_indicator.
    missingId: {
      id = R.id.deals_tab;
      LinearLayout dealsTab = ViewBindings.findChildViewById(rootView, id);
      if (dealsTab == null) {
        break missingId;
      }

      id = R.id.deals_indicator;
      View dealsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dealsIndicator == null) {
        break missingId;
      }

      id = R.id.box_tab;
      LinearLayout boxTab = ViewBindings.findChildViewById(rootView, id);
      if (boxTab == null) {
        break missingId;
      }

      id = R.id.box_indicator;
      View boxIndicator = ViewBindings.findChildViewById(rootView, id);
      if (boxIndicator == null) {
        break missingId;
      }

      id = R.id.contests_tab;
      LinearLayout contestsTab = ViewBindings.findChildViewById(rootView, id);
      if (contestsTab == null) {
        break missingId;
      }

      id = R.id.contests_indicator;
      View contestsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contestsIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike the RelativeLayout roots of the other bindings.
      // Any other root type fails this cast after every child was found.
      return new CouponsHistoryTabsBinding((LinearLayout) rootView, dealsTab, dealsIndicator,
          boxTab, boxIndicator, contestsTab, contestsIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
