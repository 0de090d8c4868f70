/*
 * Binds a toolbar layout rooted in a RelativeLayout with a back button and its icon, a title, an
 * accept button with its text, and a triangle part wrapped in a TriangleTopBinding. It has only
 * bind, which receives a view already in a tree; SecuritySelectionsBinding calls it for its
 * toolbar_layout child. A missing child ends bind with a NullPointerException naming that id, and
 * that exception then also leaves the caller's bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

/**
 * A view-binding class for a toolbar layout with back and accept buttons.
 */
public final class ToolbarAcceptBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A separate view from rootView: a RelativeLayout found under R.id.container, while the root is
   * the view passed to bind.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout toolbarAcceptButton;

  @NonNull
  public final TextView toolbarAcceptText;

  @NonNull
  public final RelativeLayout toolbarBackButton;

  @NonNull
  public final ImageView toolbarBackButtonIcon;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final LinearLayout topPart;

  /**
   * This is a nested binding built from the child under R.id.triangle_top, not the view itself.
   */
  @NonNull
  public final TriangleTopBinding triangleTop;

  /**
   * Three RelativeLayout parameters follow the root (container, toolbarAcceptButton,
   * toolbarBackButton), so the argument order must match the call in bind, or buttons would be
   * swapped without a compile error.
   */
  private ToolbarAcceptBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull RelativeLayout toolbarAcceptButton, @NonNull TextView toolbarAcceptText,
      @NonNull RelativeLayout toolbarBackButton, @NonNull ImageView toolbarBackButtonIcon,
      @NonNull TextView toolbarTitleText, @NonNull LinearLayout topPart,
      @NonNull TriangleTopBinding triangleTop) {
    this.rootView = rootView;
    this.container = container;
    this.toolbarAcceptButton = toolbarAcceptButton;
    this.toolbarAcceptText = toolbarAcceptText;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarBackButtonIcon = toolbarBackButtonIcon;
    this.toolbarTitleText = toolbarTitleText;
    this.topPart = topPart;
    this.triangleTop = triangleTop;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The caller passes the toolbar's own root, such as the view SecuritySelectionsBinding finds
   * under R.id.toolbar_layout. That root must be a RelativeLayout.
   */
  @NonNull
  public static ToolbarAcceptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here, skipping the return and leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.container;
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar_accept_button;
      RelativeLayout toolbarAcceptButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarAcceptButton == null) {
        break missingId;
      }

      id = R.id.toolbar_accept_text;
      TextView toolbarAcceptText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarAcceptText == null) {
        break missingId;
      }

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

      id = R.id.toolbar_title_text;
      TextView toolbarTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // The id is R.id.topPart in camelCase, unlike its neighbours, so the layout must declare
      // exactly that spelling.
      id = R.id.topPart;
      LinearLayout topPart = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.triangle_top;
      // Kept as a plain View because it is only the root handed to TriangleTopBinding below.
      View triangleTop = ViewBindings.findChildViewById(rootView, id);
      if (triangleTop == null) {
        break missingId;
      }
      TriangleTopBinding binding_triangleTop = TriangleTopBinding.bind(triangleTop);

      // Reached only when every child, including the triangle part, was found.
      return new ToolbarAcceptBinding((RelativeLayout) rootView, container, toolbarAcceptButton,
          toolbarAcceptText, toolbarBackButton, toolbarBackButtonIcon, toolbarTitleText, topPart,
          binding_triangleTop);
    }
    // For example, when SecuritySelectionsBinding binds its toolbar and toolbar_title_text is
    // absent, the exception names id/toolbar_title_text. It escapes from that caller's bind before
    // that caller's constructor runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
