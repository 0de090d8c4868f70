/*
 * Wraps the fragment_box_coupon layout in one object that holds typed references to its required
 * child views, so callers reach them as fields instead of repeating id lookups. inflate builds the
 * view tree from the layout and hands its root to bind. bind looks up each child by id in a fixed
 * order and wraps three included layouts in their own binding classes. It throws a
 * NullPointerException naming the first id it cannot find, and it needs a RelativeLayout root
 * because it casts the root to that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.customViews.button.WhiteButtonView;

import androidx.viewbinding.ViewBindings;

public final class BoxCouponBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the given root to RelativeLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BasicButtonView boxButton;

  /**
   * Nested binding for the included layout found at R.id.coupon_layout. Its own bind runs inside
   * this class's bind, so its views are resolved at the same time.
   */
  @NonNull
  public final CouponItemBinding couponLayout;

  @NonNull
  public final TextView giftDescriptionText;

  @NonNull
  public final WhiteButtonView historyButton;

  @NonNull
  public final TextView historyDescriptionText;

  @NonNull
  public final LoadingOverlayBinding progressBar;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ToolbarAcceptBinding toolbarLayout;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * view; each field is therefore non-null.
   */
  private BoxCouponBinding(@NonNull RelativeLayout rootView, @NonNull BasicButtonView boxButton,
      @NonNull CouponItemBinding couponLayout, @NonNull TextView giftDescriptionText,
      @NonNull WhiteButtonView historyButton, @NonNull TextView historyDescriptionText,
      @NonNull LoadingOverlayBinding progressBar, @NonNull ScrollView scroll,
      @NonNull ToolbarAcceptBinding toolbarLayout) {
    this.rootView = rootView;
    this.boxButton = boxButton;
    this.couponLayout = couponLayout;
    this.giftDescriptionText = giftDescriptionText;
    this.historyButton = historyButton;
    this.historyDescriptionText = historyDescriptionText;
    this.progressBar = progressBar;
    this.scroll = scroll;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching: parent only lends layout params to the new
    // root, and the view is added by hand below. parent must be non-null when attachToParent is
    // true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_box_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoxCouponBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // Each step stores the id before its lookup, so a break leaves id on the view that was not
    // found; the first absent id in this order is the one reported. If gift_description_text and
    // history_button are both absent, the break happens at the former and the message names it.
    missingId: {
      id = R.id.box_button;
      BasicButtonView boxButton = (BasicButtonView) ViewBindings.findChildViewById(rootView, id);
      if (boxButton == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      View couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives a null root view.
      CouponItemBinding binding_couponLayout = CouponItemBinding.bind(couponLayout);

      id = R.id.gift_description_text;
      TextView giftDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (giftDescriptionText == null) {
        break missingId;
      }

      id = R.id.history_button;
      WhiteButtonView historyButton = (WhiteButtonView) ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.history_description_text;
      TextView historyDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDescriptionText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LoadingOverlayBinding binding_progressBar = LoadingOverlayBinding.bind(progressBar);

      id = R.id.scroll;
      ScrollView scroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarAcceptBinding binding_toolbarLayout = ToolbarAcceptBinding.bind(toolbarLayout);

      return new BoxCouponBinding((RelativeLayout) rootView, boxButton, binding_couponLayout,
          giftDescriptionText, historyButton, historyDescriptionText, binding_progressBar, scroll,
          binding_toolbarLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name (package:type/entry), so the message ends in id/box_button or similar rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
