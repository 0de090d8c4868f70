/*
 * Gives typed access to the deals_for_you_calculator screen: a back button built from a
 * RelativeLayout, a text view for a total amount and a RecyclerView for the list. inflate loads
 * the layout and forwards the root to bind. bind resolves the three children in order and fails
 * with a NullPointerException naming the first absent id.
 */
package ql;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the deals_for_you_calculator layout.
 */
public final class DealsForYouCalculatorBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout rather than Button, so any click handling is attached to the container
   * itself.
   */
  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final RecyclerView calculatorList;

  private DealsForYouCalculatorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backButton, @NonNull TextView totalAmountText,
      @NonNull RecyclerView calculatorList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.totalAmountText = totalAmountText;
    this.calculatorList = calculatorList;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsForYouCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsForYouCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false here so the returned view is the layout's own RelativeLayout root.
    // Otherwise the inflater would return parent, and bind's cast would act on the wrong view.
    View root = inflater.inflate(R.layout.deals_for_you_calculator, parent, false);
    // A true flag with a null parent fails at addView, so callers asking to attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealsForYouCalculatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      RelativeLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.total_amount_text;
      TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      // Searched last. If only calculator_list is absent, the first two lookups have already
      // succeeded and the message names calculator_list.
      id = R.id.calculator_list;
      RecyclerView calculatorList = ViewBindings.findChildViewById(rootView, id);
      if (calculatorList == null) {
        break missingId;
      }

      return new DealsForYouCalculatorBinding((RelativeLayout) rootView, backButton,
          totalAmountText, calculatorList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
