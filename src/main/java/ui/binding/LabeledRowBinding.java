/*
 * Binds a one-label row from the labeled_row layout, a RelativeLayout root with a TextView child.
 * inflate creates the view and calls bind, which checks only label_text.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

public final class LabeledRowBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView labelText;

  private LabeledRowBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.layout = layout;
    this.labelText = labelText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabeledRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so the new row is what reaches bind.
    View root = inflater.inflate(R.layout.labeled_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabeledRowBinding bind(@NonNull View rootView) {
    // label_text is the only ID ever assigned here, so it is the only one a missing-view error can
    // name.
    int id;
    missingId: {
      // layout is the root itself, not a child lookup, so it and getRoot return the same view. A
      // root of another type fails this cast with ClassCastException before any ID is checked.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.label_text;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new LabeledRowBinding((RelativeLayout) rootView, layout, labelText);
    }
    // Turns the ID of the absent label into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
