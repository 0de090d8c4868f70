/*
 * Wraps an inflated experiences_group tree: a RelativeLayout root that holds a RecyclerView and an
 * included toolbar, which gets its own ToolbarAcceptBinding. The inflate methods build the tree
 * and pass it to bind, which resolves both children by ID and throws when either is absent.
 */
package ql;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarAcceptBinding;
import gr.dorvovik.whatsup.R;

/**
 * Holds the views of the experiences_group layout.
 */
public final class ExperiencesGroupBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarAcceptBinding toolbarLayout;

  private ExperiencesGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarAcceptBinding toolbarLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExperiencesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExperiencesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than the parent,
    // which bind needs. Attaching afterwards with addView requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.experiences_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExperiencesGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first absent view, so if both views are missing,
    // only recycler_view is named in the exception.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      // The view found under toolbar_layout is the root of the included layout, and the nested
      // binding is built from that root rather than from this layout's root.
      ToolbarAcceptBinding toolbarLayout = ToolbarAcceptBinding.bind(toolbarLayoutView);

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new ExperiencesGroupBinding((RelativeLayout) rootView, recyclerView, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
