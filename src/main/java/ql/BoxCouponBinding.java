/*
 * Gives typed access to the views of the box_coupon layout. bind finds all eight views from the
 * same root, so they sit flat in one tree, and then groups the close button into CloseInfo and the
 * coupon texts and button into CouponInfo. The three remaining views stay as direct fields.
 * inflate creates the tree and calls bind. If any view cannot be found, construction stops with a
 * NullPointerException naming the first missing id.
 */
package ql;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the box_coupon layout (the BOX coupon page); the close and coupon parts are
 * held as their own small bindings.
 */
public final class BoxCouponBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button boxButton;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView image;

  /**
   * A holder built in bind, not an included layout, so closeInfo.closeButton comes from the same
   * root as the other views.
   */
  @NonNull
  public final CloseInfo closeInfo;

  @NonNull
  public final CouponInfo couponInfo;

  /** The toolbar's close part. */
  public static final class CloseInfo {
    @NonNull
    public final Button closeButton;

    /**
     * Package-private, so only classes in ql can build a CloseInfo; bind passes it a button it has
     * already null-checked.
     */
    CloseInfo(@NonNull Button closeButton) {
      this.closeButton = closeButton;
    }
  }

  /** The coupon: its code, description, expiry and the copy button. */
  public static final class CouponInfo {
    @NonNull
    public final TextView couponCode;

    @NonNull
    public final TextView couponDescription;

    @NonNull
    public final TextView expiry;

    @NonNull
    public final Button useCouponButton;

    /**
     * Package-private like CloseInfo; the four views arrive already checked and in this parameter
     * order.
     */
    CouponInfo(@NonNull TextView couponCode, @NonNull TextView couponDescription,
        @NonNull TextView expiry, @NonNull Button useCouponButton) {
      this.couponCode = couponCode;
      this.couponDescription = couponDescription;
      this.expiry = expiry;
      this.useCouponButton = useCouponButton;
    }
  }

  /**
   * Takes the two ready-made holders rather than their views, so a grouping change is made in bind
   * and in the holder classes.
   */
  private BoxCouponBinding(@NonNull RelativeLayout rootView, @NonNull Button boxButton,
      @NonNull TextView details, @NonNull ImageView image, @NonNull CloseInfo closeInfo,
      @NonNull CouponInfo couponInfo) {
    this.rootView = rootView;
    this.boxButton = boxButton;
    this.details = details;
    this.image = image;
    this.closeInfo = closeInfo;
    this.couponInfo = couponInfo;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, the view is added just below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.box_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and id is set before each search, so the error path names the first
    // view not found.
    missingId: {
      id = R.id.box_button;
      Button boxButton = ViewBindings.findChildViewById(rootView, id);
      if (boxButton == null) {
        break missingId;
      }
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      // R.id.close_button must resolve to a Button in this layout; the generic lookup turns a view
      // of another class into a ClassCastException.
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.coupon_code;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }
      id = R.id.coupon_description;
      TextView couponDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponDescription == null) {
        break missingId;
      }
      id = R.id.expiry;
      TextView expiry = ViewBindings.findChildViewById(rootView, id);
      if (expiry == null) {
        break missingId;
      }
      id = R.id.use_coupon_button;
      Button useCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (useCouponButton == null) {
        break missingId;
      }
      // The holders are created only after every lookup has succeeded, so no holder ever holds a
      // null view.
      return new BoxCouponBinding((RelativeLayout) rootView, boxButton, details, image,
          new CloseInfo(closeButton),
          new CouponInfo(couponCode, couponDescription, expiry, useCouponButton));
    }
    // getResourceName supplies the readable package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
