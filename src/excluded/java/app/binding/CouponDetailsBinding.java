package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.views.ViewFinder;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicDarkButtonView;

/**
 * Holds the views of the coupon details layout, with nested bindings for the coupon item, progress
 * bar and toolbar.
 */
public final class CouponDetailsBinding {
  private final RelativeLayout root;

  public final ImageView arrow;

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
    return inflate(inflater, null, false);
  }

  public static CouponDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so the parent only supplies layout
    // params unless attachToParent is set.
    View root = inflater.inflate(R.layout.activity_third_party_coupons_details, parent, false);
    // A null parent with attachToParent true throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CouponDetailsBinding bind(View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the view that was absent
    // and the throw below reports that one.
    missingId: {
      id = R.ViewIds.arrow;
      ImageView arrow = (ImageView) ViewFinder.findRequiredView(rootView, R.ViewIds.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.ViewIds.coupon_container;
      View couponContainer = ViewFinder.findRequiredView(rootView, R.ViewIds.coupon_container);
      if (couponContainer == null) {
        break missingId;
      }
      // The nested binding takes the included view's own root, which the lookup just proved
      // non-null.
      CouponItemBinding2 couponContainerBinding = CouponItemBinding2.bind(couponContainer);

      id = R.ViewIds.details_text;
      TextView detailsText = (TextView) ViewFinder.findRequiredView(rootView, R.ViewIds.details_text);
      if (detailsText == null) {
        break missingId;
      }

      id = R.ViewIds.error_message_text;
      TextView errorMessageText = (TextView) ViewFinder.findRequiredView(rootView, R.ViewIds.error_message_text);
      if (errorMessageText == null) {
        break missingId;
      }

      id = R.ViewIds.history_view;
      LinearLayout historyView = (LinearLayout) ViewFinder.findRequiredView(rootView, R.ViewIds.history_view);
      if (historyView == null) {
        break missingId;
      }

      id = R.ViewIds.imageLayout;
      ImageView imageLayout = (ImageView) ViewFinder.findRequiredView(rootView, R.ViewIds.imageLayout);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.ViewIds.long_description_text;
      TextView longDescriptionText = (TextView) ViewFinder.findRequiredView(rootView, R.ViewIds.long_description_text);
      if (longDescriptionText == null) {
        break missingId;
      }

      id = R.ViewIds.main_button;
      BasicDarkButtonView mainButton = (BasicDarkButtonView) ViewFinder.findRequiredView(rootView, R.ViewIds.main_button);
      if (mainButton == null) {
        break missingId;
      }

      id = R.ViewIds.progressBar;
      View progressBar = ViewFinder.findRequiredView(rootView, R.ViewIds.progressBar);
      if (progressBar == null) {
        break missingId;
      }
      ProgressBarBinding progressBinding = ProgressBarBinding.bind(progressBar);

      id = R.ViewIds.scroll;
      ScrollView scroll = (ScrollView) ViewFinder.findRequiredView(rootView, R.ViewIds.scroll);
      if (scroll == null) {
        break missingId;
      }

      id = R.ViewIds.see_more;
      LinearLayout seeMore = (LinearLayout) ViewFinder.findRequiredView(rootView, R.ViewIds.see_more);
      if (seeMore == null) {
        break missingId;
      }

      id = R.ViewIds.title_text;
      TextView titleText = (TextView) ViewFinder.findRequiredView(rootView, R.ViewIds.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_layout;
      View toolbarLayout = ViewFinder.findRequiredView(rootView, R.ViewIds.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar_layout view is handed whole to the nested binding, which finds its own
      // children inside it.
      NavToolbarBinding toolbarBinding = NavToolbarBinding.bind(toolbarLayout);

      // The cast expects a RelativeLayout root; another root type throws ClassCastException, not
      // the missing-view message.
      return new CouponDetailsBinding((RelativeLayout) rootView, arrow, couponContainerBinding,
          detailsText, errorMessageText, historyView, imageLayout, longDescriptionText, mainButton,
          progressBinding, scroll, seeMore, titleText, toolbarBinding);
    }
    // Reports the resource name of the first absent view instead of its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
