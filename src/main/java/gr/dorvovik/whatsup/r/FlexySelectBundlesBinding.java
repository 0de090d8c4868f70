/*
 * Gives typed access to the views of the flexy_select_bundles layout. inflate builds the layout
 * and passes its root to bind, which looks up every required child by id and either returns a
 * binding holding them all or throws, naming the first one missing. The views sit in public final
 * fields that are checked non-null once, at bind time, so callers use them directly instead of
 * searching again, and the root itself is reached through getRoot.
 */
package gr.dorvovik.whatsup.r;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the flexy_select_bundles layout.
 */
public final class FlexySelectBundlesBinding {
  /**
   * The inflated root, kept private and handed out by getRoot; bind casts it to RelativeLayout, so
   * the layout's top view must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is set only by the private constructor, which only bind calls, after
   * bind has checked that the view is not null.
   */
  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final LinearLayout balanceInfoLayout;

  @NonNull
  public final ImageView balanceIcon;

  @NonNull
  public final ImageView balanceErrorIcon;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView balanceErrorText;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RecyclerView bundlesList;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final LinearLayout giftPanel;

  @NonNull
  public final RecyclerView giftsList;

  @NonNull
  public final FrameLayout whatsNewContainer;

  @NonNull
  public final FrameLayout whatsNewFragmentContainer;

  @NonNull
  public final ProgressBar loadingView;

  private FlexySelectBundlesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backButton, @NonNull LinearLayout balanceInfoLayout,
      @NonNull ImageView balanceIcon, @NonNull ImageView balanceErrorIcon,
      @NonNull TextView balanceText, @NonNull TextView balanceErrorText,
      @NonNull ImageView refreshButton, @NonNull LinearLayout contentView,
      @NonNull LinearLayout infoLayout, @NonNull RecyclerView bundlesList,
      @NonNull LinearLayout priceLayout, @NonNull TextView priceText,
      @NonNull LinearLayout rechargeLayout, @NonNull LinearLayout giftPanel,
      @NonNull RecyclerView giftsList, @NonNull FrameLayout whatsNewContainer,
      @NonNull FrameLayout whatsNewFragmentContainer, @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.balanceInfoLayout = balanceInfoLayout;
    this.balanceIcon = balanceIcon;
    this.balanceErrorIcon = balanceErrorIcon;
    this.balanceText = balanceText;
    this.balanceErrorText = balanceErrorText;
    this.refreshButton = refreshButton;
    this.contentView = contentView;
    this.infoLayout = infoLayout;
    this.bundlesList = bundlesList;
    this.priceLayout = priceLayout;
    this.priceText = priceText;
    this.rechargeLayout = rechargeLayout;
    this.giftPanel = giftPanel;
    this.giftsList = giftsList;
    this.whatsNewContainer = whatsNewContainer;
    this.whatsNewFragmentContainer = whatsNewFragmentContainer;
    this.loadingView = loadingView;
  }

  /**
   * Returns the same view that bind received, typed as the layout's RelativeLayout root.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until the caller adds it to one.
   */
  @NonNull
  public static FlexySelectBundlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies the root's layout params even when attachToParent is false; when
   * attachToParent is true, parent must be non-null, because the root is added to it directly.
   */
  @NonNull
  public static FlexySelectBundlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false whatever the caller asked, so the call returns the layout's
    // own root rather than the parent; bind needs that root to find the children and to cast it.
    // Attaching afterwards, below, still places it in parent.
    View root = inflater.inflate(R.layout.flexy_select_bundles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexySelectBundlesBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // A labeled block: each failed lookup breaks out to the error path below and skips the return.
    // Lookups run in field order and stop at the first missing view, so a layout lacking both
    // refresh_button and price_text reports refresh_button.
    missingId: {
      id = R.id.back_button;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when the
      // id is not among them.
      RelativeLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.balance_info_layout;
      LinearLayout balanceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceInfoLayout == null) {
        break missingId;
      }

      id = R.id.balance_icon;
      ImageView balanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceIcon == null) {
        break missingId;
      }

      id = R.id.balance_error_icon;
      ImageView balanceErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceErrorIcon == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.balance_error_text;
      TextView balanceErrorText = ViewBindings.findChildViewById(rootView, id);
      if (balanceErrorText == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.bundles_list;
      RecyclerView bundlesList = ViewBindings.findChildViewById(rootView, id);
      if (bundlesList == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      LinearLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.gift_panel;
      LinearLayout giftPanel = ViewBindings.findChildViewById(rootView, id);
      if (giftPanel == null) {
        break missingId;
      }

      id = R.id.gifts_list;
      RecyclerView giftsList = ViewBindings.findChildViewById(rootView, id);
      if (giftsList == null) {
        break missingId;
      }

      id = R.id.whats_new_container;
      FrameLayout whatsNewContainer = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewContainer == null) {
        break missingId;
      }

      id = R.id.whats_new_fragment_container;
      FrameLayout whatsNewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewFragmentContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new FlexySelectBundlesBinding((RelativeLayout) rootView, backButton,
          balanceInfoLayout, balanceIcon, balanceErrorIcon, balanceText, balanceErrorText,
          refreshButton, contentView, infoLayout, bundlesList, priceLayout, priceText,
          rechargeLayout, giftPanel, giftsList, whatsNewContainer, whatsNewFragmentContainer,
          loadingView);
    }
    // getResourceName turns the missing id into its full resource name, of the form
    // package:id/name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
