/*
 * Gathers the many views of the store package offer share screen into typed references. These are
 * offer and invite buttons, price, duration, gift and description texts, a bundle list, scroll and
 * layout containers, and nested bindings for a loading overlay, a friend selector, a confirm and
 * cancel pair, and the toolbar. inflate creates the view tree and bind resolves every child in a
 * fixed order, creating each nested binding as soon as its container is found. The first absent
 * child aborts the whole bind with an exception naming it, so a returned instance has every field
 * set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;
import androidx.viewbinding.ViewBindings;

public final class StorePackageOfferShareBinding {
  /**
   * The root view passed to bind, cast to RelativeLayout; a different root type throws
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  public final ImageView arrow;

  public final BasicDarkButtonView basicOfferButton;

  public final LinearLayout basicOfferLayout;

  public final RecyclerView bundleInfoList;

  public final LinearLayout bundlesLayout;

  public final TextView detailsText;

  public final CardView durationLayout;

  public final TextView durationText;

  public final TextView errorMessageText;

  public final ImageView giftImage;

  public final LinearLayout giftLayout;

  public final TextView giftMessageText;

  public final ImageView image;

  public final BasicDarkButtonView inviteFriendButton;

  public final LinearLayout inviteFriendLayout;

  public final TextView longDescriptionText;

  public final LinearLayout priceLayout;

  public final TextView pricePreText;

  public final TextView priceText;

  /**
   * A nested binding built from the view with id progressBar.
   */
  public final LoadingOverlayBinding progressBar;

  public final ScrollView scrollView;

  public final LinearLayout seeMoreLayout;

  /**
   * A nested binding for the friend selection area, created from the select_friend_layout view.
   */
  public final FriendInviteBinding selectFriendLayout;

  /**
   * A nested binding for the confirm and cancel pair, created from the sharing_second_step_buttons
   * view.
   */
  public final ConfirmCancelBinding sharingSecondStepButtons;

  public final ToolbarAcceptBinding toolbar;

  /**
   * Many parameters share a type, with nine TextViews and seven LinearLayouts, so swapping two
   * arguments of the same type still compiles and silently binds the wrong view.
   */
  private StorePackageOfferShareBinding(RelativeLayout rootView, ImageView arrow,
      BasicDarkButtonView basicOfferButton, LinearLayout basicOfferLayout,
      RecyclerView bundleInfoList, LinearLayout bundlesLayout,
      TextView detailsText, CardView durationLayout,
      TextView durationText, TextView errorMessageText,
      ImageView giftImage, LinearLayout giftLayout,
      TextView giftMessageText, ImageView image,
      BasicDarkButtonView inviteFriendButton, LinearLayout inviteFriendLayout,
      TextView longDescriptionText, LinearLayout priceLayout,
      TextView pricePreText, TextView priceText,
      LoadingOverlayBinding progressBar, ScrollView scrollView,
      LinearLayout seeMoreLayout, FriendInviteBinding selectFriendLayout,
      ConfirmCancelBinding sharingSecondStepButtons,
      ToolbarAcceptBinding toolbar) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.basicOfferButton = basicOfferButton;
    this.basicOfferLayout = basicOfferLayout;
    this.bundleInfoList = bundleInfoList;
    this.bundlesLayout = bundlesLayout;
    this.detailsText = detailsText;
    this.durationLayout = durationLayout;
    this.durationText = durationText;
    this.errorMessageText = errorMessageText;
    this.giftImage = giftImage;
    this.giftLayout = giftLayout;
    this.giftMessageText = giftMessageText;
    this.image = image;
    this.inviteFriendButton = inviteFriendButton;
    this.inviteFriendLayout = inviteFriendLayout;
    this.longDescriptionText = longDescriptionText;
    this.priceLayout = priceLayout;
    this.pricePreText = pricePreText;
    this.priceText = priceText;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.seeMoreLayout = seeMoreLayout;
    this.selectFriendLayout = selectFriendLayout;
    this.sharingSecondStepButtons = sharingSecondStepButtons;
    this.toolbar = toolbar;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent is acceptable because attachToParent is false, so addView is skipped.
   */
  public static StorePackageOfferShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StorePackageOfferShareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own top view. It is added to parent only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_store_package_offer_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StorePackageOfferShareBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break below skips the constructor call and reaches the error report with id set to the
    // lookup that failed.
    missingId:
    {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.basic_offer_button;
      // Both offer and invite buttons are cast to BasicDarkButtonView, so a view with the right id
      // but another class throws ClassCastException.
      BasicDarkButtonView basicOfferButton = (BasicDarkButtonView) ViewBindings.findChildViewById(rootView, id);
      if (basicOfferButton == null) {
        break missingId;
      }

      id = R.id.basic_offer_layout;
      LinearLayout basicOfferLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (basicOfferLayout == null) {
        break missingId;
      }

      id = R.id.bundle_info_list;
      RecyclerView bundleInfoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bundleInfoList == null) {
        break missingId;
      }

      id = R.id.bundles_layout;
      LinearLayout bundlesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bundlesLayout == null) {
        break missingId;
      }

      id = R.id.details_text;
      TextView detailsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.duration_layout;
      // The duration container is cast to CardView, so the layout must use that class, or a
      // subclass of it, for duration_layout.
      CardView durationLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.error_message_text;
      TextView errorMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessageText == null) {
        break missingId;
      }

      id = R.id.gift_image;
      ImageView giftImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      LinearLayout giftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      // The id is gift_message_textview while the field is giftMessageText, so renaming the id in
      // the layout requires changing this lookup too.
      id = R.id.gift_message_textview;
      TextView giftMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftMessageText == null) {
        break missingId;
      }

      // The id imageLayout is bound to an ImageView, so the view with that id must be an ImageView
      // and not a layout container.
      id = R.id.imageLayout;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.invite_friend_button;
      BasicDarkButtonView inviteFriendButton = (BasicDarkButtonView) ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendButton == null) {
        break missingId;
      }

      id = R.id.invite_friend_layout;
      LinearLayout inviteFriendLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendLayout == null) {
        break missingId;
      }

      id = R.id.long_description_text;
      TextView longDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (longDescriptionText == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_pre_text;
      TextView pricePreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pricePreText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // This lookup uses the id progressBar, so the overlay included in this layout must carry
      // exactly that id.
      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LoadingOverlayBinding binding_progressBar = LoadingOverlayBinding.bind(progressBar);

      id = R.id.scroll;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.see_more;
      LinearLayout seeMoreLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seeMoreLayout == null) {
        break missingId;
      }

      id = R.id.select_friend_layout;
      View selectFriendLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectFriendLayout == null) {
        break missingId;
      }
      // The friend selector's own bind resolves its inner views and may throw its own missing-view
      // exception, which reaches the caller unchanged.
      FriendInviteBinding binding_selectFriendLayout = FriendInviteBinding.bind(selectFriendLayout);

      id = R.id.sharing_second_step_buttons;
      View sharingSecondStepButtons = ViewBindings.findChildViewById(rootView, id);
      if (sharingSecondStepButtons == null) {
        break missingId;
      }
      // The confirm and cancel container is wrapped here, so its inner buttons are reached through
      // this nested binding.
      ConfirmCancelBinding binding_sharingSecondStepButtons = ConfirmCancelBinding.bind(sharingSecondStepButtons);

      id = R.id.toolbar_layout;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built last, and only after every earlier lookup has succeeded.
      ToolbarAcceptBinding binding_toolbar = ToolbarAcceptBinding.bind(toolbar);

      // Arguments follow the constructor's parameter order exactly, which matches the order of the
      // lookups above.
      return new StorePackageOfferShareBinding((RelativeLayout) rootView, arrow, basicOfferButton,
          basicOfferLayout, bundleInfoList, bundlesLayout, detailsText, durationLayout,
          durationText, errorMessageText, giftImage, giftLayout, giftMessageText, image,
          inviteFriendButton, inviteFriendLayout, longDescriptionText, priceLayout, pricePreText,
          priceText, binding_progressBar, scrollView, seeMoreLayout, binding_selectFriendLayout,
          binding_sharingSecondStepButtons, binding_toolbar);
    }
    // Example: if see_more is absent, the lookups up to scroll succeed, id then holds
    // R.id.see_more, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
