/*
 * Holds typed references to the views of the contest_coupon_bottom_sheet layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands its root to bind. bind looks up every
 * required child by id, casts each to its field type and passes them all to the private
 * constructor. Because instances come only from bind, every public field is set. If any child is
 * absent, bind throws instead of returning a partly filled object, and the final fields tie each
 * binding to the one tree it was built from.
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

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class ContestCouponBottomSheetBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout activeUntil;

  @NonNull
  public final TextView codeClaimed;

  @NonNull
  public final TextView codeClaimedDate;

  @NonNull
  public final RelativeLayout codeClaimedLayout;

  @NonNull
  public final TextView contestCouponText;

  @NonNull
  public final TextView contestEventDate;

  @NonNull
  public final RelativeLayout contestEventDateLayout;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final RelativeLayout couponTextLayout;

  @NonNull
  public final RelativeLayout description;

  @NonNull
  public final TextView dialogDescriptionText;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView greenCircle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final RelativeLayout qrCouponLayout;

  /**
   * Stores each reference as given and does no checks of its own; bind is the only caller and has
   * already rejected every null lookup.
   */
  private ContestCouponBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout activeUntil, @NonNull TextView codeClaimed,
      @NonNull TextView codeClaimedDate, @NonNull RelativeLayout codeClaimedLayout,
      @NonNull TextView contestCouponText, @NonNull TextView contestEventDate,
      @NonNull RelativeLayout contestEventDateLayout, @NonNull ImageView copyIcon,
      @NonNull RelativeLayout couponTextLayout, @NonNull RelativeLayout description,
      @NonNull TextView dialogDescriptionText, @NonNull TextView dialogTitleText,
      @NonNull TextView durationText, @NonNull ImageView greenCircle, @NonNull ImageView logo,
      @NonNull LinearLayout mainLayout, @NonNull ImageView qrCodeImage,
      @NonNull RelativeLayout qrCouponLayout) {
    this.rootView = rootView;
    this.activeUntil = activeUntil;
    this.codeClaimed = codeClaimed;
    this.codeClaimedDate = codeClaimedDate;
    this.codeClaimedLayout = codeClaimedLayout;
    this.contestCouponText = contestCouponText;
    this.contestEventDate = contestEventDate;
    this.contestEventDateLayout = contestEventDateLayout;
    this.copyIcon = copyIcon;
    this.couponTextLayout = couponTextLayout;
    this.description = description;
    this.dialogDescriptionText = dialogDescriptionText;
    this.dialogTitleText = dialogTitleText;
    this.durationText = durationText;
    this.greenCircle = greenCircle;
    this.logo = logo;
    this.mainLayout = mainLayout;
    this.qrCodeImage = qrCodeImage;
    this.qrCouponLayout = qrCouponLayout;
  }

  /**
   * Returns the view bind received; when inflate ran with attachToParent false, this root is not
   * yet in any parent and the caller must attach it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout parameters for the root and attaching is left to the addView below. A true
   * attachToParent with a null parent fails at parent.addView with a NullPointerException. Only
   * this three-argument form exists, so callers always pass both parent and flag.
   */
  @NonNull
  public static ContestCouponBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contest_coupon_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, but the lookups search only beneath root, so
    // attaching does not change what is found.
    return bind(root);
  }

  @NonNull
  public static ContestCouponBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups run in this fixed order and stop at the first null. If both code_claimed and logo
    // are missing, only code_claimed is reported. Reaching the return means all eighteen children
    // were found.
    missingId: {
      id = R.id.active_until;
      // Each cast assumes the layout puts this id on a view of the named class; a view of another
      // class with the same id throws ClassCastException here, not the missing-view error.
      RelativeLayout activeUntil = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.active_until);
      if (activeUntil == null) {
        break missingId;
      }

      id = R.id.code_claimed;
      TextView codeClaimed = (TextView) ViewBindings.findChildViewById(rootView, R.id.code_claimed);
      if (codeClaimed == null) {
        break missingId;
      }

      id = R.id.code_claimed_date;
      TextView codeClaimedDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.code_claimed_date);
      if (codeClaimedDate == null) {
        break missingId;
      }

      id = R.id.code_claimed_layout;
      RelativeLayout codeClaimedLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.code_claimed_layout);
      if (codeClaimedLayout == null) {
        break missingId;
      }

      id = R.id.contest_coupon_text;
      TextView contestCouponText = (TextView) ViewBindings.findChildViewById(rootView, R.id.contest_coupon_text);
      if (contestCouponText == null) {
        break missingId;
      }

      id = R.id.contest_event_date;
      TextView contestEventDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.contest_event_date);
      if (contestEventDate == null) {
        break missingId;
      }

      id = R.id.contest_event_date_layout;
      RelativeLayout contestEventDateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.contest_event_date_layout);
      if (contestEventDateLayout == null) {
        break missingId;
      }

      id = R.id.copy_icon;
      ImageView copyIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.copy_icon);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.coupon_text_layout;
      RelativeLayout couponTextLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.coupon_text_layout);
      if (couponTextLayout == null) {
        break missingId;
      }

      id = R.id.description;
      RelativeLayout description = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.dialog_description_text;
      TextView dialogDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_description_text);
      if (dialogDescriptionText == null) {
        break missingId;
      }

      id = R.id.dialog_title_text;
      TextView dialogTitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialog_title_text);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, R.id.duration_text);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.green_circle;
      ImageView greenCircle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.green_circle);
      if (greenCircle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.qr_code_image;
      ImageView qrCodeImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.qr_code_image);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.qr_coupon_layout;
      RelativeLayout qrCouponLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.qr_coupon_layout);
      if (qrCouponLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup has passed, so a root
      // of another class fails here with ClassCastException.
      return new ContestCouponBottomSheetBinding((ConstraintLayout) rootView, activeUntil,
          codeClaimed, codeClaimedDate, codeClaimedLayout, contestCouponText, contestEventDate,
          contestEventDateLayout, copyIcon, couponTextLayout, description, dialogDescriptionText,
          dialogTitleText, durationText, greenCircle, logo, mainLayout, qrCodeImage,
          qrCouponLayout);
    }
    // Turns the numeric id into its full resource name, so the message names the view rather than
    // an integer; a missing code_claimed_date, for example, gives a message ending in
    // id/code_claimed_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so no binding with a null field can exist; callers see a
    // NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
