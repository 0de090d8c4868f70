/*
 * Binds the three views of a banner layout, found by id under an existing ConstraintLayout root.
 * Only bind is provided, so the tree must already exist; bind checks the ids in order and throws,
 * naming the first one not found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import gr.dorvovik.whatsup.R;

public final class GeoEventBannerBinding {
  /**
   * Root passed to bind; a root that is not a ConstraintLayout fails the cast at the final return.
   */
  private final ConstraintLayout root;

  public final TextView geoEventDescription;

  public final TextView geoEventTitle;

  public final ImageView userStatusArrow;

  private GeoEventBannerBinding(ConstraintLayout rootView,
      TextView geoEventDescription, TextView geoEventTitle,
      ImageView userStatusArrow) {
    this.root = rootView;
    this.geoEventDescription = geoEventDescription;
    this.geoEventTitle = geoEventTitle;
    this.userStatusArrow = userStatusArrow;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static GeoEventBannerBinding bind(View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    // Lookups stop at the first missing view. For example, a missing geo_event_banner_title is
    // reported even if user_status_arrow is also missing, because that lookup never runs.
    missingId: {
      id = R.id.geo_event_banner_description;
      TextView geoEventDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.geo_event_banner_description);
      if (geoEventDescription == null) {
        break missingId;
      }

      id = R.id.geo_event_banner_title;
      TextView geoEventTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.geo_event_banner_title);
      if (geoEventTitle == null) {
        break missingId;
      }

      id = R.id.user_status_arrow;
      ImageView userStatusArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.user_status_arrow);
      if (userStatusArrow == null) {
        break missingId;
      }

      return new GeoEventBannerBinding((ConstraintLayout) rootView, geoEventDescription,
          geoEventTitle, userStatusArrow);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
