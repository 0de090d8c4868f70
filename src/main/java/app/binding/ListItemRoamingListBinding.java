/*
 * Binds a layout whose root is a RelativeLayout, exposing that root both privately as rootView and
 * publicly as container, plus five children found by id. inflate inflates detached, adds the root
 * to parent only when attachToParent is true, and passes it to bind. bind casts the root, looks
 * each child up in order, and either builds the object or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import androidx.viewbinding.ViewBindings;

public final class ListItemRoamingListBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up: bind takes it from the root itself, so it is the same object getRoot returns
   * and can never be the missing view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout mainPackageLayout;

  @NonNull
  public final BasicButtonView priceButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ListItemRoamingListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout mainPackageLayout, @NonNull BasicButtonView priceButton,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.mainLayout = mainLayout;
    this.mainPackageLayout = mainPackageLayout;
    this.priceButton = priceButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRoamingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_roaming_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRoamingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any id is stored, so a root that is not a RelativeLayout fails
      // here with ClassCastException before any child is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.main_layout;
      RelativeLayout mainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.main_layout);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_package_layout;
      LinearLayout mainPackageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.main_package_layout);
      if (mainPackageLayout == null) {
        break missingId;
      }

      id = R.id.price_button;
      BasicButtonView priceButton = (BasicButtonView) ViewBindings.findChildViewById(rootView, R.id.price_button);
      if (priceButton == null) {
        break missingId;
      }

      // The id is subTitle with a capital T while the field is subtitle; only the id matters to
      // the lookup.
      id = R.id.subTitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subTitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again here, giving the same object already held in container.
      return new ListItemRoamingListBinding((RelativeLayout) rootView, container, mainLayout,
          mainPackageLayout, priceButton, subtitle, title);
    }
    // Example: if main_layout and main_package_layout are found but price_button is not, the
    // message ends with :id/price_button after the app package, and subTitle and title are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
