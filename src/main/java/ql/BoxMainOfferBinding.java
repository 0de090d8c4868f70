/*
 * Gives typed access to the box_main_offer layout, whose root is a CoordinatorLayout. Its fields
 * cover an app bar with collapsing content and an included header, a title row with filter,
 * sort-info and search buttons, and a search bar with its view and close area. They also cover a
 * cuisine chooser, a shop list with two empty-state includes, and four panels: entry, filters,
 * info and sort info. Each panel has a header and a content frame, and three of them have an inner
 * container. bind resolves all of these in one fixed order and wraps each include in its own
 * binding. It throws a NullPointerException naming the first view it cannot find.
 */
package ql;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.SingleRootBinding;
import com.google.android.material.appbar.AppBarLayout;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.box.boxExclusiveOffer.customViews.BoxCuisineChooserView;
import gr.dorvovik.whatsup.box.boxExclusiveOffer.customViews.BoxSearchView;

/**
 * Holds the views of the box_main_offer layout.
 */
public final class BoxMainOfferBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The AppBarLayout looked up under R.id.app_bar; the cast to that type happens through the
   * generic lookup, so another view class there fails with ClassCastException.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout collapsingContent;

  /**
   * A nested binding; its own children are checked when bind calls BoxMainOfferHeaderBinding.bind,
   * and that call can throw with an inner id.
   */
  @NonNull
  public final BoxMainOfferHeaderBinding header;

  @NonNull
  public final LinearLayout titleRow;

  @NonNull
  public final TextView cuisinesTitle;

  @NonNull
  public final TextView shopsAmountText;

  @NonNull
  public final ImageView filtersButton;

  @NonNull
  public final ImageView sortInfoButton;

  @NonNull
  public final ImageView searchOpenButton;

  @NonNull
  public final LinearLayout searchBar;

  /**
   * Typed as BoxSearchView, so the view under R.id.search_view must be that class or a subclass.
   */
  @NonNull
  public final BoxSearchView searchView;

  @NonNull
  public final RelativeLayout searchCloseArea;

  @NonNull
  public final ImageView searchCloseButton;

  /**
   * Typed as BoxCuisineChooserView; the same class rule applies as for searchView.
   */
  @NonNull
  public final BoxCuisineChooserView cuisineChooser;

  /**
   * Held as a plain View, so any view class under R.id.cuisines_dummy passes bind as long as it
   * exists.
   */
  @NonNull
  public final View cuisinesDummy;

  @NonNull
  public final FrameLayout shopsContainer;

  /**
   * The RecyclerView inside shopsContainer; the binding holds only the view, and any adapter or
   * layout manager is set elsewhere.
   */
  @NonNull
  public final RecyclerView shopsList;

  /**
   * emptyState and noShops use the same SingleRootBinding type on two different includes, so each
   * wraps its own root and they are told apart only by field.
   */
  @NonNull
  public final SingleRootBinding emptyState;

  @NonNull
  public final SingleRootBinding noShops;

  @NonNull
  public final FrameLayout mainContent;

  /**
   * A plain View like cuisinesDummy; bind checks only that it exists.
   */
  @NonNull
  public final View bottomSheetAnchor;

  @NonNull
  public final LinearLayout entryPanel;

  @NonNull
  public final RelativeLayout entryPanelHeader;

  @NonNull
  public final FrameLayout entryPanelContent;

  /**
   * The entry panel's inner FrameLayout, one level inside entryPanelContent.
   */
  @NonNull
  public final FrameLayout boxIntermediateContainer;

  @NonNull
  public final LinearLayout filtersPanel;

  @NonNull
  public final RelativeLayout filtersPanelHeader;

  @NonNull
  public final FrameLayout filtersPanelContent;

  /**
   * The filters panel's inner FrameLayout, one level inside filtersPanelContent.
   */
  @NonNull
  public final FrameLayout boxFilteringContainer;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final RelativeLayout infoPanelHeader;

  @NonNull
  public final FrameLayout infoPanelContent;

  /**
   * The info panel's inner FrameLayout, one level inside infoPanelContent.
   */
  @NonNull
  public final FrameLayout boxInfoFragment;

  @NonNull
  public final LinearLayout sortInfoPanel;

  @NonNull
  public final RelativeLayout sortInfoPanelHeader;

  /**
   * Unlike the other three panels, the sort-info panel has no inner container field; its content
   * frame is the innermost view held.
   */
  @NonNull
  public final FrameLayout sortInfoPanelContent;

  /**
   * Private, with thirty-seven parameters after the root; bind passes them in this exact order, so
   * adding a view means changing the field, this list and the call in bind together.
   */
  private BoxMainOfferBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout collapsingContent, @NonNull BoxMainOfferHeaderBinding header,
      @NonNull LinearLayout titleRow, @NonNull TextView cuisinesTitle,
      @NonNull TextView shopsAmountText, @NonNull ImageView filtersButton,
      @NonNull ImageView sortInfoButton, @NonNull ImageView searchOpenButton,
      @NonNull LinearLayout searchBar, @NonNull BoxSearchView searchView,
      @NonNull RelativeLayout searchCloseArea, @NonNull ImageView searchCloseButton,
      @NonNull BoxCuisineChooserView cuisineChooser, @NonNull View cuisinesDummy,
      @NonNull FrameLayout shopsContainer, @NonNull RecyclerView shopsList,
      @NonNull SingleRootBinding emptyState, @NonNull SingleRootBinding noShops,
      @NonNull FrameLayout mainContent, @NonNull View bottomSheetAnchor,
      @NonNull LinearLayout entryPanel, @NonNull RelativeLayout entryPanelHeader,
      @NonNull FrameLayout entryPanelContent, @NonNull FrameLayout boxIntermediateContainer,
      @NonNull LinearLayout filtersPanel, @NonNull RelativeLayout filtersPanelHeader,
      @NonNull FrameLayout filtersPanelContent, @NonNull FrameLayout boxFilteringContainer,
      @NonNull LinearLayout infoPanel, @NonNull RelativeLayout infoPanelHeader,
      @NonNull FrameLayout infoPanelContent, @NonNull FrameLayout boxInfoFragment,
      @NonNull LinearLayout sortInfoPanel, @NonNull RelativeLayout sortInfoPanelHeader,
      @NonNull FrameLayout sortInfoPanelContent) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingContent = collapsingContent;
    this.header = header;
    this.titleRow = titleRow;
    this.cuisinesTitle = cuisinesTitle;
    this.shopsAmountText = shopsAmountText;
    this.filtersButton = filtersButton;
    this.sortInfoButton = sortInfoButton;
    this.searchOpenButton = searchOpenButton;
    this.searchBar = searchBar;
    this.searchView = searchView;
    this.searchCloseArea = searchCloseArea;
    this.searchCloseButton = searchCloseButton;
    this.cuisineChooser = cuisineChooser;
    this.cuisinesDummy = cuisinesDummy;
    this.shopsContainer = shopsContainer;
    this.shopsList = shopsList;
    this.emptyState = emptyState;
    this.noShops = noShops;
    this.mainContent = mainContent;
    this.bottomSheetAnchor = bottomSheetAnchor;
    this.entryPanel = entryPanel;
    this.entryPanelHeader = entryPanelHeader;
    this.entryPanelContent = entryPanelContent;
    this.boxIntermediateContainer = boxIntermediateContainer;
    this.filtersPanel = filtersPanel;
    this.filtersPanelHeader = filtersPanelHeader;
    this.filtersPanelContent = filtersPanelContent;
    this.boxFilteringContainer = boxFilteringContainer;
    this.infoPanel = infoPanel;
    this.infoPanelHeader = infoPanelHeader;
    this.infoPanelContent = infoPanelContent;
    this.boxInfoFragment = boxInfoFragment;
    this.sortInfoPanel = sortInfoPanel;
    this.sortInfoPanelHeader = sortInfoPanelHeader;
    this.sortInfoPanelContent = sortInfoPanelContent;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the coordinator root gets no LayoutParams until it is added
   * somewhere.
   */
  @NonNull
  public static BoxMainOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxMainOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root on the next lines and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.box_main_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxMainOfferBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below can break out of this block to the shared error path; id is assigned
    // first each time, so the message names the view that failed.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_content;
      LinearLayout collapsingContent = ViewBindings.findChildViewById(rootView, id);
      if (collapsingContent == null) {
        break missingId;
      }

      id = R.id.header;
      // The header include is fetched as a plain View because its type is set by
      // BoxMainOfferHeaderBinding, which is bound next.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      BoxMainOfferHeaderBinding header = BoxMainOfferHeaderBinding.bind(headerView);

      id = R.id.title_row;
      LinearLayout titleRow = ViewBindings.findChildViewById(rootView, id);
      if (titleRow == null) {
        break missingId;
      }

      id = R.id.cuisines_title;
      TextView cuisinesTitle = ViewBindings.findChildViewById(rootView, id);
      if (cuisinesTitle == null) {
        break missingId;
      }

      id = R.id.shops_amount_text;
      TextView shopsAmountText = ViewBindings.findChildViewById(rootView, id);
      if (shopsAmountText == null) {
        break missingId;
      }

      id = R.id.filters_button;
      ImageView filtersButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersButton == null) {
        break missingId;
      }

      id = R.id.sort_info_button;
      ImageView sortInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (sortInfoButton == null) {
        break missingId;
      }

      id = R.id.search_open_button;
      ImageView searchOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (searchOpenButton == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      BoxSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_close_area;
      RelativeLayout searchCloseArea = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseArea == null) {
        break missingId;
      }

      id = R.id.search_close_button;
      ImageView searchCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseButton == null) {
        break missingId;
      }

      id = R.id.cuisine_chooser;
      BoxCuisineChooserView cuisineChooser = ViewBindings.findChildViewById(rootView, id);
      if (cuisineChooser == null) {
        break missingId;
      }

      id = R.id.cuisines_dummy;
      View cuisinesDummy = ViewBindings.findChildViewById(rootView, id);
      if (cuisinesDummy == null) {
        break missingId;
      }

      id = R.id.shops_container;
      FrameLayout shopsContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopsContainer == null) {
        break missingId;
      }

      id = R.id.shops_list;
      RecyclerView shopsList = ViewBindings.findChildViewById(rootView, id);
      if (shopsList == null) {
        break missingId;
      }

      // The two SingleRootBinding includes are found in turn; a failure inside either nested bind
      // reports that include's inner id, not R.id.empty_state or R.id.no_shops.
      id = R.id.empty_state;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      SingleRootBinding emptyState = SingleRootBinding.bind(emptyStateView);

      id = R.id.no_shops;
      View noShopsView = ViewBindings.findChildViewById(rootView, id);
      if (noShopsView == null) {
        break missingId;
      }
      SingleRootBinding noShops = SingleRootBinding.bind(noShopsView);

      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_anchor;
      View bottomSheetAnchor = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetAnchor == null) {
        break missingId;
      }

      // The panels are resolved one at a time, each in the order panel, header, content and then,
      // where present, inner container.
      id = R.id.entry_panel;
      LinearLayout entryPanel = ViewBindings.findChildViewById(rootView, id);
      if (entryPanel == null) {
        break missingId;
      }

      id = R.id.entry_panel_header;
      RelativeLayout entryPanelHeader = ViewBindings.findChildViewById(rootView, id);
      if (entryPanelHeader == null) {
        break missingId;
      }

      id = R.id.entry_panel_content;
      FrameLayout entryPanelContent = ViewBindings.findChildViewById(rootView, id);
      if (entryPanelContent == null) {
        break missingId;
      }

      id = R.id.box_intermediate_container;
      FrameLayout boxIntermediateContainer = ViewBindings.findChildViewById(rootView, id);
      if (boxIntermediateContainer == null) {
        break missingId;
      }

      id = R.id.filters_panel;
      LinearLayout filtersPanel = ViewBindings.findChildViewById(rootView, id);
      if (filtersPanel == null) {
        break missingId;
      }

      id = R.id.filters_panel_header;
      RelativeLayout filtersPanelHeader = ViewBindings.findChildViewById(rootView, id);
      if (filtersPanelHeader == null) {
        break missingId;
      }

      id = R.id.filters_panel_content;
      FrameLayout filtersPanelContent = ViewBindings.findChildViewById(rootView, id);
      if (filtersPanelContent == null) {
        break missingId;
      }

      id = R.id.box_filtering_container;
      FrameLayout boxFilteringContainer = ViewBindings.findChildViewById(rootView, id);
      if (boxFilteringContainer == null) {
        break missingId;
      }

      id = R.id.info_panel;
      LinearLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.info_panel_header;
      RelativeLayout infoPanelHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoPanelHeader == null) {
        break missingId;
      }

      id = R.id.info_panel_content;
      FrameLayout infoPanelContent = ViewBindings.findChildViewById(rootView, id);
      if (infoPanelContent == null) {
        break missingId;
      }

      id = R.id.box_info_fragment;
      FrameLayout boxInfoFragment = ViewBindings.findChildViewById(rootView, id);
      if (boxInfoFragment == null) {
        break missingId;
      }

      id = R.id.sort_info_panel;
      LinearLayout sortInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (sortInfoPanel == null) {
        break missingId;
      }

      id = R.id.sort_info_panel_header;
      RelativeLayout sortInfoPanelHeader = ViewBindings.findChildViewById(rootView, id);
      if (sortInfoPanelHeader == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor below means all views and includes were found.
      id = R.id.sort_info_panel_content;
      FrameLayout sortInfoPanelContent = ViewBindings.findChildViewById(rootView, id);
      if (sortInfoPanelContent == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after all
      // lookups have already succeeded.
      return new BoxMainOfferBinding((CoordinatorLayout) rootView, appBar, collapsingContent,
          header, titleRow, cuisinesTitle, shopsAmountText, filtersButton, sortInfoButton,
          searchOpenButton, searchBar, searchView, searchCloseArea, searchCloseButton,
          cuisineChooser, cuisinesDummy, shopsContainer, shopsList, emptyState, noShops,
          mainContent, bottomSheetAnchor, entryPanel, entryPanelHeader, entryPanelContent,
          boxIntermediateContainer, filtersPanel, filtersPanelHeader, filtersPanelContent,
          boxFilteringContainer, infoPanel, infoPanelHeader, infoPanelContent, boxInfoFragment,
          sortInfoPanel, sortInfoPanelHeader, sortInfoPanelContent);
    }
    // getResourceName gives the package:type/name form of the first id not found. Only that one is
    // reported, and views later in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
