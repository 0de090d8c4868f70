/*
 * Holds typed references to the two children of an award item row, a description text and an icon,
 * under a LinearLayout root. The caller passes an already inflated view to bind. bind looks up
 * each child by id and returns the binding, or throws naming the first id it could not find.
 * getRoot hands back that same root view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class AwardItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awardDescription;

  @NonNull
  public final ImageView awardIcon;

  private AwardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView awardDescription,
      @NonNull ImageView awardIcon) {
    this.rootView = rootView;
    this.awardDescription = awardDescription;
    this.awardIcon = awardIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardItemBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    missingId: {
      id = R.id.award_description;
      TextView awardDescription = ViewBindings.findChildViewById(rootView, id);
      if (awardDescription == null) {
        break missingId;
      }

      id = R.id.award_icon;
      ImageView awardIcon = ViewBindings.findChildViewById(rootView, id);
      if (awardIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException, and only after both children were found.
      return new AwardItemBinding((LinearLayout) rootView, awardDescription, awardIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
