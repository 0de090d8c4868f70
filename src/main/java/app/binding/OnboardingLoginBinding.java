/*
 * Inflates or binds the onboarding login screen: a ConstraintLayout root holding three
 * FrameLayouts under fragment_code, fragment_code_container and fragment_telephone. inflate with
 * only an inflater delegates with a null parent. The full inflate loads activity_onboarding_login,
 * adds it to the parent if asked, and hands the root to bind. bind checks the three ids in that
 * order and throws naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class OnboardingLoginBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentCode;

  @NonNull
  public final FrameLayout fragmentCodeContainer;

  @NonNull
  public final FrameLayout fragmentTelephone;

  private OnboardingLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentCode, @NonNull FrameLayout fragmentCodeContainer,
      @NonNull FrameLayout fragmentTelephone) {
    this.rootView = rootView;
    this.fragmentCode = fragmentCode;
    this.fragmentCodeContainer = fragmentCodeContainer;
    this.fragmentTelephone = fragmentTelephone;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the root is returned detached and the addView branch is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params here, while attaching waits for the addView branch
    // below. That branch requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingLoginBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    missingId: {
      id = R.id.fragment_code;
      FrameLayout fragmentCode = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCode == null) {
        break missingId;
      }

      id = R.id.fragment_code_container;
      FrameLayout fragmentCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCodeContainer == null) {
        break missingId;
      }

      id = R.id.fragment_telephone;
      FrameLayout fragmentTelephone = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTelephone == null) {
        break missingId;
      }

      // All three children are FrameLayouts, so swapping arguments here would compile but bind
      // each frame to the wrong field.
      return new OnboardingLoginBinding((ConstraintLayout) rootView, fragmentCode,
          fragmentCodeContainer, fragmentTelephone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
