/*
 * Gives typed access to a toolbar under a RelativeLayout with a back button and icon, an accept
 * button with its text, a title text and a top RelativeLayout. Only bind exists: it takes a view
 * already inflated from this toolbar's layout and resolves six ids in order. It returns a filled
 * holder, or throws NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class ToolbarAcceptBackBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The accept button is a RelativeLayout; its label is the separate toolbarAcceptText.
   */
  @NonNull
  public final RelativeLayout toolbarAcceptButton;

  @NonNull
  public final TextView toolbarAcceptText;

  /**
   * Also a RelativeLayout, with its icon bound separately as toolbarBackButtonIcon.
   */
  @NonNull
  public final RelativeLayout toolbarBackButton;

  @NonNull
  public final ImageView toolbarBackButtonIcon;

  @NonNull
  public final TextView toolbarTitleText;

  /**
   * The same R.id.topPart is used by BalanceMenuUserInfoBinding; each binding searches only under
   * the rootView it is given.
   */
  @NonNull
  public final RelativeLayout topPart;

  /**
   * Private, so bind is the only way to build one; three parameters are RelativeLayouts and two
   * are TextViews, so order in the call matters.
   */
  private ToolbarAcceptBackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toolbarAcceptButton, @NonNull TextView toolbarAcceptText,
      @NonNull RelativeLayout toolbarBackButton, @NonNull ImageView toolbarBackButtonIcon,
      @NonNull TextView toolbarTitleText, @NonNull RelativeLayout topPart) {
    this.rootView = rootView;
    this.toolbarAcceptButton = toolbarAcceptButton;
    this.toolbarAcceptText = toolbarAcceptText;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarBackButtonIcon = toolbarBackButtonIcon;
    this.toolbarTitleText = toolbarTitleText;
    this.topPart = topPart;
  }

  @NonNull
  public static ToolbarAcceptBackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Checked as accept button, accept text, back button, back icon, title, topPart; if only the
      // back icon is absent, id is R.id.toolbar_back_button_icon at the break.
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

      id = R.id.topPart;
      RelativeLayout topPart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      // The cast requires the toolbar root to be a RelativeLayout.
      return new ToolbarAcceptBackBinding((RelativeLayout) rootView, toolbarAcceptButton,
          toolbarAcceptText, toolbarBackButton, toolbarBackButtonIcon, toolbarTitleText, topPart);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
