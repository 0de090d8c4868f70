/*
 * Gives typed access to R.layout.tr_fragment_set_category_tracker, a layout with a
 * ConstraintLayout root whose views include a CoordinatorLayout, an AppBarLayout, a
 * CollapsingToolbarLayout, a RecyclerView and a SwitchCompat. inflate builds the tree and calls
 * bind. bind looks up fourteen ids in order and wraps triangle_top in TriangleTopBinding, then
 * either returns a complete instance or throws naming the first missing id. The containerLayout
 * field is not looked up at all; it is the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBindings;
import gr.dorvovik.whatsup.R;

public final class SetCategoryTrackerBinding {
  /**
   * Set from rootView; this class has no getter for it, so callers reach the root through
   * containerLayout.
   */
  private final ConstraintLayout root;

  /**
   * Typed only as View, so any view with id activateButton is accepted without a cast.
   */
  public final View activateButton;

  public final AppBarLayout appBarLayout;

  public final TextView categoryTitle;

  public final RelativeLayout closeButtonWrapper;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final LinearLayout controlContainer;

  public final CoordinatorLayout coordinator;

  public final TextView descriptionTextView;

  public final RecyclerView recyclerView;

  /**
   * Same object as root: bind assigns rootView itself, cast to ConstraintLayout, without an id
   * lookup.
   */
  public final ConstraintLayout containerLayout;

  public final RelativeLayout spacer;

  public final TextView switchText;

  public final LinearLayout topTitleBar;

  public final SwitchCompat trackerSwitch;

  public final TriangleTopBinding triangleTop;

  /**
   * Private; only bind calls it, once all fourteen lookups have found views.
   */
  private SetCategoryTrackerBinding(ConstraintLayout rootView,
      View activateButton, AppBarLayout appBarLayout,
      TextView categoryTitle, RelativeLayout closeButtonWrapper,
      CollapsingToolbarLayout collapsingToolbarLayout,
      LinearLayout controlContainer, CoordinatorLayout coordinator,
      TextView descriptionTextView, RecyclerView recyclerView,
      ConstraintLayout containerLayout, RelativeLayout spacer,
      TextView switchText, LinearLayout topTitleBar,
      SwitchCompat trackerSwitch, TriangleTopBinding triangleTop) {
    this.root = rootView;
    this.activateButton = activateButton;
    this.appBarLayout = appBarLayout;
    this.categoryTitle = categoryTitle;
    this.closeButtonWrapper = closeButtonWrapper;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.controlContainer = controlContainer;
    this.coordinator = coordinator;
    this.descriptionTextView = descriptionTextView;
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
    this.spacer = spacer;
    this.switchText = switchText;
    this.topTitleBar = topTitleBar;
    this.trackerSwitch = trackerSwitch;
    this.triangleTop = triangleTop;
  }

  /**
   * Inflates unattached and adds the root to parent only if attachToParent is true; parent must
   * then be non-null or addView throws. There is no overload without a parent.
   */
  public static SetCategoryTrackerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tr_fragment_set_category_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SetCategoryTrackerBinding bind(View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    // Only the return inside this block leaves bind normally; every break lands on the throw after
    // it.
    missingId: {
      id = R.id.activateButton;
      View activateButton = ViewBindings.findChildViewById(rootView, R.id.activateButton);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.category_title;
      TextView categoryTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.category_title);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.close_button_wrapper;
      RelativeLayout closeButtonWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.close_button_wrapper);
      if (closeButtonWrapper == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      // If a view with this id exists but is not a CollapsingToolbarLayout, the cast throws
      // ClassCastException instead of the missing-id error.
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.collapsingToolbarLayout);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.controlContainer;
      LinearLayout controlContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.controlContainer);
      if (controlContainer == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.coordinator);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.descriptionTextView);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast with no lookup and without changing id. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.spacer;
      RelativeLayout spacer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.spacer);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.switchText;
      TextView switchText = (TextView) ViewBindings.findChildViewById(rootView, R.id.switchText);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.top_title_bar;
      LinearLayout topTitleBar = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.top_title_bar);
      if (topTitleBar == null) {
        break missingId;
      }

      id = R.id.trackerSwitch;
      // Cast to SwitchCompat, so an android.widget.Switch with this id would fail the cast.
      SwitchCompat trackerSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.trackerSwitch);
      if (trackerSwitch == null) {
        break missingId;
      }

      id = R.id.triangle_top;
      View triangleTop = ViewBindings.findChildViewById(rootView, R.id.triangle_top);
      if (triangleTop == null) {
        break missingId;
      }
      // Last lookup; a TriangleTopBinding is made from the found view and stored in its place.
      TriangleTopBinding triangleTopBinding = TriangleTopBinding.bind(triangleTop);

      return new SetCategoryTrackerBinding((ConstraintLayout) rootView, activateButton, appBarLayout,
          categoryTitle, closeButtonWrapper, collapsingToolbarLayout, controlContainer, coordinator,
          descriptionTextView, recyclerView, containerLayout, spacer, switchText, topTitleBar,
          trackerSwitch, triangleTopBinding);
    }
    // Example: if every view up to recyclerView exists but spacer does not, id is R.id.spacer and
    // the message names it. switchText, top_title_bar, trackerSwitch and triangle_top are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
