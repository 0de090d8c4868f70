package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the xmas_offer22_category layout.
 */
public final class XmasOffer22CategoryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView telcoButton;

  @NonNull
  public final TextView boxButton;

  @NonNull
  public final TextView contestButton;

  private XmasOffer22CategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView telcoButton,
      @NonNull TextView boxButton, @NonNull TextView contestButton) {
    this.rootView = rootView;
    this.telcoButton = telcoButton;
    this.boxButton = boxButton;
    this.contestButton = contestButton;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmasOffer22CategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.telco_button;
      TextView telcoButton = ViewBindings.findChildViewById(rootView, id);
      if (telcoButton == null) {
        break missingId;
      }

      id = R.id.box_button;
      TextView boxButton = ViewBindings.findChildViewById(rootView, id);
      if (boxButton == null) {
        break missingId;
      }

      id = R.id.contest_button;
      TextView contestButton = ViewBindings.findChildViewById(rootView, id);
      if (contestButton == null) {
        break missingId;
      }

      return new XmasOffer22CategoryBinding((LinearLayout) rootView, telcoButton, boxButton,
          contestButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
