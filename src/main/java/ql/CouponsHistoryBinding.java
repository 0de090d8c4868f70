/*
 * Builds typed access to the coupons_history screen: a header with a close button and a main
 * button, a content section with three RecyclerViews and a winnings summary, an extra section, an
 * empty-state block, a tab strip and a loading overlay. inflate creates the view tree from
 * R.layout.coupons_history and passes it to bind. bind looks up twenty-two required children in a
 * fixed order and wraps two of them in their own bindings. The class only holds references and
 * changes no view state itself.
 */
package ql;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.LoadingOverlayBinding;
import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the coupons_history layout.
 */
public final class CouponsHistoryBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view that inflate produced or that
   * bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout headerSection;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button mainButton;

  @NonNull
  public final LinearLayout contentSection;

  /**
   * dfyWinningsContainer and dfyWinningsText are separate lookups, so both ids must exist even if
   * only one is used.
   */
  @NonNull
  public final LinearLayout dfyWinningsContainer;

  @NonNull
  public final TextView dfyWinningsText;

  @NonNull
  public final RecyclerView dfyRecycler;

  @NonNull
  public final RecyclerView boxRecycler;

  @NonNull
  public final RecyclerView contestsRecycler;

  @NonNull
  public final LinearLayout extraSection;

  @NonNull
  public final LinearLayout extraContainer;

  @NonNull
  public final TextView extraDescription;

  @NonNull
  public final TextView extraWinningsText;

  @NonNull
  public final Button extraButton;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final Button emptyButton;

  /**
   * Nested binding for the tab strip, created by CouponsHistoryTabsBinding.bind on the view under
   * tabs. Its six children are checked inside that call, not in this class.
   */
  @NonNull
  public final CouponsHistoryTabsBinding tabs;

  /**
   * Taken from the app.binding package rather than ql. It is bound from the view under loader in
   * the same way as tabs.
   */
  @NonNull
  public final LoadingOverlayBinding loader;

  private CouponsHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull LinearLayout headerSection, @NonNull TextView subtitleText,
      @NonNull TextView descriptionText, @NonNull Button mainButton,
      @NonNull LinearLayout contentSection, @NonNull LinearLayout dfyWinningsContainer,
      @NonNull TextView dfyWinningsText, @NonNull RecyclerView dfyRecycler,
      @NonNull RecyclerView boxRecycler, @NonNull RecyclerView contestsRecycler,
      @NonNull LinearLayout extraSection, @NonNull LinearLayout extraContainer,
      @NonNull TextView extraDescription, @NonNull TextView extraWinningsText,
      @NonNull Button extraButton, @NonNull LinearLayout emptyContainer,
      @NonNull ImageView emptyImage, @NonNull TextView emptyDescription,
      @NonNull Button emptyButton, @NonNull CouponsHistoryTabsBinding tabs,
      @NonNull LoadingOverlayBinding loader) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.headerSection = headerSection;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.mainButton = mainButton;
    this.contentSection = contentSection;
    this.dfyWinningsContainer = dfyWinningsContainer;
    this.dfyWinningsText = dfyWinningsText;
    this.dfyRecycler = dfyRecycler;
    this.boxRecycler = boxRecycler;
    this.contestsRecycler = contestsRecycler;
    this.extraSection = extraSection;
    this.extraContainer = extraContainer;
    this.extraDescription = extraDescription;
    this.extraWinningsText = extraWinningsText;
    this.extraButton = extraButton;
    this.emptyContainer = emptyContainer;
    this.emptyImage = emptyImage;
    this.emptyDescription = emptyDescription;
    this.emptyButton = emptyButton;
    this.tabs = tabs;
    this.loader = loader;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The root gets no layout params from a parent and is not attached, so
   * the caller has to place getRoot into a container or set it as content.
   */
  @NonNull
  public static CouponsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from parent while
    // returning the layout's own top view. With attach true the inflater would return parent
    // itself, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.coupons_history, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so when a child is absent the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static CouponsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each successful lookup falls through to the next one. Any null breaks out
    // with id holding that child's id, and only a complete pass reaches the return inside the
    // block.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.header_section;
      LinearLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.main_button;
      Button mainButton = ViewBindings.findChildViewById(rootView, id);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.content_section;
      LinearLayout contentSection = ViewBindings.findChildViewById(rootView, id);
      if (contentSection == null) {
        break missingId;
      }

      id = R.id.dfy_winnings_container;
      LinearLayout dfyWinningsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dfyWinningsContainer == null) {
        break missingId;
      }

      id = R.id.dfy_winnings_text;
      TextView dfyWinningsText = ViewBindings.findChildViewById(rootView, id);
      if (dfyWinningsText == null) {
        break missingId;
      }

      id = R.id.dfy_recycler;
      // The three lists are only located here. No adapter or layout manager is set on them by this
      // class.
      RecyclerView dfyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dfyRecycler == null) {
        break missingId;
      }

      id = R.id.box_recycler;
      RecyclerView boxRecycler = ViewBindings.findChildViewById(rootView, id);
      if (boxRecycler == null) {
        break missingId;
      }

      id = R.id.contests_recycler;
      RecyclerView contestsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contestsRecycler == null) {
        break missingId;
      }

      id = R.id.extra_section;
      LinearLayout extraSection = ViewBindings.findChildViewById(rootView, id);
      if (extraSection == null) {
        break missingId;
      }

      // extraSection and extraContainer are distinct ids, so both must be present for bind to
      // succeed.
      id = R.id.extra_container;
      LinearLayout extraContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraContainer == null) {
        break missingId;
      }

      id = R.id.extra_description;
      TextView extraDescription = ViewBindings.findChildViewById(rootView, id);
      if (extraDescription == null) {
        break missingId;
      }

      id = R.id.extra_winnings_text;
      TextView extraWinningsText = ViewBindings.findChildViewById(rootView, id);
      if (extraWinningsText == null) {
        break missingId;
      }

      id = R.id.extra_button;
      Button extraButton = ViewBindings.findChildViewById(rootView, id);
      if (extraButton == null) {
        break missingId;
      }

      id = R.id.empty_container;
      LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_description;
      TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = R.id.empty_button;
      Button emptyButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyButton == null) {
        break missingId;
      }

      id = R.id.tabs;
      // Fetched as a plain View and then wrapped. This null check covers only the tabs view
      // itself, and CouponsHistoryTabsBinding.bind throws its own exception for an absent
      // deals_tab, box_tab or other tab child.
      View tabsView = ViewBindings.findChildViewById(rootView, id);
      if (tabsView == null) {
        break missingId;
      }
      CouponsHistoryTabsBinding tabs = CouponsHistoryTabsBinding.bind(tabsView);

      id = R.id.loader;
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      // The overlay is bound last, so it is reached only after the twenty other children and the
      // tabs have all passed.
      LoadingOverlayBinding loader = LoadingOverlayBinding.bind(loaderView);

      // The cast to RelativeLayout happens only after every lookup succeeded. A root of another
      // type therefore fails with ClassCastException, not the missing-view message.
      return new CouponsHistoryBinding((RelativeLayout) rootView, closeButton, headerSection,
          subtitleText, descriptionText, mainButton, contentSection, dfyWinningsContainer,
          dfyWinningsText, dfyRecycler, boxRecycler, contestsRecycler, extraSection,
          extraContainer, extraDescription, extraWinningsText, extraButton, emptyContainer,
          emptyImage, emptyDescription, emptyButton, tabs, loader);
    }
    // For example, if the layout lacked empty_image, id would equal R.id.empty_image at the break
    // and the message would end with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
