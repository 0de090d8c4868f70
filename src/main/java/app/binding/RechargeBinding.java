/*
 * Exposes the views of the activity_recharge layout as typed final fields for a screen with two
 * RecyclerView lists, their titles, a header progress bar, a banner tile and a title bar. inflate
 * builds the tree and passes its root to bind. bind looks up the twelve children in a fixed order,
 * wraps the banner view in a ListItemBannerBinding, and builds the instance only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

public final class RechargeBinding {
  /**
   * Cast to RelativeLayout in bind, after all lookups; a different root type throws
   * ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with R.id.balance_extend, not an ID matching this field name.
   */
  @NonNull
  public final RecyclerView balanceExtendList;

  @NonNull
  public final TextView balanceExtendTitle;

  @NonNull
  public final RelativeLayout closeButtonWrapper;

  /**
   * Looked up with R.id.header_progressbar, written in lower case in the ID.
   */
  @NonNull
  public final ProgressBar headerProgressBar;

  /**
   * The ListItemBannerBinding built from the idea_banner_tile view; the banner's children are
   * reached through it.
   */
  @NonNull
  public final ListItemBannerBinding ideaBannerTile;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView packageTitle;

  @NonNull
  public final RecyclerView renewPackagesList;

  @NonNull
  public final TextView renewTitle;

  @NonNull
  public final ImageView toolbarBackButtonIcon;

  /**
   * Typed as plain View, so any view class under top_separator is accepted without a cast failure.
   */
  @NonNull
  public final View topSeparator;

  @NonNull
  public final RelativeLayout topTitleBar;

  private RechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView balanceExtendList, @NonNull TextView balanceExtendTitle,
      @NonNull RelativeLayout closeButtonWrapper, @NonNull ProgressBar headerProgressBar,
      @NonNull ListItemBannerBinding ideaBannerTile, @NonNull TextView moneyView,
      @NonNull TextView packageTitle, @NonNull RecyclerView renewPackagesList,
      @NonNull TextView renewTitle, @NonNull ImageView toolbarBackButtonIcon,
      @NonNull View topSeparator, @NonNull RelativeLayout topTitleBar) {
    this.rootView = rootView;
    this.balanceExtendList = balanceExtendList;
    this.balanceExtendTitle = balanceExtendTitle;
    this.closeButtonWrapper = closeButtonWrapper;
    this.headerProgressBar = headerProgressBar;
    this.ideaBannerTile = ideaBannerTile;
    this.moneyView = moneyView;
    this.packageTitle = packageTitle;
    this.renewPackagesList = renewPackagesList;
    this.renewTitle = renewTitle;
    this.toolbarBackButtonIcon = toolbarBackButtonIcon;
    this.topSeparator = topSeparator;
    this.topTitleBar = topTitleBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the layout root itself is returned and given to bind;
    // addView attaches it afterwards and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and leaves this block on null, so after a break id names the first
    // missing view.
    missingId: {
      id = R.id.balance_extend;
      RecyclerView balanceExtendList = ViewBindings.findChildViewById(rootView, id);
      if (balanceExtendList == null) {
        break missingId;
      }

      id = R.id.balance_extend_title;
      TextView balanceExtendTitle = ViewBindings.findChildViewById(rootView, id);
      if (balanceExtendTitle == null) {
        break missingId;
      }

      id = R.id.close_button_wrapper;
      RelativeLayout closeButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonWrapper == null) {
        break missingId;
      }

      id = R.id.header_progressbar;
      ProgressBar headerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (headerProgressBar == null) {
        break missingId;
      }

      id = R.id.idea_banner_tile;
      View ideaBannerTile = ViewBindings.findChildViewById(rootView, id);
      if (ideaBannerTile == null) {
        break missingId;
      }
      // Wrapped only after its null check; the binding object, not the raw view, goes to the
      // constructor.
      ListItemBannerBinding binding_ideaBannerTile = ListItemBannerBinding.bind(ideaBannerTile);

      id = R.id.moneyView;
      TextView moneyView = ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }

      id = R.id.package_title;
      TextView packageTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageTitle == null) {
        break missingId;
      }

      id = R.id.renew_packages_list;
      RecyclerView renewPackagesList = ViewBindings.findChildViewById(rootView, id);
      if (renewPackagesList == null) {
        break missingId;
      }

      id = R.id.renew_title;
      TextView renewTitle = ViewBindings.findChildViewById(rootView, id);
      if (renewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button_icon;
      ImageView toolbarBackButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButtonIcon == null) {
        break missingId;
      }

      id = R.id.top_separator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.top_title_bar;
      RelativeLayout topTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (topTitleBar == null) {
        break missingId;
      }

      return new RechargeBinding((RelativeLayout) rootView, balanceExtendList, balanceExtendTitle,
          closeButtonWrapper, headerProgressBar, binding_ideaBannerTile, moneyView, packageTitle,
          renewPackagesList, renewTitle, toolbarBackButtonIcon, topSeparator, topTitleBar);
    }
    // getResourceName converts the failing numeric ID to its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
