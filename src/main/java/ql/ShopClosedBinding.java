/*
 * Wraps an inflated shop_closed tree, giving typed access to two LinearLayout sections and three
 * TextViews under a LinearLayout root. The inflate methods produce the tree and pass it to bind.
 * bind looks up the five children in declaration order and builds the binding only when all of
 * them are found; it can also be used alone on a tree that is already inflated.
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
 * Holds the views of the shop_closed layout.
 */
public final class ShopClosedBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hoursView;

  @NonNull
  public final LinearLayout closedView;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView backDateView;

  @NonNull
  public final TextView nextDateView;

  private ShopClosedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout hoursView,
      @NonNull LinearLayout closedView, @NonNull TextView statusText,
      @NonNull TextView backDateView, @NonNull TextView nextDateView) {
    this.rootView = rootView;
    this.hoursView = hoursView;
    this.closedView = closedView;
    this.statusText = statusText;
    this.backDateView = backDateView;
    this.nextDateView = nextDateView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopClosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the shop_closed root itself, which bind
    // requires. Attaching afterwards with addView keeps the parent's layout params and makes a
    // non-null parent mandatory when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_closed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopClosedBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes the ID it is about to look up into id, so a break leaves id on the first
    // view that was not found. For example, if hours_view and closed_view are found but
    // status_text is not, the exception names status_text.
    missingId: {
      id = R.id.hours_view;
      LinearLayout hoursView = ViewBindings.findChildViewById(rootView, id);
      if (hoursView == null) {
        break missingId;
      }

      id = R.id.closed_view;
      LinearLayout closedView = ViewBindings.findChildViewById(rootView, id);
      if (closedView == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.back_date_view;
      TextView backDateView = ViewBindings.findChildViewById(rootView, id);
      if (backDateView == null) {
        break missingId;
      }

      id = R.id.next_date_view;
      TextView nextDateView = ViewBindings.findChildViewById(rootView, id);
      if (nextDateView == null) {
        break missingId;
      }

      // All five children have been found by this point; the root must be a LinearLayout or the
      // cast throws.
      return new ShopClosedBinding((LinearLayout) rootView, hoursView, closedView, statusText,
          backDateView, nextDateView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // the failure is raised as a NullPointerException carrying that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
