/*
 * Wraps the geolocation information layout: a list, a title and an included toolbar whose own
 * views are reached through a nested ToolbarAcceptBinding. inflate creates the layout, optionally
 * attaches it, and delegates to bind. bind checks info_list, info_title and main_toolbar in that
 * order and throws naming the first id absent; only then does it bind the toolbar view and
 * construct the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class GeolocationInformationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final TextView infoTitle;

  /**
   * Holds a binding rather than a view, so toolbar children are reached as fields of mainToolbar.
   */
  @NonNull
  public final ToolbarAcceptBinding mainToolbar;

  private GeolocationInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView infoList, @NonNull TextView infoTitle,
      @NonNull ToolbarAcceptBinding mainToolbar) {
    this.rootView = rootView;
    this.infoList = infoList;
    this.infoTitle = infoTitle;
    this.mainToolbar = mainToolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeolocationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_geolocation_information, parent, false);
    // Requires a non-null parent when attachToParent is true; with false the root stays unattached
    // and the caller places it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeolocationInformationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.info_list;
      RecyclerView infoList = ViewBindings.findChildViewById(rootView, R.id.info_list);
      if (infoList == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, R.id.info_title);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // checked by ToolbarAcceptBinding.bind.
      View mainToolbar = ViewBindings.findChildViewById(rootView, R.id.main_toolbar);
      if (mainToolbar == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind always receives an existing view; anything
      // it throws is not turned into the missing-id message below.
      ToolbarAcceptBinding binding_mainToolbar = ToolbarAcceptBinding.bind(mainToolbar);

      return new GeolocationInformationBinding((ConstraintLayout) rootView, infoList, infoTitle,
          binding_mainToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
