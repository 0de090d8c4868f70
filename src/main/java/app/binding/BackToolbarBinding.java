/*
 * Gives typed access to the views of a toolbar layout. bind takes a view tree inflated elsewhere,
 * finds six required children, casts each to its widget type, and passes them with the root to the
 * private constructor. The triangle_top child is not kept as a view but wrapped by
 * SingleRootBinding.bind, so that nested bind runs as the last step before construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class BackToolbarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout toolbarBackButton;

  @NonNull
  public final ImageView toolbarBackButtonIcon;

  @NonNull
  public final RelativeLayout toolbarInfoButton;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final RelativeLayout topPart;

  /**
   * Holds the nested binding built over the triangle_top view, not the raw view, so that view's
   * children are reached through this object.
   */
  @NonNull
  public final SingleRootBinding triangleTop;

  /**
   * Private, so instances come only from bind, where every argument has already passed its null
   * check.
   */
  private BackToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout toolbarBackButton, @NonNull ImageView toolbarBackButtonIcon,
      @NonNull RelativeLayout toolbarInfoButton, @NonNull TextView toolbarTitleText,
      @NonNull RelativeLayout topPart, @NonNull SingleRootBinding triangleTop) {
    this.rootView = rootView;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarBackButtonIcon = toolbarBackButtonIcon;
    this.toolbarInfoButton = toolbarInfoButton;
    this.toolbarTitleText = toolbarTitleText;
    this.topPart = topPart;
    this.triangleTop = triangleTop;
  }

  @NonNull
  public static BackToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.toolbar_back_button;
      RelativeLayout toolbarBackButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button_icon;
      ImageView toolbarBackButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButtonIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_info_button;
      RelativeLayout toolbarInfoButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfoButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text;
      TextView toolbarTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      id = R.id.topPart;
      RelativeLayout topPart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.triangle_top;
      View triangleTop = ViewBindings.findChildViewById(rootView, id);
      if (triangleTop == null) {
        break missingId;
      }
      SingleRootBinding binding_triangleTop = SingleRootBinding.bind(triangleTop);

      // The root is cast to ConstraintLayout only here, after every child lookup has succeeded, so
      // a top view of another type throws ClassCastException rather than the missing-view error.
      return new BackToolbarBinding((ConstraintLayout) rootView, toolbarBackButton,
          toolbarBackButtonIcon, toolbarInfoButton, toolbarTitleText, topPart, binding_triangleTop);
    }
    // Reached only through a break, so id still holds the first ID whose lookup returned null. For
    // example, if toolbar_info_button is absent, the first two lookups succeed and the message
    // carries that ID's name in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
