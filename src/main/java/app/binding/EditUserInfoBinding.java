/*
 * Binds the edit user info screen, meaning its card list, the close button wrapper, the top area,
 * a loading overlay and a triangle header, into typed references. inflate produces the view tree
 * and bind resolves each child in a fixed order. The overlay and the triangle header are wrapped
 * in their own bindings. A missing child stops the process with an exception that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class EditUserInfoBinding {
  private final RelativeLayout rootView;

  public final ListView cardsList;

  public final RelativeLayout closeButtonWrapper;

  public final LoadingOverlayBinding progressBar;

  public final RelativeLayout topPart;

  public final TriangleTopBinding triangleTop;

  private EditUserInfoBinding(RelativeLayout rootView, ListView cardsList,
      RelativeLayout closeButtonWrapper, LoadingOverlayBinding progressBar,
      RelativeLayout topPart, TriangleTopBinding triangleTop) {
    this.rootView = rootView;
    this.cardsList = cardsList;
    this.closeButtonWrapper = closeButtonWrapper;
    this.progressBar = progressBar;
    this.topPart = topPart;
    this.triangleTop = triangleTop;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static EditUserInfoBinding inflate(LayoutInflater inflater) {
    // Passing a null parent is fine here because attachToParent is false, so addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  public static EditUserInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only on request, so bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EditUserInfoBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Leaving this block by break is the only way to reach the error report; a full pass returns
    // from inside it.
    missingId:
    {
      id = R.id.cards_list;
      ListView cardsList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (cardsList == null) {
        break missingId;
      }

      id = R.id.close_button_wrapper;
      RelativeLayout closeButtonWrapper = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeButtonWrapper == null) {
        break missingId;
      }

      id = R.id.progressBar_layout;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LoadingOverlayBinding binding_progressBar = LoadingOverlayBinding.bind(progressBar);

      id = R.id.topPart;
      RelativeLayout topPart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topPart == null) {
        break missingId;
      }

      id = R.id.triangle_top;
      View triangleTop = ViewBindings.findChildViewById(rootView, id);
      if (triangleTop == null) {
        break missingId;
      }
      // The triangle binding's bind only null-checks and casts its view, so a triangle_top view
      // that is not a RelativeLayout fails here with a ClassCastException.
      TriangleTopBinding binding_triangleTop = TriangleTopBinding.bind(triangleTop);

      return new EditUserInfoBinding((RelativeLayout) rootView, cardsList, closeButtonWrapper,
          binding_progressBar, topPart, binding_triangleTop);
    }
    // Example: without cards_list, the first check fails, id keeps R.id.cards_list, and the
    // message shows that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
