/*
 * Holds typed references to the five child views of a card whose root is a ConstraintLayout, so
 * callers read fields instead of repeating ID lookups. The static bind is the only way to build
 * it: it takes a view tree already inflated elsewhere and looks up each child by ID in a fixed
 * order. It either returns a holder whose references never change, or throws with the resource
 * name of the first child it could not find.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

public final class ConstraintCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView primary;

  @NonNull
  public final TextView secondary;

  @NonNull
  public final RelativeLayout detailContainer;

  private ConstraintCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull ImageView icon,
      @NonNull TextView primary, @NonNull TextView secondary,
      @NonNull RelativeLayout detailContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.icon = icon;
    this.primary = primary;
    this.secondary = secondary;
    this.detailContainer = detailContainer;
  }

  @NonNull
  public static ConstraintCardBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being looked up; after a break it still holds the failing ID, which
    // the error path below turns into a name.
    int id;
    // Any failed lookup breaks straight to the shared error path after this block, and only a run
    // where every lookup succeeds reaches the return. Since lookups go in this order, a card
    // lacking both icon and secondary is reported as missing icon.
    missingId: {
      id = R.id.content_container;
      RelativeLayout contentContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.primary;
      TextView primary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.secondary;
      TextView secondary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.detail_container;
      RelativeLayout detailContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      // If the passed root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the NullPointerException used for absent children.
      return new ConstraintCardBinding((ConstraintLayout) rootView, contentContainer, icon, primary,
          secondary, detailContainer);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
