/*
 * Binds the fourteen child views of a coupon item layout, mostly texts, icons and nested layouts,
 * to typed fields. inflate builds the view tree from third_party_coupon_item_view without
 * attaching it, optionally adds it to the given parent, and passes the root to bind. bind looks up
 * each child in a fixed order and either constructs the binding with all fourteen non-null views
 * or throws on the first missing one. Only the three-argument inflate exists here, so parent may
 * be null only when attachToParent is false.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class CouponItemBinding2 {
  /**
   * Private, exposed through getRoot; bind casts the root to RelativeLayout, so the item layout's
   * top-level view must be a RelativeLayout or binding fails with a ClassCastException.
   */
  private final RelativeLayout root;

  public final RelativeLayout claimedLayout;

  public final TextView claimedText;

  public final ImageView clockIcon;

  public final ImageView copyIcon;

  public final TextView couponClaimedText;

  public final TextView couponDescriptionText;

  public final TextView couponExpiredText;

  public final RelativeLayout couponLayout;

  public final TextView couponText;

  public final LinearLayout couponTextLayout;

  public final FrameLayout disabledState;

  public final FrameLayout fullCouponLayout;

  /**
   * Despite its name this is bound as an ImageView, not a container, so it can't be used where a
   * ViewGroup is expected.
   */
  public final ImageView imageLayout;

  public final ImageView redeemedIcon;

  private CouponItemBinding2(RelativeLayout root, RelativeLayout claimedLayout, TextView claimedText,
      ImageView clockIcon, ImageView copyIcon, TextView couponClaimedText,
      TextView couponDescriptionText, TextView couponExpiredText, RelativeLayout couponLayout,
      TextView couponText, LinearLayout couponTextLayout, FrameLayout disabledState,
      FrameLayout fullCouponLayout, ImageView imageLayout, ImageView redeemedIcon) {
    this.root = root;
    this.claimedLayout = claimedLayout;
    this.claimedText = claimedText;
    this.clockIcon = clockIcon;
    this.copyIcon = copyIcon;
    this.couponClaimedText = couponClaimedText;
    this.couponDescriptionText = couponDescriptionText;
    this.couponExpiredText = couponExpiredText;
    this.couponLayout = couponLayout;
    this.couponText = couponText;
    this.couponTextLayout = couponTextLayout;
    this.disabledState = disabledState;
    this.fullCouponLayout = fullCouponLayout;
    this.imageLayout = imageLayout;
    this.redeemedIcon = redeemedIcon;
  }

  public RelativeLayout getRoot() {
    return root;
  }

  public static CouponItemBinding2 bind(View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The fourteen lookups follow the field order; a layout missing both copy_icon and
    // redeemed_icon is reported as copy_icon, because the break fires at the first null while id
    // still holds that value.
    missingId: {
      id = R.id.claimed_layout;
      // findChildViewById searches the root's descendants and takes its return type from the
      // assignment, so a view whose layout type differs from the declared type fails here with a
      // ClassCastException rather than with the missing-view message.
      RelativeLayout claimedLayout = ViewBindings.findChildViewById(rootView, R.id.claimed_layout);
      if (claimedLayout == null) {
        break missingId;
      }

      id = R.id.claimed_text;
      TextView claimedText = ViewBindings.findChildViewById(rootView, R.id.claimed_text);
      if (claimedText == null) {
        break missingId;
      }

      id = R.id.clock_icon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, R.id.clock_icon);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.copy_icon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, R.id.copy_icon);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.coupon_claimed_text;
      TextView couponClaimedText = ViewBindings.findChildViewById(rootView, R.id.coupon_claimed_text);
      if (couponClaimedText == null) {
        break missingId;
      }

      id = R.id.coupon_description_text;
      TextView couponDescriptionText = ViewBindings.findChildViewById(rootView, R.id.coupon_description_text);
      if (couponDescriptionText == null) {
        break missingId;
      }

      id = R.id.coupon_expired_text;
      TextView couponExpiredText = ViewBindings.findChildViewById(rootView, R.id.coupon_expired_text);
      if (couponExpiredText == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      RelativeLayout couponLayout = ViewBindings.findChildViewById(rootView, R.id.coupon_layout);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupon_text;
      TextView couponText = ViewBindings.findChildViewById(rootView, R.id.coupon_text);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.coupon_text_layout;
      LinearLayout couponTextLayout = ViewBindings.findChildViewById(rootView, R.id.coupon_text_layout);
      if (couponTextLayout == null) {
        break missingId;
      }

      id = R.id.disabled_state;
      FrameLayout disabledState = ViewBindings.findChildViewById(rootView, R.id.disabled_state);
      if (disabledState == null) {
        break missingId;
      }

      id = R.id.full_coupon_layout;
      FrameLayout fullCouponLayout = ViewBindings.findChildViewById(rootView, R.id.full_coupon_layout);
      if (fullCouponLayout == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ImageView imageLayout = ViewBindings.findChildViewById(rootView, R.id.image_layout);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.redeemed_icon;
      ImageView redeemedIcon = ViewBindings.findChildViewById(rootView, R.id.redeemed_icon);
      if (redeemedIcon == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, and adjacent parameters share
      // types (several TextViews and ImageViews), so reordering them would still compile but
      // attach views to the wrong fields.
      return new CouponItemBinding2((RelativeLayout) rootView, claimedLayout, claimedText,
          clockIcon, copyIcon, couponClaimedText, couponDescriptionText, couponExpiredText,
          couponLayout, couponText, couponTextLayout, disabledState, fullCouponLayout, imageLayout,
          redeemedIcon);
    }
    // Reached only through a break, with id naming the first view that was not found; a successful
    // bind returns before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CouponItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned view as the item root, which
    // bind needs; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.third_party_coupon_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
