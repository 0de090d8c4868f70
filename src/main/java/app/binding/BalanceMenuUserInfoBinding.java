/*
 * Gives typed access to a RelativeLayout section that combines a header, subscription details, a
 * side menu and a top RelativeLayout. It offers only bind, so the caller must already hold a view
 * inflated from the matching layout. bind looks up each child id, wraps three of them in their own
 * binding classes, and either returns a fully filled holder or throws NullPointerException naming
 * the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class BalanceMenuUserInfoBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A SubscriptionDetailsBinding built on the balance_info view, reached through that binding
   * rather than as a raw view.
   */
  @NonNull
  public final SubscriptionDetailsBinding balanceInfo;

  @NonNull
  public final SideMenuBinding menuLayout;

  /**
   * The only child kept as a plain view; the other three are nested bindings.
   */
  @NonNull
  public final RelativeLayout topPart;

  @NonNull
  public final MainHeaderBinding userMainInfo;

  private BalanceMenuUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull SubscriptionDetailsBinding balanceInfo, @NonNull SideMenuBinding menuLayout,
      @NonNull RelativeLayout topPart, @NonNull MainHeaderBinding userMainInfo) {
    this.rootView = rootView;
    this.balanceInfo = balanceInfo;
    this.menuLayout = menuLayout;
    this.topPart = topPart;
    this.userMainInfo = userMainInfo;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceMenuUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Checked in the order balance_info, menu_layout, topPart, user_main_info; if user_main_info
      // is absent, the three results built before it are dropped and the message names
      // user_main_info.
      id = R.id.balance_info;
      View balanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (balanceInfo == null) {
        break missingId;
      }
      SubscriptionDetailsBinding binding_balanceInfo = SubscriptionDetailsBinding.bind(balanceInfo);

      id = R.id.menu_layout;
      View menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }
      SideMenuBinding binding_menuLayout = SideMenuBinding.bind(menuLayout);

      id = R.id.topPart;
      RelativeLayout topPart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.user_main_info;
      View userMainInfo = ViewBindings.findChildViewById(rootView, id);
      if (userMainInfo == null) {
        break missingId;
      }
      MainHeaderBinding binding_userMainInfo = MainHeaderBinding.bind(userMainInfo);

      // The cast requires the root to be a RelativeLayout, or a ClassCastException is thrown here.
      return new BalanceMenuUserInfoBinding((RelativeLayout) rootView, binding_balanceInfo,
          binding_menuLayout, topPart, binding_userMainInfo);
    }
    // Runs only after a break; id then names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
