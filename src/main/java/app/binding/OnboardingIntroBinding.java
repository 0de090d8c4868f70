/*
 * Inflates or binds the onboarding intro screen: a ConstraintLayout root with a BasicButtonView, a
 * title, a subtitle and a logo image. The one-argument inflate forwards to the three-argument form
 * with no parent and no attaching. That form inflates activity_onboarding_intro and passes the
 * root to bind. bind checks the four ids in order and either returns the binding or throws naming
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import androidx.viewbinding.ViewBindings;

public final class OnboardingIntroBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BasicButtonView introButton;

  @NonNull
  public final TextView introSubtitle;

  @NonNull
  public final TextView introTitle;

  @NonNull
  public final ImageView wuLogo;

  private OnboardingIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicButtonView introButton, @NonNull TextView introSubtitle,
      @NonNull TextView introTitle, @NonNull ImageView wuLogo) {
    this.rootView = rootView;
    this.introButton = introButton;
    this.introSubtitle = introSubtitle;
    this.introTitle = introTitle;
    this.wuLogo = wuLogo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached and the addView branch is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens afterwards through addView.
    // That step requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboarding_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingIntroBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    missingId: {
      id = R.id.intro_button;
      // The local's type makes this lookup expect a BasicButtonView. A view of another class under
      // intro_button fails the implicit cast here.
      BasicButtonView introButton = ViewBindings.findChildViewById(rootView, id);
      if (introButton == null) {
        break missingId;
      }

      id = R.id.intro_subtitle;
      TextView introSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (introSubtitle == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      // The id is intro_wu_logo while the field is wuLogo. The id constant, not the field name, is
      // what has to match the layout.
      id = R.id.intro_wu_logo;
      ImageView wuLogo = ViewBindings.findChildViewById(rootView, id);
      if (wuLogo == null) {
        break missingId;
      }

      return new OnboardingIntroBinding((ConstraintLayout) rootView, introButton, introSubtitle,
          introTitle, wuLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
