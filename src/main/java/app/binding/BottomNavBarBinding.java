/*
 * Gives typed access to the eight child views of a bottom navigation bar that has already been
 * inflated elsewhere, so callers read fields instead of repeating id lookups. An instance comes
 * only from the static bind method. bind looks up each child under the given root in a fixed order
 * and throws a NullPointerException naming the first id it cannot find; otherwise it passes every
 * view to the private constructor. The root passed to bind must itself be a RelativeLayout,
 * because bind casts it, and getRoot returns that same view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class BottomNavBarBinding {
  /**
   * Held privately and handed out through getRoot; it is the same object that was passed to bind,
   * only cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView expBarText;

  @NonNull
  public final RelativeLayout experiencesBarButton;

  @NonNull
  public final ImageView homeBarIcon;

  @NonNull
  public final RelativeLayout mainBarButton;

  @NonNull
  public final ImageView selectedExpBar;

  @NonNull
  public final ImageView selectedStoreBar;

  @NonNull
  public final RelativeLayout storeBarButton;

  @NonNull
  public final TextView storeBarText;

  /**
   * Private so that only bind can build an instance, which means every field was checked non-null
   * before it was assigned.
   */
  private BottomNavBarBinding(@NonNull RelativeLayout rootView, @NonNull TextView expBarText,
      @NonNull RelativeLayout experiencesBarButton, @NonNull ImageView homeBarIcon,
      @NonNull RelativeLayout mainBarButton, @NonNull ImageView selectedExpBar,
      @NonNull ImageView selectedStoreBar, @NonNull RelativeLayout storeBarButton,
      @NonNull TextView storeBarText) {
    this.rootView = rootView;
    this.expBarText = expBarText;
    this.experiencesBarButton = experiencesBarButton;
    this.homeBarIcon = homeBarIcon;
    this.mainBarButton = mainBarButton;
    this.selectedExpBar = selectedExpBar;
    this.selectedStoreBar = selectedStoreBar;
    this.storeBarButton = storeBarButton;
    this.storeBarText = storeBarText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBarBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    // The labeled block gives every failed lookup one shared exit: break jumps straight to the
    // throw below, while success leaves through the return inside the block, so the code after the
    // block runs only when a view is missing.
    missingId: {
      id = R.id.exp_bar_text;
      TextView expBarText = ViewBindings.findChildViewById(rootView, R.id.exp_bar_text);
      if (expBarText == null) {
        break missingId;
      }

      id = R.id.experiences_bar_button;
      RelativeLayout experiencesBarButton = ViewBindings.findChildViewById(rootView, R.id.experiences_bar_button);
      if (experiencesBarButton == null) {
        break missingId;
      }

      id = R.id.home_bar_icon;
      ImageView homeBarIcon = ViewBindings.findChildViewById(rootView, R.id.home_bar_icon);
      if (homeBarIcon == null) {
        break missingId;
      }

      id = R.id.main_bar_button;
      RelativeLayout mainBarButton = ViewBindings.findChildViewById(rootView, R.id.main_bar_button);
      if (mainBarButton == null) {
        break missingId;
      }

      id = R.id.selected_exp_bar;
      ImageView selectedExpBar = ViewBindings.findChildViewById(rootView, R.id.selected_exp_bar);
      if (selectedExpBar == null) {
        break missingId;
      }

      id = R.id.selected_store_bar;
      ImageView selectedStoreBar = ViewBindings.findChildViewById(rootView, R.id.selected_store_bar);
      if (selectedStoreBar == null) {
        break missingId;
      }

      id = R.id.store_bar_button;
      RelativeLayout storeBarButton = ViewBindings.findChildViewById(rootView, R.id.store_bar_button);
      if (storeBarButton == null) {
        break missingId;
      }

      id = R.id.store_bar_text;
      TextView storeBarText = ViewBindings.findChildViewById(rootView, R.id.store_bar_text);
      if (storeBarText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other layout class, even when all
      // eight children were found.
      return new BottomNavBarBinding((RelativeLayout) rootView, expBarText, experiencesBarButton,
          homeBarIcon, mainBarButton, selectedExpBar, selectedStoreBar, storeBarButton, storeBarText);
    }
    // Example: with exp_bar_text found but experiences_bar_button absent, id still holds
    // R.id.experiences_bar_button at the break, so the message ends with that resource's name in
    // the form package:id/experiences_bar_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
