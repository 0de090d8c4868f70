/*
 * Gives typed access to a list screen under a ConstraintLayout: a RecyclerView plus three nested
 * bindings for an empty state, a loading overlay and a toolbar. The inflate overloads create the
 * view tree and hand its root to bind. bind resolves each child id in turn, wraps the three
 * sectioned views in their own binding classes, and throws NullPointerException naming the first
 * absent id. A returned instance always has every field filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityRoamingListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A SearchSectionBinding built on the empty_state view; the section's inner views are reached
   * through it.
   */
  @NonNull
  public final SearchSectionBinding emptyState;

  @NonNull
  public final RecyclerView packagesList;

  /**
   * Despite the name, this is a LoadingOverlayBinding wrapping the view with id progressBar, not a
   * ProgressBar widget.
   */
  @NonNull
  public final LoadingOverlayBinding progressBar;

  @NonNull
  public final ToolbarAcceptBinding toolbarLayout;

  private ActivityRoamingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchSectionBinding emptyState, @NonNull RecyclerView packagesList,
      @NonNull LoadingOverlayBinding progressBar, @NonNull ToolbarAcceptBinding toolbarLayout) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.packagesList = packagesList;
    this.progressBar = progressBar;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoamingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoamingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the inflated root; attaching is done by hand below so that
    // bind receives that root and not parent.
    View root = inflater.inflate(R.layout.activity_roaming_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoamingListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked as empty_state, packages_list, progressBar, toolbar_layout; if
      // packages_list is absent the break leaves id at R.id.packages_list and the
      // SearchSectionBinding already built is dropped.
      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Built right away, before later ids are checked, so work on this section is wasted if a
      // later view is missing.
      SearchSectionBinding binding_emptyState = SearchSectionBinding.bind(emptyState);

      id = R.id.packages_list;
      RecyclerView packagesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (packagesList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LoadingOverlayBinding binding_progressBar = LoadingOverlayBinding.bind(progressBar);

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarAcceptBinding binding_toolbarLayout = ToolbarAcceptBinding.bind(toolbarLayout);

      // The cast requires the root to be a ConstraintLayout; the three nested bindings go in, not
      // their raw views.
      return new ActivityRoamingListBinding((ConstraintLayout) rootView, binding_emptyState,
          packagesList, binding_progressBar, binding_toolbarLayout);
    }
    // Only reached after a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
