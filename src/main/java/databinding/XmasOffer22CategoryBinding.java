/*
 * Binds the xmas_offer22_category layout: three text buttons named telco, box and contest, each
 * with a matching indicator view. It is built only by bind, which XmasOffer22ContentBinding calls
 * with its category section's root. The six lookups run in the declared order, and the first one
 * that finds nothing ends the block, so the exception names that ID.
 */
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

  /**
   * The indicators are held as plain View, so any view type under these IDs is accepted. The
   * buttons, by contrast, must be TextView.
   */
  @NonNull
  public final View telcoIndicator;

  @NonNull
  public final View boxIndicator;

  @NonNull
  public final View contestIndicator;

  private XmasOffer22CategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView telcoButton,
      @NonNull TextView boxButton, @NonNull TextView contestButton, @NonNull View telcoIndicator,
      @NonNull View boxIndicator, @NonNull View contestIndicator) {
    this.rootView = rootView;
    this.telcoButton = telcoButton;
    this.boxButton = boxButton;
    this.contestButton = contestButton;
    this.telcoIndicator = telcoIndicator;
    this.boxIndicator = boxIndicator;
    this.contestIndicator = contestIndicator;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XmasOffer22CategoryBinding bind(@NonNull View rootView) {
    int id;
    // For example, if box_button is present but contest_button is not, id is R.id.contest_button
    // when the block breaks, and the three indicators are never searched.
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

      id = R.id.telco_indicator;
      View telcoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (telcoIndicator == null) {
        break missingId;
      }

      id = R.id.box_indicator;
      View boxIndicator = ViewBindings.findChildViewById(rootView, id);
      if (boxIndicator == null) {
        break missingId;
      }

      id = R.id.contest_indicator;
      View contestIndicator = ViewBindings.findChildViewById(rootView, id);
      if (contestIndicator == null) {
        break missingId;
      }

      // This is reached only when all six views were found, and the root must be a LinearLayout
      // for the cast to succeed.
      return new XmasOffer22CategoryBinding((LinearLayout) rootView, telcoButton, boxButton,
          contestButton, telcoIndicator, boxIndicator, contestIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
