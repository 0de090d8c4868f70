/*
 * Binds seven required views of the dorvovik_one_change_benefit layout to fields. Five are plain
 * widgets, one is a RelativeLayout with id progress_layout, and the included toolbar is wrapped in
 * a ToolbarAcceptBinding. inflate creates the view tree and bind checks the ids in field order.
 * bind returns a full binding or throws a NullPointerException that names the first id not found.
 */
package gr.dorvovik.whatsup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarAcceptBinding;
import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the dorvovik_one_change_benefit layout.
 */
public final class DorvovikOneChangeBenefitBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView selectedNumberText;

  @NonNull
  public final TextView currentGiftText;

  @NonNull
  public final RecyclerView giftsRecyclerView;

  @NonNull
  public final TextView lockMessageText;

  @NonNull
  public final Button activateButton;

  /**
   * Unlike progress_layout in ActivityXmas21Binding, this one is kept as a plain RelativeLayout,
   * so its children have no fields here and must be found from it directly.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ToolbarAcceptBinding toolbarLayout;

  private DorvovikOneChangeBenefitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView selectedNumberText, @NonNull TextView currentGiftText,
      @NonNull RecyclerView giftsRecyclerView, @NonNull TextView lockMessageText,
      @NonNull Button activateButton, @NonNull RelativeLayout progressLayout,
      @NonNull ToolbarAcceptBinding toolbarLayout) {
    this.rootView = rootView;
    this.selectedNumberText = selectedNumberText;
    this.currentGiftText = currentGiftText;
    this.giftsRecyclerView = giftsRecyclerView;
    this.lockMessageText = lockMessageText;
    this.activateButton = activateButton;
    this.progressLayout = progressLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DorvovikOneChangeBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DorvovikOneChangeBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, supplies layout parameters, but the root is inflated unattached.
    View root = inflater.inflate(R.layout.dorvovik_one_change_benefit, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; this is the one place the root is added to the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DorvovikOneChangeBenefitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selected_number_text;
      TextView selectedNumberText = ViewBindings.findChildViewById(rootView, id);
      if (selectedNumberText == null) {
        break missingId;
      }

      id = R.id.current_gift_text;
      TextView currentGiftText = ViewBindings.findChildViewById(rootView, id);
      if (currentGiftText == null) {
        break missingId;
      }

      id = R.id.gifts_recycler_view;
      RecyclerView giftsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftsRecyclerView == null) {
        break missingId;
      }

      id = R.id.lock_message_text;
      TextView lockMessageText = ViewBindings.findChildViewById(rootView, id);
      if (lockMessageText == null) {
        break missingId;
      }

      id = R.id.activate_button;
      Button activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // The toolbar include is looked up as a plain View, because only the ToolbarAcceptBinding
      // built from it is kept.
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      ToolbarAcceptBinding toolbarLayout = ToolbarAcceptBinding.bind(toolbarLayoutView);

      // The cast expects the layout's root to be a RelativeLayout; any other root type raises a
      // ClassCastException here.
      return new DorvovikOneChangeBenefitBinding((RelativeLayout) rootView, selectedNumberText,
          currentGiftText, giftsRecyclerView, lockMessageText, activateButton, progressLayout,
          toolbarLayout);
    }
    // If activate_button is missing, the four earlier lookups have passed and the message names
    // activate_button's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
