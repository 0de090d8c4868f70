/*
 * Wraps the twenty-four child views of R.layout.activity_payment_receipt in typed fields, the last
 * of them through a nested TriangleTopBinding. The inflate overloads build the layout and hand its
 * root to bind, which looks up every id in a fixed order and breaks to a single throw on the first
 * null. Only when all lookups succeed is the root cast to RelativeLayout and the constructor
 * called, so a caller never gets a binding with a missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.NonScrollListView;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;

import androidx.viewbinding.ViewBindings;

public final class PaymentReceiptBinding {
  /**
   * The view passed to bind after a cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Typed as RoundedImageView, so the view under banner_background must be that class or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView bannerBackground;

  @NonNull
  public final LinearLayout basicOfferLayout;

  @NonNull
  public final RelativeLayout closeButtonWrapper;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final LinearLayout fullReceipt;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView moneyLeft;

  @NonNull
  public final ScrollView packageScroll;

  /**
   * Typed as a ProgressBar itself; in this layout the id progressBar names the bar directly rather
   * than an included layout wrapped in a nested binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout promoArea;

  @NonNull
  public final TextView promoAreaTitle;

  @NonNull
  public final LinearLayout promoBannerLayout;

  @NonNull
  public final TextView promoBannerTitle;

  /**
   * receiptCard and loadingLayout are both FrameLayouts, so swapping their ids in the layout would
   * pass every cast and bind without error.
   */
  @NonNull
  public final FrameLayout receiptCard;

  /**
   * bind casts the view under receipt_list to NonScrollListView, so the layout must use that class
   * there.
   */
  @NonNull
  public final NonScrollListView receiptList;

  @NonNull
  public final ConstraintLayout receiptTitleHeader;

  @NonNull
  public final TextView receiptTitleList;

  @NonNull
  public final LinearLayout recurringInfoBanner;

  @NonNull
  public final BasicButtonView sendEmailButton;

  @NonNull
  public final TextView successLargeText;

  @NonNull
  public final RelativeLayout topPart;

  /**
   * The binding built over the view with id triangle_top, not the view itself; the triangle's own
   * children are reached through it.
   */
  @NonNull
  public final TriangleTopBinding triangleTop;

  private PaymentReceiptBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull RoundedImageView bannerBackground, @NonNull LinearLayout basicOfferLayout,
      @NonNull RelativeLayout closeButtonWrapper, @NonNull TextView emailText,
      @NonNull LinearLayout fullReceipt, @NonNull FrameLayout loadingLayout,
      @NonNull TextView mainTitle, @NonNull TextView moneyLeft, @NonNull ScrollView packageScroll,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout promoArea,
      @NonNull TextView promoAreaTitle, @NonNull LinearLayout promoBannerLayout,
      @NonNull TextView promoBannerTitle, @NonNull FrameLayout receiptCard,
      @NonNull NonScrollListView receiptList, @NonNull ConstraintLayout receiptTitleHeader,
      @NonNull TextView receiptTitleList, @NonNull LinearLayout recurringInfoBanner,
      @NonNull BasicButtonView sendEmailButton, @NonNull TextView successLargeText,
      @NonNull RelativeLayout topPart, @NonNull TriangleTopBinding triangleTop) {
    // Only stores references and alters no view, so binding the same root again yields another
    // holder over the same views.
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.bannerBackground = bannerBackground;
    this.basicOfferLayout = basicOfferLayout;
    this.closeButtonWrapper = closeButtonWrapper;
    this.emailText = emailText;
    this.fullReceipt = fullReceipt;
    this.loadingLayout = loadingLayout;
    this.mainTitle = mainTitle;
    this.moneyLeft = moneyLeft;
    this.packageScroll = packageScroll;
    this.progressBar = progressBar;
    this.promoArea = promoArea;
    this.promoAreaTitle = promoAreaTitle;
    this.promoBannerLayout = promoBannerLayout;
    this.promoBannerTitle = promoBannerTitle;
    this.receiptCard = receiptCard;
    this.receiptList = receiptList;
    this.receiptTitleHeader = receiptTitleHeader;
    this.receiptTitleList = receiptTitleList;
    this.recurringInfoBanner = recurringInfoBanner;
    this.sendEmailButton = sendEmailButton;
    this.successLargeText = successLargeText;
    this.topPart = topPart;
    this.triangleTop = triangleTop;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, detached, so the layout parameters on its root have
    // nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false and attached by hand afterwards. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_payment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentReceiptBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each of the twenty-four checks breaks out of this labeled block on null, skipping the
    // constructor call and falling through to the throw. Only the first missing id in this
    // sequence is ever reported.
    missingId: {
      id = R.id.arrow_icon;
      // Lookups go in the order written here, so if both arrow_icon and email_text are missing,
      // only arrow_icon is named.
      ImageView arrowIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrow_icon);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.banner_background;
      RoundedImageView bannerBackground = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.banner_background);
      if (bannerBackground == null) {
        break missingId;
      }

      id = R.id.basic_offer_layout;
      LinearLayout basicOfferLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.basic_offer_layout);
      if (basicOfferLayout == null) {
        break missingId;
      }

      id = R.id.close_button_wrapper;
      RelativeLayout closeButtonWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.close_button_wrapper);
      if (closeButtonWrapper == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, R.id.email_text);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.full_receipt;
      LinearLayout fullReceipt = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.full_receipt);
      if (fullReceipt == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.loading_layout);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mainTitle;
      TextView mainTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.mainTitle);
      if (mainTitle == null) {
        break missingId;
      }

      id = R.id.moneyLeft;
      TextView moneyLeft = (TextView) ViewBindings.findChildViewById(rootView, R.id.moneyLeft);
      if (moneyLeft == null) {
        break missingId;
      }

      id = R.id.package_scroll;
      ScrollView packageScroll = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.package_scroll);
      if (packageScroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Cast directly to ProgressBar. A layout putting another view class under this id fails with
      // ClassCastException, not with the missing-id message.
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promo_area;
      LinearLayout promoArea = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.promo_area);
      if (promoArea == null) {
        break missingId;
      }

      id = R.id.promo_area_title;
      TextView promoAreaTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.promo_area_title);
      if (promoAreaTitle == null) {
        break missingId;
      }

      id = R.id.promo_banner_layout;
      LinearLayout promoBannerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.promo_banner_layout);
      if (promoBannerLayout == null) {
        break missingId;
      }

      id = R.id.promo_banner_title;
      TextView promoBannerTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.promo_banner_title);
      if (promoBannerTitle == null) {
        break missingId;
      }

      id = R.id.receipt_card;
      FrameLayout receiptCard = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.receipt_card);
      if (receiptCard == null) {
        break missingId;
      }

      id = R.id.receipt_list;
      NonScrollListView receiptList = (NonScrollListView) ViewBindings.findChildViewById(rootView, R.id.receipt_list);
      if (receiptList == null) {
        break missingId;
      }

      id = R.id.receipt_title_header;
      ConstraintLayout receiptTitleHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.receipt_title_header);
      if (receiptTitleHeader == null) {
        break missingId;
      }

      id = R.id.receipt_title_list;
      TextView receiptTitleList = (TextView) ViewBindings.findChildViewById(rootView, R.id.receipt_title_list);
      if (receiptTitleList == null) {
        break missingId;
      }

      id = R.id.recurring_info_banner;
      LinearLayout recurringInfoBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.recurring_info_banner);
      if (recurringInfoBanner == null) {
        break missingId;
      }

      id = R.id.send_email_button;
      BasicButtonView sendEmailButton = (BasicButtonView) ViewBindings.findChildViewById(rootView, R.id.send_email_button);
      if (sendEmailButton == null) {
        break missingId;
      }

      id = R.id.success_large_text;
      TextView successLargeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.success_large_text);
      if (successLargeText == null) {
        break missingId;
      }

      id = R.id.topPart;
      RelativeLayout topPart = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.topPart);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.triangle_top;
      // The last lookup, found as a plain View because only its presence is checked before
      // TriangleTopBinding.bind takes over.
      View triangleTop = ViewBindings.findChildViewById(rootView, R.id.triangle_top);
      if (triangleTop == null) {
        break missingId;
      }
      // Runs after every other lookup has passed, so an exception from the nested bind is the last
      // possible failure before construction.
      TriangleTopBinding binding_triangleTop = TriangleTopBinding.bind(triangleTop);

      // Argument order must match the constructor's parameter list exactly. Several neighbours
      // share a type, such as the TextViews and the LinearLayouts, so a swap would still compile
      // and wire fields to the wrong views.
      return new PaymentReceiptBinding((RelativeLayout) rootView, arrowIcon, bannerBackground,
          basicOfferLayout, closeButtonWrapper, emailText, fullReceipt, loadingLayout, mainTitle,
          moneyLeft, packageScroll, progressBar, promoArea, promoAreaTitle, promoBannerLayout,
          promoBannerTitle, receiptCard, receiptList, receiptTitleHeader, receiptTitleList,
          recurringInfoBanner, sendEmailButton, successLargeText, topPart, binding_triangleTop);
    }
    // For example, with receipt_list absent the first sixteen lookups pass, id is
    // R.id.receipt_list, and getResourceName yields a name in package:id/receipt_list form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
