/*
 * Binds the home screen layout: a RelativeLayout root holding refresh and scroll containers, two
 * recycler lists, bubble images with click placeholder views, a warning header and eight included
 * sub-layouts. bind walks the ids in a fixed order. Plain views are kept as found, while each
 * included view is passed at once to its own binding class's bind, which checks that sub-layout's
 * children. The constructor only stores what bind found, so every public field is non-null once
 * the object exists.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class HomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView boltOnBubble;

  /**
   * Typed as plain View, so any view class with this id is accepted; the code only requires it to
   * be present under the root.
   */
  @NonNull
  public final View boltOnBubbleClickPlaceholder;

  @NonNull
  public final RelativeLayout bubbleBoltOnContainer;

  @NonNull
  public final RelativeLayout bubbleMmContainer;

  @NonNull
  public final FrameLayout hideInfoLayout;

  @NonNull
  public final SwipeRefreshLayout homeRefresh;

  /**
   * Found under the id home_reload_it_view rather than an id matching the field name. It is stored
   * as the nested binding, not as the raw view.
   */
  @NonNull
  public final RewardsBannersBinding homeEvdaRen;

  @NonNull
  public final NestedScrollView homeScroll;

  /**
   * Nested binding built from the view with id magenta_home_view. Its own bind has already checked
   * that sub-layout's children before this field is set.
   */
  @NonNull
  public final MmBannersBinding magentaHome;

  @NonNull
  public final RecyclerView mainBundlesRecycler;

  @NonNull
  public final ImageView mmBubble;

  @NonNull
  public final View mmBubbleClickPlaceholder;

  /**
   * Nested binding from pare_home_view. A missing child inside that sub-layout throws from
   * PackageListBinding.bind, not from this class.
   */
  @NonNull
  public final PackageListBinding pareHome;

  /**
   * A LoadingOverlayBinding, so its getRoot gives the RelativeLayout of the included overlay, and
   * its fields give the frame and progress bar inside it.
   */
  @NonNull
  public final LoadingOverlayBinding progressBarLayout;

  @NonNull
  public final RecyclerView shopBannerRecycler;

  @NonNull
  public final RenewPackagesBinding topUp;

  @NonNull
  public final BalanceMenuUserInfoBinding topUser;

  @NonNull
  public final TriangleTopBinding triangleTop;

  @NonNull
  public final TextView warningMessageHeader;

  @NonNull
  public final EventsListBinding xpEvents;

  /**
   * Only bind calls this private constructor, and its argument order must match that call. Several
   * parameters share a type: two RelativeLayouts, two RecyclerViews, two ImageViews and two plain
   * Views. Swapping any of these pairs still compiles but stores the wrong view.
   */
  private HomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView boltOnBubble,
      @NonNull View boltOnBubbleClickPlaceholder, @NonNull RelativeLayout bubbleBoltOnContainer,
      @NonNull RelativeLayout bubbleMmContainer, @NonNull FrameLayout hideInfoLayout,
      @NonNull SwipeRefreshLayout homeRefresh, @NonNull RewardsBannersBinding homeEvdaRen,
      @NonNull NestedScrollView homeScroll, @NonNull MmBannersBinding magentaHome,
      @NonNull RecyclerView mainBundlesRecycler, @NonNull ImageView mmBubble,
      @NonNull View mmBubbleClickPlaceholder, @NonNull PackageListBinding pareHome,
      @NonNull LoadingOverlayBinding progressBarLayout, @NonNull RecyclerView shopBannerRecycler,
      @NonNull RenewPackagesBinding topUp, @NonNull BalanceMenuUserInfoBinding topUser,
      @NonNull TriangleTopBinding triangleTop, @NonNull TextView warningMessageHeader,
      @NonNull EventsListBinding xpEvents) {
    this.rootView = rootView;
    this.boltOnBubble = boltOnBubble;
    this.boltOnBubbleClickPlaceholder = boltOnBubbleClickPlaceholder;
    this.bubbleBoltOnContainer = bubbleBoltOnContainer;
    this.bubbleMmContainer = bubbleMmContainer;
    this.hideInfoLayout = hideInfoLayout;
    this.homeRefresh = homeRefresh;
    this.homeEvdaRen = homeEvdaRen;
    this.homeScroll = homeScroll;
    this.magentaHome = magentaHome;
    this.mainBundlesRecycler = mainBundlesRecycler;
    this.mmBubble = mmBubble;
    this.mmBubbleClickPlaceholder = mmBubbleClickPlaceholder;
    this.pareHome = pareHome;
    this.progressBarLayout = progressBarLayout;
    this.shopBannerRecycler = shopBannerRecycler;
    this.topUp = topUp;
    this.topUser = topUser;
    this.triangleTop = triangleTop;
    this.warningMessageHeader = warningMessageHeader;
    this.xpEvents = xpEvents;
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order, which decides which id the exception names when several
      // are missing. Only the first absent one is ever reported.
      id = R.id.boltOn_bubble;
      ImageView boltOnBubble = ViewBindings.findChildViewById(rootView, id);
      if (boltOnBubble == null) {
        break missingId;
      }

      id = R.id.boltOn_bubble_click_placeholder;
      View boltOnBubbleClickPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (boltOnBubbleClickPlaceholder == null) {
        break missingId;
      }

      id = R.id.bubble_boltOn_container;
      RelativeLayout bubbleBoltOnContainer = ViewBindings.findChildViewById(rootView, id);
      if (bubbleBoltOnContainer == null) {
        break missingId;
      }

      id = R.id.bubble_mm_container;
      RelativeLayout bubbleMmContainer = ViewBindings.findChildViewById(rootView, id);
      if (bubbleMmContainer == null) {
        break missingId;
      }

      id = R.id.hide_info_layout;
      FrameLayout hideInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideInfoLayout == null) {
        break missingId;
      }

      id = R.id.home_refresh;
      SwipeRefreshLayout homeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.home_reload_it_view;
      // Included layouts are fetched as plain View and handed to their nested bind right away. A
      // missing child inside them therefore throws from that nested bind, naming the nested id,
      // before any later id here is checked.
      View homeEvdaRen = ViewBindings.findChildViewById(rootView, id);
      if (homeEvdaRen == null) {
        break missingId;
      }
      RewardsBannersBinding binding_homeEvdaRen = RewardsBannersBinding.bind(homeEvdaRen);

      id = R.id.home_scroll;
      NestedScrollView homeScroll = ViewBindings.findChildViewById(rootView, id);
      if (homeScroll == null) {
        break missingId;
      }

      id = R.id.magenta_home_view;
      View magentaHome = ViewBindings.findChildViewById(rootView, id);
      if (magentaHome == null) {
        break missingId;
      }
      MmBannersBinding binding_magentaHome = MmBannersBinding.bind(magentaHome);

      id = R.id.main_bundles_recycler;
      RecyclerView mainBundlesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mainBundlesRecycler == null) {
        break missingId;
      }

      id = R.id.mm_bubble;
      ImageView mmBubble = ViewBindings.findChildViewById(rootView, id);
      if (mmBubble == null) {
        break missingId;
      }

      id = R.id.mm_bubble_click_placeholder;
      View mmBubbleClickPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mmBubbleClickPlaceholder == null) {
        break missingId;
      }

      id = R.id.pare_home_view;
      View pareHome = ViewBindings.findChildViewById(rootView, id);
      if (pareHome == null) {
        break missingId;
      }
      PackageListBinding binding_pareHome = PackageListBinding.bind(pareHome);

      id = R.id.progressBar_layout;
      View progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }
      // The overlay is checked between pare_home_view and shop_banner_recycler. A broken overlay
      // layout therefore masks any missing ids that come later in this list.
      LoadingOverlayBinding binding_progressBarLayout = LoadingOverlayBinding.bind(progressBarLayout);

      id = R.id.shop_banner_recycler;
      RecyclerView shopBannerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shopBannerRecycler == null) {
        break missingId;
      }

      id = R.id.top_up_layout;
      View topUp = ViewBindings.findChildViewById(rootView, id);
      if (topUp == null) {
        break missingId;
      }
      RenewPackagesBinding binding_topUp = RenewPackagesBinding.bind(topUp);

      id = R.id.top_user_layout;
      View topUser = ViewBindings.findChildViewById(rootView, id);
      if (topUser == null) {
        break missingId;
      }
      BalanceMenuUserInfoBinding binding_topUser = BalanceMenuUserInfoBinding.bind(topUser);

      id = R.id.triangle_top;
      View triangleTop = ViewBindings.findChildViewById(rootView, id);
      if (triangleTop == null) {
        break missingId;
      }
      TriangleTopBinding binding_triangleTop = TriangleTopBinding.bind(triangleTop);

      id = R.id.warning_message_header;
      TextView warningMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (warningMessageHeader == null) {
        break missingId;
      }

      id = R.id.xp_events_view;
      View xpEvents = ViewBindings.findChildViewById(rootView, id);
      if (xpEvents == null) {
        break missingId;
      }
      // EventsListBinding.bind casts the included view to RelativeLayout, so the included events
      // layout must keep that root type.
      EventsListBinding binding_xpEvents = EventsListBinding.bind(xpEvents);

      // The root cast to RelativeLayout runs only after all twenty lookups succeed. Arguments
      // follow the constructor's order, with nested bindings in place of their raw views.
      return new HomeBinding((RelativeLayout) rootView, boltOnBubble, boltOnBubbleClickPlaceholder,
          bubbleBoltOnContainer, bubbleMmContainer, hideInfoLayout, homeRefresh,
          binding_homeEvdaRen, homeScroll, binding_magentaHome, mainBundlesRecycler, mmBubble,
          mmBubbleClickPlaceholder, binding_pareHome, binding_progressBarLayout, shopBannerRecycler,
          binding_topUp, binding_topUser, binding_triangleTop, warningMessageHeader, binding_xpEvents);
    }
    // Reached only through a break, when id still holds the constant whose lookup returned null.
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
