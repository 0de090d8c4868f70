package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gr.dorvovik.whatsup.R;
import views.ViewFinder;

/**
 * Binding without inflate or getRoot; it only wraps an existing view passed to bind and keeps that
 * root private.
 */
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
    // Lookups stop at the first absent id; later views are not checked.
    missingId: {
      id = R.ViewIds.close_button_wrapper;
      RelativeLayout closeButtonWrapper = ViewFinder.findViewById(rootView, R.ViewIds.close_button_wrapper);
      if (closeButtonWrapper == null) {
        break missingId;
      }

      id = R.ViewIds.moneyView;
      TextView moneyView = ViewFinder.findViewById(rootView, R.ViewIds.moneyView);
      if (moneyView == null) {
        break missingId;
      }

      id = R.ViewIds.package_title;
      TextView packageTitle = ViewFinder.findViewById(rootView, R.ViewIds.package_title);
      if (packageTitle == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_back_button_icon;
      ImageView toolbarBackButtonIcon = ViewFinder.findViewById(rootView, R.ViewIds.toolbar_back_button_icon);
      if (toolbarBackButtonIcon == null) {
        break missingId;
      }

      id = R.ViewIds.top_separator;
      View topSeparator = ViewFinder.findViewById(rootView, R.ViewIds.top_separator);
      if (topSeparator == null) {
        break missingId;
      }

      id = R.ViewIds.top_title_bar;
      RelativeLayout topTitleBar = ViewFinder.findViewById(rootView, R.ViewIds.top_title_bar);
      if (topTitleBar == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise ClassCastException.
      return new MoneyToolbarBinding((RelativeLayout) rootView, closeButtonWrapper, moneyView,
          packageTitle, toolbarBackButtonIcon, topSeparator, topTitleBar);
    }
    // Reports the resource name of the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
