/*
 * Binds an existing view tree holding three containers (card_info_button, obritec_button,
 * voucher_button) and three plain views (selected_card_category, selected_obritec_category,
 * selected_voucher_category). It has only bind, which looks up the six ids in a fixed order and
 * throws a NullPointerException naming the first one missing. Otherwise bind casts the given root
 * to RelativeLayout and builds the binding.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.whatsup.R;

import androidx.viewbinding.ViewBindings;

public final class PaymentOptionsBinding {
  /**
   * Set from the view passed to bind. The class has no getRoot, so callers reach the root through
   * the view they passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardInfoButton;

  /**
   * The only ConstraintLayout field; the other two containers are RelativeLayouts, and each cast
   * in bind must match the class the layout actually uses.
   */
  @NonNull
  public final ConstraintLayout obritecButton;

  /**
   * Typed only as View, like the other two selected_ fields, so no cast is applied and any view
   * class under this id is accepted.
   */
  @NonNull
  public final View selectedCardCategory;

  @NonNull
  public final View selectedObritecCategory;

  @NonNull
  public final View selectedVoucherCategory;

  @NonNull
  public final RelativeLayout voucherButton;

  private PaymentOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardInfoButton, @NonNull ConstraintLayout obritecButton,
      @NonNull View selectedCardCategory, @NonNull View selectedObritecCategory,
      @NonNull View selectedVoucherCategory, @NonNull RelativeLayout voucherButton) {
    this.rootView = rootView;
    this.cardInfoButton = cardInfoButton;
    this.obritecButton = obritecButton;
    this.selectedCardCategory = selectedCardCategory;
    this.selectedObritecCategory = selectedObritecCategory;
    this.selectedVoucherCategory = selectedVoucherCategory;
    this.voucherButton = voucherButton;
  }

  @NonNull
  public static PaymentOptionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order. A null at any step jumps to the throw with id still holding that
    // step's resource id.
    missingId: {
      id = R.id.card_info_button;
      RelativeLayout cardInfoButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.card_info_button);
      if (cardInfoButton == null) {
        break missingId;
      }

      id = R.id.obritec_button;
      ConstraintLayout obritecButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.obritec_button);
      if (obritecButton == null) {
        break missingId;
      }

      id = R.id.selected_card_category;
      View selectedCardCategory = ViewBindings.findChildViewById(rootView, R.id.selected_card_category);
      if (selectedCardCategory == null) {
        break missingId;
      }

      id = R.id.selected_obritec_category;
      View selectedObritecCategory = ViewBindings.findChildViewById(rootView, R.id.selected_obritec_category);
      if (selectedObritecCategory == null) {
        break missingId;
      }

      id = R.id.selected_voucher_category;
      View selectedVoucherCategory = ViewBindings.findChildViewById(rootView, R.id.selected_voucher_category);
      if (selectedVoucherCategory == null) {
        break missingId;
      }

      id = R.id.voucher_button;
      RelativeLayout voucherButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.voucher_button);
      if (voucherButton == null) {
        break missingId;
      }

      return new PaymentOptionsBinding((RelativeLayout) rootView, cardInfoButton, obritecButton,
          selectedCardCategory, selectedObritecCategory, selectedVoucherCategory, voucherButton);
    }
    // For example, when voucher_button is the only missing view, all five earlier lookups pass and
    // the message names voucher_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
