/*
 * Gives typed access to the card view, its background and its text in the viewSecondaryButton
 * layout. A caller either inflates the layout through inflate, which hands the new root to bind,
 * or passes an existing root straight to bind. bind looks up each required child in turn and
 * builds the binding only when all three are found; otherwise it throws, naming the first ID it
 * could not find. getRoot returns the layout's root RelativeLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the viewSecondaryButton layout.
 */
public final class ViewSecondaryButtonBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout cardBackground;

  @NonNull
  public final TextView cardText;

  private ViewSecondaryButtonBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout cardBackground, @NonNull TextView cardText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardBackground = cardBackground;
    this.cardText = cardText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSecondaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, while a
    // non-null parent still supplies its layout parameters. Attaching is then done by hand, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.viewSecondaryButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSecondaryButtonBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break reports the first missing view. For
    // example, if card_background is absent, the message names card_background.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_background;
      RelativeLayout cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.card_text;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails.
      return new ViewSecondaryButtonBinding((RelativeLayout) rootView, cardView, cardBackground,
          cardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
