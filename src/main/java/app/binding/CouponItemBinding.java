/*
 * Wraps a coupon row view that the caller has already inflated and exposes twenty-one of its
 * descendants as typed final fields. bind is the only way to get an instance. It looks up each
 * child by ID in a fixed order and stops at the first ID it cannot find, throwing a
 * NullPointerException that names it. Only when every lookup succeeds does bind cast the root and
 * call the private constructor. As a result, any instance has all twenty-two fields non-null and
 * never changes them.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

public final class CouponItemBinding {
  /**
   * Set from the view passed to bind. That view is cast to RelativeLayout only after all
   * twenty-one child lookups, so a missing child ID is reported before a wrong root type would
   * raise a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Declared as LinearLayout, while disabledState and fullCouponLayout are FrameLayouts and the
   * other containers are RelativeLayouts. Each declared type has to match the class of the view
   * carrying that ID.
   */
  @NonNull
  public final LinearLayout claimedLayout;

  @NonNull
  public final TextView claimedText;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final TextView contestDescriptionText;

  @NonNull
  public final RelativeLayout contestLayout;

  @NonNull
  public final RelativeLayout contestResponseLayout;

  @NonNull
  public final TextView contestText;

  @NonNull
  public final RelativeLayout contestTextLayout;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final TextView couponDescriptionText;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final RelativeLayout couponTextLayout;

  @NonNull
  public final FrameLayout disabledState;

  @NonNull
  public final TextView drawText;

  @NonNull
  public final TextView expText;

  @NonNull
  public final FrameLayout fullCouponLayout;

  @NonNull
  public final ImageView imageLayout;

  @NonNull
  public final ImageView redeemedIcon;

  @NonNull
  public final ImageView yellowDot;

  /**
   * Private and reached only from bind, which calls it after every lookup has returned a non-null
   * view.
   */
  private CouponItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull LinearLayout claimedLayout, @NonNull TextView claimedText,
      @NonNull ImageView clockIcon, @NonNull TextView contestDescriptionText,
      @NonNull RelativeLayout contestLayout, @NonNull RelativeLayout contestResponseLayout,
      @NonNull TextView contestText, @NonNull RelativeLayout contestTextLayout,
      @NonNull ImageView copyIcon, @NonNull TextView couponDescriptionText,
      @NonNull RelativeLayout couponLayout, @NonNull TextView couponText,
      @NonNull RelativeLayout couponTextLayout, @NonNull FrameLayout disabledState,
      @NonNull TextView drawText, @NonNull TextView expText,
      @NonNull FrameLayout fullCouponLayout, @NonNull ImageView imageLayout,
      @NonNull ImageView redeemedIcon, @NonNull ImageView yellowDot) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.claimedLayout = claimedLayout;
    this.claimedText = claimedText;
    this.clockIcon = clockIcon;
    this.contestDescriptionText = contestDescriptionText;
    this.contestLayout = contestLayout;
    this.contestResponseLayout = contestResponseLayout;
    this.contestText = contestText;
    this.contestTextLayout = contestTextLayout;
    this.copyIcon = copyIcon;
    this.couponDescriptionText = couponDescriptionText;
    this.couponLayout = couponLayout;
    this.couponText = couponText;
    this.couponTextLayout = couponTextLayout;
    this.disabledState = disabledState;
    this.drawText = drawText;
    this.expText = expText;
    this.fullCouponLayout = fullCouponLayout;
    this.imageLayout = imageLayout;
    this.redeemedIcon = redeemedIcon;
    this.yellowDot = yellowDot;
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives a break and can be named
    // in the error message.
    int id;
    // Each lookup below follows the same steps: record the ID, search for it, and break out on
    // null. Example: if claimed_text is absent, id holds R.id.claimed_text when the block exits,
    // and the lookups after it never run.
    missingId: {
      id = R.id.arrow_icon;
      // findChildViewById is generic, so assigning its result to ImageView casts the found view.
      // If the view with this ID is of another class, a ClassCastException is thrown here instead
      // of the missing-ID error.
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.claimed_layout;
      LinearLayout claimedLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimedLayout == null) {
        break missingId;
      }

      id = R.id.claimed_text;
      TextView claimedText = ViewBindings.findChildViewById(rootView, id);
      if (claimedText == null) {
        break missingId;
      }

      id = R.id.clock_icon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.contest_description_text;
      TextView contestDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (contestDescriptionText == null) {
        break missingId;
      }

      id = R.id.contest_layout;
      RelativeLayout contestLayout = ViewBindings.findChildViewById(rootView, id);
      if (contestLayout == null) {
        break missingId;
      }

      id = R.id.contest_response_layout;
      RelativeLayout contestResponseLayout = ViewBindings.findChildViewById(rootView, id);
      if (contestResponseLayout == null) {
        break missingId;
      }

      id = R.id.contest_text;
      TextView contestText = ViewBindings.findChildViewById(rootView, id);
      if (contestText == null) {
        break missingId;
      }

      id = R.id.contest_text_layout;
      RelativeLayout contestTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contestTextLayout == null) {
        break missingId;
      }

      id = R.id.copy_icon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.coupon_description_text;
      TextView couponDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (couponDescriptionText == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      RelativeLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.coupon_text_layout;
      RelativeLayout couponTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponTextLayout == null) {
        break missingId;
      }

      id = R.id.disabled_state;
      // Both FrameLayout lookups, here and at full_coupon_layout, depend on the matching XML
      // elements being FrameLayouts or subclasses of FrameLayout.
      FrameLayout disabledState = ViewBindings.findChildViewById(rootView, id);
      if (disabledState == null) {
        break missingId;
      }

      id = R.id.draw_text;
      TextView drawText = ViewBindings.findChildViewById(rootView, id);
      if (drawText == null) {
        break missingId;
      }

      id = R.id.exp_text;
      TextView expText = ViewBindings.findChildViewById(rootView, id);
      if (expText == null) {
        break missingId;
      }

      id = R.id.full_coupon_layout;
      FrameLayout fullCouponLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullCouponLayout == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ImageView imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.redeemed_icon;
      ImageView redeemedIcon = ViewBindings.findChildViewById(rootView, id);
      if (redeemedIcon == null) {
        break missingId;
      }

      id = R.id.yellow_dot;
      ImageView yellowDot = ViewBindings.findChildViewById(rootView, id);
      if (yellowDot == null) {
        break missingId;
      }

      // The cast of rootView happens here, after the last lookup, and the arguments must follow
      // the constructor's parameter order exactly.
      return new CouponItemBinding((RelativeLayout) rootView, arrowIcon, claimedLayout, claimedText,
          clockIcon, contestDescriptionText, contestLayout, contestResponseLayout, contestText,
          contestTextLayout, copyIcon, couponDescriptionText, couponLayout, couponText,
          couponTextLayout, disabledState, drawText, expText, fullCouponLayout, imageLayout,
          redeemedIcon, yellowDot);
    }
    // Reached only through a break. getResourceName gives the readable package:id/entry form of
    // the ID that failed, which becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
