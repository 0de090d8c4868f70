/*
 * Exposes the views of the consent terms activity layout as typed fields. inflate creates the tree
 * from R.layout.activity_consent_terms and hands it to bind. bind finds nine required children in
 * a fixed order, turns progressBar and triangle_top into nested bindings through
 * LoadingOverlayBinding and TriangleTopBinding, and finally casts the root to RelativeLayout. The
 * progressBar nested bind runs in the middle of the lookups, so any exception it raises surfaces
 * before the later IDs here are checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gr.dorvovik.whatsup.R;
import androidx.viewbinding.ViewBindings;

public final class ConsentTermsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds the LoadingOverlayBinding built over the progressBar view, not a ProgressBar widget.
   */
  @NonNull
  public final LoadingOverlayBinding progressBar;

  @NonNull
  public final RelativeLayout toolbarAcceptButton;

  @NonNull
  public final TextView toolbarAcceptText;

  @NonNull
  public final RelativeLayout toolbarBackButton;

  @NonNull
  public final ImageView toolbarBackButtonIcon;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final RelativeLayout topPart;

  /**
   * Holds the TriangleTopBinding built over the triangle_top view.
   */
  @NonNull
  public final TriangleTopBinding triangleTop;

  private ConsentTermsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LoadingOverlayBinding progressBar,
      @NonNull RelativeLayout toolbarAcceptButton, @NonNull TextView toolbarAcceptText,
      @NonNull RelativeLayout toolbarBackButton, @NonNull ImageView toolbarBackButtonIcon,
      @NonNull TextView toolbarTitleText, @NonNull RelativeLayout topPart,
      @NonNull TriangleTopBinding triangleTop) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.toolbarAcceptButton = toolbarAcceptButton;
    this.toolbarAcceptText = toolbarAcceptText;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarBackButtonIcon = toolbarBackButtonIcon;
    this.toolbarTitleText = toolbarTitleText;
    this.topPart = topPart;
    this.triangleTop = triangleTop;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the returned root detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the inflater can build layout parameters for the root. Passing
    // false keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_consent_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentTermsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Found as a plain View because it is handed to LoadingOverlayBinding.bind rather than cast
      // to a widget type.
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LoadingOverlayBinding binding_progressBar = LoadingOverlayBinding.bind(progressBar);

      id = R.id.toolbar_accept_button;
      RelativeLayout toolbarAcceptButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarAcceptButton == null) {
        break missingId;
      }

      id = R.id.toolbar_accept_text;
      TextView toolbarAcceptText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarAcceptText == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button;
      RelativeLayout toolbarBackButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      id = R.id.toolbar_back_button_icon;
      ImageView toolbarBackButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButtonIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_title_text;
      TextView toolbarTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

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
      TriangleTopBinding binding_triangleTop = TriangleTopBinding.bind(triangleTop);

      // All nine lookups succeeded, so only the root cast to RelativeLayout remains. It throws
      // ClassCastException if the top view has another type.
      return new ConsentTermsBinding((RelativeLayout) rootView, fragmentContainer,
          binding_progressBar, toolbarAcceptButton, toolbarAcceptText, toolbarBackButton,
          toolbarBackButtonIcon, toolbarTitleText, topPart, binding_triangleTop);
    }
    // id holds the ID of the first failed lookup. For example, if toolbar_accept_text is missing
    // while fragment_container, progressBar and toolbar_accept_button exist, the message ends with
    // toolbar_accept_text's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
