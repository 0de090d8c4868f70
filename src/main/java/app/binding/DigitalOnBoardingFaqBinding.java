/*
 * Builds or wraps the FAQ screen layout and exposes its list and title views as typed fields.
 * inflate creates the layout, optionally adds it to a parent, and then always hands the new root
 * to bind. bind finds info_list and info_title under that root, throws naming the first one
 * absent, and casts the root to ConstraintLayout for the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class DigitalOnBoardingFaqBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final TextView infoTitle;

  private DigitalOnBoardingFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView infoList, @NonNull TextView infoTitle) {
    this.rootView = rootView;
    this.infoList = infoList;
    this.infoTitle = infoTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalOnBoardingFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false keeps the
    // returned view the layout's own root rather than parent, which is what bind casts.
    View root = inflater.inflate(R.layout.fragment_digital_on_boarding_faq, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalOnBoardingFaqBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.info_list;
      RecyclerView infoList = ViewBindings.findChildViewById(rootView, R.id.info_list);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, R.id.info_title);
      if (infoTitle == null) {
        break missingId;
      }

      return new DigitalOnBoardingFaqBinding((ConstraintLayout) rootView, infoList, infoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
