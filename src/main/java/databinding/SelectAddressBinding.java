/*
 * Wraps a screen split into two sections. Each section is a RelativeLayout container with a
 * LinearLayout content area and a FrameLayout slot: one set under the get_location IDs and one
 * under the address_details IDs. The FrameLayout slots carry fragment-container IDs, but this
 * class only exposes them and places nothing in them. Instances come from inflate, which forwards
 * the new root to bind, or from bind on an existing view. bind resolves all six children in order
 * and throws on the first absent one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the select_address layout.
 */
public final class SelectAddressBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout getLocationContainer;

  @NonNull
  public final LinearLayout getLocationContent;

  @NonNull
  public final FrameLayout getLocationFragmentContainer;

  @NonNull
  public final RelativeLayout addressDetailsContainer;

  @NonNull
  public final LinearLayout addressDetailsContent;

  @NonNull
  public final FrameLayout addressDetailsFragmentContainer;

  /**
   * Takes the root plus six views, in the same order bind looks them up. The constructor is
   * private, so bind is the only way to build an instance.
   */
  private SelectAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout getLocationContainer, @NonNull LinearLayout getLocationContent,
      @NonNull FrameLayout getLocationFragmentContainer,
      @NonNull RelativeLayout addressDetailsContainer, @NonNull LinearLayout addressDetailsContent,
      @NonNull FrameLayout addressDetailsFragmentContainer) {
    this.rootView = rootView;
    this.getLocationContainer = getLocationContainer;
    this.getLocationContent = getLocationContent;
    this.getLocationFragmentContainer = getLocationFragmentContainer;
    this.addressDetailsContainer = addressDetailsContainer;
    this.addressDetailsContent = addressDetailsContent;
    this.addressDetailsFragmentContainer = addressDetailsFragmentContainer;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies layout parameters at inflation. The view joins that parent
    // through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three location views are looked up before the three address-details views. If both
      // sections were absent, the error names get_location_container.
      id = R.id.get_location_container;
      RelativeLayout getLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (getLocationContainer == null) {
        break missingId;
      }

      id = R.id.get_location_content;
      LinearLayout getLocationContent = ViewBindings.findChildViewById(rootView, id);
      if (getLocationContent == null) {
        break missingId;
      }

      id = R.id.get_location_fragment_container;
      FrameLayout getLocationFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (getLocationFragmentContainer == null) {
        break missingId;
      }

      // From here the address-details section is resolved with the same pattern, each of its three
      // views getting its own ID check.
      id = R.id.address_details_container;
      RelativeLayout addressDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsContainer == null) {
        break missingId;
      }

      id = R.id.address_details_content;
      LinearLayout addressDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsContent == null) {
        break missingId;
      }

      id = R.id.address_details_fragment_container;
      FrameLayout addressDetailsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailsFragmentContainer == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast demands that the root be a RelativeLayout, and the
      // arguments follow the constructor's field order.
      return new SelectAddressBinding((RelativeLayout) rootView, getLocationContainer,
          getLocationContent, getLocationFragmentContainer, addressDetailsContainer,
          addressDetailsContent, addressDetailsFragmentContainer);
    }
    // Reached only after a break, when id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
