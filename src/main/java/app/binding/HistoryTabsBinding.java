/*
 * Wraps an existing three-tab header made of three RelativeLayout buttons and three plain View
 * markers paired with them by id (coupon, data, voice). Instances come only from bind. bind looks
 * up the six children in a fixed order and throws a NullPointerException naming the first id not
 * found. Otherwise it casts the root to RelativeLayout and passes all views to the private
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class HistoryTabsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout couponHistoryButton;

  @NonNull
  public final RelativeLayout dataHistoryButton;

  /**
   * The three markers are typed as plain View, so any widget class the layout uses for these ids
   * is accepted without a cast failure.
   */
  @NonNull
  public final View selectedCouponCategory;

  @NonNull
  public final View selectedDataCategory;

  @NonNull
  public final View selectedVoiceCategory;

  @NonNull
  public final RelativeLayout voiceHistoryButton;

  private HistoryTabsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout couponHistoryButton, @NonNull RelativeLayout dataHistoryButton,
      @NonNull View selectedCouponCategory, @NonNull View selectedDataCategory,
      @NonNull View selectedVoiceCategory, @NonNull RelativeLayout voiceHistoryButton) {
    this.rootView = rootView;
    this.couponHistoryButton = couponHistoryButton;
    this.dataHistoryButton = dataHistoryButton;
    this.selectedCouponCategory = selectedCouponCategory;
    this.selectedDataCategory = selectedDataCategory;
    this.selectedVoiceCategory = selectedVoiceCategory;
    this.voiceHistoryButton = voiceHistoryButton;
  }

  @NonNull
  public static HistoryTabsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    // Lookup order decides which id is reported: if data_history_button and voice_history_button
    // are both absent, the break at data_history_button fires first and only that name appears in
    // the message.
    missingId: {
      id = R.id.coupon_history_button;
      RelativeLayout couponHistoryButton = ViewBindings.findChildViewById(rootView, R.id.coupon_history_button);
      if (couponHistoryButton == null) {
        break missingId;
      }

      id = R.id.data_history_button;
      RelativeLayout dataHistoryButton = ViewBindings.findChildViewById(rootView, R.id.data_history_button);
      if (dataHistoryButton == null) {
        break missingId;
      }

      id = R.id.selected_coupon_category;
      View selectedCouponCategory = ViewBindings.findChildViewById(rootView, R.id.selected_coupon_category);
      if (selectedCouponCategory == null) {
        break missingId;
      }

      id = R.id.selected_data_category;
      View selectedDataCategory = ViewBindings.findChildViewById(rootView, R.id.selected_data_category);
      if (selectedDataCategory == null) {
        break missingId;
      }

      id = R.id.selected_voice_category;
      View selectedVoiceCategory = ViewBindings.findChildViewById(rootView, R.id.selected_voice_category);
      if (selectedVoiceCategory == null) {
        break missingId;
      }

      id = R.id.voice_history_button;
      RelativeLayout voiceHistoryButton = ViewBindings.findChildViewById(rootView, R.id.voice_history_button);
      if (voiceHistoryButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a RelativeLayout, even
      // though all six children were found.
      return new HistoryTabsBinding((RelativeLayout) rootView, couponHistoryButton,
          dataHistoryButton, selectedCouponCategory, selectedDataCategory, selectedVoiceCategory,
          voiceHistoryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
