/*
 * Wraps a toolbar-style RelativeLayout holding a back image, an icon image and a title text, found
 * by back_view, icon_view and title_view. Creation goes only through bind, so the caller passes a
 * view that is already inflated, for instance one included in a larger layout. bind checks all
 * three children and throws on the first absent one.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the offer_toolbar layout.
 */
public final class OfferToolbarBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  private OfferToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backView,
      @NonNull ImageView iconView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The back view is checked first, then the icon, then the title. A layout lacking the back
      // view fails before the others are examined.
      id = R.id.back_view;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the given view itself to be a RelativeLayout, not a parent or a child of
      // it.
      return new OfferToolbarBinding((RelativeLayout) rootView, backView, iconView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
