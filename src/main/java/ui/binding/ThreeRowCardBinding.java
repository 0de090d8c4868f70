/*
 * Holds typed references for a card whose ConstraintLayout root contains top, middle and bottom
 * containers plus an image, a title and a remark. bind takes a view that was already inflated,
 * finds the six children by ID in a fixed order, stops at the first absent one and throws with its
 * resource name. On success it returns a holder whose fields point at those views.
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

public final class ThreeRowCardBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout middle;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView remark;

  private ThreeRowCardBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout top,
      @NonNull RelativeLayout middle, @NonNull RelativeLayout bottom, @NonNull ImageView image,
      @NonNull TextView title, @NonNull TextView remark) {
    this.rootView = rootView;
    this.top = top;
    this.middle = middle;
    this.bottom = bottom;
    this.image = image;
    this.title = title;
    this.remark = remark;
  }

  @NonNull
  public static ThreeRowCardBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, still set to the failing one after a break.
    int id;
    // A null lookup breaks to the error path below; for example, with middle absent, bottom and
    // everything after it are never searched and the error names middle.
    missingId: {
      // The top field is filled from the content_container ID, not an ID called top, so a missing
      // top container is reported as content_container.
      id = R.id.content_container;
      RelativeLayout top = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.middle;
      RelativeLayout middle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException rather than the
      // missing-view error.
      return new ThreeRowCardBinding((ConstraintLayout) rootView, top, middle, bottom, image, title,
          remark);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception says
    // which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
