/*
 * Gathers the views of the certificate PDF screen, including the PDF viewer, the download, share
 * and support controls, the loading overlay and the toolbar, into typed references. inflate
 * creates the view tree and passes its root to bind. bind checks each required child in a fixed
 * order and builds nested bindings for the overlay and the toolbar. If any lookup comes back
 * empty, no binding is created and an exception naming the missing resource is thrown, so the
 * returned object never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.BasicButtonView;
import gr.dorvovik.whatsup.customViews.button.SecondaryButtonView;
import androidx.viewbinding.ViewBindings;

public final class CertificatePdfBinding {
  /**
   * The root passed to bind, cast to RelativeLayout, so a layout whose root is another type fails
   * with a ClassCastException before any field is set.
   */
  private final RelativeLayout rootView;

  public final BasicButtonView downloadButton;

  public final PDFView pdfView;

  public final LoadingOverlayBinding progressBar;

  public final ScrollView scrollView;

  public final SecondaryButtonView shareButton;

  public final LinearLayout supportButton;

  public final TextView supportButtonText;

  public final ToolbarAcceptBinding toolbar;

  private CertificatePdfBinding(RelativeLayout rootView,
      BasicButtonView downloadButton, PDFView pdfView,
      LoadingOverlayBinding progressBar, ScrollView scrollView,
      SecondaryButtonView shareButton, LinearLayout supportButton,
      TextView supportButtonText, ToolbarAcceptBinding toolbar) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.shareButton = shareButton;
    this.supportButton = supportButton;
    this.supportButtonText = supportButtonText;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root view that was handed to bind, or the one created by inflate.
   */
  public RelativeLayout getRootView() {
    return rootView;
  }

  public static CertificatePdfBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand keeps root pointing at the
    // layout's own top view. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_certificate_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CertificatePdfBinding bind(View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any step below jumps past the return to the error report, with id left at the
    // failing lookup's id.
    missingId:
    {
      id = R.id.download_button;
      BasicButtonView downloadButton = (BasicButtonView) ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.pdfView;
      // A view that has this id but a different class makes the cast throw ClassCastException, not
      // the missing-view exception below.
      PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progressBar_layout;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      LoadingOverlayBinding binding_progressBar = LoadingOverlayBinding.bind(progressBar);

      id = R.id.scroll;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_button;
      SecondaryButtonView shareButton = (SecondaryButtonView) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.support_button;
      // The support control is bound as a plain LinearLayout, and its label is looked up
      // separately under support_button_text, so both ids must exist in the layout.
      LinearLayout supportButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.support_button_text;
      TextView supportButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supportButtonText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar container is found here; the views inside it are resolved by the toolbar
      // binding's own bind.
      ToolbarAcceptBinding binding_toolbar = ToolbarAcceptBinding.bind(toolbar);

      return new CertificatePdfBinding((RelativeLayout) rootView, downloadButton, pdfView,
          binding_progressBar, scrollView, shareButton, supportButton, supportButtonText,
          binding_toolbar);
    }
    // Example: a layout without share_button stops at that step with id equal to
    // R.id.share_button, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
