/*
 * Binds the three required child views of the activity_splash layout to fields, with the
 * RelativeLayout root returned by getRoot. Both inflate overloads end in bind. bind looks up each
 * view by id in field order. It either returns a complete binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package gr.dorvovik.whatsup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the activity_splash layout.
 */
public final class ActivitySplashBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout animationLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView loadingText;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout animationLayout, @NonNull ImageView logoImage,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.animationLayout = animationLayout;
    this.logoImage = logoImage;
    this.loadingText = loadingText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters; the root
    // is added to the parent only below, and only when asked.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path below, while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.animation_layout;
      RelativeLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
      if (animationLayout == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type raises a
      // ClassCastException here.
      return new ActivitySplashBinding((RelativeLayout) rootView, animationLayout, logoImage,
          loadingText);
    }
    // If logo_image is missing, for example, id holds R.id.logo_image and the message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
