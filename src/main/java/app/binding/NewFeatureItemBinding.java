/*
 * Wraps the icon and text views of R.layout.list_item_new_feature. inflate builds the layout and
 * passes its root to bind, which fetches both children by id and throws naming the first one
 * missing. The root must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.dorvovik.whatsup.R;

import androidx.viewbinding.ViewBindings;

public final class NewFeatureItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView featureIcon;

  @NonNull
  public final TextView featureText;

  private NewFeatureItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView featureIcon,
      @NonNull TextView featureText) {
    this.rootView = rootView;
    this.featureIcon = featureIcon;
    this.featureText = featureText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters fit it. The view is added to it
    // afterwards only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_new_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFeatureItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.feature_icon;
      ImageView featureIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.feature_icon);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.feature_text;
      TextView featureText = (TextView) ViewBindings.findChildViewById(rootView, R.id.feature_text);
      if (featureText == null) {
        break missingId;
      }

      return new NewFeatureItemBinding((LinearLayout) rootView, featureIcon, featureText);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
