/*
 * Wraps the twelve child views of R.layout.activity_obritec_info, two of them through nested
 * bindings. The inflate overloads build the layout and send its root to bind. bind looks up each
 * id in a fixed order and converts the two included views with LoadingOverlayBinding.bind and
 * ToolbarAcceptBinding.bind as it reaches them. It builds the binding only after every lookup
 * succeeds, and any missing id ends bind with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.customViews.button.WhiteButtonView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the Obritec info screen. Two included layouts are wrapped in their own
 * bindings: the loading overlay and the accept toolbar.
 */
public final class ObritecInfoBinding {
  /**
   * Cast from the view passed to bind and returned by getRoot; the cast fails if the layout's root
   * is not a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLayout;

  @NonNull
  public final TextView infoFirstDescription;

  @NonNull
  public final TextView infoSecondDescription;

  @NonNull
  public final BasicButtonView playStoreButton;

  /**
   * Not a view but the binding built from the view with id progressBar, so that view's own
   * children are reached through this object.
   */
  @NonNull
  public final LoadingOverlayBinding progressBar;

  @NonNull
  public final RecyclerView rewardBanner;

  @NonNull
  public final FrameLayout rewardInfoContainer;

  @NonNull
  public final FrameLayout rewardInfoFragment;

  @NonNull
  public final View rewardInfoTransparentFrame;

  @NonNull
  public final ScrollView scroll;

  /**
   * Likewise a binding over the view with id toolbar_layout rather than the view itself.
   */
  @NonNull
  public final ToolbarAcceptBinding toolbarLayout;

  @NonNull
  public final WhiteButtonView topUpButton;

  private ObritecInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageLayout,
      @NonNull TextView infoFirstDescription, @NonNull TextView infoSecondDescription,
      @NonNull BasicButtonView playStoreButton, @NonNull LoadingOverlayBinding progressBar,
      @NonNull RecyclerView rewardBanner, @NonNull FrameLayout rewardInfoContainer,
      @NonNull FrameLayout rewardInfoFragment, @NonNull View rewardInfoTransparentFrame,
      @NonNull ScrollView scroll, @NonNull ToolbarAcceptBinding toolbarLayout,
      @NonNull WhiteButtonView topUpButton) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.infoFirstDescription = infoFirstDescription;
    this.infoSecondDescription = infoSecondDescription;
    this.playStoreButton = playStoreButton;
    this.progressBar = progressBar;
    this.rewardBanner = rewardBanner;
    this.rewardInfoContainer = rewardInfoContainer;
    this.rewardInfoFragment = rewardInfoFragment;
    this.rewardInfoTransparentFrame = rewardInfoTransparentFrame;
    this.scroll = scroll;
    this.toolbarLayout = toolbarLayout;
    this.topUpButton = topUpButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObritecInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created detached and the layout parameters on its root
    // are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObritecInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here and the view is added by hand. A true attachToParent with a
    // null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_obritec_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObritecInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, then breaks to the throw on null. The nested bind calls run in
    // sequence, so an exception from LoadingOverlayBinding.bind propagates before reward_banner
    // and the later ids are checked.
    missingId: {
      id = R.id.imageLayout;
      ImageView imageLayout = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageLayout);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.info_first_description;
      TextView infoFirstDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.info_first_description);
      if (infoFirstDescription == null) {
        break missingId;
      }

      id = R.id.info_second_description;
      TextView infoSecondDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.info_second_description);
      if (infoSecondDescription == null) {
        break missingId;
      }

      id = R.id.play_store_button;
      BasicButtonView playStoreButton = (BasicButtonView) ViewBindings.findChildViewById(rootView, R.id.play_store_button);
      if (playStoreButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Fetched as a plain View, since only its presence is checked here; its children are bound
      // in the next step.
      View progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }
      // Only a non-null progressBar gets here, and the result replaces the raw view in the
      // constructor call.
      LoadingOverlayBinding binding_progressBar = LoadingOverlayBinding.bind(progressBar);

      id = R.id.reward_banner;
      RecyclerView rewardBanner = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.reward_banner);
      if (rewardBanner == null) {
        break missingId;
      }

      id = R.id.reward_info_container;
      FrameLayout rewardInfoContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.reward_info_container);
      if (rewardInfoContainer == null) {
        break missingId;
      }

      id = R.id.reward_info_fragment;
      FrameLayout rewardInfoFragment = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.reward_info_fragment);
      if (rewardInfoFragment == null) {
        break missingId;
      }

      id = R.id.reward_info_transparent_frame;
      View rewardInfoTransparentFrame = ViewBindings.findChildViewById(rootView, R.id.reward_info_transparent_frame);
      if (rewardInfoTransparentFrame == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Same pattern as progressBar: located as a View, then wrapped by ToolbarAcceptBinding.bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarAcceptBinding binding_toolbarLayout = ToolbarAcceptBinding.bind(toolbarLayout);

      id = R.id.top_up_button;
      WhiteButtonView topUpButton = (WhiteButtonView) ViewBindings.findChildViewById(rootView, R.id.top_up_button);
      if (topUpButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null. The root is cast last, so a wrong
      // root type shows up only after every child has been found.
      return new ObritecInfoBinding((RelativeLayout) rootView, imageLayout, infoFirstDescription,
          infoSecondDescription, playStoreButton, binding_progressBar, rewardBanner,
          rewardInfoContainer, rewardInfoFragment, rewardInfoTransparentFrame, scroll,
          binding_toolbarLayout, topUpButton);
    }
    // For example, if scroll is absent, id holds R.id.scroll and the message ends with its
    // resource name in package:id/scroll form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
