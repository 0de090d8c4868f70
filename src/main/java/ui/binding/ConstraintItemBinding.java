/*
 * Binds a list-item layout rooted at a ConstraintLayout. bind works from an existing root, and
 * inflate builds a fresh layout and always finishes by calling bind. bind checks three required
 * children in order and throws naming the first one that is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;

import androidx.viewbinding.ViewBindings;

public final class ConstraintItemBinding {
  private final ConstraintLayout rootLayout;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Refers to the same object as rootLayout: bind casts rootView twice, so both fields name the
   * root.
   */
  public final ConstraintLayout contentLayout;

  private ConstraintItemBinding(ConstraintLayout rootLayout, ImageView iconImage,
      TextView titleText, TextView subtitleText, ConstraintLayout contentLayout) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
  }

  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * A lookup that returns null breaks out of the labeled block with id still set to that view's
   * id. The root itself must be a ConstraintLayout, or the cast throws ClassCastException.
   */
  public static ConstraintItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.itemIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.itemSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new ConstraintItemBinding((ConstraintLayout) rootView, iconImage, titleText,
          subtitleText, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ConstraintItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent supplies layout params without the view
    // being added, and attaching is done by hand below. If attachToParent is true and parent is
    // null, the call to addView throws.
    View root = inflater.inflate(R.layout.constraintItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
