/*
 * Binds a RelativeLayout root holding a FrameLayout and a ProgressBar, found under the ids
 * loading_layout and progressBar. bind checks the frame first, then the progress bar, and returns
 * the binding only when both exist. getRoot returns the cast root. Its lookups and field types
 * match LoadingOverlayBinding line for line.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class LoadingIndicatorBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final ProgressBar progressBar;

  private LoadingIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout loadingLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.progressBar = progressBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingIndicatorBinding bind(@NonNull View rootView) {
    // On a missing view, id names it in the exception.
    int id;
    missingId: {
      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The ids are searched among the views below the root, not on the root itself, so the root's
      // own id plays no part here.
      return new LoadingIndicatorBinding((RelativeLayout) rootView, loadingLayout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
