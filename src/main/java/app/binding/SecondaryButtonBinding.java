/*
 * Binds the views of secondary_button_layout: a FrameLayout root holding a CardView, an icon and
 * text, a badge layout with its own icon, a plain View under button_disable_view, and two
 * indicator TextViews. inflate creates the tree and passes it to bind. bind finds the eight
 * children by id in a fixed order, casts each to its field type and builds the binding through the
 * private constructor. If a child is absent, bind throws an error naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class SecondaryButtonBinding {
  /**
   * The same object bind received, cast to FrameLayout and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final RelativeLayout badgeLayout;

  @NonNull
  public final CardView basicButton;

  /**
   * A plain View with no cast in bind; any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View buttonDisableView;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  /**
   * This and the next field are two separate TextViews under different ids, and bind requires
   * both; neither is optional.
   */
  @NonNull
  public final TextView menuNotificationsIndicatorText;

  @NonNull
  public final TextView menuNotificationsIndicatorTextWhite;

  private SecondaryButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView badgeIcon,
      @NonNull RelativeLayout badgeLayout, @NonNull CardView basicButton,
      @NonNull View buttonDisableView, @NonNull ImageView buttonIcon,
      @NonNull TextView buttonText, @NonNull TextView menuNotificationsIndicatorText,
      @NonNull TextView menuNotificationsIndicatorTextWhite) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.badgeLayout = badgeLayout;
    this.basicButton = basicButton;
    this.buttonDisableView = buttonDisableView;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
    this.menuNotificationsIndicatorText = menuNotificationsIndicatorText;
    this.menuNotificationsIndicatorTextWhite = menuNotificationsIndicatorTextWhite;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root gets no parent-derived layout parameters and is returned
   * detached.
   */
  @NonNull
  public static SecondaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attaching happens
    // below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.secondary_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryButtonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // Lookups stop at the first null, in this order. If both badge_layout and button_text are
    // missing, only badge_layout is reported.
    missingId: {
      id = R.id.badge_icon;
      ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.badge_icon);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_layout;
      RelativeLayout badgeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.badge_layout);
      if (badgeLayout == null) {
        break missingId;
      }

      id = R.id.basic_button;
      CardView basicButton = (CardView) ViewBindings.findChildViewById(rootView, R.id.basic_button);
      if (basicButton == null) {
        break missingId;
      }

      id = R.id.button_disable_view;
      View buttonDisableView = ViewBindings.findChildViewById(rootView, R.id.button_disable_view);
      if (buttonDisableView == null) {
        break missingId;
      }

      id = R.id.button_icon;
      ImageView buttonIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.button_icon);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_text;
      TextView buttonText = (TextView) ViewBindings.findChildViewById(rootView, R.id.button_text);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.menu_notifications_indicator_text;
      TextView menuNotificationsIndicatorText = (TextView) ViewBindings.findChildViewById(rootView, R.id.menu_notifications_indicator_text);
      if (menuNotificationsIndicatorText == null) {
        break missingId;
      }

      id = R.id.menu_notifications_indicator_text_white;
      TextView menuNotificationsIndicatorTextWhite = (TextView) ViewBindings.findChildViewById(rootView, R.id.menu_notifications_indicator_text_white);
      if (menuNotificationsIndicatorTextWhite == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eight children are found, so a root of
      // another class fails here with ClassCastException.
      return new SecondaryButtonBinding((FrameLayout) rootView, badgeIcon, badgeLayout, basicButton,
          buttonDisableView, buttonIcon, buttonText, menuNotificationsIndicatorText,
          menuNotificationsIndicatorTextWhite);
    }
    // Resolves the recorded id to its resource name; a missing button_icon, for example, gives a
    // message ending in id/button_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
