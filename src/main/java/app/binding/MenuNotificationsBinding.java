/*
 * Holds typed references to a badge icon and an indicator text found under a RelativeLayout root.
 * It only offers bind, so the caller must supply a view that has already been inflated.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class MenuNotificationsBinding {
  private final RelativeLayout rootView;

  public final ImageView badgeIcon;

  public final TextView menuNotificationsIndicatorText;

  private MenuNotificationsBinding(RelativeLayout rootView, ImageView badgeIcon,
      TextView menuNotificationsIndicatorText) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.menuNotificationsIndicatorText = menuNotificationsIndicatorText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups run in field order, so when both views are missing, only badge_icon is reported.
   */
  public static MenuNotificationsBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId:
    {
      id = R.id.badge_icon;
      ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.menu_notifications_indicator_text;
      TextView menuNotificationsIndicatorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuNotificationsIndicatorText == null) {
        break missingId;
      }

      return new MenuNotificationsBinding((RelativeLayout) rootView, badgeIcon,
          menuNotificationsIndicatorText);
    }
    // getResourceName turns the failing id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
