/*
 * Gives typed access to a history screen under a ConstraintLayout: an empty-state block, a tab
 * header, three RecyclerViews, a modal-style toolbar with title and close button, a top-up button,
 * a possible-rewards container and a loading overlay. inflate builds the tree from
 * fragment_reload_it_history and passes its root to bind. bind resolves sixteen child ids in a
 * fixed order, wraps two of them in nested bindings and returns the filled holder. If any id is
 * absent, it throws NullPointerException naming the first missing one, so no partly filled
 * instance is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentEvdaRenHistoryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The empty-state parts are three separate required views: this container, emptyStateText and
   * emptyView.
   */
  @NonNull
  public final LinearLayout emptyStateContainer;

  @NonNull
  public final TextView emptyStateText;

  /**
   * A TextView distinct from emptyStateText, bound from its own id empty_view.
   */
  @NonNull
  public final TextView emptyView;

  /**
   * A HistoryTabsBinding built on the history_categories_container view; its tabs are reached
   * through that binding.
   */
  @NonNull
  public final HistoryTabsBinding historyCategoriesContainer;

  @NonNull
  public final LinearLayout historyContainer;

  @NonNull
  public final TextView historySubtitle;

  @NonNull
  public final BasicDarkButtonView infoTopUpButton;

  /**
   * Typed as a TextView, not a Button; the RelativeLayout around it is bound separately as
   * modalCloseButtonWrapper.
   */
  @NonNull
  public final TextView modalCloseButton;

  @NonNull
  public final RelativeLayout modalCloseButtonWrapper;

  @NonNull
  public final TextView modalTitle;

  @NonNull
  public final RelativeLayout modalToolbarLayout;

  /**
   * Filled from the view with id reload_it_history_progress_bar and wrapped in
   * LoadingOverlayBinding; the field name differs from the id, so search the layout by the id.
   */
  @NonNull
  public final LoadingOverlayBinding evdaRenHistoryProgressBar;

  /**
   * One of three separate RecyclerViews, coupon, data and voice, each bound by its own id.
   */
  @NonNull
  public final RecyclerView rewardHistoryCouponRecycler;

  @NonNull
  public final RecyclerView rewardHistoryDataRecycler;

  @NonNull
  public final RecyclerView rewardHistoryVoiceRecycler;

  @NonNull
  public final RelativeLayout showPossibleRewardsContainer;

  /**
   * Private, so instances come only from bind; several parameters share a type (five TextViews,
   * three RelativeLayouts, three RecyclerViews), so swapping two in a call compiles yet wires the
   * wrong views.
   */
  private FragmentEvdaRenHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyStateContainer, @NonNull TextView emptyStateText,
      @NonNull TextView emptyView, @NonNull HistoryTabsBinding historyCategoriesContainer,
      @NonNull LinearLayout historyContainer, @NonNull TextView historySubtitle,
      @NonNull BasicDarkButtonView infoTopUpButton, @NonNull TextView modalCloseButton,
      @NonNull RelativeLayout modalCloseButtonWrapper, @NonNull TextView modalTitle,
      @NonNull RelativeLayout modalToolbarLayout,
      @NonNull LoadingOverlayBinding evdaRenHistoryProgressBar,
      @NonNull RecyclerView rewardHistoryCouponRecycler,
      @NonNull RecyclerView rewardHistoryDataRecycler,
      @NonNull RecyclerView rewardHistoryVoiceRecycler,
      @NonNull RelativeLayout showPossibleRewardsContainer) {
    this.rootView = rootView;
    this.emptyStateContainer = emptyStateContainer;
    this.emptyStateText = emptyStateText;
    this.emptyView = emptyView;
    this.historyCategoriesContainer = historyCategoriesContainer;
    this.historyContainer = historyContainer;
    this.historySubtitle = historySubtitle;
    this.infoTopUpButton = infoTopUpButton;
    this.modalCloseButton = modalCloseButton;
    this.modalCloseButtonWrapper = modalCloseButtonWrapper;
    this.modalTitle = modalTitle;
    this.modalToolbarLayout = modalToolbarLayout;
    this.evdaRenHistoryProgressBar = evdaRenHistoryProgressBar;
    this.rewardHistoryCouponRecycler = rewardHistoryCouponRecycler;
    this.rewardHistoryDataRecycler = rewardHistoryDataRecycler;
    this.rewardHistoryVoiceRecycler = rewardHistoryVoiceRecycler;
    this.showPossibleRewardsContainer = showPossibleRewardsContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvdaRenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses layout fragment_reload_it_history; parent only supplies layout params, since attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_reload_it_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvdaRenHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order written; if empty_state_container and empty_state_text are found
      // but empty_view is not, id is R.id.empty_view at the break and nothing after it is looked
      // up.
      id = R.id.empty_state_container;
      LinearLayout emptyStateContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.empty_state_text;
      TextView emptyStateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.history_categories_container;
      View historyCategoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyCategoriesContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining ids are
      // checked.
      HistoryTabsBinding binding_historyCategoriesContainer = HistoryTabsBinding.bind(historyCategoriesContainer);

      id = R.id.history_container;
      LinearLayout historyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.history_subtitle;
      TextView historySubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historySubtitle == null) {
        break missingId;
      }

      id = R.id.info_top_up_button;
      BasicDarkButtonView infoTopUpButton = (BasicDarkButtonView) ViewBindings.findChildViewById(rootView, id);
      if (infoTopUpButton == null) {
        break missingId;
      }

      id = R.id.modal_close_button;
      TextView modalCloseButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modalCloseButton == null) {
        break missingId;
      }

      id = R.id.modal_close_button_wrapper;
      RelativeLayout modalCloseButtonWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (modalCloseButtonWrapper == null) {
        break missingId;
      }

      id = R.id.modal_title;
      TextView modalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (modalTitle == null) {
        break missingId;
      }

      id = R.id.modal_toolbar_layout;
      RelativeLayout modalToolbarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (modalToolbarLayout == null) {
        break missingId;
      }

      // The id is reload_it_history_progress_bar, though the variable and field use a different
      // name.
      id = R.id.reload_it_history_progress_bar;
      View evdaRenHistoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (evdaRenHistoryProgressBar == null) {
        break missingId;
      }
      // Wrapped like the tab header; the holder stores this LoadingOverlayBinding, not the raw
      // view.
      LoadingOverlayBinding binding_evdaRenHistoryProgressBar = LoadingOverlayBinding.bind(evdaRenHistoryProgressBar);

      id = R.id.reward_history_coupon_recycler;
      RecyclerView rewardHistoryCouponRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rewardHistoryCouponRecycler == null) {
        break missingId;
      }

      id = R.id.reward_history_data_recycler;
      RecyclerView rewardHistoryDataRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rewardHistoryDataRecycler == null) {
        break missingId;
      }

      id = R.id.reward_history_voice_recycler;
      RecyclerView rewardHistoryVoiceRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rewardHistoryVoiceRecycler == null) {
        break missingId;
      }

      id = R.id.show_possible_rewards_container;
      RelativeLayout showPossibleRewardsContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (showPossibleRewardsContainer == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; the cast requires the root to be
      // a ConstraintLayout.
      return new FragmentEvdaRenHistoryBinding((ConstraintLayout) rootView, emptyStateContainer,
          emptyStateText, emptyView, binding_historyCategoriesContainer, historyContainer,
          historySubtitle, infoTopUpButton, modalCloseButton, modalCloseButtonWrapper, modalTitle,
          modalToolbarLayout, binding_evdaRenHistoryProgressBar, rewardHistoryCouponRecycler,
          rewardHistoryDataRecycler, rewardHistoryVoiceRecycler, showPossibleRewardsContainer);
    }
    // Reached only through a break, with id left on the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only that first missing id is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
