/*
 * Binds a ConstraintLayout-rooted layout, R.layout.fragment_reload_it_main, exposing its toolbar
 * buttons, lists, titles and empty-state views as typed fields. Only the three-argument inflate is
 * offered, so callers always give a parent and an attach flag; it inflates the layout and passes
 * the root to bind. bind resolves each child by id in a fixed order and turns three of them into
 * nested bindings, so those fields expose another binding's views rather than a single view. The
 * first missing id aborts with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;
import androidx.viewbinding.ViewBindings;

/**
 * A view-binding class for the layout resource R.layout.fragment_reload_it_main.
 */
public final class EvdaRenMainBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyStateInfo;

  @NonNull
  public final TextView emptyStateRenew;

  @NonNull
  public final BasicDarkButtonView giftRedeemButton;

  /**
   * Wraps the child under R.id.info_categories_container in a PaymentOptionsBinding; its inner
   * views are reached through that object.
   */
  @NonNull
  public final PaymentOptionsBinding infoCategoriesContainer;

  /**
   * Both infoRecycler and tokenRecycler are only found and stored; this class sets no adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView infoRecycler;

  @NonNull
  public final TextView packageTitle;

  /**
   * Filled from the child under R.id.reload_it_main_progress_bar, not from an id matching the
   * field name, so searching the layout for this field's name will not find it.
   */
  @NonNull
  public final LoadingOverlayBinding evdaRenMainProgressBar;

  @NonNull
  public final TextView rewardsSubtitle;

  @NonNull
  public final TextView rewardsTitle;

  @NonNull
  public final LinearLayout seeMoreButton;

  /**
   * A binding over the child under R.id.surprise_token_layout. The surpriseTokenLayoutContainer
   * field below is looked up by its own id, and bind does not check how the two views are nested.
   */
  @NonNull
  public final SurpriseTokenBinding surpriseTokenLayout;

  @NonNull
  public final LinearLayout surpriseTokenLayoutContainer;

  @NonNull
  public final RecyclerView tokenRecycler;

  @NonNull
  public final RelativeLayout toolbarBackButton;

  @NonNull
  public final ImageView toolbarBackButtonIcon;

  @NonNull
  public final RelativeLayout toolbarHistoryButton;

  @NonNull
  public final RelativeLayout toolbarInfoButton;

  /**
   * Stored as plain View, so bind accepts any view class under R.id.top_separator.
   */
  @NonNull
  public final View topSeparator;

  @NonNull
  public final RelativeLayout topTitleBar;

  /**
   * Arguments are taken by position, and several neighbours share a type (TextView, LinearLayout,
   * RecyclerView, RelativeLayout). The order must match the call at the end of bind, or fields
   * would be silently swapped.
   */
  private EvdaRenMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyStateInfo, @NonNull TextView emptyStateRenew,
      @NonNull BasicDarkButtonView giftRedeemButton,
      @NonNull PaymentOptionsBinding infoCategoriesContainer, @NonNull RecyclerView infoRecycler,
      @NonNull TextView packageTitle, @NonNull LoadingOverlayBinding evdaRenMainProgressBar,
      @NonNull TextView rewardsSubtitle, @NonNull TextView rewardsTitle,
      @NonNull LinearLayout seeMoreButton, @NonNull SurpriseTokenBinding surpriseTokenLayout,
      @NonNull LinearLayout surpriseTokenLayoutContainer, @NonNull RecyclerView tokenRecycler,
      @NonNull RelativeLayout toolbarBackButton, @NonNull ImageView toolbarBackButtonIcon,
      @NonNull RelativeLayout toolbarHistoryButton, @NonNull RelativeLayout toolbarInfoButton,
      @NonNull View topSeparator, @NonNull RelativeLayout topTitleBar) {
    this.rootView = rootView;
    this.emptyStateInfo = emptyStateInfo;
    this.emptyStateRenew = emptyStateRenew;
    this.giftRedeemButton = giftRedeemButton;
    this.infoCategoriesContainer = infoCategoriesContainer;
    this.infoRecycler = infoRecycler;
    this.packageTitle = packageTitle;
    this.evdaRenMainProgressBar = evdaRenMainProgressBar;
    this.rewardsSubtitle = rewardsSubtitle;
    this.rewardsTitle = rewardsTitle;
    this.seeMoreButton = seeMoreButton;
    this.surpriseTokenLayout = surpriseTokenLayout;
    this.surpriseTokenLayoutContainer = surpriseTokenLayoutContainer;
    this.tokenRecycler = tokenRecycler;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarBackButtonIcon = toolbarBackButtonIcon;
    this.toolbarHistoryButton = toolbarHistoryButton;
    this.toolbarInfoButton = toolbarInfoButton;
    this.topSeparator = topSeparator;
    this.topTitleBar = topTitleBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate variant in this class; passing null and false gives an unattached
   * root.
   */
  @NonNull
  public static EvdaRenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent, which
    // is what bind must receive; parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_reload_it_main, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout. The root must be a ConstraintLayout, and each id
   * must hold a view of its field's type, or a ClassCastException is thrown.
   */
  @NonNull
  public static EvdaRenMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, so the code after it runs only on a missing
    // view, with id holding the last id tried.
    missingId: {
      id = R.id.empty_state_info;
      LinearLayout emptyStateInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateInfo == null) {
        break missingId;
      }

      id = R.id.empty_state_renew;
      TextView emptyStateRenew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateRenew == null) {
        break missingId;
      }

      id = R.id.gift_redeem_button;
      BasicDarkButtonView giftRedeemButton = (BasicDarkButtonView) ViewBindings.findChildViewById(rootView, id);
      if (giftRedeemButton == null) {
        break missingId;
      }

      id = R.id.info_categories_container;
      // Kept as a plain View because it only serves as the root of the nested binding below.
      View infoCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoCategoriesContainer == null) {
        break missingId;
      }
      // The found view becomes the root of a PaymentOptionsBinding, and only that wrapper is kept.
      PaymentOptionsBinding binding_infoCategoriesContainer = PaymentOptionsBinding.bind(infoCategoriesContainer);

      id = R.id.info_recycler;
      RecyclerView infoRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (infoRecycler == null) {
        break missingId;
      }

      id = R.id.package_title;
      TextView packageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (packageTitle == null) {
        break missingId;
      }

      id = R.id.reload_it_main_progress_bar;
      // Looked up under the reload_it_main id but stored in evdaRenMainProgressBar. A failure
      // message therefore shows the id's resource name, not the field name.
      View evdaRenMainProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (evdaRenMainProgressBar == null) {
        break missingId;
      }
      LoadingOverlayBinding binding_evdaRenMainProgressBar = LoadingOverlayBinding.bind(evdaRenMainProgressBar);

      id = R.id.rewards_subtitle;
      TextView rewardsSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardsSubtitle == null) {
        break missingId;
      }

      id = R.id.rewards_title;
      TextView rewardsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardsTitle == null) {
        break missingId;
      }

      id = R.id.see_more_button;
      LinearLayout seeMoreButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButton == null) {
        break missingId;
      }

      id = R.id.surprise_token_layout;
      View surpriseTokenLayout = ViewBindings.findChildViewById(rootView, id);
      if (surpriseTokenLayout == null) {
        break missingId;
      }
      // Wrapped the same way as the other nested children; the raw view is not kept.
      SurpriseTokenBinding binding_surpriseTokenLayout = SurpriseTokenBinding.bind(surpriseTokenLayout);

      id = R.id.surprise_token_layout_container;
      LinearLayout surpriseTokenLayoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (surpriseTokenLayoutContainer == null) {
        break missingId;
      }

      id = R.id.token_recycler;
      RecyclerView tokenRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tokenRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      RelativeLayout toolbarBackButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button_icon;
      ImageView toolbarBackButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButtonIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_history_button;
      RelativeLayout toolbarHistoryButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarHistoryButton == null) {
        break missingId;
      }

      id = R.id.toolbar_info_button;
      RelativeLayout toolbarInfoButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfoButton == null) {
        break missingId;
      }

      id = R.id.top_separator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.top_title_bar;
      RelativeLayout topTitleBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topTitleBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast to ConstraintLayout here.
      return new EvdaRenMainBinding((ConstraintLayout) rootView, emptyStateInfo, emptyStateRenew,
          giftRedeemButton, binding_infoCategoriesContainer, infoRecycler, packageTitle,
          binding_evdaRenMainProgressBar, rewardsSubtitle, rewardsTitle, seeMoreButton,
          binding_surpriseTokenLayout, surpriseTokenLayoutContainer, tokenRecycler,
          toolbarBackButton, toolbarBackButtonIcon, toolbarHistoryButton, toolbarInfoButton,
          topSeparator, topTitleBar);
    }
    // For example, if everything through token_recycler is found but toolbar_back_button is
    // missing, id is R.id.toolbar_back_button and the message ends with id/toolbar_back_button.
    // Views later in the order, such as top_title_bar, are never checked, so only the first
    // absence is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
