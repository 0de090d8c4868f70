/*
 * Gives typed access to a toolbar under a ConstraintLayout with a back button and icon, an info
 * button, a title text, a top RelativeLayout and a nested TriangleTopBinding. bind takes a view
 * already inflated from this layout, resolves six ids in order and wraps triangle_top in its own
 * binding. It returns the filled holder, or throws NullPointerException naming the first missing
 * id.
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

public final class ToolbarTriangleBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same toolbar_back_button id as ToolbarAcceptBackBinding; the lookup is limited to the
   * rootView passed to bind.
   */
  @NonNull
  public final RelativeLayout toolbarBackButton;

  @NonNull
  public final ImageView toolbarBackButtonIcon;

  /**
   * A RelativeLayout, bound from toolbar_info_button.
   */
  @NonNull
  public final RelativeLayout toolbarInfoButton;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final RelativeLayout topPart;

  /**
   * Holds the TriangleTopBinding built on the triangle_top view, not the view itself.
   */
  @NonNull
  public final TriangleTopBinding triangleTop;

  /**
   * Private, so bind is the only way to build one; three parameters are RelativeLayouts, so their
   * order in the call matters.
   */
  private ToolbarTriangleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout toolbarBackButton, @NonNull ImageView toolbarBackButtonIcon,
      @NonNull RelativeLayout toolbarInfoButton, @NonNull TextView toolbarTitleText,
      @NonNull RelativeLayout topPart, @NonNull TriangleTopBinding triangleTop) {
    this.rootView = rootView;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarBackButtonIcon = toolbarBackButtonIcon;
    this.toolbarInfoButton = toolbarInfoButton;
    this.toolbarTitleText = toolbarTitleText;
    this.topPart = topPart;
    this.triangleTop = triangleTop;
  }

  @NonNull
  public static ToolbarTriangleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Checked as back button, back icon, info button, title, topPart, triangle_top; if the info
      // button is absent, id is R.id.toolbar_info_button when the block is left.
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
      // The nested bind runs last, only after all five plain views were found.
      TriangleTopBinding binding_triangleTop = TriangleTopBinding.bind(triangleTop);

      // The cast requires the root to be a ConstraintLayout.
      return new ToolbarTriangleBinding((ConstraintLayout) rootView, toolbarBackButton,
          toolbarBackButtonIcon, toolbarInfoButton, toolbarTitleText, topPart, binding_triangleTop);
    }
    // Runs only after a break; id still holds the first missing view's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
