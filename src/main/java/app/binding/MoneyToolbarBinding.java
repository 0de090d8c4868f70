/*
 * Wraps an existing toolbar layout made of two RelativeLayout containers, two text views, an icon
 * and a plain separator view. bind is the only factory here. It looks up the six children in a
 * fixed order and throws naming the first id absent; otherwise it casts the root to RelativeLayout
 * and stores every view in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class MoneyToolbarBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout closeButtonWrapper;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView packageTitle;

  @NonNull
  public final ImageView toolbarBackButtonIcon;

  /**
   * Typed as plain View, so any widget with the top_separator id passes this lookup.
   */
  @NonNull
  public final View topSeparator;

  @NonNull
  public final RelativeLayout topTitleBar;

  private MoneyToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout closeButtonWrapper, @NonNull TextView moneyView,
      @NonNull TextView packageTitle, @NonNull ImageView toolbarBackButtonIcon,
      @NonNull View topSeparator, @NonNull RelativeLayout topTitleBar) {
    this.rootView = rootView;
    this.closeButtonWrapper = closeButtonWrapper;
    this.moneyView = moneyView;
    this.packageTitle = packageTitle;
    this.toolbarBackButtonIcon = toolbarBackButtonIcon;
    this.topSeparator = topSeparator;
    this.topTitleBar = topTitleBar;
  }

  @NonNull
  public static MoneyToolbarBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.close_button_wrapper;
      // findChildViewById returns whatever type the variable declares, so a close_button_wrapper
      // view of another class fails here with ClassCastException rather than with the
      // NullPointerException below.
      RelativeLayout closeButtonWrapper = ViewBindings.findChildViewById(rootView, R.id.close_button_wrapper);
      if (closeButtonWrapper == null) {
        break missingId;
      }

      id = R.id.moneyView;
      TextView moneyView = ViewBindings.findChildViewById(rootView, R.id.moneyView);
      if (moneyView == null) {
        break missingId;
      }

      id = R.id.package_title;
      TextView packageTitle = ViewBindings.findChildViewById(rootView, R.id.package_title);
      if (packageTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button_icon;
      ImageView toolbarBackButtonIcon = ViewBindings.findChildViewById(rootView, R.id.toolbar_back_button_icon);
      if (toolbarBackButtonIcon == null) {
        break missingId;
      }

      id = R.id.top_separator;
      View topSeparator = ViewBindings.findChildViewById(rootView, R.id.top_separator);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.id.top_title_bar;
      // WhoIsWuBinding declares the same top_title_bar id as a LinearLayout, so each binding
      // depends on the widget class its own layout uses for that id.
      RelativeLayout topTitleBar = ViewBindings.findChildViewById(rootView, R.id.top_title_bar);
      if (topTitleBar == null) {
        break missingId;
      }

      return new MoneyToolbarBinding((RelativeLayout) rootView, closeButtonWrapper, moneyView,
          packageTitle, toolbarBackButtonIcon, topSeparator, topTitleBar);
    }
    // Example: a layout that has close_button_wrapper but lacks moneyView breaks at the second
    // lookup, so the message ends with package:id/moneyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
