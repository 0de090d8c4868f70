/*
 * Binds a small ConstraintLayout-rooted item with a description text and an arrow image. It offers
 * only bind, so the caller inflates or finds the view elsewhere and passes it in. bind looks up
 * both children and throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

/**
 * A view-binding class for a layout with a short map redirection description and an arrow icon.
 */
public final class MapRedirectionItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mapRedirectionShortDescription;

  @NonNull
  public final ImageView userStatusArrow;

  private MapRedirectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mapRedirectionShortDescription, @NonNull ImageView userStatusArrow) {
    this.rootView = rootView;
    this.mapRedirectionShortDescription = mapRedirectionShortDescription;
    this.userStatusArrow = userStatusArrow;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout. The text is checked before the arrow, so if both are
   * missing the message names map_redirection_short_description.
   */
  @NonNull
  public static MapRedirectionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.map_redirection_short_description;
      TextView mapRedirectionShortDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mapRedirectionShortDescription == null) {
        break missingId;
      }

      id = R.id.user_status_arrow;
      ImageView userStatusArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userStatusArrow == null) {
        break missingId;
      }

      return new MapRedirectionItemBinding((ConstraintLayout) rootView,
          mapRedirectionShortDescription, userStatusArrow);
    }
    // id always holds one of the two R.id values assigned above, because each is set before its
    // lookup can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
