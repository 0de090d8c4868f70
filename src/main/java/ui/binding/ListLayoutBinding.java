/*
 * Binds one list layout's views to typed fields: a nested binding for the header include, four
 * RecyclerViews, a title TextView and a LinearLayout container. inflate inflates the layout and
 * passes its root to bind, which looks up each id in turn and either builds the binding or throws
 * an exception naming the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.R;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the layout inflated from {@link R.layout#listLayout}.
 */
public final class ListLayoutBinding {

  /**
   * Same object bind received, cast to ConstraintLayout and exposed through getRoot.
   */
  private final ConstraintLayout rootView;

  public final ProgressBinding headerInclude;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final TextView titleText;

  public final RecyclerView thirdList;

  public final LinearLayout linearContainer;

  public final RecyclerView lastList;

  /**
   * Private and called only from bind, so all seven public fields are non-null once an instance
   * exists.
   */
  private ListLayoutBinding(ConstraintLayout rootView, ProgressBinding headerInclude,
      RecyclerView firstList, RecyclerView secondList, TextView titleText,
      RecyclerView thirdList, LinearLayout linearContainer, RecyclerView lastList) {
    this.rootView = rootView;
    this.headerInclude = headerInclude;
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleText = titleText;
    this.thirdList = thirdList;
    this.linearContainer = linearContainer;
    this.lastList = lastList;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets layout params from parent, then adds it only on
    // request; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.listLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id keeps the last id tried, so if firstList and secondList resolve but R.id.listTitleText does
   * not, the exception names listTitleText rather than any later id.
   */
  public static ListLayoutBinding bind(View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // The include is looked up under R.id.listHeaderInclude, not the headerInclude id used by
      // the other layouts.
      id = R.id.listHeaderInclude;
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      // The header include is bound before the other lookups, and a later break discards it.
      ProgressBinding headerInclude1 = ProgressBinding.bind(headerInclude);
      id = R.id.firstList;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }
      id = R.id.secondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }
      // titleText is found under R.id.listTitleText.
      id = R.id.listTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.thirdList;
      RecyclerView thirdList = ViewBindings.findChildViewById(rootView, id);
      if (thirdList == null) {
        break missingId;
      }
      id = R.id.linearContainer;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }
      id = R.id.lastList;
      RecyclerView lastList = ViewBindings.findChildViewById(rootView, id);
      if (lastList == null) {
        break missingId;
      }
      // The cast requires the root to be a ConstraintLayout; the argument order must match the
      // constructor's, since the four RecyclerViews share one type.
      return new ListLayoutBinding((ConstraintLayout) rootView, headerInclude1, firstList,
          secondList, titleText, thirdList, linearContainer, lastList);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
