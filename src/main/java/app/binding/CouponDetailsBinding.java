/*
 * Holds typed references to the views of the coupon-details layout, each found once by id so
 * callers need no repeated lookups. inflate builds the tree from
 * R.layout.activity_third_party_coupons_details and passes its root to bind, and bind can also be
 * called on a tree built elsewhere. bind checks thirteen ids in a fixed order and wraps three of
 * the found views in their own binding classes. It either returns a fully filled instance or
 * throws, naming the first id it could not find.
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

import androidx.viewbinding.ViewBindings;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;

public final class CouponDetailsBinding {
  /**
   * Root of the tree given to bind, exposed through getRoot; bind casts it, so a root that is not
   * a RelativeLayout fails with ClassCastException.
   */
  private final RelativeLayout root;

  public final ImageView arrow;

  /**
   * A binding built by CouponItemBinding2.bind from the view with id coupon_container, not that
   * view itself.
   */
  public final CouponItemBinding2 couponContainer;

  public final TextView detailsText;

  public final TextView errorMessageText;

  public final LinearLayout historyView;

  public final ImageView imageLayout;

  public final TextView longDescriptionText;

  public final BasicDarkButtonView mainButton;

  public final ProgressBarBinding progressBinding;

  public final ScrollView scroll;

  public final LinearLayout seeMore;

  public final TextView titleText;

  public final NavToolbarBinding toolbarBinding;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; no field is
   * therefore null.
   */
  private CouponDetailsBinding(RelativeLayout rootView, ImageView arrow,
      CouponItemBinding2 couponContainer, TextView detailsText,
      TextView errorMessageText, LinearLayout historyView,
      ImageView imageLayout, TextView longDescriptionText,
      BasicDarkButtonView mainButton, ProgressBarBinding progressBinding,
      ScrollView scroll, LinearLayout seeMore, TextView titleText,
      NavToolbarBinding toolbarBinding) {
    this.root = rootView;
    this.arrow = arrow;
    this.couponContainer = couponContainer;
    this.detailsText = detailsText;
    this.errorMessageText = errorMessageText;
    this.historyView = historyView;
    this.imageLayout = imageLayout;
    this.longDescriptionText = longDescriptionText;
    this.mainButton = mainButton;
    this.progressBinding = progressBinding;
    this.scroll = scroll;
    this.seeMore = seeMore;
    this.titleText = titleText;
    this.toolbarBinding = toolbarBinding;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  public static CouponDetailsBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached anywhere and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  public static CouponDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so bind receives the inflated
    // root rather than the parent, while a non-null parent still supplies layout params. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_third_party_coupons_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CouponDetailsBinding bind(View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // Ids are checked in this fixed order and the search ends at the first missing one, so at
      // most one missing view is reported per call.
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.coupon_container;
      View couponContainer = ViewBindings.findChildViewById(rootView, R.id.coupon_container);
      if (couponContainer == null) {
        break missingId;
      }
      // Built right after the null check; nothing here catches an exception from
      // CouponItemBinding2.bind, so it escapes bind.
      CouponItemBinding2 couponContainerBinding = CouponItemBinding2.bind(couponContainer);

      id = R.id.details_text;
      TextView detailsText = (TextView) ViewBindings.findChildViewById(rootView, R.id.details_text);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.error_message_text;
      TextView errorMessageText = (TextView) ViewBindings.findChildViewById(rootView, R.id.error_message_text);
      if (errorMessageText == null) {
        break missingId;
      }

      id = R.id.history_view;
      LinearLayout historyView = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.history_view);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ImageView imageLayout = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageLayout);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.long_description_text;
      TextView longDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.long_description_text);
      if (longDescriptionText == null) {
        break missingId;
      }

      id = R.id.main_button;
      BasicDarkButtonView mainButton = (BasicDarkButtonView) ViewBindings.findChildViewById(rootView, R.id.main_button);
      if (mainButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding progressBinding = ProgressBarBinding.bind(progressBar);

      id = R.id.scroll;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.see_more;
      LinearLayout seeMore = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.see_more);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }
      NavToolbarBinding toolbarBinding = NavToolbarBinding.bind(toolbarLayout);

      // Reached only when all thirteen lookups found a view, because every break jumps past this
      // return.
      return new CouponDetailsBinding((RelativeLayout) rootView, arrow, couponContainerBinding,
          detailsText, errorMessageText, historyView, imageLayout, longDescriptionText, mainButton,
          progressBinding, scroll, seeMore, titleText, toolbarBinding);
    }
    // Example: if arrow and coupon_container exist but details_text does not, id is
    // R.id.details_text, and the message ends with a name of the form package:id/details_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
