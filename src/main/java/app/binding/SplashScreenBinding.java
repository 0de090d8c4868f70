/*
 * Binds the activity_splash_screen layout, whose ConstraintLayout root holds a logo ImageView and
 * a LottieAnimationView. Both inflate overloads end in bind, which looks up the two ids in order
 * and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import gr.dorvovik.whatsup.R;

import androidx.viewbinding.ViewBindings;

public final class SplashScreenBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView preLoadLogo;

  @NonNull
  public final LottieAnimationView splashAnimation;

  private SplashScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView preLoadLogo,
      @NonNull LottieAnimationView splashAnimation) {
    this.rootView = rootView;
    this.preLoadLogo = preLoadLogo;
    this.splashAnimation = splashAnimation;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.pre_load_logo;
      ImageView preLoadLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (preLoadLogo == null) {
        break missingId;
      }

      // Must be a LottieAnimationView from the Lottie library; another view type under this id
      // fails the cast with a ClassCastException.
      id = R.id.splashAnimation;
      LottieAnimationView splashAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (splashAnimation == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new SplashScreenBinding((ConstraintLayout) rootView, preLoadLogo, splashAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
