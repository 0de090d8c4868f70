/*
 * Gathers the views of the certificate info screen into one object of typed references, so callers
 * do not repeat view lookups. inflate builds the view tree, optionally attaches it to a parent,
 * and hands the root to bind. bind finds each required child in a fixed order and wraps the
 * loading overlay and the toolbar in their own bindings. The first child that cannot be found ends
 * the lookup with an exception that names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import androidx.viewbinding.ViewBindings;

public final class CertificateInfoBinding {
  /**
   * The layout's top view, exposed only through getRoot. bind casts the given root to
   * RelativeLayout, so a layout with any other root type fails there with a ClassCastException.
   */
  private final RelativeLayout rootView;

  public final TextView description;

  public final TextView title;

  public final BasicButtonView issuanceButton;

  public final LoadingOverlayBinding progressBar;

  public final ScrollView scrollView;

  public final ToolbarAcceptBinding toolbar;

  private CertificateInfoBinding(RelativeLayout rootView,
      TextView description, TextView title,
      BasicButtonView issuanceButton, LoadingOverlayBinding progressBar,
      ScrollView scrollView, ToolbarAcceptBinding toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
    this.issuanceButton = issuanceButton;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CertificateInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and then added by hand, so root is the
    // layout's own top view and not the parent, which is what bind expects. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_certificate_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CertificateInfoBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the error report with id still holding the id that was not found.
    missingId:
    {
      id = R.id.info_description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.issuance_button;
      BasicButtonView issuanceButton = (BasicButtonView) ViewBindings.findChildViewById(rootView, id);
      if (issuanceButton == null) {
        break missingId;
      }

      id = R.id.progressBar_layout;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The overlay's own bind runs only once its container is found, and any exception it throws
      // passes through to the caller unchanged.
      LoadingOverlayBinding binding_progressBar = LoadingOverlayBinding.bind(progressBar);

      id = R.id.scroll;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarAcceptBinding binding_toolbar = ToolbarAcceptBinding.bind(toolbar);

      return new CertificateInfoBinding((RelativeLayout) rootView, description, title,
          issuanceButton, binding_progressBar, scrollView, binding_toolbar);
    }
    // Example: if info_title is absent, id still holds R.id.info_title here, so the message ends
    // with that resource's full name in the package:id/info_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
