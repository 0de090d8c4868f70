/*
 * Binds an existing toolbar view tree, whose root is a RelativeLayout, to eight required children.
 * Instances come only from bind, which takes a view already inflated elsewhere, because this class
 * has no inflate method. bind finds each child in order and throws a NullPointerException naming
 * the first absent id, so a returned binding holds only non-null views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class ToolbarLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout toolbarBackButton;

  /**
   * Filled from the view whose id is toolbar_back_button_icon, so the field name does not match
   * the id it comes from.
   */
  @NonNull
  public final ImageView toolbarBackButtonIconImage;

  @NonNull
  public final RelativeLayout toolbarCloseButton;

  @NonNull
  public final ImageView toolbarCloseButtonIcon;

  @NonNull
  public final RelativeLayout toolbarMinimizeButton;

  @NonNull
  public final ImageView toolbarMinimizeButtonIcon;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final RelativeLayout topPart;

  private ToolbarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toolbarBackButton, @NonNull ImageView toolbarBackButtonIconImage,
      @NonNull RelativeLayout toolbarCloseButton, @NonNull ImageView toolbarCloseButtonIcon,
      @NonNull RelativeLayout toolbarMinimizeButton,
      @NonNull ImageView toolbarMinimizeButtonIcon, @NonNull TextView toolbarTitleText,
      @NonNull RelativeLayout topPart) {
    this.rootView = rootView;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarBackButtonIconImage = toolbarBackButtonIconImage;
    this.toolbarCloseButton = toolbarCloseButton;
    this.toolbarCloseButtonIcon = toolbarCloseButtonIcon;
    this.toolbarMinimizeButton = toolbarMinimizeButton;
    this.toolbarMinimizeButtonIcon = toolbarMinimizeButtonIcon;
    this.toolbarTitleText = toolbarTitleText;
    this.topPart = topPart;
  }

  /**
   * Takes a view that already exists and never inflates one; rootView itself must be a
   * RelativeLayout for the final cast.
   */
  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Lookups follow field order. If toolbar_close_button_icon is absent, the first three are
    // found and the break leaves id at that value. The minimize button, title and topPart are then
    // never checked.
    missingId: {
      id = R.id.toolbar_back_button;
      RelativeLayout toolbarBackButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button_icon;
      // The view under this id must be an ImageView, or this cast throws ClassCastException
      // instead of reaching the missing-view error.
      ImageView toolbarBackButtonIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButtonIconImage == null) {
        break missingId;
      }

      id = R.id.toolbar_close_button;
      RelativeLayout toolbarCloseButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButton == null) {
        break missingId;
      }

      id = R.id.toolbar_close_button_icon;
      ImageView toolbarCloseButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarCloseButtonIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_minimize_button;
      RelativeLayout toolbarMinimizeButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarMinimizeButton == null) {
        break missingId;
      }

      id = R.id.toolbar_minimize_button_icon;
      ImageView toolbarMinimizeButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarMinimizeButtonIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text;
      TextView toolbarTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      id = R.id.topPart;
      // topPart is looked up under its camel-case id; a layout lacking it fails only after all
      // seven earlier children were found.
      RelativeLayout topPart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException when the bound view has
      // another root type.
      return new ToolbarLayoutBinding((RelativeLayout) rootView, toolbarBackButton,
          toolbarBackButtonIconImage, toolbarCloseButton, toolbarCloseButtonIcon,
          toolbarMinimizeButton, toolbarMinimizeButtonIcon, toolbarTitleText, topPart);
    }
    // Reached only through a break, so id is the child that was not found, and getResourceName
    // gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
