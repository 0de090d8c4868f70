/*
 * Wraps an inflated diy_options_row tree and keeps direct references to its title text and options
 * container, so callers need no lookups of their own. Either inflate method builds the tree and
 * hands it to bind. bind finds each child by ID and fails at once when one is absent, and it can
 * also be called alone on a tree that already exists.
 */
package ql;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the diy_options_row layout.
 */
public final class DiyOptionsRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout optionsContainer;

  private DiyOptionsRowBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull LinearLayout optionsContainer) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.optionsContainer = optionsContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyOptionsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyOptionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while still giving it layout params from the parent. Since it is then added by hand, an
    // attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.diy_options_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyOptionsRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before testing the result, so a break out of this block
    // leaves id on the first view not found, which the message below then names.
    missingId: {
      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.options_container;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DiyOptionsRowBinding((LinearLayout) rootView, titleView, optionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
