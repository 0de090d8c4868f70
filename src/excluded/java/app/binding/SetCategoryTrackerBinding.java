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

import app.views.ViewFinder;
import gr.dorvovik.whatsup.R;

/**
 * Binds the category tracker screen; unlike the other bindings it offers no getRoot, and
 * containerLayout holds the same root view.
 */
public final class SetCategoryTrackerBinding {
  private final ConstraintLayout root;

  public final View activateButton;

  public final AppBarLayout appBarLayout;

  public final TextView categoryTitle;

  public final RelativeLayout closeButtonWrapper;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final LinearLayout controlContainer;

  public final CoordinatorLayout coordinator;

  public final TextView descriptionTextView;

  public final RecyclerView recyclerView;

  public final ConstraintLayout containerLayout;

  public final RelativeLayout spacer;

  public final TextView switchText;

  public final LinearLayout topTitleBar;

  public final SwitchCompat trackerSwitch;

  public final TriangleTopBinding triangleTop;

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

  public static SetCategoryTrackerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so only layout params come from the parent; the parent gets the view
    // below if asked.
    View root = inflater.inflate(R.layout.tr_fragment_set_category_tracker, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SetCategoryTrackerBinding bind(View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    // An absent view leaves the block early with id still naming it, so the throw below reports
    // the right view.
    missingId: {
      id = R.ViewIds.activateButton;
      // Kept as a plain View with no cast, so any view type with this id is accepted.
      View activateButton = ViewFinder.findRequiredView(rootView, R.ViewIds.activateButton);
      if (activateButton == null) {
        break missingId;
      }

      id = R.ViewIds.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findRequiredView(rootView, R.ViewIds.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.category_title;
      TextView categoryTitle = (TextView) ViewFinder.findRequiredView(rootView, R.ViewIds.category_title);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.ViewIds.close_button_wrapper;
      RelativeLayout closeButtonWrapper = (RelativeLayout) ViewFinder.findRequiredView(rootView, R.ViewIds.close_button_wrapper);
      if (closeButtonWrapper == null) {
        break missingId;
      }

      id = R.ViewIds.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewFinder.findRequiredView(rootView, R.ViewIds.collapsingToolbarLayout);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.controlContainer;
      LinearLayout controlContainer = (LinearLayout) ViewFinder.findRequiredView(rootView, R.ViewIds.controlContainer);
      if (controlContainer == null) {
        break missingId;
      }

      id = R.ViewIds.coordinator;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewFinder.findRequiredView(rootView, R.ViewIds.coordinator);
      if (coordinator == null) {
        break missingId;
      }

      id = R.ViewIds.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewFinder.findRequiredView(rootView, R.ViewIds.descriptionTextView);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findRequiredView(rootView, R.ViewIds.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself is used as the container, so no lookup or null check is needed; a
      // non-ConstraintLayout root fails this cast before any later lookup runs.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.ViewIds.spacer;
      RelativeLayout spacer = (RelativeLayout) ViewFinder.findRequiredView(rootView, R.ViewIds.spacer);
      if (spacer == null) {
        break missingId;
      }

      id = R.ViewIds.switchText;
      TextView switchText = (TextView) ViewFinder.findRequiredView(rootView, R.ViewIds.switchText);
      if (switchText == null) {
        break missingId;
      }

      id = R.ViewIds.top_title_bar;
      LinearLayout topTitleBar = (LinearLayout) ViewFinder.findRequiredView(rootView, R.ViewIds.top_title_bar);
      if (topTitleBar == null) {
        break missingId;
      }

      id = R.ViewIds.trackerSwitch;
      SwitchCompat trackerSwitch = (SwitchCompat) ViewFinder.findRequiredView(rootView, R.ViewIds.trackerSwitch);
      if (trackerSwitch == null) {
        break missingId;
      }

      id = R.ViewIds.triangle_top;
      View triangleTop = ViewFinder.findRequiredView(rootView, R.ViewIds.triangle_top);
      if (triangleTop == null) {
        break missingId;
      }
      // The triangle view goes whole to its own binding, which finds its children within it.
      TriangleTopBinding triangleTopBinding = TriangleTopBinding.bind(triangleTop);

      return new SetCategoryTrackerBinding((ConstraintLayout) rootView, activateButton, appBarLayout,
          categoryTitle, closeButtonWrapper, collapsingToolbarLayout, controlContainer, coordinator,
          descriptionTextView, recyclerView, containerLayout, spacer, switchText, topTitleBar,
          trackerSwitch, triangleTopBinding);
    }
    // Converts the id of the first absent view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
